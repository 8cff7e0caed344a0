/*
 * Concrete binding for list_item_location_header_2 that writes the view model's name, simplified
 * address and favourite state into the header and forwards clicks on two icons to the event
 * handlers. mapBindings resolves six slots, and only llOpen is found by id. Setters store a
 * variable, set its dirty bit and request a rebind; executeBindings later reads the bits and
 * updates only the affected views. The two click listeners carry source ids 1 and 2 and call back
 * into _internalCallbackOnClick, which dispatches to the current handler.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemLocationHeader2BindingImpl extends ListItemLocationHeader2Binding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_open has an id mapping, to slot 5; slots 0 to 4 are reached by index alone.
        sViewsWithIds.put(com.nordanex.thor.R.id.ll_open, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemLocationHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 the root, 1 and 2 text views, 3 the favourite icon, 4 the icon that
        // triggers onNavClicked, and 5 llOpen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLocationHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each view used by an expression has its tag cleared, then setRootTag stores this binding
        // on the root.
        this.ivFavourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag that attaches the click listeners. Since 0x4 & 0x6 is nonzero,
                // the first pass also fills the texts from whatever view model is set.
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
        // 3 and 21 are the ids of eventHandlers and viewmodel, as the setters'
        // notifyPropertyChanged calls show. Any other id returns false.
        if (3 == variableId) {
            setEventHandlers((com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.location.LocationDetailsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Bit 0x1 only marks the handler as changed. No branch in executeBindings tests it,
            // because callbacks read mEventHandlers at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.location.LocationDetailsHeader Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6L mask, so a new view model refreshes the name, address
            // and favourite state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.location.LocationDetailsHeader viewmodel = mViewmodel;
        java.lang.String viewmodelName = null;
        java.lang.String viewmodelAddressSimplified = null;
        boolean viewmodelIsFavourite = false;

        // Values are read only when the view model or the initial flag changed. For example,
        // dirtyFlags 0x2 & 0x6 = 0x2, so the texts update but the listeners are not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the defaults stay: null texts and false.
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.isFavourite
                    viewmodelIsFavourite = viewmodel.isFavourite();
                    // A null address leaves the simplified address null instead of dereferencing
                    // it.
                    if (viewmodel.getAddress() != null) {
                        // read viewmodel.address.simplified
                        viewmodelAddressSimplified = viewmodel.getAddress().getSimplified();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on the pass that carries 0x4 from invalidateAll.
            this.ivFavourite.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivFavourite.setSelected(viewmodelIsFavourite);
            this.mboundView1.setText(viewmodelName);
            this.mboundView2.setText(viewmodelAddressSimplified);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandlers
        com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;
        // A click before any handler is set does nothing.
        if ((eventHandlers) != (null)) {
            // Source id 1 is the favourite icon and passes the clicked view. Every other id, here
            // only 2, goes to onNavClicked, which takes no view.
            if (sourceId == 1) {
                eventHandlers.onFavClicked(callbackArg_0);
            }
            else {
                eventHandlers.onNavClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandlers
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
