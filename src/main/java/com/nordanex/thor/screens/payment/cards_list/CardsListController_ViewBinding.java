/*
 * Connects CardsListController's view fields to views in an inflated layout and disconnects them
 * again. The constructor looks up five views by id. Each lookup fails at once if the id is absent,
 * and a typed lookup also fails on a view of the wrong class. unbind nulls those fields and can
 * succeed only once.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CardsListController_ViewBinding implements Unbinder {
  private CardsListController target;

  /**
   * The description string passed to each lookup names the field, so a failed lookup reports which
   * binding broke.
   */
  public CardsListController_ViewBinding(CardsListController target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", CoordinatorLayout.class);
    target.cardsList = Utils.findRequiredViewAsType(source, R.id.cards_list, "field 'cardsList'", RecyclerView.class);
    target.addACardFab = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.fab_add_card, "field 'addACardFab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View, so any view class is accepted for the loading indicator.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    CardsListController target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.cardsList = null;
    target.addACardFab = null;
    target.toolbar = null;
    target.loadingView = null;
  }
}
