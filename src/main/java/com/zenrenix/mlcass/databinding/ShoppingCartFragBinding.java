/*
 * Binds the shopping_cart_frag layout's LinearLayout root and eight required child views to public
 * final fields. The child IDs are the same ones RightMenuBinding looks up, except rightTitle and
 * sBtnCloseCart, but here each field takes its name from its ID. inflate builds the view tree and
 * passes the root to bind. bind checks the IDs in order and throws at the first missing one, so a
 * returned binding has every field set.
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

public final class ShoppingCartFragBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts it to LinearLayout when constructing the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvShopCart;

  @NonNull
  public final ChildClickableRelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlShopCart;

  @NonNull
  public final SAutoBgButton sBtnBack;

  @NonNull
  public final SAutoBgButton sBtnCheck;

  @NonNull
  public final TextView txtShopCartEmpty;

  @NonNull
  public final View vTopShadow22;

  @NonNull
  public final ProgressBar videoItemImage;

  /**
   * Only bind calls this, after all eight lookups succeed. The two SAutoBgButton parameters are
   * matched by position, so swapping them would swap sBtnBack and sBtnCheck.
   */
  private ShoppingCartFragBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvShopCart,
      @NonNull ChildClickableRelativeLayout rlRight, @NonNull RelativeLayout rlShopCart,
      @NonNull SAutoBgButton sBtnBack, @NonNull SAutoBgButton sBtnCheck,
      @NonNull TextView txtShopCartEmpty, @NonNull View vTopShadow22,
      @NonNull ProgressBar videoItemImage) {
    this.rootView = rootView;
    this.lvShopCart = lvShopCart;
    this.rlRight = rlRight;
    this.rlShopCart = rlShopCart;
    this.sBtnBack = sBtnBack;
    this.sBtnCheck = sBtnCheck;
    this.txtShopCartEmpty = txtShopCartEmpty;
    this.vTopShadow22 = vTopShadow22;
    this.videoItemImage = videoItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, so that it returns the layout root rather than parent. parent,
    // if non-null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.shopping_cart_frag, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartFragBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the return, with id holding the missing
    // ID.
    missingId: {
      id = R.id.lv_shop_cart;
      RecyclerView lvShopCart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvShopCart == null) {
        break missingId;
      }

      id = R.id.rl_right;
      // A view with the rl_right ID that is not a ChildClickableRelativeLayout fails this cast
      // with ClassCastException rather than reaching the break.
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

      // The root is cast to LinearLayout only here, after all eight children are found.
      return new ShoppingCartFragBinding((LinearLayout) rootView, lvShopCart, rlRight, rlShopCart,
          sBtnBack, sBtnCheck, txtShopCartEmpty, vTopShadow22, videoItemImage);
    }
    // For example, a missing vTopShadow22 lets the six earlier lookups pass and yields a message
    // naming that ID in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
