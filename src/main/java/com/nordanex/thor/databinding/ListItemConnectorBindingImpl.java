/*
 * Concrete binding for list_item_connector that finds every view once, at construction, and has no
 * data expressions to run. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts each slot to the type the parent expects;
 * slot 0 is the root ConstraintLayout. mDirtyFlags, guarded by this object's lock, records whether
 * a rebind is pending. invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemConnectorBindingImpl extends ListItemConnectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root. sIncludes is null because no included
        // layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_charge_point_id, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_connector_id, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_connector_type, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_connector_type, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_card_availability, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_status, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_planned_end_value, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_payment_info, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.fl_pricing, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.fbox_tariffs, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.horizontal_line, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_charge, 12);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_book, 13);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_show_pricing, 14);
        sViewsWithIds.put(ro.renovatio.echarge.R.id.f_buttons, 15);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_power_and_type, 16);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemConnectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: the root in slot 0 plus the 16 id-mapped views in
        // slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemConnectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // btnBook comes first from slot 13, then btnCharge from slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.nordanex.thor.ui.ProgressMaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that marked the root during inflation. setRootTag then stores this
        // binding on the root, so a later bind on the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag. While it is set, hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so the switch has no cases and no
        // change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock. With no expressions, the only effect is
        // that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
