/*
 * Binds the product_search_result_frag layout, a LinearLayout root holding a GridView and a
 * separate View, to typed fields. inflate builds the tree and bind checks the two ids in turn,
 * throwing with the name of the first one missing.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class ProductSearchResultFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final GridView gvProduct;

  @NonNull
  public final View topShadow;

  private ProductSearchResultFragBinding(@NonNull LinearLayout root, @NonNull GridView gvProduct,
      @NonNull View topShadow) {
    this.root = root;
    this.gvProduct = gvProduct;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductSearchResultFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and adding it to the parent
    // afterwards keeps that return value. That addView call requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_search_result_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchResultFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_product;
      GridView gvProduct = ViewBindings.findChildViewById(rootView, id);
      if (gvProduct == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new ProductSearchResultFragBinding((LinearLayout) rootView, gvProduct, topShadow);
    }
    // If gv_product is absent the vTopShadow lookup never runs, so the message names gv_product
    // even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
