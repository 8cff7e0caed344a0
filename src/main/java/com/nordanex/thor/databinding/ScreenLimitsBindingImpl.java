/*
 * Connects the screen_limits views to a presenter and a listeners object by routing every click
 * and switch change through one numbered callback dispatch. The constructor maps eleven views,
 * clears their binding tags, creates six callback objects, each with its own source id, and
 * schedules a first bind. The first executeBindings sets translated labels on the two buttons and
 * three switches and attaches the callbacks. Later setter calls only store references, because
 * each callback reads the current presenter or listeners when its event fires. Events that arrive
 * while the needed reference is null are ignored.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenLimitsBindingImpl extends ScreenLimitsBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener, com.nordanex.thor.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, the toolbar's id goes to slot
        // 9, which the constructor casts to Toolbar. Views missing from this table get their slots
        // from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.limits_section, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.seek_bar_energy, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.toolbar, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_energy_limit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    // Inverse Binding Event Handlers

    public ScreenLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10: slot 0 is the root, slots 1, 2, 9 and 10 come from the id
        // table, and slots 3 to 8 hold the remaining bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must line up with the base constructor's parameters; note that
        // tvEnergyLimit takes slot 10 and tvTimeLimit takes slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views in slots 3 to 8 now that mapping has read them.
        this.btnCoupon.setTag(null);
        this.btnStartCharging.setTag(null);
        this.swEnergyLimit.setTag(null);
        this.swSocLimit.setTag(null);
        this.swTimeLimit.setTag(null);
        this.tvTimeLimit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordanex.thor.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback4 = new com.nordanex.thor.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback5 = new com.nordanex.thor.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback6 = new com.nordanex.thor.generated.callback.OnClickListener(this, 6);
        // Runs last so that the first bind finds every callback already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant flag listed below; setting it makes the next executeBindings
                // run the block that sets labels and attaches callbacks.
                mDirtyFlags = 0x8L;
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
        // Example: setVariable(16, p) casts p to ChargingLimitsPresenter and stores it. An object
        // of another type throws ClassCastException, and an unknown id returns false and changes
        // nothing.
        if (10 == variableId) {
            setListeners((com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners) variable);
        }
        else if (16 == variableId) {
            setPresenter((com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners Listeners) {
        // Stores the reference without requesting a rebind; the callbacks read mListeners when an
        // event fires, so a new value takes effect on the next event.
        this.mListeners = Listeners;
    }

    @Override
    public void setPresenter(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter Presenter) {
        // Read at click time by source ids 1 and 2.
        this.mPresenter = Presenter;
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel Viewmodel) {
        // Stored only; no expression in executeBindings reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so an invalidateAll that runs during this
        // pass sets the flag again and schedules another bind. Before each listener call, the
        // label text is loaded from a string resource and passed through the binding component's
        // translation adapter with a null third argument, so the component given at construction
        // must provide that adapter.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            mBindingComponent.getTranslationBindingAdapter().translate(this.btnCoupon, this.btnCoupon.getResources().getString(com.nordanex.thor.R.string.limits_coupon), null);
            // Listeners are attached inside the flag block, so they are set on the first bind and
            // again after any later invalidateAll, always to the same callback objects.
            this.btnCoupon.setOnClickListener(mCallback1);
            mBindingComponent.getTranslationBindingAdapter().translate(this.btnStartCharging, this.btnStartCharging.getResources().getString(com.nordanex.thor.R.string.limits_start), null);
            this.btnStartCharging.setOnClickListener(mCallback2);
            mBindingComponent.getTranslationBindingAdapter().translate(this.swEnergyLimit, this.swEnergyLimit.getResources().getString(com.nordanex.thor.R.string.limits_energy), null);
            this.swEnergyLimit.setOnCheckedChangeListener(mCallback3);
            mBindingComponent.getTranslationBindingAdapter().translate(this.swSocLimit, this.swSocLimit.getResources().getString(com.nordanex.thor.R.string.limits_soc), null);
            this.swSocLimit.setOnCheckedChangeListener(mCallback4);
            mBindingComponent.getTranslationBindingAdapter().translate(this.swTimeLimit, this.swTimeLimit.getResources().getString(com.nordanex.thor.R.string.limits_time), null);
            this.swTimeLimit.setOnCheckedChangeListener(mCallback5);
            // The time label gets a click callback but no text from this binding.
            this.tvTimeLimit.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1, 2 or 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;
                // presenter != null
                if ((presenter) != (null)) {
                    // Copying mPresenter into a local first means the null check and the call see
                    // the same reference even if the setter runs in between.
                    presenter.onCouponClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;
                // presenter != null
                if ((presenter) != (null)) {
                    presenter.onStartClicked();
                }
                break;
            }
            case 6: {
                // listeners
                com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
                // listeners != null
                if ((listeners) != (null)) {
                    // Passes the clicked view itself to the function returned by
                    // getOnTimePickerClick.
                    listeners.getOnTimePickerClick().invoke(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Dispatches switch changes by source id and passes only the new checked state. For example,
     * switching swSocLimit on fires mCallback4, so id 4 calls getOnSocLimitState().invoke(true).
     * With no listeners set, every change is dropped, although the switch's own checked state
     * still changes.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // listeners
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
        // listeners != null
        if ((listeners) != (null)) {
            switch(sourceId) {
                case 3: listeners.getOnEnergyLimitState().invoke(callbackArg_1); break;
                case 4: listeners.getOnSocLimitState().invoke(callbackArg_1); break;
                case 5: listeners.getOnTimeLimitState().invoke(callbackArg_1); break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
