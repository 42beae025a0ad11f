/*
 * Binds the dynamic_link_frag layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up six required child views by ID and hands them to the private
 * constructor. Each field is final and set once, and bind throws before constructing when any
 * child is absent, so every binding that exists holds non-null views. Callers read the public
 * fields directly and reach the top RelativeLayout through getRoot.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicLinkFragBinding implements ViewBinding {
  /**
   * Kept as the concrete RelativeLayout so getRoot can return that type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDynamicLink;

  @NonNull
  public final LinearLayout llDynamicLink;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDynamicLinkResult;

  @NonNull
  public final TextView txtShortLink;

  @NonNull
  public final View vTopShadow;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DynamicLinkFragBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDynamicLink,
      @NonNull LinearLayout llDynamicLink, @NonNull ScrollView scrollView,
      @NonNull TextView txtDynamicLinkResult, @NonNull TextView txtShortLink,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.etDynamicLink = etDynamicLink;
    this.llDynamicLink = llDynamicLink;
    this.scrollView = scrollView;
    this.txtDynamicLinkResult = txtDynamicLinkResult;
    this.txtShortLink = txtShortLink;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is given to the inflater only so the root's layout attributes are resolved against
   * it; attaching happens separately through addView when attachToParent is true, and that path
   * needs a non-null parent.
   */
  @NonNull
  public static DynamicLinkFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_link_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLinkFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_dynamic_link;
      // The result is cast to the variable's type on assignment, so a view with this ID but of
      // another class raises ClassCastException instead of counting as missing.
      EditText etDynamicLink = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicLink == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_link;
      LinearLayout llDynamicLink = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicLink == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_link_result;
      TextView txtDynamicLinkResult = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicLinkResult == null) {
        break missingId;
      }

      id = R.id.txt_short_link;
      TextView txtShortLink = ViewBindings.findChildViewById(rootView, id);
      if (txtShortLink == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      return new DynamicLinkFragBinding((RelativeLayout) rootView, etDynamicLink, llDynamicLink,
          scrollView, txtDynamicLinkResult, txtShortLink, vTopShadow);
    }
    // Reached only through a break, so id still holds the failing ID; if et_dynamic_link is found
    // but ll_dynamic_link is not, the message ends with the full resource name of ll_dynamic_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
