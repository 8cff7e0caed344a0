/*
 * Binds the simple menu layout to a SimpleMenuPresenter through the data binding runtime.
 * mapBindings fills 20 slots: slot 0 is the root, slots 1 to 6 are the six action buttons, slot 7
 * is an included app bar, and slots 8 to 19 are other tagged views. Dirty flags in mDirtyFlags
 * record what changed, and executeBindings clears them and reapplies only the flagged parts. Each
 * button click is routed through a numbered callback to _internalCallbackOnClick, which reads the
 * current presenter at click time.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenSimpleMenuBindingImpl extends ScreenSimpleMenuBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total number of binding slots. The include entry places app_bar_plain inside
        // root slot 0, and its binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {7},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Maps view IDs to slots 8 to 19 so mapBindings can place views that are found by ID. The
        // six buttons and the root fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.simple_menu_top, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.view_header, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_simple_menu_logo, 10);
        sViewsWithIds.put(ro.renovatio.echarge.R.id.btn_login, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_greeting, 12);
        sViewsWithIds.put(com.nordanex.thor.R.id.simple_menu_bottom, 13);
        sViewsWithIds.put(com.nordanex.thor.R.id.group_current_charging, 14);
        sViewsWithIds.put(com.nordanex.thor.R.id.view_charging_background, 15);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_charging_progress, 16);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_charging_progress, 17);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_charging_progress_value, 18);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_version, 19);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a source ID from 1 to 6. _internalCallbackOnClick turns that ID into
     * the button index passed to the presenter.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public ScreenSimpleMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScreenSimpleMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. There is only one, the app bar binding,
        // which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.nordanex.thor.views.ImageViewCustomCrop) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            );
        // Registers the included app bar binding as a child of this binding.
        setContainedBinding(this.appBar);
        // The tags are cleared after mapBindings has used them to find these views.
        this.btnActionFive.setTag(null);
        this.btnActionFour.setTag(null);
        this.btnActionOne.setTag(null);
        this.btnActionSix.setTag(null);
        this.btnActionThree.setTag(null);
        this.btnActionTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.nordanex.thor.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.nordanex.thor.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.nordanex.thor.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.nordanex.thor.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field and listener has been assigned, so the first rebind sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It is the only bit that makes executeBindings
                // attach the six click listeners, and it overwrites the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        // The included app bar keeps its own dirty state, so it must be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local flag is still set or if the included app bar has
            // unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 16, the presenter, is accepted. Any other ID returns false and leaves
        // the state unchanged.
        if (16 == variableId) {
            setPresenter((com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x2. executeBindings never tests that bit, because the click callbacks read
            // mPresenter when a click happens, so a new presenter takes effect without rewiring
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding passed to the super constructor. Other IDs report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field ID 0 marks the app bar as changed with bit 0x1, and returning true requests a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock in one step. A change made during binding sets
        // fresh bits that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
        // Listeners are attached only on a full rebind. A presenter change alone reaches
        // executeBindings with just bit 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnActionFive.setOnClickListener(mCallback19);
            this.btnActionFour.setOnClickListener(mCallback18);
            this.btnActionOne.setOnClickListener(mCallback15);
            this.btnActionSix.setOnClickListener(mCallback20);
            this.btnActionThree.setOnClickListener(mCallback17);
            this.btnActionTwo.setOnClickListener(mCallback16);
        }
        // Gives the included app bar its own pass after this binding's work is done.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The button index passed on is the source ID minus one: btnActionOne's callback has ID 1
        // and sends 0, and btnActionSix's has ID 6 and sends 5. With no presenter set, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {






                    presenter.onSimpleMenuButtonClicked(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {






                    presenter.onSimpleMenuButtonClicked(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {






                    presenter.onSimpleMenuButtonClicked(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {






                    presenter.onSimpleMenuButtonClicked(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {






                    presenter.onSimpleMenuButtonClicked(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {






                    presenter.onSimpleMenuButtonClicked(5);
                }
                break;
            }
        }
    }
}
