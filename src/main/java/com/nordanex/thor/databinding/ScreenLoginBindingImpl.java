/*
 * Wires the login screen's views to the data-binding runtime. The public constructor maps the
 * inflated layout into a 21-slot array; the private one casts those slots into the fields of
 * ScreenLoginBinding, clears view tags and calls invalidateAll. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets bit 0x4, a change in the included app bar sets bit 0x1, and
 * executeBindings reads and clears the flags under the object's lock. When bit 0x4 is set,
 * executeBindings runs every button, label and input hint text through the binding component's
 * TranslationBindingAdapter, then passes the rebind on to the included app bar.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenLoginBindingImpl extends ScreenLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included app_bar_plain sits inside the view at slot 1 and is stored at slot 13,
        // which the constructor casts to AppBarPlainBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {13},
            new int[] {R.layout.app_bar_plain});
        // Maps view ids with no binding tag to slots 14 to 20, so mapBindings can place those
        // views in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.tv_password, 17);
        sViewsWithIds.put(ro.renovatio.echarge.R.id.login_separation_line_1, 18);
        sViewsWithIds.put(R.id.loading_progress_bar, 19);
        sViewsWithIds.put(R.id.loading_overlay, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar observes with the same lifecycle as this
        // binding.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    public ScreenLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array slot per view, 21 in all, using the include and id tables
        // built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ScreenLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included app bar, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.ProgressBar) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            );
        // executeBindings calls getTranslationBindingAdapter on the binding component, so a
        // component that provides it must be present.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.btnChargeNoRegister.setTag(null);
        this.btnCustomFederation.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnGoogle.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.btnResetPassword.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.include2);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noAccountMessge.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPassword.setTag(null);
        this.tvLoginOrUse.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies all the translated
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, which also replaces the all-ones
                // start value of mDirtyFlags during construction.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too, since executeBindings
        // also rebinds it.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.login.LoginViewModel Viewmodel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.nordanex.thor.databinding.AppBarPlainBinding Include2, int fieldId) {
        // Field id 0 marks a change to the whole included binding; other field ids are ignored and
        // return false.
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
            // Copying and then clearing under the lock means a change flagged while the texts are
            // being set lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnChargeNoRegister, this.btnChargeNoRegister.getResources().getString(R.string.charge_without_register), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnCustomFederation, this.btnCustomFederation.getResources().getString(R.string.custom_federation_login_btn), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnFacebook, this.btnFacebook.getResources().getString(R.string.facebook_login_btn), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnGoogle, this.btnGoogle.getResources().getString(R.string.google_login_btn), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnLogin, this.btnLogin.getResources().getString(R.string.login), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnRegister, this.btnRegister.getResources().getString(R.string.register_btn), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnResetPassword, this.btnResetPassword.getResources().getString(R.string.reset_pwd_btn), null);
                mBindingComponent.getTranslationBindingAdapter().translate(this.noAccountMessge, this.noAccountMessge.getResources().getString(R.string.register_msg), null);
                // The two input layouts use the two-argument translate; the other views use the
                // three-argument one with null as the last argument.
                mBindingComponent.getTranslationBindingAdapter().translate(this.tilEmail, this.tilEmail.getResources().getString(R.string.email));
                mBindingComponent.getTranslationBindingAdapter().translate(this.tilPassword, this.tilPassword.getResources().getString(R.string.password));
                mBindingComponent.getTranslationBindingAdapter().translate(this.tvLoginOrUse, this.tvLoginOrUse.getResources().getString(R.string.or_use_login_lbl), null);
        }
        // Runs after this binding's own texts, whichever flags were set.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
