/*
 * Binds the coupon details layout's views to a CouponDetailsController and wires its two buttons
 * to the controller's click handlers, under ButterKnife's Unbinder contract. The constructor looks
 * up each view in source and writes it into the controller's fields. unbind later clears those
 * fields and the button listeners, and may succeed only once per binding.
 */
package com.nordanex.thor.screens.coupon.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class CouponDetailsController_ViewBinding implements Unbinder {
  private CouponDetailsController target;

  private View deleteBtnView;

  private View visitPageBtnView;

  public CouponDetailsController_ViewBinding(final CouponDetailsController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted field text is used only in that error message.
    target.couponImage = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'couponImage'", ImageView.class);
    target.couponCard = Utils.findRequiredViewAsType(source, R.id.cv_coupon, "field 'couponCard'", CardView.class);
    target.couponNameText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'couponNameText'", TextView.class);
    target.couponDescText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'couponDescText'", TextView.class);
    target.expiryDateText = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'expiryDateText'", TextView.class);
    // The toolbar id resolves from ro.renovatio.echarge.R, not com.nordanex.thor.R.
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The delete button view is kept in deleteBtnView so that unbind can still remove its listener
    // after the controller's field has been nulled.
    View view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'onDeleteClicked'");
    target.deleteBtn = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", MaterialButton.class);
    deleteBtnView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one has been
    // handled, so a single tap reaches onDeleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit_page, "field 'visitPageBtn' and method 'onVisitPageClicked'");
    target.visitPageBtn = Utils.castView(view, R.id.btn_visit_page, "field 'visitPageBtn'", MaterialButton.class);
    visitPageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitPageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailsController target = this.target;
    // A second unbind throws instead of passing silently. target is cleared first, so the check
    // holds on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponImage = null;
    target.couponCard = null;
    target.couponNameText = null;
    target.couponDescText = null;
    target.expiryDateText = null;
    target.toolbar = null;
    target.deleteBtn = null;
    target.visitPageBtn = null;

    // The listeners are removed because each one captures the controller, and leaving them in
    // place would keep the controller reachable through the views.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    visitPageBtnView.setOnClickListener(null);
    visitPageBtnView = null;
  }
}
