/*
 * Binds the search_qrcode_frag layout, whose root is a RelativeLayout, to seventeen typed child
 * fields. These are one Button, two FrameLayouts, four ImageViews, seven LinearLayouts, two
 * TextViews and one plain View. inflate builds the view tree and delegates to bind. bind looks up
 * each ID in field order and throws at the first absent one, naming it. A binding object therefore
 * only exists with every field non-null.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchQrcodeFragBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root to RelativeLayout when it
   * constructs the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the ScanButton ID, whose capitalisation differs from this field's name.
   */
  @NonNull
  public final Button scanButton;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final FrameLayout cameraPreview2;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llFocus2;

  @NonNull
  public final LinearLayout llFocus20;

  @NonNull
  public final LinearLayout llFocus3;

  @NonNull
  public final LinearLayout llFocus50;

  @NonNull
  public final LinearLayout llFocusE;

  @NonNull
  public final LinearLayout llFocusF;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final View vTopShadow;

  /**
   * Takes eighteen arguments that bind passes by position. Parameters of the same type, such as
   * the seven LinearLayouts from llFocus to llFocusF, are not checked against each other, so
   * reordering them would silently swap fields.
   */
  private SearchQrcodeFragBinding(@NonNull RelativeLayout rootView, @NonNull Button scanButton,
      @NonNull FrameLayout cameraPreview, @NonNull FrameLayout cameraPreview2,
      @NonNull ImageView ivBlur, @NonNull ImageView ivFocus, @NonNull ImageView ivPreview,
      @NonNull ImageView ivScan, @NonNull LinearLayout llFocus, @NonNull LinearLayout llFocus2,
      @NonNull LinearLayout llFocus20, @NonNull LinearLayout llFocus3,
      @NonNull LinearLayout llFocus50, @NonNull LinearLayout llFocusE,
      @NonNull LinearLayout llFocusF, @NonNull TextView scanText, @NonNull TextView txtHint,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.cameraPreview = cameraPreview;
    this.cameraPreview2 = cameraPreview2;
    this.ivBlur = ivBlur;
    this.ivFocus = ivFocus;
    this.ivPreview = ivPreview;
    this.ivScan = ivScan;
    this.llFocus = llFocus;
    this.llFocus2 = llFocus2;
    this.llFocus20 = llFocus20;
    this.llFocus3 = llFocus3;
    this.llFocus50 = llFocus50;
    this.llFocusE = llFocusE;
    this.llFocusF = llFocusF;
    this.scanText = scanText;
    this.txtHint = txtHint;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQrcodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not parent. bind must
    // receive that root to find the children.
    View root = inflater.inflate(R.layout.search_qrcode_frag, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQrcodeFragBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips the return and falls through to the exception, with id
    // holding the ID that failed.
    missingId: {
      id = R.id.ScanButton;
      // A null result means the ID was not found under rootView. A view with the ID but a
      // different type throws ClassCastException at this cast instead of reaching the break.
      Button scanButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      FrameLayout cameraPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreview2;
      FrameLayout cameraPreview2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview2 == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_focus2;
      LinearLayout llFocus2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocus2 == null) {
        break missingId;
      }

      id = R.id.ll_focus20;
      LinearLayout llFocus20 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocus20 == null) {
        break missingId;
      }

      id = R.id.ll_focus3;
      LinearLayout llFocus3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocus3 == null) {
        break missingId;
      }

      id = R.id.ll_focus50;
      LinearLayout llFocus50 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocus50 == null) {
        break missingId;
      }

      id = R.id.ll_focus_e;
      LinearLayout llFocusE = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocusE == null) {
        break missingId;
      }

      id = R.id.ll_focus_f;
      LinearLayout llFocusF = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFocusF == null) {
        break missingId;
      }

      id = R.id.scanText;
      TextView scanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      // No cast, so any view type with the vTopShadow ID is accepted.
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seventeen lookups. A root of any
      // other type therefore fails with ClassCastException at this line.
      return new SearchQrcodeFragBinding((RelativeLayout) rootView, scanButton, cameraPreview,
          cameraPreview2, ivBlur, ivFocus, ivPreview, ivScan, llFocus, llFocus2, llFocus20,
          llFocus3, llFocus50, llFocusE, llFocusF, scanText, txtHint, vTopShadow);
    }
    // For example, if ll_focus50 is the first missing ID, the twelve lookups before it pass, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
