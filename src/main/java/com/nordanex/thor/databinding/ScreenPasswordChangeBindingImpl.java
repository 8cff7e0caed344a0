/*
 * Builds the concrete binding for screen_password_change. mapBindings fills a seven-slot array
 * from the view tree; the superclass gets the app bar binding and the five views that have ids,
 * and the root ConstraintLayout is kept here. The app bar binding is both a contained binding and
 * local field 0. When it reports a change with fieldId 0, onChangeAppbar ORs bit 0x1 into
 * mDirtyFlags and asks for a rebind. invalidateAll sets 0x2 and invalidates the app bar.
 * executeBindings clears all flags under the lock and then runs the app bar's pending bindings.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenPasswordChangeBindingImpl extends ScreenPasswordChangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at index 0, the included app_bar_plain at 1, and the five views
        // with ids at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // For example, et_password maps to slot 4, and bindings[4] is cast to TextInputEditText
        // and passed to the superclass as etPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_title, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_subtitle, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.et_password, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.et_password_confirm, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_confirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScreenPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must match the size given to sIncludes, otherwise slot 6 would have no
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the app bar binding, which is the one case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This has to come after super, because the appbar field is assigned only in the
        // superclass constructor.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Tags the root so a later bind on this view can find this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 wipes any pending 0x1 from the app bar, since a full rebind covers
                // it as well.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both bindings refresh on the same pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar binding also counts as pending work here.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the included app bar binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The base class calls this when the observed local field changes; returning true
                // makes it request a rebind.
                return onChangeAppbar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.nordanex.thor.databinding.AppBarPlainBinding Appbar, int fieldId) {
        // Only fieldId 0 sets the bit. Any other fieldId returns false, so no rebind is requested
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the app bar binding's pending bindings as part of this pass.
        executeBindingsOn(appbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
