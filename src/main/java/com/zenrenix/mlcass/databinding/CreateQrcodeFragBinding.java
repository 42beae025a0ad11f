/*
 * Holds typed references to the views of the create_qrcode_frag layout: two buttons, a text input,
 * an image view, a result text and a shadow view under a LinearLayout root. inflate builds the
 * layout and hands its root to bind. bind looks up each child by id and fails with an exception
 * naming the first id it cannot find. The constructor only stores what bind found.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class CreateQrcodeFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SAutoBgButton barCodeButton;

  @NonNull
  public final SAutoBgButton qrCodeButton;

  @NonNull
  public final EditText qrStringInput;

  @NonNull
  public final ImageView qrCodeBitmap;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final View vTopShadow;

  private CreateQrcodeFragBinding(@NonNull LinearLayout rootView,
      @NonNull SAutoBgButton barCodeButton, @NonNull SAutoBgButton qrCodeButton,
      @NonNull EditText qrStringInput, @NonNull ImageView qrCodeBitmap, @NonNull TextView resultText,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.barCodeButton = barCodeButton;
    this.qrCodeButton = qrCodeButton;
    this.qrStringInput = qrStringInput;
    this.qrCodeBitmap = qrCodeBitmap;
    this.resultText = resultText;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQrcodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params suited to it. Attaching
    // is left false because inflating with attach true returns the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.create_qrcode_frag, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQrcodeFragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed. Lookups run in the order written, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.buttonBarCode;
      // findChildViewById searches the root's descendants, not the root itself.
      SAutoBgButton barCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (barCodeButton == null) {
        break missingId;
      }

      id = R.id.buttonQRCode;
      SAutoBgButton qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.et_qr_string;
      EditText qrStringInput = ViewBindings.findChildViewById(rootView, id);
      if (qrStringInput == null) {
        break missingId;
      }

      id = R.id.qrcode_bitmap;
      ImageView qrCodeBitmap = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBitmap == null) {
        break missingId;
      }

      id = R.id.result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, and only after all
      // six lookups have succeeded.
      return new CreateQrcodeFragBinding((LinearLayout) rootView, barCodeButton, qrCodeButton,
          qrStringInput, qrCodeBitmap, resultText, vTopShadow);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
