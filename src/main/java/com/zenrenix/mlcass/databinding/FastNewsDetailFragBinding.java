/*
 * Binds the fast_news_detail_frag layout, a LinearLayout root with twenty required child views
 * that include a PDFView, a WebViewSetting view, two SAutoBgButton views and several layouts and
 * TextViews. inflate creates the tree and passes its root to bind, which finds each child by ID in
 * a fixed order and constructs the binding only when all twenty are present. A missing ID makes
 * bind throw a NullPointerException naming it, so a binding either carries every view or is never
 * created.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.WebViewSetting;

public final class FastNewsDetailFragBinding implements ViewBinding {
  /**
   * Private and typed as the LinearLayout root, returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llButtonBar;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Typed as RelativeLayout, so the view under ll_ProductDetailTitle has to be a RelativeLayout; a
   * LinearLayout there would fail the cast in bind.
   */
  @NonNull
  public final RelativeLayout llProductDetailTitle;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final PDFView pdfView;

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
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtZoomIn;

  @NonNull
  public final TextView txtZoomOut;

  @NonNull
  public final View vTopShadow;

  /**
   * WebViewSetting is found through findChildViewById, whose result type is bounded by View, so it
   * is a View subclass bound by the wv_news ID.
   */
  @NonNull
  public final WebViewSetting wvNews;

  /**
   * Only bind calls this, after confirming every one of the twenty-one arguments is non-null.
   */
  private FastNewsDetailFragBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull LinearLayout llButtonBar, @NonNull LinearLayout llForm,
      @NonNull RelativeLayout llProductDetailTitle, @NonNull LinearLayout llScroll,
      @NonNull LinearLayout llWeb, @NonNull PDFView pdfView, @NonNull SAutoBgButton sBtnNext,
      @NonNull SAutoBgButton sBtnPrevious, @NonNull ScrollView scroll,
      @NonNull TextView txtCaption, @NonNull TextView txtNewsList, @NonNull TextView txtPostDate,
      @NonNull TextView txtZoomIn, @NonNull TextView txtZoomOut, @NonNull View vTopShadow,
      @NonNull WebViewSetting wvNews) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivArrowBack = ivArrowBack;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.llButtonBar = llButtonBar;
    this.llForm = llForm;
    this.llProductDetailTitle = llProductDetailTitle;
    this.llScroll = llScroll;
    this.llWeb = llWeb;
    this.pdfView = pdfView;
    this.sBtnNext = sBtnNext;
    this.sBtnPrevious = sBtnPrevious;
    this.scroll = scroll;
    this.txtCaption = txtCaption;
    this.txtNewsList = txtNewsList;
    this.txtPostDate = txtPostDate;
    this.txtZoomIn = txtZoomIn;
    this.txtZoomOut = txtZoomOut;
    this.vTopShadow = vTopShadow;
    this.wvNews = wvNews;
  }

  /**
   * Returns the LinearLayout itself rather than a plain View, narrowing the interface's return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastNewsDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root's layout attributes are resolved for that parent, but
    // attachment is deferred to addView, and with attachToParent true that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fast_news_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a LinearLayout containing all twenty IDs with the expected view
   * types, not only one produced by inflate.
   */
  @NonNull
  public static FastNewsDetailFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frame;
      // The assignment casts the lookup result to FrameLayout, so a view of another class under
      // frame throws ClassCastException rather than being reported missing.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_ButtonBar;
      LinearLayout llButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (llButtonBar == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_ProductDetailTitle;
      RelativeLayout llProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // pdfView and wvNews are both required, so the layout must carry both views for the binding
      // to exist at all.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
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

      id = R.id.txtCaption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtNewsList;
      TextView txtNewsList = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsList == null) {
        break missingId;
      }

      id = R.id.txtPostDate;
      TextView txtPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDate == null) {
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
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.wv_news;
      WebViewSetting wvNews = ViewBindings.findChildViewById(rootView, id);
      if (wvNews == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after every lookup passed, so a root of the wrong
      // class fails last with ClassCastException.
      return new FastNewsDetailFragBinding((LinearLayout) rootView, frame, ivArrowBack, ivLogo,
          ivShare, llButtonBar, llForm, llProductDetailTitle, llScroll, llWeb, pdfView, sBtnNext,
          sBtnPrevious, scroll, txtCaption, txtNewsList, txtPostDate, txtZoomIn, txtZoomOut,
          vTopShadow, wvNews);
    }
    // Only a break reaches here, so id holds the ID of the failed lookup; if frame and ivArrowBack
    // are found but iv_logo is not, the message gives the resource name of iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
