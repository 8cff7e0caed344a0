/*
 * Concrete binding for list_item_invoice that resolves its twelve views once and runs no data
 * expressions. mapBindings fills an array of 12 slots using the static id table, with slot 0
 * holding the root parentView. The private constructor then casts each slot to its field type. A
 * single dirty flag, guarded by this object's lock, tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemInvoiceBindingImpl extends ListItemInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 11. No included layouts are mapped, so sIncludes is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_card_status, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_invoice_number, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_date, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_total_cost, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_status, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_warning, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_arrow, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.cl_bottom, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_pay, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_download, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_helpdesk, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btnPay comes first from slot
        // 9, then clBottom from slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the inflation marker tag on the root, then stores this binding on the root so a
        // later bind call returns it.
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, and it stays set until executeBindings runs.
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
        // The local field count is 0 and nothing is observed, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping out the flags under the lock is all this pass does. Afterwards
        // hasPendingBindings returns false.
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
