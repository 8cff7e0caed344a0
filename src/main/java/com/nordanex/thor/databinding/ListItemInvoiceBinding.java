/*
 * Exposes typed references to the views of the list_item_invoice layout: a pay button, a bottom
 * ConstraintLayout, arrow, card status, download, helpdesk and warning icons, the root parentView,
 * and text views for date, invoice number, status and total cost. Instances come from inflate,
 * which builds the views from the layout, or from bind, which wraps an existing view. Either path
 * reaches ViewDataBinding with the default component when none is supplied. The fields are final
 * and are assigned once by the constructor from views that a subclass resolves.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Declares no bindable variables, so callers fill the views directly through these fields.
 */
public abstract class ListItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHelpdesk;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Arguments map one to one onto fields in declaration order, so a subclass must pass the views
   * in exactly this order.
   */
  protected ListItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay,
      ConstraintLayout clBottom,
      ImageView ivArrow,
      ImageView ivCardStatus,
      ImageView ivDownload,
      ImageView ivHelpdesk,
      ImageView ivWarning,
      ConstraintLayout parentView,
      TextView tvDate,
      TextView tvInvoiceNumber,
      TextView tvStatus,
      TextView tvTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clBottom = clBottom;
    this.ivArrow = ivArrow;
    this.ivCardStatus = ivCardStatus;
    this.ivDownload = ivDownload;
    this.ivHelpdesk = ivHelpdesk;
    this.ivWarning = ivWarning;
    this.parentView = parentView;
    this.tvDate = tvDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvStatus = tvStatus;
    this.tvTotalCost = tvTotalCost;
  }

  /**
   * root gives the new view its layout parameters. Pass attachToRoot false when a list adapter
   * adds the item itself.
   */
  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_invoice and returns the binding tied to that layout.
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters.
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, null, false, component);
  }

  public static ListItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view; this is valid only for views inflated from
    // list_item_invoice.
    return (ListItemInvoiceBinding)bind(component, view, R.layout.list_item_invoice);
  }
}
