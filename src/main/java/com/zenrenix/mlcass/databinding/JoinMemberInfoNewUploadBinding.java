/*
 * Holds typed references to the views of an upload screen whose root is a ScrollView: three
 * buttons, three image views, seven text labels, and the root itself. bind looks up each child by
 * id, stops at the first one that is absent, and throws with its resource name, so a returned
 * binding has no null field. There is no inflate method here, so the caller must inflate the
 * layout and pass its root to bind.
 */
package com.zenrenix.mlcass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class JoinMemberInfoNewUploadBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field; bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SAutoBgButton btnBackId;

  @NonNull
  public final SAutoBgButton btnFrontId;

  @NonNull
  public final SAutoBgButton btnSign;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivFrontImage;

  @NonNull
  public final ImageView ivSignImage;

  @NonNull
  public final TextView tvElectronicSignature;

  @NonNull
  public final TextView tvJoinMemberApplicantBack;

  @NonNull
  public final TextView tvJoinMemberApplicantFront;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView txtHint2;

  @NonNull
  public final TextView txtHint3;

  @NonNull
  public final TextView txtUploadClearHint;

  /**
   * Holds the root itself, not a separate child view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Several field names differ from their ids. btnBackId and btnFrontId come from btnBack and
   * btnFront, btnSign from btnOnlineSignature, tvUploadTitle from txtHint, tvElectronicSignature
   * from textElectronicSignatureHint, and the two applicant labels from tvBack and tvFront.
   */
  private JoinMemberInfoNewUploadBinding(@NonNull ScrollView rootView,
      @NonNull SAutoBgButton btnBack, @NonNull SAutoBgButton btnFront,
      @NonNull SAutoBgButton btnOnlineSignature, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull ImageView ivSignImage,
      @NonNull TextView textElectronicSignatureHint, @NonNull TextView tvBack,
      @NonNull TextView tvFront, @NonNull TextView txtHint, @NonNull TextView txtHint2,
      @NonNull TextView txtHint3, @NonNull TextView txtUploadClearHint,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnBackId = btnBack;
    this.btnFrontId = btnFront;
    this.btnSign = btnOnlineSignature;
    this.ivBackImage = ivBack;
    this.ivFrontImage = ivFront;
    this.ivSignImage = ivSignImage;
    this.tvElectronicSignature = textElectronicSignatureHint;
    this.tvJoinMemberApplicantBack = tvBack;
    this.tvJoinMemberApplicantFront = tvFront;
    this.tvUploadTitle = txtHint;
    this.txtHint2 = txtHint2;
    this.txtHint3 = txtHint3;
    this.txtUploadClearHint = txtUploadClearHint;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ScrollView. It is cast only after all child lookups succeed, so
   * another root type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static JoinMemberInfoNewUploadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id for the message. For
      // example, if ivFront is missing, id is R.id.ivFront when the block exits.
      id = R.id.btnBackId;
      SAutoBgButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFrontId;
      SAutoBgButton btnFront = ViewBindings.findChildViewById(rootView, id);
      if (btnFront == null) {
        break missingId;
      }

      id = R.id.btnOnlineSignature;
      SAutoBgButton btnOnlineSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineSignature == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ivSignImage;
      ImageView ivSignImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImage == null) {
        break missingId;
      }

      id = R.id.textElectronicSignatureHint;
      TextView textElectronicSignatureHint = ViewBindings.findChildViewById(rootView, id);
      if (textElectronicSignatureHint == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFront;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtHint2;
      TextView txtHint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHint2 == null) {
        break missingId;
      }

      id = R.id.txtHint3;
      TextView txtHint3 = ViewBindings.findChildViewById(rootView, id);
      if (txtHint3 == null) {
        break missingId;
      }

      id = R.id.txtUploadClearHint;
      TextView txtUploadClearHint = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadClearHint == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only the views below
      // rootView.
      ScrollView scrollView = (ScrollView) rootView;

      // Arguments must follow the constructor's parameter order. Seven are TextViews, so a swap
      // still compiles but binds the wrong label.
      return new JoinMemberInfoNewUploadBinding((ScrollView) rootView, btnBack, btnFront,
          btnOnlineSignature, ivBack, ivFront, ivSignImage, textElectronicSignatureHint, tvBack,
          tvFront, txtHint, txtHint2, txtHint3, txtUploadClearHint, scrollView);
    }
    // Reached only after a break; it converts id to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
