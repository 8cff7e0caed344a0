/*
 * Binds the privacy policy screen: an included app bar, a disagree button, a scroll-to-top FAB,
 * the scroll view and two text views under a CoordinatorLayout root. inflate creates the layout
 * and calls bind. bind resolves each id in order, binds the included app bar through
 * AppBarPlainBinding, and throws naming the first id that is missing. An instance exists only when
 * all six references are non-null.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScreenPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included app bar view in its own binding instead of exposing the raw view.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnDisagreePrivacy;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final ScrollView scrollViewPpolicy;

  @NonNull
  public final TextView tvAcceptedOn;

  @NonNull
  public final TextView tvContent;

  private ScreenPrivacyPolicyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarPlainBinding appBar, @NonNull MaterialButton btnDisagreePrivacy,
      @NonNull FloatingActionButton fabScrollTop, @NonNull ScrollView scrollViewPpolicy,
      @NonNull TextView tvAcceptedOn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDisagreePrivacy = btnDisagreePrivacy;
    this.fabScrollTop = fabScrollTop;
    this.scrollViewPpolicy = scrollViewPpolicy;
    this.tvAcceptedOn = tvAcceptedOn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent supply the root's layout params.
    // attachToParent set to true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.screen_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is looked up and bound first. If it is missing, or if AppBarPlainBinding.bind
      // throws, none of the later ids are checked.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarPlainBinding binding_appBar = AppBarPlainBinding.bind(appBar);

      id = R.id.btn_disagree_privacy;
      MaterialButton btnDisagreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePrivacy == null) {
        break missingId;
      }

      id = R.id.fab_scroll_top;
      FloatingActionButton fabScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollTop == null) {
        break missingId;
      }

      // scrollViewPpolicy and fabScrollTop are separate lookups from the root. This class does not
      // link them, so any connection between them is made elsewhere.
      id = R.id.scroll_view_ppolicy;
      ScrollView scrollViewPpolicy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPpolicy == null) {
        break missingId;
      }

      id = R.id.tv_accepted_on;
      TextView tvAcceptedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedOn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise.
      return new ScreenPrivacyPolicyBinding((CoordinatorLayout) rootView, binding_appBar,
          btnDisagreePrivacy, fabScrollTop, scrollViewPpolicy, tvAcceptedOn, tvContent);
    }
    // Reached only through a break, with id holding the missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
