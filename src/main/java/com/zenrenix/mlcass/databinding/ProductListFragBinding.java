/*
 * Binds the product_list_frag layout, whose root is a RelativeLayout, to a binding with one
 * GridView and two LinearLayout children. inflate builds the tree and hands it to bind. bind looks
 * up each child by id in order and, instead of returning a partial binding, throws with the name
 * of the first id that is absent.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class ProductListFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView productGrid;

  @NonNull
  public final LinearLayout noProductListLayout;

  @NonNull
  public final LinearLayout productListLayout;

  /**
   * Fields do not follow their ids: productGrid comes from gv_product, noProductListLayout from
   * ll_NoProductList, and productListLayout from ll_ProductList.
   */
  private ProductListFragBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvProduct,
      @NonNull LinearLayout llNoProductList, @NonNull LinearLayout llProductList) {
    this.rootView = rootView;
    this.productGrid = gvProduct;
    this.noProductListLayout = llNoProductList;
    this.productListLayout = llProductList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_frag, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, since this add dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_product;
      GridView gvProduct = ViewBindings.findChildViewById(rootView, id);
      if (gvProduct == null) {
        break missingId;
      }

      id = R.id.ll_NoProductList;
      LinearLayout llNoProductList = ViewBindings.findChildViewById(rootView, id);
      if (llNoProductList == null) {
        break missingId;
      }

      id = R.id.ll_ProductList;
      LinearLayout llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all three children were found.
      return new ProductListFragBinding((RelativeLayout) rootView, gvProduct, llNoProductList,
          llProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
