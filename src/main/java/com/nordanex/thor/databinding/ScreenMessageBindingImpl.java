/*
 * Binds the screen_message layout. At construction mapBindings turns the inflated view tree into a
 * five-slot array; the close button and the two message text views go to the superclass, and the
 * root ConstraintLayout and the included app bar binding are kept here. The binding holds no
 * variables of its own, so its rebind cycle mostly forwards work to the app bar binding.
 * invalidateAll marks this binding dirty and invalidates the child, hasPendingBindings reports
 * dirt in either one, and executeBindings clears the flags and then runs the child's pending
 * bindings. mDirtyFlags is shared by these methods and is only touched while holding this object's
 * lock.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenMessageBindingImpl extends ScreenMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are index 0 for the root, 1 for the included app_bar_plain layout, and 2
        // to 4 for the views listed in sViewsWithIds below; this size must match the count of 5
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view at index 0 includes app_bar_plain, and that include's binding is stored in slot
        // 1, which the constructor later casts to AppBarPlainBinding.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // These entries map view ids to array slots. For example, the view with id btn_close is
        // placed at bindings[4] and is then cast to MaterialButton, so a view of another type with
        // that id would fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_message_title, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_message_body, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.nordanex.thor.databinding.AppBarPlainBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScreenMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, uses the two static tables to fill an Object array of 5 entries,
        // and only then does the private constructor read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreenMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1];
        // Registering the app bar binding as contained means its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView1);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it, instead of ORing it in, leaves exactly one
                // full-refresh bit set.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        // This schedules a pass of pending bindings instead of running it here, so several
        // invalidations in a row lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so a dirty app bar binding also counts
        // as pending work here.
        if (mboundView1.hasPendingBindings()) {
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
        // The same owner is passed down to the included app bar binding, so both bindings use one
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any binding runs, so an invalidateAll
            // that arrives during the pass sets fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the app bar binding's pending bindings as part of this pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
