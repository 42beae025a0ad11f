package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.CustomWebView;
import tool.common.jtool.SAutoBgButton;

/**
 * Holds typed references to the views of the check_out_confirm layout, all resolved once in bind.
 * Every view is required: bind either fills every field or throws, so no field is null once an
 * instance exists.
 */
public final class CheckOutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressOrderText;

  @NonNull
  public final TextView addressOrderView;

  @NonNull
  public final TextView addressReceiverText;

  @NonNull
  public final TextView addressReceiverView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final SAutoBgButton backStepButton;

  @NonNull
  public final TextView checkOut1Text;

  @NonNull
  public final LinearLayout checkOutBarLayout;

  @NonNull
  public final TextView emailAddressOrderText;

  @NonNull
  public final TextView emailAddressOrderView;

  @NonNull
  public final TextView memberIdOrderText;

  @NonNull
  public final TextView memberIdOrderView;

  @NonNull
  public final TextView memberNameOrderText;

  @NonNull
  public final TextView memberNameOrderView;

  @NonNull
  public final TextView memberNameReceiverText;

  @NonNull
  public final TextView memberNameReceiverView;

  @NonNull
  public final TextView mobileOrderText;

  @NonNull
  public final TextView mobileOrderView;

  @NonNull
  public final TextView mobileReceiverText;

  @NonNull
  public final TextView mobileReceiverView;

  @NonNull
  public final SAutoBgButton nextStepButton;

  @NonNull
  public final TextView orderDataText;

  @NonNull
  public final TextView orgPhoneOrderText;

  @NonNull
  public final TextView orgPhoneOrderView;

  @NonNull
  public final TextView otherRemarkText;

  @NonNull
  public final RecyclerView paymentTypeList;

  @NonNull
  public final TextView phoneOrderText;

  @NonNull
  public final TextView phoneOrderView;

  @NonNull
  public final TextView phoneReceiverText;

  @NonNull
  public final TextView phoneReceiverView;

  @NonNull
  public final TextView receiverDataText;

  @NonNull
  public final LinearLayout receiveInfoLayout;

  @NonNull
  public final TextView regulationText;

  @NonNull
  public final LinearLayout regulationLayout;

  @NonNull
  public final CustomWebView regulationWebView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView shopCartList;

  @NonNull
  public final TextView shoppingMethodText;

  @NonNull
  public final TextView shoppingMethodView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and most are TextView. Swapping two of them in the call from bind
   * still compiles and silently wires a field to the wrong view, so keep the argument list in bind
   * in the same order as this signature.
   */
  private CheckOutConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView addressOrderText,
      @NonNull TextView addressOrderView, @NonNull TextView addressReceiverText,
      @NonNull TextView addressReceiverView, @NonNull CheckBox agreeCheckBox,
      @NonNull SAutoBgButton backStepButton, @NonNull TextView checkOut1Text,
      @NonNull LinearLayout checkOutBarLayout, @NonNull TextView emailAddressOrderText,
      @NonNull TextView emailAddressOrderView, @NonNull TextView memberIdOrderText,
      @NonNull TextView memberIdOrderView, @NonNull TextView memberNameOrderText,
      @NonNull TextView memberNameOrderView, @NonNull TextView memberNameReceiverText,
      @NonNull TextView memberNameReceiverView, @NonNull TextView mobileOrderText,
      @NonNull TextView mobileOrderView, @NonNull TextView mobileReceiverText,
      @NonNull TextView mobileReceiverView, @NonNull SAutoBgButton nextStepButton,
      @NonNull TextView orderDataText, @NonNull TextView orgPhoneOrderText,
      @NonNull TextView orgPhoneOrderView, @NonNull TextView otherRemarkText,
      @NonNull RecyclerView paymentTypeList, @NonNull TextView phoneOrderText,
      @NonNull TextView phoneOrderView, @NonNull TextView phoneReceiverText,
      @NonNull TextView phoneReceiverView, @NonNull TextView receiverDataText,
      @NonNull LinearLayout receiveInfoLayout, @NonNull TextView regulationText,
      @NonNull LinearLayout regulationLayout, @NonNull CustomWebView regulationWebView,
      @NonNull ScrollView scrollView, @NonNull RecyclerView shopCartList,
      @NonNull TextView shoppingMethodText, @NonNull TextView shoppingMethodView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressOrderText = addressOrderText;
    this.addressOrderView = addressOrderView;
    this.addressReceiverText = addressReceiverText;
    this.addressReceiverView = addressReceiverView;
    this.agreeCheckBox = agreeCheckBox;
    this.backStepButton = backStepButton;
    this.checkOut1Text = checkOut1Text;
    this.checkOutBarLayout = checkOutBarLayout;
    this.emailAddressOrderText = emailAddressOrderText;
    this.emailAddressOrderView = emailAddressOrderView;
    this.memberIdOrderText = memberIdOrderText;
    this.memberIdOrderView = memberIdOrderView;
    this.memberNameOrderText = memberNameOrderText;
    this.memberNameOrderView = memberNameOrderView;
    this.memberNameReceiverText = memberNameReceiverText;
    this.memberNameReceiverView = memberNameReceiverView;
    this.mobileOrderText = mobileOrderText;
    this.mobileOrderView = mobileOrderView;
    this.mobileReceiverText = mobileReceiverText;
    this.mobileReceiverView = mobileReceiverView;
    this.nextStepButton = nextStepButton;
    this.orderDataText = orderDataText;
    this.orgPhoneOrderText = orgPhoneOrderText;
    this.orgPhoneOrderView = orgPhoneOrderView;
    this.otherRemarkText = otherRemarkText;
    this.paymentTypeList = paymentTypeList;
    this.phoneOrderText = phoneOrderText;
    this.phoneOrderView = phoneOrderView;
    this.phoneReceiverText = phoneReceiverText;
    this.phoneReceiverView = phoneReceiverView;
    this.receiverDataText = receiverDataText;
    this.receiveInfoLayout = receiveInfoLayout;
    this.regulationText = regulationText;
    this.regulationLayout = regulationLayout;
    this.regulationWebView = regulationWebView;
    this.scrollView = scrollView;
    this.shopCartList = shopCartList;
    this.shoppingMethodText = shoppingMethodText;
    this.shoppingMethodView = shoppingMethodView;
    this.titleText = titleText;
  }

  /**
   * Returns the same view that was handed to bind. For inflate, that is the freshly inflated
   * layout, whether or not it was attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // happens below. Inflating with attach set to true would return the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.check_out_confirm, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutConfirmBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block with id still set to that view's id, so
    // only the first missing view in this order is reported; later lookups are not tried.
    missingId: {
      id = R.id.Address_Order;
      // Each cast assumes the view found under the id has the declared type. A different widget
      // under the same id fails with a ClassCastException instead of the missing-view message.
      TextView addressOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressOrderView == null) {
        break missingId;
      }

      id = R.id.Address_Receiver;
      TextView addressReceiverView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressReceiverView == null) {
        break missingId;
      }

      id = R.id.EmailAddress_Order;
      TextView emailAddressOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailAddressOrderView == null) {
        break missingId;
      }

      id = R.id.MemberID_Order;
      TextView memberIdOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberIdOrderView == null) {
        break missingId;
      }

      id = R.id.MemberName_Order;
      TextView memberNameOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNameOrderView == null) {
        break missingId;
      }

      id = R.id.MemberName_Receiver;
      TextView memberNameReceiverView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNameReceiverView == null) {
        break missingId;
      }

      id = R.id.Mobile_Order;
      TextView mobileOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileOrderView == null) {
        break missingId;
      }

      id = R.id.Mobile_Receiver;
      TextView mobileReceiverView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileReceiverView == null) {
        break missingId;
      }

      id = R.id.OrgPhone_Order;
      TextView orgPhoneOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgPhoneOrderView == null) {
        break missingId;
      }

      id = R.id.Phone_Order;
      TextView phoneOrderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneOrderView == null) {
        break missingId;
      }

      id = R.id.Phone_Receiver;
      TextView phoneReceiverView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneReceiverView == null) {
        break missingId;
      }

      id = R.id.Shopping_Method;
      TextView shoppingMethodView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingMethodView == null) {
        break missingId;
      }

      // From here the lookups return non-text widgets; the same type rule applies to CheckBox,
      // LinearLayout, RecyclerView, SAutoBgButton, ScrollView and CustomWebView.
      id = R.id.cb_agree;
      CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_check_out_bar;
      LinearLayout checkOutBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkOutBarLayout == null) {
        break missingId;
      }

      id = R.id.llReceiveInfo;
      LinearLayout receiveInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiveInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_regulation;
      LinearLayout regulationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regulationLayout == null) {
        break missingId;
      }

      id = R.id.lv_payment_type;
      RecyclerView paymentTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeList == null) {
        break missingId;
      }

      id = R.id.lv_shop_cart;
      RecyclerView shopCartList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopCartList == null) {
        break missingId;
      }

      id = R.id.sBtnBackStep;
      SAutoBgButton backStepButton = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (backStepButton == null) {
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

      id = R.id.txtAddress_Order;
      TextView addressOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressOrderText == null) {
        break missingId;
      }

      id = R.id.txtAddress_Receiver;
      TextView addressReceiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressReceiverText == null) {
        break missingId;
      }

      id = R.id.txt_check_out_1;
      TextView checkOut1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkOut1Text == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress_Order;
      TextView emailAddressOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailAddressOrderText == null) {
        break missingId;
      }

      id = R.id.txtMemberID_Order;
      TextView memberIdOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberIdOrderText == null) {
        break missingId;
      }

      id = R.id.txtMemberName_Order;
      TextView memberNameOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNameOrderText == null) {
        break missingId;
      }

      id = R.id.txtMemberName_Receiver;
      TextView memberNameReceiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNameReceiverText == null) {
        break missingId;
      }

      id = R.id.txtMobile_Order;
      TextView mobileOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileOrderText == null) {
        break missingId;
      }

      id = R.id.txtMobile_Receiver;
      TextView mobileReceiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileReceiverText == null) {
        break missingId;
      }

      id = R.id.txt_Order_data;
      TextView orderDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDataText == null) {
        break missingId;
      }

      id = R.id.txtOrgPhone_Order;
      TextView orgPhoneOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgPhoneOrderText == null) {
        break missingId;
      }

      id = R.id.txt_OtherRemark;
      TextView otherRemarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherRemarkText == null) {
        break missingId;
      }

      id = R.id.txtPhone_Order;
      TextView phoneOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneOrderText == null) {
        break missingId;
      }

      id = R.id.txtPhone_Receiver;
      TextView phoneReceiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneReceiverText == null) {
        break missingId;
      }

      id = R.id.txt_Receiver_data;
      TextView receiverDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverDataText == null) {
        break missingId;
      }

      id = R.id.txt_regulation;
      TextView regulationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regulationText == null) {
        break missingId;
      }

      id = R.id.txtShopping_Method;
      TextView shoppingMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingMethodText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wv_regulation;
      CustomWebView regulationWebView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (regulationWebView == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned a view. rootView itself must be a LinearLayout,
      // or this cast throws ClassCastException after all lookups have already succeeded.
      return new CheckOutConfirmBinding((LinearLayout) rootView, addressOrderText, addressOrderView,
          addressReceiverText, addressReceiverView, agreeCheckBox, backStepButton, checkOut1Text,
          checkOutBarLayout, emailAddressOrderText, emailAddressOrderView, memberIdOrderText,
          memberIdOrderView, memberNameOrderText, memberNameOrderView, memberNameReceiverText,
          memberNameReceiverView, mobileOrderText, mobileOrderView, mobileReceiverText,
          mobileReceiverView, nextStepButton, orderDataText, orgPhoneOrderText, orgPhoneOrderView,
          otherRemarkText, paymentTypeList, phoneOrderText, phoneOrderView, phoneReceiverText,
          phoneReceiverView, receiverDataText, receiveInfoLayout, regulationText, regulationLayout,
          regulationWebView, scrollView, shopCartList, shoppingMethodText, shoppingMethodView,
          titleText);
    }
    // id holds the failed lookup's id here. getResourceName turns it into the form
    // package:id/entry; for example, a missing checkbox yields a name ending in ":id/cb_agree".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
