/*
 * Wraps the check_out_confirm layout as a ViewBinding. inflate builds the view tree and hands its
 * root to bind. bind looks up forty child views by id and passes them, with the root, to the
 * private constructor. Each view is kept in a final public field, so callers reach the widgets
 * directly, and getRoot returns the LinearLayout root. A binding exists only once every id has
 * been found; otherwise bind throws before any object is built, and no other state is held.
 */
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

import tool.common.jtool.WebViewSetting;
import tool.common.jtool.SAutoBgButton;

public final class CheckOutConfirmBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is what getRoot returns, and it is the view
   * inflate adds to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to txtAddress_Order. addressOrderView below is bound to the separate id Address_Order,
   * so the two fields are distinct views.
   */
  @NonNull
  public final TextView memberAddressText;

  @NonNull
  public final TextView addressOrderView;

  /**
   * Bound to txtAddress_Receiver, while addressReceiverView is bound to Address_Receiver.
   */
  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView addressReceiverView;

  /**
   * Bound to cb_agree.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Bound to sBtnBackStep, which is a different id from the sBtnBack used by CheckOutFragBinding.
   */
  @NonNull
  public final SAutoBgButton backStepButton;

  @NonNull
  public final TextView checkOut1Text;

  @NonNull
  public final LinearLayout checkOutBarLayout;

  /**
   * Bound to txtEmailAddress_Order, while emailAddressOrderView is bound to EmailAddress_Order.
   */
  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailAddressOrderView;

  @NonNull
  public final TextView memberIdText;

  @NonNull
  public final TextView memberIdOrderView;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView memberNameOrderView;

  /**
   * Bound to txtMemberName_Receiver, while memberNameReceiverView is bound to MemberName_Receiver.
   */
  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView memberNameReceiverView;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView mobileOrderView;

  /**
   * Bound to txtMobile_Receiver, while mobileReceiverView is bound to Mobile_Receiver.
   */
  @NonNull
  public final TextView receiverMobileText;

  @NonNull
  public final TextView mobileReceiverView;

  @NonNull
  public final SAutoBgButton nextStepButton;

  @NonNull
  public final TextView orderDataText;

  @NonNull
  public final TextView orgPhoneText;

  @NonNull
  public final TextView orgPhoneOrderView;

  /**
   * Bound to txt_OtherRemark.
   */
  @NonNull
  public final TextView memoText;

  /**
   * Bound to lv_payment_type.
   */
  @NonNull
  public final RecyclerView paymentRecyclerView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneOrderView;

  /**
   * Bound to txtPhone_Receiver, while phoneReceiverView is bound to Phone_Receiver.
   */
  @NonNull
  public final TextView receiverTelText;

  @NonNull
  public final TextView phoneReceiverView;

  @NonNull
  public final TextView receiverDataText;

  /**
   * Bound to llReceiveInfo.
   */
  @NonNull
  public final LinearLayout optionalSection;

  /**
   * Bound to txt_regulation. regulationLayout and regulationWebView are bound to ll_regulation and
   * wv_regulation.
   */
  @NonNull
  public final TextView regulationTitleText;

  @NonNull
  public final LinearLayout regulationLayout;

  @NonNull
  public final WebViewSetting regulationWebView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to lv_shop_cart, the same id that CheckOutFragBinding binds as shopCartList. Each
   * binding finds it only within its own root.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * Bound to txtShopping_Method, while shoppingMethodView is bound to Shopping_Method.
   */
  @NonNull
  public final TextView receiveMethodText;

  @NonNull
  public final TextView shoppingMethodView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind. The parameter order differs from the order in which
   * bind looks views up. Because most parameters are TextViews, swapping two arguments in the call
   * from bind would still compile but would attach the wrong widgets to the fields.
   */
  private CheckOutConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView memberAddressText,
      @NonNull TextView addressOrderView, @NonNull TextView receiverAddressText,
      @NonNull TextView addressReceiverView, @NonNull CheckBox agreeCheckBox,
      @NonNull SAutoBgButton backStepButton, @NonNull TextView checkOut1Text,
      @NonNull LinearLayout checkOutBarLayout, @NonNull TextView emailText,
      @NonNull TextView emailAddressOrderView, @NonNull TextView memberIdText,
      @NonNull TextView memberIdOrderView, @NonNull TextView memberNameText,
      @NonNull TextView memberNameOrderView, @NonNull TextView receiverText,
      @NonNull TextView memberNameReceiverView, @NonNull TextView mobileText,
      @NonNull TextView mobileOrderView, @NonNull TextView receiverMobileText,
      @NonNull TextView mobileReceiverView, @NonNull SAutoBgButton nextStepButton,
      @NonNull TextView orderDataText, @NonNull TextView orgPhoneText,
      @NonNull TextView orgPhoneOrderView, @NonNull TextView memoText,
      @NonNull RecyclerView paymentRecyclerView, @NonNull TextView phoneText,
      @NonNull TextView phoneOrderView, @NonNull TextView receiverTelText,
      @NonNull TextView phoneReceiverView, @NonNull TextView receiverDataText,
      @NonNull LinearLayout optionalSection, @NonNull TextView regulationTitleText,
      @NonNull LinearLayout regulationLayout, @NonNull WebViewSetting regulationWebView,
      @NonNull ScrollView scrollView, @NonNull RecyclerView productRecyclerView,
      @NonNull TextView receiveMethodText, @NonNull TextView shoppingMethodView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.memberAddressText = memberAddressText;
    this.addressOrderView = addressOrderView;
    this.receiverAddressText = receiverAddressText;
    this.addressReceiverView = addressReceiverView;
    this.agreeCheckBox = agreeCheckBox;
    this.backStepButton = backStepButton;
    this.checkOut1Text = checkOut1Text;
    this.checkOutBarLayout = checkOutBarLayout;
    this.emailText = emailText;
    this.emailAddressOrderView = emailAddressOrderView;
    this.memberIdText = memberIdText;
    this.memberIdOrderView = memberIdOrderView;
    this.memberNameText = memberNameText;
    this.memberNameOrderView = memberNameOrderView;
    this.receiverText = receiverText;
    this.memberNameReceiverView = memberNameReceiverView;
    this.mobileText = mobileText;
    this.mobileOrderView = mobileOrderView;
    this.receiverMobileText = receiverMobileText;
    this.mobileReceiverView = mobileReceiverView;
    this.nextStepButton = nextStepButton;
    this.orderDataText = orderDataText;
    this.orgPhoneText = orgPhoneText;
    this.orgPhoneOrderView = orgPhoneOrderView;
    this.memoText = memoText;
    this.paymentRecyclerView = paymentRecyclerView;
    this.phoneText = phoneText;
    this.phoneOrderView = phoneOrderView;
    this.receiverTelText = receiverTelText;
    this.phoneReceiverView = phoneReceiverView;
    this.receiverDataText = receiverDataText;
    this.optionalSection = optionalSection;
    this.regulationTitleText = regulationTitleText;
    this.regulationLayout = regulationLayout;
    this.regulationWebView = regulationWebView;
    this.scrollView = scrollView;
    this.productRecyclerView = productRecyclerView;
    this.receiveMethodText = receiveMethodText;
    this.shoppingMethodView = shoppingMethodView;
    this.titleText = titleText;
  }

  /**
   * Returns the same LinearLayout that bind received, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and only then adds the root to parent when asked. Passing
   * parent still lets the inflater build the root's layout params from it. The adding happens
   * before bind, so a failed lookup throws after the view is already in the parent.
   */
  @NonNull
  public static CheckOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_out_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutConfirmBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // only a complete set of views reaches the return. When several ids are absent, only the first
    // in this sequence is reported. For example, if both cb_agree and txtTitle are missing, the
    // error names cb_agree.
    missingId: {
      id = R.id.Address_Order;
      // findChildViewById searches the views under rootView. If a view with this id exists but has
      // another class, the cast throws ClassCastException rather than the missing-view error
      // below.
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
      // LinearLayout, RecyclerView, SAutoBgButton, ScrollView and WebViewSetting.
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
      LinearLayout optionalSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionalSection == null) {
        break missingId;
      }

      id = R.id.ll_regulation;
      LinearLayout regulationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regulationLayout == null) {
        break missingId;
      }

      id = R.id.lv_payment_type;
      RecyclerView paymentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentRecyclerView == null) {
        break missingId;
      }

      id = R.id.lv_shop_cart;
      RecyclerView productRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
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
      TextView memberAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberAddressText == null) {
        break missingId;
      }

      id = R.id.txtAddress_Receiver;
      TextView receiverAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverAddressText == null) {
        break missingId;
      }

      id = R.id.txt_check_out_1;
      TextView checkOut1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkOut1Text == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress_Order;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txtMemberID_Order;
      TextView memberIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberIdText == null) {
        break missingId;
      }

      id = R.id.txtMemberName_Order;
      TextView memberNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = R.id.txtMemberName_Receiver;
      TextView receiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.txtMobile_Order;
      TextView mobileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.txtMobile_Receiver;
      TextView receiverMobileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverMobileText == null) {
        break missingId;
      }

      id = R.id.txt_Order_data;
      TextView orderDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDataText == null) {
        break missingId;
      }

      id = R.id.txtOrgPhone_Order;
      TextView orgPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgPhoneText == null) {
        break missingId;
      }

      id = R.id.txt_OtherRemark;
      TextView memoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.txtPhone_Order;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txtPhone_Receiver;
      TextView receiverTelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverTelText == null) {
        break missingId;
      }

      id = R.id.txt_Receiver_data;
      TextView receiverDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverDataText == null) {
        break missingId;
      }

      id = R.id.txt_regulation;
      TextView regulationTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regulationTitleText == null) {
        break missingId;
      }

      id = R.id.txtShopping_Method;
      TextView receiveMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveMethodText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wv_regulation;
      WebViewSetting regulationWebView = (WebViewSetting) ViewBindings.findChildViewById(rootView, id);
      if (regulationWebView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException. Arguments follow the constructor's parameter order, not the
      // lookup order above.
      return new CheckOutConfirmBinding((LinearLayout) rootView, memberAddressText, addressOrderView,
          receiverAddressText, addressReceiverView, agreeCheckBox, backStepButton, checkOut1Text,
          checkOutBarLayout, emailText, emailAddressOrderView, memberIdText,
          memberIdOrderView, memberNameText, memberNameOrderView, receiverText,
          memberNameReceiverView, mobileText, mobileOrderView, receiverMobileText,
          mobileReceiverView, nextStepButton, orderDataText, orgPhoneText, orgPhoneOrderView,
          memoText, paymentRecyclerView, phoneText, phoneOrderView, receiverTelText,
          phoneReceiverView, receiverDataText, optionalSection, regulationTitleText, regulationLayout,
          regulationWebView, scrollView, productRecyclerView, receiveMethodText, shoppingMethodView,
          titleText);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name,
    // so the message ends in something like id/cb_agree instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
