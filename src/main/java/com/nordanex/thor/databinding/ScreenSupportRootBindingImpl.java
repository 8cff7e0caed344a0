/*
 * Concrete binding for the support root screen. It maps four views, hands the button, tab layout
 * and view pager to the base class, and keeps the CoordinatorLayout root. Only the tab
 * translations list drives view updates: setTabsTranslations sets flag 0x2 and requests a rebind.
 * executeBindings then passes the list and tabLayout to the TranslationBindingAdapter taken from
 * the binding component. The controller is stored but never read while binding.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenSupportRootBindingImpl extends ScreenSupportRootBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view pager and the button carry ids but no binding tags, so mapBindings finds them
        // by id and puts them in slots 2 and 3. Slots 0 and 1 come from the tags on the root and
        // on the tab layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.view_pager, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.fab_create_ticket, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScreenSupportRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenSupportRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Fails construction when no binding component was supplied, instead of failing later at
        // the getTranslationBindingAdapter call in executeBindings.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tabLayout's binding tag, leaving the view's tag free for other use.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it lies inside the 0x6 mask, so the next pass
                // reapplies translations: 0x4 & 0x6 = 0x4.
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
        // Id 2 maps to the controller and id 17 to the translations list; any other id returns
        // false, so the caller knows it was not accepted.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.root.SupportRootController) variable);
        }
        else if (17 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.support.root.SupportRootController Controller) {
        // Only stores the field, with no dirty bit, notification or rebind, so changing the
        // controller never triggers executeBindings.
        this.mController = Controller;
    }

    @Override
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass reapplies translations even when no
            // full refresh is pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 17 before scheduling the rebind.
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list is read once after the flags are cleared, so the adapter receives a single
        // reference for this pass.
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;

        // After invalidateAll the flags are 0x4, and setTabsTranslations adds 0x2; either one
        // makes flags & 0x6 nonzero, and the adapter then receives the list as is, even if it is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            mBindingComponent.getTranslationBindingAdapter().translate(this.tabLayout, tabsTranslations);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): tabsTranslations
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
