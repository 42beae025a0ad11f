/*
 * Binds the check_out_frag layout in the same way as the confirm binding. inflate builds the tree
 * and passes it to bind, which finds eight child views by id and throws on the first one that is
 * absent. Otherwise it builds the binding around the LinearLayout root. Six of its ids also occur
 * in check_out_confirm, but each bind searches only under the root it is given.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;

public final class CheckOutFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to sBtnBack.
   */
  @NonNull
  public final SAutoBgButton backButton;

  @NonNull
  public final TextView checkOut1Text;

  @NonNull
  public final LinearLayout checkOutBarLayout;

  /**
   * Bound to ll_join_save.
   */
  @NonNull
  public final LinearLayout joinSaveLayout;

  @NonNull
  public final SAutoBgButton nextStepButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to lv_shop_cart.
   */
  @NonNull
  public final RecyclerView shopCartList;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are grouped by view type rather than in field order. The call in bind must match
   * this order, because the two SAutoBgButtons or the two TextViews could be swapped without a
   * compile error.
   */
  private CheckOutFragBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkOutBarLayout,
      @NonNull LinearLayout joinSaveLayout, @NonNull RecyclerView shopCartList,
      @NonNull SAutoBgButton backButton, @NonNull SAutoBgButton nextStepButton,
      @NonNull ScrollView scrollView, @NonNull TextView checkOut1Text, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkOutBarLayout = checkOutBarLayout;
    this.joinSaveLayout = joinSaveLayout;
    this.shopCartList = shopCartList;
    this.backButton = backButton;
    this.nextStepButton = nextStepButton;
    this.scrollView = scrollView;
    this.checkOut1Text = checkOut1Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a failed bind can still be reported. When attachToParent is
    // true, the root is added to parent first and then bound.
    View root = inflater.inflate(R.layout.check_out_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutFragBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first missing id ends the block, and later ids are never checked. For example, if
    // ll_join_save and txtTitle are both absent, only ll_join_save is reported.
    missingId: {
      id = R.id.ll_check_out_bar;
      LinearLayout checkOutBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkOutBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_join_save;
      LinearLayout joinSaveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (joinSaveLayout == null) {
        break missingId;
      }

      id = R.id.lv_shop_cart;
      RecyclerView shopCartList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopCartList == null) {
        break missingId;
      }

      id = R.id.sBtnBack;
      SAutoBgButton backButton = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.sBtnNextStep;
      SAutoBgButton nextStepButton = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_check_out_1;
      TextView checkOut1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkOut1Text == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckOutFragBinding((LinearLayout) rootView, checkOutBarLayout, joinSaveLayout,
          shopCartList, backButton, nextStepButton, scrollView, checkOut1Text, titleText);
    }
    // getResourceName converts the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
