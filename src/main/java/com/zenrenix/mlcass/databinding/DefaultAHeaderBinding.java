/*
 * Binds the header bar that DefaultABinding includes under topView: a login text, a home image, a
 * shopping-cart container, three SAutoBgImageView buttons and two guidelines. There is no inflate;
 * DefaultABinding.bind passes the included root here. Each child is looked up in order, and the
 * first missing id ends in an exception that passes out to that caller. The root is also exposed
 * as headerLayout.
 */
package com.zenrenix.mlcass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgImageView;

public final class DefaultAHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerLogin;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final SAutoBgImageView sBtnMenu;

  @NonNull
  public final SAutoBgImageView sBtnRightMenu;

  @NonNull
  public final SAutoBgImageView sBtnSearchProduct;

  /**
   * Guideline views are looked up like any other child, so bind fails if either guideline id is
   * absent.
   */
  @NonNull
  public final Guideline t1;

  @NonNull
  public final Guideline t2;

  /**
   * headerBar is the third argument and is stored as headerLayout. bind must pass arguments in
   * this order.
   */
  private DefaultAHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerLogin, @NonNull ImageView ivHome,
      @NonNull ConstraintLayout headerBar, @NonNull RelativeLayout rlShoppingCart,
      @NonNull SAutoBgImageView sBtnMenu, @NonNull SAutoBgImageView sBtnRightMenu,
      @NonNull SAutoBgImageView sBtnSearchProduct, @NonNull Guideline t1, @NonNull Guideline t2) {
    this.rootView = rootView;
    this.headerLayout = headerBar;
    this.headerLogin = headerLogin;
    this.ivHome = ivHome;
    this.rlShoppingCart = rlShoppingCart;
    this.sBtnMenu = sBtnMenu;
    this.sBtnRightMenu = sBtnRightMenu;
    this.sBtnSearchProduct = sBtnSearchProduct;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerLogin;
      TextView headerLogin = ViewBindings.findChildViewById(rootView, id);
      if (headerLogin == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // Taken by cast, since findChildViewById only searches descendants. A root that is not a
      // ConstraintLayout throws ClassCastException here, after headerLogin and ivHome were found.
      final ConstraintLayout headerBar = (ConstraintLayout) rootView;

      id = R.id.rlShoppingCart;
      RelativeLayout rlShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingCart == null) {
        break missingId;
      }

      id = R.id.sBtnMenu;
      SAutoBgImageView sBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (sBtnMenu == null) {
        break missingId;
      }

      id = R.id.sBtnRightMenu;
      SAutoBgImageView sBtnRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (sBtnRightMenu == null) {
        break missingId;
      }

      id = R.id.sBtnSearchProduct;
      SAutoBgImageView sBtnSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (sBtnSearchProduct == null) {
        break missingId;
      }

      id = R.id.t1;
      Guideline t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      Guideline t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      return new DefaultAHeaderBinding((ConstraintLayout) rootView, headerLogin, ivHome, headerBar,
          rlShoppingCart, sBtnMenu, sBtnRightMenu, sBtnSearchProduct, t1, t2);
    }
    // id holds the lookup that failed, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
