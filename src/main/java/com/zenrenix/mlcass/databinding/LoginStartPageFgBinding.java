/*
 * Binds the login_start_page_fg layout, a ConstraintLayout root, to typed fields for two
 * ImageViews, two Guidelines, two TextViews and a WebViewSetting. Callers use either the
 * one-argument inflate, which creates a detached tree, or the three-argument form. Either way bind
 * resolves seven ids and throws, naming the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.WebViewSetting;

public final class LoginStartPageFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final WebViewSetting webView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView versionNameText;

  private LoginStartPageFgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView logoImage, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView textView, @NonNull TextView versionNameText,
      @NonNull WebViewSetting webView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textView = textView;
    this.versionNameText = versionNameText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent with no attach, so the root gets no parent-derived layout
   * parameters and the caller must add it somewhere itself.
   */
  @NonNull
  public static LoginStartPageFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginStartPageFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attaching is requested,
    // addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.login_start_page_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginStartPageFgBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Guidelines t1 and t2 are checked like visible views, so both must exist under the root for
      // bind to succeed.
      id = R.id.t1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.t2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_verName;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // The id wv is shared with location_map_frag; the search is limited to this root.
      id = R.id.wv;
      WebViewSetting webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all seven lookups have succeeded.
      return new LoginStartPageFgBinding((ConstraintLayout) rootView, closeImage, logoImage,
          guideline1, guideline2, textView, versionNameText, webView);
    }
    // id holds the last id tried, for example R.id.txt_verName when that view is missing, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
