/*
 * Declares the data-binding contract for the payment cards list screen: three view references
 * taken from the layout plus a bindable controller variable. The setter for that variable is left
 * to a generated subclass. Every inflate and bind overload routes through ViewDataBinding with the
 * screen_payment_cards layout id. Each uses DataBindingUtil's default component unless one is
 * passed, so the data binding runtime picks the concrete class instead of this class constructing
 * it.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenPaymentCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final FloatingActionButton fabAddCard;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Holds the last controller given to setController. It is null until one is set, and
   * getController returns it unchanged.
   */
  @Bindable
  protected CardsListController mController;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ScreenPaymentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsList, FloatingActionButton fabAddCard, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.fabAddCard = fabAddCard;
    this.rootLayout = rootLayout;
  }

  public abstract void setController(@Nullable CardsListController controller);

  @Nullable
  public CardsListController getController() {
    return mController;
  }

  @NonNull
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_payment_cards and returns the binding registered for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ScreenPaymentCardsBinding>inflateInternal(inflater, R.layout.screen_payment_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenPaymentCardsBinding>inflateInternal(inflater, R.layout.screen_payment_cards, null, false, component);
  }

  public static ScreenPaymentCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPaymentCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from screen_payment_cards, because ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (ScreenPaymentCardsBinding)bind(component, view, R.layout.screen_payment_cards);
  }
}
