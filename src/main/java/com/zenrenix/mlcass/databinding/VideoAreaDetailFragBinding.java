package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;

/**
 * Binding for R.layout.video_area_detail_frag. llProductDetailTitle is a RelativeLayout despite
 * its prefix, because bind casts by the declared field type, not by the name.
 */
public final class VideoAreaDetailFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final LinearLayout llButtonBar;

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
  public final TextView txtCaption;

  @NonNull
  public final TextView txtNewsList;

  @NonNull
  public final View vTopShadow;

  @NonNull
  public final WebView ytWebView;

  private VideoAreaDetailFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowBack, @NonNull LinearLayout llButtonBar,
      @NonNull RelativeLayout llProductDetailTitle, @NonNull LinearLayout llScroll,
      @NonNull SAutoBgButton sBtnNext, @NonNull SAutoBgButton sBtnPrevious,
      @NonNull ScrollView scroll, @NonNull TextView txtCaption, @NonNull TextView txtNewsList,
      @NonNull View vTopShadow, @NonNull WebView ytWebView) {
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.llButtonBar = llButtonBar;
    this.llProductDetailTitle = llProductDetailTitle;
    this.llScroll = llScroll;
    this.sBtnNext = sBtnNext;
    this.sBtnPrevious = sBtnPrevious;
    this.scroll = scroll;
    this.txtCaption = txtCaption;
    this.txtNewsList = txtNewsList;
    this.vTopShadow = vTopShadow;
    this.ytWebView = ytWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAreaDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflater.inflate, so bind always sees the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.video_area_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAreaDetailFragBinding bind(@NonNull View rootView) {
    int id;
    // Eleven required lookups are checked in the order below. The first null ends the block with
    // id set to that view's id.
    missingId: {
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ll_ButtonBar;
      LinearLayout llButtonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonBar == null) {
        break missingId;
      }

      id = R.id.ll_ProductDetailTitle;
      // ll_ProductDetailTitle must be a RelativeLayout. A LinearLayout there throws
      // ClassCastException on this cast.
      RelativeLayout llProductDetailTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.sBtnNext;
      SAutoBgButton sBtnNext = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (sBtnNext == null) {
        break missingId;
      }

      id = R.id.sBtnPrevious;
      SAutoBgButton sBtnPrevious = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (sBtnPrevious == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      TextView txtCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtNewsList;
      TextView txtNewsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewsList == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.ytWebView;
      WebView ytWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (ytWebView == null) {
        break missingId;
      }

      // rootView is cast only here, after all eleven children were found.
      return new VideoAreaDetailFragBinding((LinearLayout) rootView, ivArrowBack, llButtonBar,
          llProductDetailTitle, llScroll, sBtnNext, sBtnPrevious, scroll, txtCaption, txtNewsList,
          vTopShadow, ytWebView);
    }
    // For example, if ytWebView is absent, every earlier lookup passes and the message ends with
    // the resource name of R.id.ytWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
