/*
 * Binds the views of the right_menu layout to typed final fields, so callers reach them without
 * repeated ID lookups. A caller either calls inflate, which builds the view tree and hands its
 * root to bind, or passes a root inflated elsewhere straight to bind. bind checks ten child IDs in
 * a fixed order and throws at the first one that is absent, naming it. A binding is therefore only
 * returned when every field holds a view, and rootLayout and getRoot refer to the same
 * LinearLayout.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import tool.common.jtool.ChildClickableRelativeLayout;
import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.SAutoBgImageView;

public final class RightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the lv_shop_cart ID. The constructor maps several layout IDs onto fields with
   * other names: rl_right to cartContainer, rl_shop_cart to loadingView and txt_shop_cart_empty to
   * emptyView.
   */
  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * Not a child lookup. bind fills this with the root itself cast to LinearLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ChildClickableRelativeLayout cartContainer;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final SAutoBgButton sBtnBack;

  @NonNull
  public final SAutoBgButton sBtnCheck;

  @NonNull
  public final SAutoBgImageView sBtnCloseCart;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View vTopShadow22;

  @NonNull
  public final ProgressBar videoItemImage;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no argument is null.
   */
  private RightMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvShopCart,
      @NonNull LinearLayout rootLayout, @NonNull TextView rightTitle,
      @NonNull ChildClickableRelativeLayout rlRight, @NonNull RelativeLayout rlShopCart,
      @NonNull SAutoBgButton sBtnBack, @NonNull SAutoBgButton sBtnCheck,
      @NonNull SAutoBgImageView sBtnCloseCart, @NonNull TextView txtShopCartEmpty,
      @NonNull View vTopShadow22, @NonNull ProgressBar videoItemImage) {
    this.rootView = rootView;
    this.cartRecyclerView = lvShopCart;
    this.rootLayout = rootLayout;
    this.rightTitle = rightTitle;
    this.cartContainer = rlRight;
    this.loadingView = rlShopCart;
    this.sBtnBack = sBtnBack;
    this.sBtnCheck = sBtnCheck;
    this.sBtnCloseCart = sBtnCloseCart;
    this.emptyView = txtShopCartEmpty;
    this.vTopShadow22 = vTopShadow22;
    this.videoItemImage = videoItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. A non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.right_menu, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the ID that was not found.
    missingId: {
      id = R.id.lv_shop_cart;
      // A null result means no view with this ID exists under rootView. A view that has the ID but
      // another type fails the cast with ClassCastException instead.
      RecyclerView lvShopCart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvShopCart == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception, once lv_shop_cart has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rightTitle;
      TextView rightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_right;
      ChildClickableRelativeLayout rlRight = (ChildClickableRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_shop_cart;
      RelativeLayout rlShopCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShopCart == null) {
        break missingId;
      }

      id = R.id.sBtnBack;
      SAutoBgButton sBtnBack = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (sBtnBack == null) {
        break missingId;
      }

      id = R.id.sBtnCheck;
      SAutoBgButton sBtnCheck = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (sBtnCheck == null) {
        break missingId;
      }

      id = R.id.sBtnCloseCart;
      SAutoBgImageView sBtnCloseCart = (SAutoBgImageView) ViewBindings.findChildViewById(rootView, id);
      if (sBtnCloseCart == null) {
        break missingId;
      }

      id = R.id.txt_shop_cart_empty;
      TextView txtShopCartEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopCartEmpty == null) {
        break missingId;
      }

      id = R.id.vTopShadow22;
      View vTopShadow22 = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow22 == null) {
        break missingId;
      }

      id = R.id.video_item_image;
      ProgressBar videoItemImage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      return new RightMenuBinding((LinearLayout) rootView, lvShopCart, rootLayout, rightTitle,
          rlRight, rlShopCart, sBtnBack, sBtnCheck, sBtnCloseCart, txtShopCartEmpty, vTopShadow22,
          videoItemImage);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full name, so a
    // missing rl_right gives a message ending in a name of the form package:id/rl_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
