/*
 * Holds typed references to the views of the product_quick_order_frag layout so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and then does one of two things: it passes all of them to the private
 * constructor, or it throws naming the first one not found. Once built, every field is final and
 * refers to a view inside the tree that getRoot returns. Callers that already have an inflated
 * view can call bind directly; inflate only adds the inflation step in front of it.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.ChildClickableRelativeLayout;
import tool.common.jtool.SAutoBgButton;

/**
 * Instances exist only through inflate or bind, because the constructor is private, and each one
 * covers a single inflated tree.
 */
public final class ProductQuickOrderFragBinding implements ViewBinding {
  @NonNull
  private final ChildClickableRelativeLayout root;

  @NonNull
  public final RecyclerView lvProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Refers to the same object as root, because bind fills it by casting rootView itself rather
   * than by an id lookup.
   */
  @NonNull
  public final ChildClickableRelativeLayout rootContainer;

  @NonNull
  public final SAutoBgButton sBtnAdd;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View topShadow;

  @NonNull
  public final ProgressBar videoItemImage;

  private ProductQuickOrderFragBinding(@NonNull ChildClickableRelativeLayout root,
      @NonNull RecyclerView lvProducts, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout rlLoading, @NonNull ChildClickableRelativeLayout rootContainer,
      @NonNull SAutoBgButton sBtnAdd, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull View topShadow, @NonNull ProgressBar videoItemImage) {
    this.root = root;
    this.lvProducts = lvProducts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rlLoading = rlLoading;
    this.rootContainer = rootContainer;
    this.sBtnAdd = sBtnAdd;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.topShadow = topShadow;
    this.videoItemImage = videoItemImage;
  }

  @Override
  @NonNull
  public ChildClickableRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductQuickOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes resolve against it, but attach is false
    // so the call returns the inflated root instead of the parent. Attaching is done by the next
    // lines instead, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_quick_order_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuickOrderFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_products;
      RecyclerView lvProducts = ViewBindings.findChildViewById(rootView, id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // Taken from rootView by a cast, not by a lookup, so there is no null check. A root of
      // another type fails here with ClassCastException before the remaining lookups run.
      ChildClickableRelativeLayout rootContainer = (ChildClickableRelativeLayout) rootView;

      id = R.id.sBtnAdd;
      SAutoBgButton sBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (sBtnAdd == null) {
        break missingId;
      }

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

      id = R.id.t3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.video_item_image;
      ProgressBar videoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so rootView appears twice in the
      // result, once as root and once as rootContainer.
      return new ProductQuickOrderFragBinding((ChildClickableRelativeLayout) rootView, lvProducts,
          swipeRefreshLayout, rlLoading, rootContainer, sBtnAdd, guideline1, guideline2, guideline3,
          topShadow, videoItemImage);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:id/entry
    // form, ending in rl_loading when the third lookup fails. The message then names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
