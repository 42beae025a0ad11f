/*
 * Binds one product_list_frag_item tree, rooted at an SAutoBgLinearLayout, to typed fields for its
 * image, text and layout children. inflate inflates the item using parent only for layout params,
 * adds it if asked, and then delegates to bind. bind looks up each child in a fixed order and
 * casts the root. It either returns a complete binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgLinearLayout;

public final class ProductListFragItemBinding implements ViewBinding {
  @NonNull
  private final SAutoBgLinearLayout rootView;

  @NonNull
  public final ImageView picImage;

  /**
   * Bound from ll_Price with a capital P; in Java this is a different R.id field from the ll_price
   * used by the product detail layout.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPvBv;

  /**
   * The same object as the root: bind casts rootView for it instead of looking it up, so getRoot
   * and productItem return one view.
   */
  @NonNull
  public final SAutoBgLinearLayout productItem;

  /**
   * An ImageView, although its id is txtAddCart; the field name follows the view type, while the
   * lookup uses the id as it stands.
   */
  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final TextView txtBV;

  @NonNull
  public final TextView txtDollarSign;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView txtPV;

  @NonNull
  public final TextView txtPno;

  @NonNull
  public final TextView priceText;

  /**
   * Bound from txtoutOfStock; the field name differs from the id.
   */
  @NonNull
  public final TextView outOfStockText;

  /**
   * Only bind calls this. The arguments are positional and several TextViews sit next to each
   * other, so the order of parameters here must match the call at the end of bind.
   */
  private ProductListFragItemBinding(@NonNull SAutoBgLinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull LinearLayout llPrice, @NonNull LinearLayout llPvBv,
      @NonNull SAutoBgLinearLayout productItem, @NonNull ImageView txtAddCart,
      @NonNull TextView txtBV, @NonNull TextView txtDollarSign, @NonNull TextView txtPName,
      @NonNull TextView txtPV, @NonNull TextView txtPno, @NonNull TextView txtPrice,
      @NonNull TextView txtoutOfStock) {
    this.rootView = rootView;
    this.picImage = ivPic;
    this.llPrice = llPrice;
    this.llPvBv = llPvBv;
    this.productItem = productItem;
    this.addCartIcon = txtAddCart;
    this.txtBV = txtBV;
    this.txtDollarSign = txtDollarSign;
    this.productNameText = txtPName;
    this.txtPV = txtPV;
    this.txtPno = txtPno;
    this.priceText = txtPrice;
    this.outOfStockText = txtoutOfStock;
  }

  @Override
  @NonNull
  public SAutoBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListFragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_frag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListFragItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_Price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_pv_bv;
      LinearLayout llPvBv = ViewBindings.findChildViewById(rootView, id);
      if (llPvBv == null) {
        break missingId;
      }

      // This cast runs between lookups: a root of another type throws ClassCastException after
      // iv_pic, ll_Price and ll_pv_bv were found, before txtAddCart is tried.
      SAutoBgLinearLayout productItem = (SAutoBgLinearLayout) rootView;

      id = R.id.txtAddCart;
      ImageView txtAddCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCart == null) {
        break missingId;
      }

      id = R.id.txtBV;
      TextView txtBV = ViewBindings.findChildViewById(rootView, id);
      if (txtBV == null) {
        break missingId;
      }

      id = R.id.txtDollarSign;
      TextView txtDollarSign = ViewBindings.findChildViewById(rootView, id);
      if (txtDollarSign == null) {
        break missingId;
      }

      id = R.id.txtPName;
      TextView txtPName = ViewBindings.findChildViewById(rootView, id);
      if (txtPName == null) {
        break missingId;
      }

      id = R.id.txtPV;
      TextView txtPV = ViewBindings.findChildViewById(rootView, id);
      if (txtPV == null) {
        break missingId;
      }

      id = R.id.txtPno;
      TextView txtPno = ViewBindings.findChildViewById(rootView, id);
      if (txtPno == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtoutOfStock;
      TextView txtoutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtoutOfStock == null) {
        break missingId;
      }

      return new ProductListFragItemBinding((SAutoBgLinearLayout) rootView, ivPic, llPrice, llPvBv,
          productItem, txtAddCart, txtBV, txtDollarSign, txtPName, txtPV, txtPno, txtPrice,
          txtoutOfStock);
    }
    // id still holds the lookup that failed. For example, if txtDollarSign is absent, txtPName and
    // the later ids are never tried, and the message names txtDollarSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
