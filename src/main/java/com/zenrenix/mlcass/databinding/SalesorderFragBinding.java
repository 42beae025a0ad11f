/*
 * Binds the salesorder_frag layout's LinearLayout root and ten required child views to public
 * final fields. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks the IDs one after another from elv_orders to
 * video_item_image. The first missing ID ends the search with an exception naming it, so a binding
 * with an empty field is never returned.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesorderFragBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type is LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView elvOrders;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlOrderLoading;

  @NonNull
  public final RelativeLayout rlProductDetailTitle;

  @NonNull
  public final TextView txtOrdersEmpty;

  @NonNull
  public final TextView txtProductCategory;

  @NonNull
  public final TextView txtSearchAgain;

  @NonNull
  public final View vTopShadow;

  @NonNull
  public final ProgressBar videoItemImage;

  /**
   * Called only from bind, after all ten lookups have succeeded. Arguments are passed by position,
   * so the three RelativeLayout and three TextView parameters must stay in the order bind uses.
   */
  private SalesorderFragBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView elvOrders,
      @NonNull ImageView ivArrowBack, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlOrderLoading, @NonNull RelativeLayout rlProductDetailTitle,
      @NonNull TextView txtOrdersEmpty, @NonNull TextView txtProductCategory,
      @NonNull TextView txtSearchAgain, @NonNull View vTopShadow,
      @NonNull ProgressBar videoItemImage) {
    this.rootView = rootView;
    this.elvOrders = elvOrders;
    this.ivArrowBack = ivArrowBack;
    this.rlOrder = rlOrder;
    this.rlOrderLoading = rlOrderLoading;
    this.rlProductDetailTitle = rlProductDetailTitle;
    this.txtOrdersEmpty = txtOrdersEmpty;
    this.txtProductCategory = txtProductCategory;
    this.txtSearchAgain = txtSearchAgain;
    this.vTopShadow = vTopShadow;
    this.videoItemImage = videoItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesorderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the new root instead of parent. parent,
    // when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.salesorder_frag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesorderFragBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block past the return, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.elv_orders;
      RecyclerView elvOrders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (elvOrders == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_order_loading;
      RelativeLayout rlOrderLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrderLoading == null) {
        break missingId;
      }

      id = R.id.rl_ProductDetailTitle;
      RelativeLayout rlProductDetailTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_orders_empty;
      TextView txtOrdersEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrdersEmpty == null) {
        break missingId;
      }

      id = R.id.txtProductCategory;
      TextView txtProductCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductCategory == null) {
        break missingId;
      }

      id = R.id.txtSearchAgain;
      TextView txtSearchAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAgain == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      // Taken as a plain View with no cast, so any view type carrying this ID is accepted. The
      // cast lookups above throw ClassCastException when the type does not match.
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.video_item_image;
      ProgressBar videoItemImage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails with
      // ClassCastException after every child has been found.
      return new SalesorderFragBinding((LinearLayout) rootView, elvOrders, ivArrowBack, rlOrder,
          rlOrderLoading, rlProductDetailTitle, txtOrdersEmpty, txtProductCategory, txtSearchAgain,
          vTopShadow, videoItemImage);
    }
    // Builds the message from the ID that failed. For example, if txtSearchAgain is missing, the
    // lookups up to txtProductCategory pass, id is R.id.txtSearchAgain, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
