/*
 * Binds the bottom tab bar that DefaultABinding includes under the id bottomView: home,
 * favourites, cart and message tabs, a message icon and label, and the cart and message count
 * texts. There is no inflate here; DefaultABinding.bind passes this method the included root. bind
 * looks up each child in order and throws, naming the first missing id.
 */
package com.zenrenix.mlcass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class DefaultABottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomTabCart;

  @NonNull
  public final LinearLayout bottomTabFav;

  @NonNull
  public final LinearLayout bottomTabHome;

  @NonNull
  public final RelativeLayout bottomTabMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Same object as the root LinearLayout. bind casts the root and passes it as rootLayout.
   */
  @NonNull
  public final LinearLayout bottomTabLayout;

  /**
   * Found under the id txtCartNum.
   */
  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMsgNum;

  /**
   * Argument order matters: rootLayout sits between llMessage and txtCartNum, matching the call in
   * bind. txtCartNum is stored as cartBadge.
   */
  private DefaultABottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomTabCart, @NonNull LinearLayout bottomTabFav,
      @NonNull LinearLayout bottomTabHome, @NonNull RelativeLayout bottomTabMessage,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtCartNum, @NonNull TextView txtMessage,
      @NonNull TextView txtMsgNum) {
    this.rootView = rootView;
    this.bottomTabCart = bottomTabCart;
    this.bottomTabFav = bottomTabFav;
    this.bottomTabHome = bottomTabHome;
    this.bottomTabMessage = bottomTabMessage;
    this.ivMessage = ivMessage;
    this.llMessage = llMessage;
    this.bottomTabLayout = rootLayout;
    this.cartBadge = txtCartNum;
    this.txtMessage = txtMessage;
    this.txtMsgNum = txtMsgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultABottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming it, skipping construction and reaching the throw.
    missingId: {
      id = R.id.bottomTabCart;
      RelativeLayout bottomTabCart = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabCart == null) {
        break missingId;
      }

      id = R.id.bottomTabFav;
      LinearLayout bottomTabFav = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabFav == null) {
        break missingId;
      }

      id = R.id.bottomTabHome;
      LinearLayout bottomTabHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabHome == null) {
        break missingId;
      }

      id = R.id.bottomTabMessage;
      RelativeLayout bottomTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMessage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // Taken by cast, since findChildViewById does not match the root itself. A root that is not
      // a LinearLayout fails here with ClassCastException after the first six lookups succeed.
      final LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtCartNum;
      TextView txtCartNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCartNum == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMsgNum;
      TextView txtMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgNum == null) {
        break missingId;
      }

      return new DefaultABottomBinding((LinearLayout) rootView, bottomTabCart, bottomTabFav,
          bottomTabHome, bottomTabMessage, ivMessage, llMessage, rootLayout, txtCartNum, txtMessage,
          txtMsgNum);
    }
    // When bind is called from DefaultABinding.bind, this exception passes out of that method too,
    // naming the id inside the bottom layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
