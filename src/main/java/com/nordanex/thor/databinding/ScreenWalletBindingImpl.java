/*
 * Wires the wallet layout to WalletViewModel, showing its label, info and additional-info
 * ObservableField strings in three TextViews. setViewmodel and the field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose bits are set. The constructor runs
 * invalidateAll so that the first pass writes every text.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenWalletBindingImpl extends ScreenWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.wallet_background, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_wallet_deco, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_wallet_info_additional, 3);
        sViewsWithIds.put(ro.renovatio.echarge.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScreenWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScreenWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per watched ObservableField, matching registration ids 0
        // to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each of the four tagged views.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvWalletInfoBottom.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 4, which belongs to no variable. Every mask in executeBindings includes bit 4,
     * so one pass re-reads the model and rewrites all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means a pass is still
        // owed.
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
        // 21 is the id setViewmodel passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.WalletViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 3 marks the model as replaced. All three text masks contain it, so a new model
            // rewrites every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports its changes with field id 0. Local ids 0 to 2 are the
        // registrations for label, info and additional info, so the id maps straight to flag bit
        // 0, 1 or 2. Returning true makes the base class schedule a rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change arriving during the pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.payment.wallet.WalletViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoAdditional = null;

        // Any dirty bit re-reads all three fields and re-registers them, so listening moves to the
        // new ObservableField objects when the model changes. With a null model the three stay
        // null, the registrations are dropped and the texts below are set to null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.walletInfoLabel, viewmodel.walletInfo, viewmodel.walletInfoAdditional
                viewmodelWalletInfoLabel = viewmodel.getWalletInfoLabel();
                viewmodelWalletInfo = viewmodel.getWalletInfo();
                viewmodelWalletInfoAdditional = viewmodel.getWalletInfoAdditional();
            }
            updateRegistration(0, viewmodelWalletInfoLabel);
            updateRegistration(1, viewmodelWalletInfo);
            updateRegistration(2, viewmodelWalletInfoAdditional);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView6.setText(viewmodelWalletInfoLabel == null ? null : viewmodelWalletInfoLabel.get());
        }
        // Mask 0x1a is bit 1 plus the model and invalidate bits. For example, if only walletInfo
        // changes, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only
        // mboundView7 is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView7.setText(viewmodelWalletInfo == null ? null : viewmodelWalletInfo.get());
        }
        // Mask 0x1c is bit 2 plus bits 3 and 4. The additional info goes to tvWalletInfoBottom,
        // the id'd view exposed by the base class.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.tvWalletInfoBottom.setText(viewmodelWalletInfoAdditional == null ? null : viewmodelWalletInfoAdditional.get());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.walletInfoLabel
        flag 1 (0x2L): viewmodel.walletInfo
        flag 2 (0x4L): viewmodel.walletInfoAdditional
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
