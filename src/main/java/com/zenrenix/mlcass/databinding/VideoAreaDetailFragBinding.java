/*
 * Gives typed access to the eleven child views of the video_area_detail_frag layout, with the root
 * held as a LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up
 * each child by id, casts it and passes the full set to the private constructor, so a built
 * binding always holds every view. A missing child stops construction with an exception that names
 * its id. The binding only collects views. It sets no listeners, content or scroll state on them.
 */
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

public final class VideoAreaDetailFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ivArrowBack, one of several fields named differently from their ids.
   */
  @NonNull
  public final ImageView arrowBackImage;

  @NonNull
  public final LinearLayout llButtonBar;

  /**
   * Cast to RelativeLayout, unlike the other ll_ ids here, which are cast to LinearLayout. The XML
   * view must be of that type, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llProductDetailTitle;

  /**
   * Filled from R.id.ll_scroll. It is a separate lookup from scrollView, which comes from
   * R.id.scroll.
   */
  @NonNull
  public final LinearLayout scrollContentLayout;

  /**
   * nextButton and previousButton come from sBtnNext and sBtnPrevious.
   */
  @NonNull
  public final SAutoBgButton nextButton;

  @NonNull
  public final SAutoBgButton previousButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * captionText and newsListText come from txtCaption and txtNewsList.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView newsListText;

  /**
   * Stored without a cast, so any view type with this id is accepted.
   */
  @NonNull
  public final View vTopShadow;

  /**
   * Filled from R.id.ytWebView. The binding only looks it up and configures nothing on it.
   */
  @NonNull
  public final WebView webView;

  private VideoAreaDetailFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowBackImage, @NonNull LinearLayout llButtonBar,
      @NonNull RelativeLayout llProductDetailTitle, @NonNull LinearLayout scrollContentLayout,
      @NonNull SAutoBgButton nextButton, @NonNull SAutoBgButton previousButton,
      @NonNull ScrollView scrollView, @NonNull TextView captionText, @NonNull TextView newsListText,
      @NonNull View vTopShadow, @NonNull WebView webView) {
    this.rootView = rootView;
    this.arrowBackImage = arrowBackImage;
    this.llButtonBar = llButtonBar;
    this.llProductDetailTitle = llProductDetailTitle;
    this.scrollContentLayout = scrollContentLayout;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.scrollView = scrollView;
    this.captionText = captionText;
    this.newsListText = newsListText;
    this.vTopShadow = vTopShadow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAreaDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, which bind needs, while a given
    // parent still supplies layout params. Attaching is done by hand below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_area_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAreaDetailFragBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivArrowBack;
      ImageView arrowBackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImage == null) {
        break missingId;
      }

      id = R.id.ll_ButtonBar;
      LinearLayout llButtonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonBar == null) {
        break missingId;
      }

      id = R.id.ll_ProductDetailTitle;
      RelativeLayout llProductDetailTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout scrollContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContentLayout == null) {
        break missingId;
      }

      id = R.id.sBtnNext;
      SAutoBgButton nextButton = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sBtnPrevious;
      SAutoBgButton previousButton = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.txtNewsList;
      TextView newsListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsListText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.ytWebView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root cast still throws if the layout root is not a
      // LinearLayout.
      return new VideoAreaDetailFragBinding((LinearLayout) rootView, arrowBackImage, llButtonBar,
          llProductDetailTitle, scrollContentLayout, nextButton, previousButton, scrollView, captionText, newsListText,
          vTopShadow, webView);
    }
    // Only the first failure in lookup order is reported. For example, if both sBtnNext and
    // ytWebView are absent, the break happens at sBtnNext, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
