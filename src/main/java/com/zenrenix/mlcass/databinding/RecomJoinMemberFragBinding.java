/*
 * Holds typed references to the seven required views of the recom_join_member_frag layout. inflate
 * creates the layout and passes its root to bind, which resolves each view by ID in a fixed order
 * before calling the private constructor. If any lookup comes back empty, no binding is built, and
 * the exception names the ID that failed.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class RecomJoinMemberFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from ivQRCode.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout llRecomJoin;

  /**
   * Filled from sBtn_copy_link, noMemberText from tvNoRcomJoinMember and dynamicLinkText from
   * txt_dynamic_link; the IDs mix underscore and camel-case forms, so copy them exactly when
   * changing the layout.
   */
  @NonNull
  public final SAutoBgButton copyLinkButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView noMemberText;

  @NonNull
  public final TextView dynamicLinkText;

  @NonNull
  public final View vTopShadow;

  /**
   * Parameter names match the layout IDs, and the assignments below map them to the renamed public
   * fields. The two TextView parameters sit next to each other, so a swap in bind would compile
   * and would cross the two text fields.
   */
  private RecomJoinMemberFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout llRecomJoin,
      @NonNull SAutoBgButton sBtnCopyLink, @NonNull ScrollView scrollView,
      @NonNull TextView tvNoRcomJoinMember, @NonNull TextView txtDynamicLink,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.qrCodeImage = ivQRCode;
    this.llRecomJoin = llRecomJoin;
    this.copyLinkButton = sBtnCopyLink;
    this.scrollView = scrollView;
    this.noMemberText = tvNoRcomJoinMember;
    this.dynamicLinkText = txtDynamicLink;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomJoinMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater take layout params from it and
    // still return the layout's own root for bind.
    View root = inflater.inflate(R.layout.recom_join_member_frag, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomJoinMemberFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Because id is updated before each lookup, a break leaves it on the failing view; for
    // example, a missing txt_dynamic_link leaves id equal to R.id.txt_dynamic_link after five
    // successful lookups.
    missingId: {
      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ll_RecomJoin;
      LinearLayout llRecomJoin = ViewBindings.findChildViewById(rootView, id);
      if (llRecomJoin == null) {
        break missingId;
      }

      id = R.id.sBtn_copy_link;
      SAutoBgButton sBtnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (sBtnCopyLink == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNoRcomJoinMember;
      TextView tvNoRcomJoinMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRcomJoinMember == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_link;
      TextView txtDynamicLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicLink == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new RecomJoinMemberFragBinding((RelativeLayout) rootView, ivQRCode, llRecomJoin,
          sBtnCopyLink, scrollView, tvNoRcomJoinMember, txtDynamicLink, vTopShadow);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing ID for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
