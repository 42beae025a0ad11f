/*
 * Gives typed access to the views of the sign_dialog layout. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each required child by id, casts it and hands the
 * set to the private constructor, so a built binding always holds every view. If a child is
 * absent, construction stops with an exception that names its id.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.SignatureView;

public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SAutoBgButton btnBack;

  @NonNull
  public final SAutoBgButton btnClear;

  @NonNull
  public final SAutoBgButton btnFinishSign;

  @NonNull
  public final SAutoBgButton btnNext;

  @NonNull
  public final SAutoBgButton btnZoom;

  /**
   * Same object as the root that getRoot returns. bind fills it by casting rootView rather than by
   * searching for a child, so this field can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final TextView textView3;

  /**
   * Two arguments land in fields with other names: btnFinish goes to btnFinishSign and
   * signatureView goes to signature.
   */
  private SignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SAutoBgButton btnBack,
      @NonNull SAutoBgButton btnClear, @NonNull SAutoBgButton btnFinish,
      @NonNull SAutoBgButton btnNext, @NonNull SAutoBgButton btnZoom,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgClose,
      @NonNull SignatureView signatureView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnFinishSign = btnFinish;
    this.btnNext = btnNext;
    this.btnZoom = btnZoom;
    this.constraintLayout2 = constraintLayout2;
    this.imgClose = imgClose;
    this.signature = signatureView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, which bind needs, rather than the
    // parent. Any given parent still supplies the layout params, and attaching is done by hand
    // below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnBackSign;
      SAutoBgButton btnBack = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearSign;
      SAutoBgButton btnClear = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnFinishSign;
      SAutoBgButton btnFinish = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNextSign;
      SAutoBgButton btnNext = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnZoom;
      SAutoBgButton btnZoom = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = (SignatureView) ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a
      // ConstraintLayout.
      return new SignDialogBinding((ConstraintLayout) rootView, btnBack, btnClear, btnFinish,
          btnNext, btnZoom, constraintLayout2, imgClose, signatureView, textView3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, e.g. one ending in id/btnClearSign when the clear button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
