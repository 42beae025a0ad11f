/*
 * Collects thirteen child views of the push_msg_detail_frag layout, plus its LinearLayout root,
 * into final typed fields. inflate turns the layout into a view tree and calls bind. bind resolves
 * each id in turn and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id. Fields such as wvPushMsgContent carry their own custom type, so callers reach
 * those views without casting.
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
import tool.common.jtool.WebViewSetting;

public final class PushMsgDetailFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final LinearLayout llButtonBar;

  /**
   * Declared as RelativeLayout, and bind assigns the lookup result to that type. The layout
   * element with id llProductDetailTitle must therefore be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout llProductDetailTitle;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final SAutoBgButton sBtnNext;

  @NonNull
  public final SAutoBgButton sBtnPrevious;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtPostDate;

  /**
   * Bound from the id txtURL, which differs from this field name in letter case.
   */
  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final TextView txtZoomIn;

  @NonNull
  public final TextView txtZoomOut;

  @NonNull
  public final View topShadow;

  @NonNull
  public final WebViewSetting wvPushMsgContent;

  private PushMsgDetailFragBinding(@NonNull LinearLayout root, @NonNull ImageView ivArrowBack,
      @NonNull LinearLayout llButtonBar, @NonNull RelativeLayout llProductDetailTitle,
      @NonNull LinearLayout llScroll, @NonNull SAutoBgButton sBtnNext,
      @NonNull SAutoBgButton sBtnPrevious, @NonNull ScrollView scroll, @NonNull TextView txtPostDate,
      @NonNull TextView txtUrl, @NonNull TextView txtZoomIn, @NonNull TextView txtZoomOut,
      @NonNull View topShadow, @NonNull WebViewSetting wvPushMsgContent) {
    this.root = root;
    this.ivArrowBack = ivArrowBack;
    this.llButtonBar = llButtonBar;
    this.llProductDetailTitle = llProductDetailTitle;
    this.llScroll = llScroll;
    this.sBtnNext = sBtnNext;
    this.sBtnPrevious = sBtnPrevious;
    this.scroll = scroll;
    this.txtPostDate = txtPostDate;
    this.txtUrl = txtUrl;
    this.txtZoomIn = txtZoomIn;
    this.txtZoomOut = txtZoomOut;
    this.topShadow = topShadow;
    this.wvPushMsgContent = wvPushMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PushMsgDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root instead of the parent. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.push_msg_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushMsgDetailFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.llButtonBar;
      LinearLayout llButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (llButtonBar == null) {
        break missingId;
      }

      id = R.id.llProductDetailTitle;
      RelativeLayout llProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.sBtnNext;
      SAutoBgButton sBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (sBtnNext == null) {
        break missingId;
      }

      id = R.id.sBtnPrevious;
      SAutoBgButton sBtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (sBtnPrevious == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txtPostDate;
      TextView txtPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDate == null) {
        break missingId;
      }

      // If the layout element's type does not match the variable's type, for example a plain View
      // where TextView is expected, the failure is a ClassCastException at this assignment, not
      // the missing-view exception below.
      id = R.id.txtURL;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.txtZoomIn;
      TextView txtZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomIn == null) {
        break missingId;
      }

      id = R.id.txtZoomOut;
      TextView txtZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomOut == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // Last of the thirteen lookups; if only this view is absent, the twelve earlier views were
      // found but the method still throws and returns no binding.
      id = R.id.wvPushMsgContent;
      WebViewSetting wvPushMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (wvPushMsgContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout for root, while every other field comes from the child
      // lookups above.
      return new PushMsgDetailFragBinding((LinearLayout) rootView, ivArrowBack, llButtonBar,
          llProductDetailTitle, llScroll, sBtnNext, sBtnPrevious, scroll, txtPostDate, txtUrl,
          txtZoomIn, txtZoomOut, topShadow, wvPushMsgContent);
    }
    // Maps the leftover id to its full resource name, ending in wvPushMsgContent when only the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
