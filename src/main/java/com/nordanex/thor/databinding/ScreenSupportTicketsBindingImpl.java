/*
 * Concrete binding for the tickets screen. It maps three views, keeps the ConstraintLayout root,
 * and attaches one refresh listener to svrTickets on the full-refresh pass. The constructor builds
 * the listener with source id 1; it calls back into _internalCallbackOnRefresh, which reads
 * mController at that moment and invokes onRefreshTickets. Because the controller is looked up per
 * event, setController only stores it and schedules nothing.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenSupportTicketsBindingImpl extends ScreenSupportTicketsBinding implements com.nordanex.thor.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id rather than by binding tag and placed in slots 1 and 2 of the
        // mapped array; slot 0 is the root.
        sViewsWithIds.put(com.nordanex.thor.R.id.svr_tickets, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.tickets_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;
    // Inverse Binding Event Handlers

    public ScreenSupportTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenSupportTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.nordanex.thor.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; setting it makes the next pass
                // install the refresh listener.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the controller; any other id is refused with false.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.tickets.TicketsController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.support.tickets.TicketsController Controller) {
        // No dirty flag is needed, because _internalCallbackOnRefresh reads this field each time a
        // refresh fires.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is to attach mCallback3 to svrTickets, and only when bit 0x2 is set, which
        // invalidateAll does; a pass without that bit leaves the listener in place.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.svrTickets.setOnRefreshListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Copying the field to a local means a concurrent setController(null) between the check
        // and the call cannot cause a NullPointerException.
        com.nordanex.thor.screens.support.tickets.TicketsController controller = mController;
        // If no controller is set, a refresh gesture is ignored here.
        if (controller != null) {
            controller.onRefreshTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
