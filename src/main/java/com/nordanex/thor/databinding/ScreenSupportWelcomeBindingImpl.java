/*
 * Concrete binding for the support welcome screen: a LinearLayout root with two TextViews that
 * show the view model's phone and mail strings and forward clicks to the controller. Each
 * ObservableField is registered as a local field, 0 for phone and 1 for mail, so a change to
 * either sets its own dirty bit and refreshes only that text. Setting the view model sets 0x8,
 * which re-reads and re-registers both fields. Click listeners are attached on the full-refresh
 * pass marked by 0x10.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenSupportWelcomeBindingImpl extends ScreenSupportWelcomeBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so there is no id-only table and mapBindings fills
        // slots 0 to 2 from the tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ScreenSupportWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenSupportWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the phone and mail observables, which updateRegistration attaches as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it lies inside the 0x1b, 0x19 and 0x1a masks,
                // so one pass reads both observables, attaches both listeners and sets both texts.
                mDirtyFlags = 0x10L;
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
        // Id 2 is the controller and id 21 the view model; any other id returns false.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.welcome.SupportWelcomeController) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.support.welcome.SupportWelcomeController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x4 is outside every mask in executeBindings, so the pass this schedules writes no
            // view; clicks still reach the new controller because it is read at event time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads phone and mail,
            // re-registers both observables and resets both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is phone and 1 is mail; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelPhone, int fieldId) {
        // An ObservableField set reports a whole-object change with field id 0; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0x19 mask, so only the phone text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMail(androidx.databinding.ObservableField<java.lang.String> ViewmodelMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in the 0x1a mask, so only the mail text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Read after the flags are cleared; both observables and their strings start as null and
        // stay null when the view model is missing.
        com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMail = null;
        java.lang.String viewmodelPhoneGet = null;
        java.lang.String viewmodelMailGet = null;

        // 0x1b combines every bit that affects text: phone 0x1, mail 0x2, view model 0x8 and full
        // refresh 0x10. For example, flags of 0x2 pass this test and 0x1a but fail 0x19, so only
        // the mail observable is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                // Registering on every pass moves the listener from an old observable to the
                // current one, or drops it when viewmodelPhone is null.
                updateRegistration(0, viewmodelPhone);
                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.mail
                    viewmodelMail = viewmodel.getMail();
                }
                // The same re-registration for mail, in slot 1, so mail changes set bit 0x2.
                updateRegistration(1, viewmodelMail);
                if (viewmodelMail != null) {
                    // read viewmodel.mail.get()
                    viewmodelMailGet = viewmodelMail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Both listeners share one dispatcher method, and their source ids decide which
            // controller call runs.
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // A null string leaves the TextView empty, which is what it shows when there is no view
        // model or no phone value.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setText(viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView2.setText(viewmodelMailGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying the field to a local means the controller cannot turn null between the test and
        // the call; with no controller set, clicks are ignored.
        com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;
        if (controller != null) {
            // Any source id other than 1 is treated as the mail view, which has source id 2.
            if (sourceId == 1) {
                controller.onPhoneClicked();
            }
            else {
                controller.onMailClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.mail
        flag 2 (0x4L): controller
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
