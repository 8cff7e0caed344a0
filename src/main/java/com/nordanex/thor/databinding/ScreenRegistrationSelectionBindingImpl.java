/*
 * Data-binding implementation for the registration selection screen: it maps 13 views from the
 * inflated tree, fills every text through the TranslationBindingAdapter supplied by the
 * DataBindingComponent, and routes the included app bar's navigation click to the controller.
 * State is a set of dirty-flag bits guarded by this: invalidateAll, setController and changes in
 * the include set bits, and executeBindings takes and clears them before updating views. Texts
 * come from resources, so they are applied only when the invalidate-all bit is set; the controller
 * is read at click time and is not bound into any view.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenRegistrationSelectionBindingImpl extends ScreenRegistrationSelectionBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; the app_bar_plain include sits inside the view at slot 1 and
        // receives slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {8},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views that have ids but no binding expressions get slots 9 to 12, which the constructor
        // passes to the superclass as cast fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.main_group, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_deco, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.card_subscriber, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.card_as_hoc, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ScreenRegistrationSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the superclass is the count of observed local fields; field 0 is include10,
     * whose changes arrive in onFieldChange.
     */
    private ScreenRegistrationSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Construction fails when the binding component cannot supply a TranslationBindingAdapter,
        // because executeBindings calls that adapter for every text without a null check.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Tags are cleared after mapping, because mapBindings has already used the binding tags to
        // locate these views.
        this.btnAdHoc.setTag(null);
        this.btnSubscriber.setTag(null);
        setContainedBinding(this.include10);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAdHoc.setTag(null);
        this.tvSubscriber.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Starts with the invalidate-all bit, so the first executeBindings fills every text and
        // wires the navigation listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x4 bit alone makes executeBindings redo all
                // of its work, so bits 0x1 and 0x2 are not needed after it.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated too; requestRebind then
        // schedules a pass that reaches the include through executeBindingsOn.
        include10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (include10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the controller. Any other id is left unset and reported as false, and a
        // non-null value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // This sets bit 0x2, but executeBindings acts only on 0x4, so a new controller changes
            // no view; the click callback reads mController when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        include10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude10((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude10(com.nordanex.thor.databinding.AppBarPlainBinding Include10, int fieldId) {
        // Field id 0 means any property of the include changed. Bit 0x1 records it, though
        // executeBindings only re-runs the include through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while views are being
            // updated sets bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController mController = this.mController;
        java.lang.String androidStringBecomeAdHocBtnMBindingComponentTranslationBindingAdapterBtnAdHocGetResources = null;
        java.lang.String androidStringBecomeSubscriberBtnMBindingComponentTranslationBindingAdapterBtnSubscriberGetResources = null;
        java.lang.String androidStringSubscriberRegistrationTitleMboundView2Resources = null;
        java.lang.String androidStringAdHocRegistrationTitleMboundView5Resources = null;
        java.lang.String androidStringAdHocRegistrationMsgTvAdHocGetResources = null;
        java.lang.String androidStringSubscriberRegistrationMsgTvSubscriberGetResources = null;
        androidx.databinding.DataBindingComponent mBindingComponent = this.mBindingComponent;
        java.lang.String androidStringRegisterBtnGetRootResources = null;

        // Every text and the navigation listener depend only on resources, so they are refreshed
        // only on full invalidation; a pass with just 0x1 or 0x2 set skips both blocks.
        if ((dirtyFlags & 0x4L) != 0) {
            // read android.content.Context.getResources().getString(com.nordanex.thor.R.string.become_ad_hoc_btn)
            androidStringBecomeAdHocBtnMBindingComponentTranslationBindingAdapterBtnAdHocGetResources = btnAdHoc.getResources().getString(com.nordanex.thor.R.string.become_ad_hoc_btn);
            // read android.content.Context.getResources().getString(com.nordanex.thor.R.string.become_subscriber_btn)
            androidStringBecomeSubscriberBtnMBindingComponentTranslationBindingAdapterBtnSubscriberGetResources = btnSubscriber.getResources().getString(com.nordanex.thor.R.string.become_subscriber_btn);
            // read getRoot().getResources().getString(com.nordanex.thor.R.string.register_btn)
            androidStringRegisterBtnGetRootResources = getRoot().getResources().getString(com.nordanex.thor.R.string.register_btn);
            // The app bar's navigation click goes to mCallback14, which calls back into
            // _internalCallbackOnClick with source id 1.
            include10.setOnNavClickListener(mCallback14);

            // read android.content.Context.getResources().getString(com.nordanex.thor.R.string.subscriber_registration_title)
            androidStringSubscriberRegistrationTitleMboundView2Resources = mboundView2.getResources().getString(com.nordanex.thor.R.string.subscriber_registration_title);
            // read android.content.Context.getResources().getString(com.nordanex.thor.R.string.ad_hoc_registration_title)
            androidStringAdHocRegistrationTitleMboundView5Resources = mboundView5.getResources().getString(com.nordanex.thor.R.string.ad_hoc_registration_title);
            // read android.content.Context.getResources().getString(com.nordanex.thor.R.string.ad_hoc_registration_msg)
            androidStringAdHocRegistrationMsgTvAdHocGetResources = tvAdHoc.getResources().getString(com.nordanex.thor.R.string.ad_hoc_registration_msg);
            // read android.content.Context.getResources().getString(com.nordanex.thor.R.string.subscriber_registration_msg)
            androidStringSubscriberRegistrationMsgTvSubscriberGetResources = tvSubscriber.getResources().getString(com.nordanex.thor.R.string.subscriber_registration_msg);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The resource strings are not set as text directly. The translation adapter receives
            // each view with its string and a null third argument, and it decides what is shown.
            mBindingComponent.getTranslationBindingAdapter().translate(this.btnAdHoc, androidStringBecomeAdHocBtnMBindingComponentTranslationBindingAdapterBtnAdHocGetResources, null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.btnSubscriber, androidStringBecomeSubscriberBtnMBindingComponentTranslationBindingAdapterBtnSubscriberGetResources, null);
            // The app bar gets the register_btn string as a title key, not as display text.
            this.include10.setTitleKey(androidStringRegisterBtnGetRootResources);
            mBindingComponent.getTranslationBindingAdapter().translate(this.mboundView2, androidStringSubscriberRegistrationTitleMboundView2Resources, null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.mboundView5, androidStringAdHocRegistrationTitleMboundView5Resources, null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvAdHoc, androidStringAdHocRegistrationMsgTvAdHocGetResources, null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSubscriber, androidStringSubscriberRegistrationMsgTvSubscriberGetResources, null);
        }
        // Runs the include's own pending bindings after this layout's, so the title key and
        // listener set above take effect in the same pass.
        executeBindingsOn(include10);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController mController = this.mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The controller was copied to a
        // local, so a concurrent setController cannot null it between this check and the call.
        controllerJavaLangObjectNull = (mController) != (null);
        // With no controller set, the click is dropped silently.
        if (controllerJavaLangObjectNull) {











            mController.onNavigationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include10
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
