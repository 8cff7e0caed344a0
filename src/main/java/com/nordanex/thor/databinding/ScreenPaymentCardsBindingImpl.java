/*
 * Concrete binding for the payment cards layout. It maps the layout's views into a four-slot
 * array, wires the included app bar as a contained binding and tracks pending work in one
 * dirty-flag word. The public constructor calls mapBindings, then the private one casts each slot
 * to its view type, tags the root and invalidates everything so that a first rebind is requested.
 * executeBindings clears the flags and forwards to the included binding. No binding expression
 * here reads the controller variable.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ScreenPaymentCardsBindingImpl extends ScreenPaymentCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up four slots. The root layout fills slot 0, and the included app_bar_plain layout
        // is placed in slot 1 under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with these ids go into slots 2 and 3. The FAB id is taken from
        // ro.renovatio.echarge.R, so it must equal the id set on that view in the layout.
        sViewsWithIds.put(R.id.cards_list, 2);
        sViewsWithIds.put(ro.renovatio.echarge.R.id.fab_add_card, 3);
    }
    // views
    @NonNull
    private final com.nordanex.thor.databinding.AppBarPlainBinding mboundView0;

    // State field.
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ScreenPaymentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenPaymentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. Slot
        // 0 is cast to the CoordinatorLayout root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView0 = (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the tag on the root layout after mapping. setRootTag then records this binding on
        // root, so the view can later be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses.
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included app bar, so both request a rebind together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "controller" variable
        if (2 == variableId) {
            // The cast has no type check, so a value of another type throws ClassCastException.
            setController((com.nordanex.thor.screens.payment.cards_list.CardsListController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.payment.cards_list.CardsListController Controller) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mController = Controller;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // before the included binding runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
