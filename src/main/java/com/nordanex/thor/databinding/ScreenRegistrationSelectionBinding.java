/*
 * Declares the handles for screen_registration_selection: two MaterialButtons, two CardViews, the
 * included app bar binding include10, an ImageView, a constraint Group and two TextViews. It also
 * holds a bindable RegistrationSelectionController. The controller is written only through the
 * abstract setController, which a subclass implements, and read back from the protected
 * mController field by getController. The static inflate and bind methods go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenRegistrationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdHoc;

  @NonNull
  public final MaterialButton btnSubscriber;

  @NonNull
  public final CardView cardAsHoc;

  @NonNull
  public final CardView cardSubscriber;

  @NonNull
  public final AppBarPlainBinding include10;

  @NonNull
  public final ImageView ivDeco;

  /**
   * Setting the visibility of a ConstraintLayout Group changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView tvAdHoc;

  @NonNull
  public final TextView tvSubscriber;

  /**
   * mController stays null until a subclass's setController stores a value in it.
   */
  @Bindable
  protected RegistrationSelectionController mController;

  /**
   * The nine view handles are stored in the order given, so a subclass's super call must pass them
   * in the same order.
   */
  protected ScreenRegistrationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdHoc,
      MaterialButton btnSubscriber,
      CardView cardAsHoc,
      CardView cardSubscriber,
      AppBarPlainBinding include10,
      ImageView ivDeco,
      Group mainGroup,
      TextView tvAdHoc,
      TextView tvSubscriber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdHoc = btnAdHoc;
    this.btnSubscriber = btnSubscriber;
    this.cardAsHoc = cardAsHoc;
    this.cardSubscriber = cardSubscriber;
    this.include10 = include10;
    this.ivDeco = ivDeco;
    this.mainGroup = mainGroup;
    this.tvAdHoc = tvAdHoc;
    this.tvSubscriber = tvSubscriber;
  }

  /**
   * Storing the controller and triggering a rebind are left to the subclass.
   */
  public abstract void setController(@Nullable RegistrationSelectionController controller);

  @Nullable
  public RegistrationSelectionController getController() {
    // Returns null if setController has not yet been called.
    return mController;
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, null, false, component);
  }

  public static ScreenRegistrationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRegistrationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a screen_registration_selection layout.
    return (ScreenRegistrationSelectionBinding)bind(component, view, R.layout.screen_registration_selection);
  }
}
