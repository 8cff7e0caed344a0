/*
 * Implements AppBarPlainBinding with dirty flags. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later updates only the views whose bits are
 * set. Bit 0x1 is the navigation listener, 0x2 the title key, and 0x4 a full invalidation. The
 * title is shown by passing the key to the binding component's TranslationBindingAdapter, so a
 * component that provides it must be supplied at construction.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class AppBarPlainBindingImpl extends AppBarPlainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppBarPlainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots: index 0 is the root AppBarLayout and index 1 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarPlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable fields are watched, which is why onFieldChange
        // handles nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.nordanex.thor.views.ButtonManagingToolbar) bindings[1]
            );
        // This fails at construction, rather than at the first rebind, if the component cannot
        // supply the TranslationBindingAdapter that executeBindings calls.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.appBarLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes both checks in executeBindings pass, so every view is refreshed on the
                // next rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (15 == variableId) {
            setOnNavClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setTitleKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnNavClickListener(@Nullable android.view.View.OnClickListener OnNavClickListener) {
        this.mOnNavClickListener = OnNavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change now, but the view itself updates only when the rebind
        // runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitleKey(@Nullable java.lang.String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
            // Flags are read and cleared under the lock, then applied outside it. A setter that
            // runs in between sets a new bit and schedules another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onNavClickListener = mOnNavClickListener;
        java.lang.String titleKey = mTitleKey;

        // 0x5 is the listener bit 0x1 combined with the full-invalidation bit 0x4. After only
        // setTitleKey, the flags are 0x2, and 0x2 & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.toolbar.setNavigationOnClickListener(onNavClickListener);
        }
        // 0x6 is the title bit 0x2 combined with 0x4. A null titleKey is still passed to
        // translate.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            mBindingComponent.getTranslationBindingAdapter().translate(this.toolbar, titleKey);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onNavClickListener
        flag 1 (0x2L): titleKey
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
