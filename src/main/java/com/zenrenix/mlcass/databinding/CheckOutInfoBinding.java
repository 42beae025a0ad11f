/*
 * Binds the views of layout check_out_info to typed final fields, so callers reach each view
 * without their own lookups. inflate builds the view tree from the layout, optionally adds it to a
 * parent, and hands the root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks up each required id under the root in a fixed order and stops at the first one that is not
 * found, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor, which stores them. The instance holds no other state, and getRoot returns the root
 * LinearLayout.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;

public final class CheckOutInfoBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. bind casts that root to LinearLayout only after every id lookup
   * has succeeded. A tree that has all the ids but whose root is another class therefore fails
   * with ClassCastException, while a tree missing an id fails first with the NullPointerException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the id's spelling for some ids (Address_Order) and drop underscores for
   * others (cb_EInvoiceAddCom becomes eInvoiceAddComCheckBox, et_member_name becomes memberNameEdit). To
   * find a field's view, search bind for its R.id name rather than guessing from the field name.
   */
  @NonNull
  public final TextView Address_Order;

  /**
   * The seven *_Order TextViews keep their id's exact spelling, capitals and underscore included.
   * They are separate views from the *OrderText fields further down, which come from txt-prefixed
   * ids such as txtEmailAddress_Order.
   */
  @NonNull
  public final TextView EmailAddress_Order;

  @NonNull
  public final TextView MemberID_Order;

  @NonNull
  public final TextView MemberName_Order;

  @NonNull
  public final TextView Mobile_Order;

  @NonNull
  public final TextView OrgPhone_Order;

  @NonNull
  public final TextView Phone_Order;

  @NonNull
  public final CheckBox eInvoiceAddComCheckBox;

  @NonNull
  public final CheckBox orderAddComCheckBox;

  @NonNull
  public final CheckBox useEInvoiceComCheckBox;

  @NonNull
  public final CheckBox useOrderComCheckBox;

  /**
   * All ten EditText fields come from et_ ids and end in Edit.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText carrierEdit;

  @NonNull
  public final EditText carrierNameEdit;

  @NonNull
  public final EditText curZipCodeEdit;

  @NonNull
  public final EditText donationEdit;

  @NonNull
  public final EditText donationNameEdit;

  @NonNull
  public final EditText memberNameEdit;

  @NonNull
  public final EditText mobileNoEdit;

  @NonNull
  public final EditText otherRemarkEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * LinearLayout fields come from ll_ ids. Most swap the prefix for a Layout suffix, but
   * llCheckOutBar and llInfo keep it, from ll_check_out_bar and ll_info.
   */
  @NonNull
  public final LinearLayout carrierLayout;

  @NonNull
  public final LinearLayout carrierMemoLayout;

  @NonNull
  public final LinearLayout llCheckOutBar;

  @NonNull
  public final LinearLayout donationLayout;

  /**
   * Bound from ll_Donation_rb2, an id that does not contain the word Input. Search the layout for
   * that id, not the field name.
   */
  @NonNull
  public final LinearLayout donationInputLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout invoiceInfoLayout;

  @NonNull
  public final LinearLayout pickUpAddressLayout;

  @NonNull
  public final LinearLayout quickFilledLayout;

  @NonNull
  public final LinearLayout receiveAddressLayout;

  /**
   * This field holds a RecyclerView, as does orderComList, whatever the prefix suggests; code that
   * casts or adapts it must treat it as a RecyclerView.
   */
  @NonNull
  public final RecyclerView eInvoiceComList;

  @NonNull
  public final RecyclerView orderComList;

  /**
   * RadioGroup fields come from rGp_ ids; orderChkGroup, for example, is rGp_OrderChk.
   */
  @NonNull
  public final RadioGroup donationGroup;

  @NonNull
  public final RadioGroup eInvoiceTypeGroup;

  @NonNull
  public final RadioGroup orderChkGroup;

  @NonNull
  public final RadioGroup receiveMethodGroup;

  /**
   * Bound from rb_Donation1, and donation2Button from rb_Donation2. These are the only RadioButton
   * fields in this class.
   */
  @NonNull
  public final RadioButton donation1Button;

  @NonNull
  public final RadioButton donation2Button;

  /**
   * Typed as SAutoBgButton and bound from sBtnBackStep. The layout must use that class or a
   * subclass under the id, because bind's assignment casts the found view to this type.
   */
  @NonNull
  public final SAutoBgButton backStepButton;

  @NonNull
  public final SAutoBgButton nextStepButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Spinner fields come from sp_ ids. npobanSpinner is sp_NPOBAN with only its case lowered.
   */
  @NonNull
  public final Spinner carrierTypeSpinner;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner npobanSpinner;

  @NonNull
  public final Spinner pickUpAddressSpinner;

  @NonNull
  public final Spinner townSpinner;

  /**
   * Bound from textMobileNo. The five label fields drop the text prefix of their ids and add a
   * Label suffix.
   */
  @NonNull
  public final TextView mobileNoLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView quickWriteLabel;

  @NonNull
  public final TextView receiveInfoLabel;

  @NonNull
  public final TextView receiveNameLabel;

  /**
   * Bound from txtAddress_Order, a different id from Address_Order above, so the two fields hold
   * two distinct views.
   */
  @NonNull
  public final TextView addressOrderText;

  /**
   * Bound from txt_check_out_1. This field, txtOrderData and txtTitle keep a txt prefix, while the
   * other txt ids became *OrderText fields or receiveMethodText.
   */
  @NonNull
  public final TextView txtCheckOut1;

  @NonNull
  public final TextView emailAddressOrderText;

  @NonNull
  public final TextView memberIdOrderText;

  @NonNull
  public final TextView memberNameOrderText;

  @NonNull
  public final TextView mobileOrderText;

  @NonNull
  public final TextView txtOrderData;

  @NonNull
  public final TextView orgPhoneOrderText;

  @NonNull
  public final TextView phoneOrderText;

  @NonNull
  public final TextView receiveMethodText;

  @NonNull
  public final TextView txtTitle;

  /**
   * divider1 to divider10 are plain Views that differ only by id. Fields are ordered by name, so divider10
   * sits between divider1 and divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Reached only through bind. Arguments are matched by position, not by name. Many neighbours
   * share a type, so swapping two TextView or two View arguments here or in bind's call still
   * compiles and silently binds the wrong views. Adding a view means inserting it at the same
   * place in this list, in bind's call and in the assignments.
   */
  private CheckOutInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView Address_Order,
      @NonNull TextView EmailAddress_Order, @NonNull TextView MemberID_Order,
      @NonNull TextView MemberName_Order, @NonNull TextView Mobile_Order,
      @NonNull TextView OrgPhone_Order, @NonNull TextView Phone_Order,
      @NonNull CheckBox eInvoiceAddComCheckBox, @NonNull CheckBox orderAddComCheckBox,
      @NonNull CheckBox useEInvoiceComCheckBox, @NonNull CheckBox useOrderComCheckBox,
      @NonNull EditText addressEdit, @NonNull EditText carrierEdit, @NonNull EditText carrierNameEdit,
      @NonNull EditText curZipCodeEdit, @NonNull EditText donationEdit,
      @NonNull EditText donationNameEdit, @NonNull EditText memberNameEdit,
      @NonNull EditText mobileNoEdit, @NonNull EditText otherRemarkEdit, @NonNull EditText phoneEdit,
      @NonNull LinearLayout carrierLayout, @NonNull LinearLayout carrierMemoLayout,
      @NonNull LinearLayout llCheckOutBar, @NonNull LinearLayout donationLayout,
      @NonNull LinearLayout donationInputLayout, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout invoiceInfoLayout, @NonNull LinearLayout pickUpAddressLayout,
      @NonNull LinearLayout quickFilledLayout, @NonNull LinearLayout receiveAddressLayout,
      @NonNull RecyclerView eInvoiceComList, @NonNull RecyclerView orderComList,
      @NonNull RadioGroup donationGroup, @NonNull RadioGroup eInvoiceTypeGroup,
      @NonNull RadioGroup orderChkGroup, @NonNull RadioGroup receiveMethodGroup,
      @NonNull RadioButton donation1Button, @NonNull RadioButton donation2Button,
      @NonNull SAutoBgButton backStepButton, @NonNull SAutoBgButton nextStepButton,
      @NonNull ScrollView scrollView, @NonNull Spinner carrierTypeSpinner, @NonNull Spinner citySpinner,
      @NonNull Spinner countrySpinner, @NonNull Spinner npobanSpinner, @NonNull Spinner pickUpAddressSpinner,
      @NonNull Spinner townSpinner, @NonNull TextView mobileNoLabel, @NonNull TextView phoneLabel,
      @NonNull TextView quickWriteLabel, @NonNull TextView receiveInfoLabel,
      @NonNull TextView receiveNameLabel, @NonNull TextView addressOrderText,
      @NonNull TextView txtCheckOut1, @NonNull TextView emailAddressOrderText,
      @NonNull TextView memberIdOrderText, @NonNull TextView memberNameOrderText,
      @NonNull TextView mobileOrderText, @NonNull TextView txtOrderData,
      @NonNull TextView orgPhoneOrderText, @NonNull TextView phoneOrderText,
      @NonNull TextView receiveMethodText, @NonNull TextView txtTitle, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9) {
    this.rootView = rootView;
    this.Address_Order = Address_Order;
    this.EmailAddress_Order = EmailAddress_Order;
    this.MemberID_Order = MemberID_Order;
    this.MemberName_Order = MemberName_Order;
    this.Mobile_Order = Mobile_Order;
    this.OrgPhone_Order = OrgPhone_Order;
    this.Phone_Order = Phone_Order;
    this.eInvoiceAddComCheckBox = eInvoiceAddComCheckBox;
    this.orderAddComCheckBox = orderAddComCheckBox;
    this.useEInvoiceComCheckBox = useEInvoiceComCheckBox;
    this.useOrderComCheckBox = useOrderComCheckBox;
    this.addressEdit = addressEdit;
    this.carrierEdit = carrierEdit;
    this.carrierNameEdit = carrierNameEdit;
    this.curZipCodeEdit = curZipCodeEdit;
    this.donationEdit = donationEdit;
    this.donationNameEdit = donationNameEdit;
    this.memberNameEdit = memberNameEdit;
    this.mobileNoEdit = mobileNoEdit;
    this.otherRemarkEdit = otherRemarkEdit;
    this.phoneEdit = phoneEdit;
    this.carrierLayout = carrierLayout;
    this.carrierMemoLayout = carrierMemoLayout;
    this.llCheckOutBar = llCheckOutBar;
    this.donationLayout = donationLayout;
    this.donationInputLayout = donationInputLayout;
    this.llInfo = llInfo;
    this.invoiceInfoLayout = invoiceInfoLayout;
    this.pickUpAddressLayout = pickUpAddressLayout;
    this.quickFilledLayout = quickFilledLayout;
    this.receiveAddressLayout = receiveAddressLayout;
    this.eInvoiceComList = eInvoiceComList;
    this.orderComList = orderComList;
    this.donationGroup = donationGroup;
    this.eInvoiceTypeGroup = eInvoiceTypeGroup;
    this.orderChkGroup = orderChkGroup;
    this.receiveMethodGroup = receiveMethodGroup;
    this.donation1Button = donation1Button;
    this.donation2Button = donation2Button;
    this.backStepButton = backStepButton;
    this.nextStepButton = nextStepButton;
    this.scrollView = scrollView;
    this.carrierTypeSpinner = carrierTypeSpinner;
    this.citySpinner = citySpinner;
    this.countrySpinner = countrySpinner;
    this.npobanSpinner = npobanSpinner;
    this.pickUpAddressSpinner = pickUpAddressSpinner;
    this.townSpinner = townSpinner;
    this.mobileNoLabel = mobileNoLabel;
    this.phoneLabel = phoneLabel;
    this.quickWriteLabel = quickWriteLabel;
    this.receiveInfoLabel = receiveInfoLabel;
    this.receiveNameLabel = receiveNameLabel;
    this.addressOrderText = addressOrderText;
    this.txtCheckOut1 = txtCheckOut1;
    this.emailAddressOrderText = emailAddressOrderText;
    this.memberIdOrderText = memberIdOrderText;
    this.memberNameOrderText = memberNameOrderText;
    this.mobileOrderText = mobileOrderText;
    this.txtOrderData = txtOrderData;
    this.orgPhoneOrderText = orgPhoneOrderText;
    this.phoneOrderText = phoneOrderText;
    this.receiveMethodText = receiveMethodText;
    this.txtTitle = txtTitle;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
  }

  /**
   * Returns the same LinearLayout that bind received. When inflate was called with attachToParent
   * false, the caller still has to add this view to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates check_out_info and binds it. With attachToParent true, parent must be non-null,
   * because parent.addView is then called directly and a null parent throws NullPointerException.
   * With false, parent may be null and the tree is returned unattached.
   */
  @NonNull
  public static CheckOutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build the root's layout
    // params for that parent's class without adding the root. The addView below then attaches the
    // root with those params.
    View root = inflater.inflate(R.layout.check_out_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw bind's NullPointerException. When attachToParent is true, the root has already
    // been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every id below and whose own class is LinearLayout. It
   * never returns null, so every failure ends in an exception.
   */
  @NonNull
  public static CheckOutInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break.
    // Those lines therefore run only when a lookup has failed.
    missingId: {
      // id is set before each lookup and is not changed afterwards, so at a break it still names
      // the failing view. For example, if et_Phone is missing, every lookup before it succeeded
      // and id equals R.id.et_Phone when the message is built.
      id = R.id.Address_Order;
      TextView Address_Order = ViewBindings.findChildViewById(rootView, id);
      if (Address_Order == null) {
        break missingId;
      }

      id = R.id.EmailAddress_Order;
      TextView EmailAddress_Order = ViewBindings.findChildViewById(rootView, id);
      if (EmailAddress_Order == null) {
        break missingId;
      }

      id = R.id.MemberID_Order;
      TextView MemberID_Order = ViewBindings.findChildViewById(rootView, id);
      if (MemberID_Order == null) {
        break missingId;
      }

      id = R.id.MemberName_Order;
      TextView MemberName_Order = ViewBindings.findChildViewById(rootView, id);
      if (MemberName_Order == null) {
        break missingId;
      }

      id = R.id.Mobile_Order;
      TextView Mobile_Order = ViewBindings.findChildViewById(rootView, id);
      if (Mobile_Order == null) {
        break missingId;
      }

      id = R.id.OrgPhone_Order;
      TextView OrgPhone_Order = ViewBindings.findChildViewById(rootView, id);
      if (OrgPhone_Order == null) {
        break missingId;
      }

      id = R.id.Phone_Order;
      TextView Phone_Order = ViewBindings.findChildViewById(rootView, id);
      if (Phone_Order == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters. When several views
      // are missing, the one reported is the earliest in that order.
      id = R.id.cb_EInvoiceAddCom;
      CheckBox eInvoiceAddComCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (eInvoiceAddComCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_OrderAddCom;
      CheckBox orderAddComCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (orderAddComCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_UseEInvoiceCom;
      CheckBox useEInvoiceComCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useEInvoiceComCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_UseOrderCom;
      CheckBox useOrderComCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useOrderComCheckBox == null) {
        break missingId;
      }

      id = R.id.et_Address;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.et_Carrier;
      EditText carrierEdit = ViewBindings.findChildViewById(rootView, id);
      if (carrierEdit == null) {
        break missingId;
      }

      id = R.id.et_CarrierName;
      EditText carrierNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (carrierNameEdit == null) {
        break missingId;
      }

      id = R.id.et_CurZipCode;
      EditText curZipCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (curZipCodeEdit == null) {
        break missingId;
      }

      id = R.id.et_Donation;
      EditText donationEdit = ViewBindings.findChildViewById(rootView, id);
      if (donationEdit == null) {
        break missingId;
      }

      id = R.id.et_DonationName;
      EditText donationNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (donationNameEdit == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText memberNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (memberNameEdit == null) {
        break missingId;
      }

      id = R.id.et_MobileNo;
      EditText mobileNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEdit == null) {
        break missingId;
      }

      id = R.id.et_OtherRemark;
      EditText otherRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherRemarkEdit == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.ll_Carrier;
      LinearLayout carrierLayout = ViewBindings.findChildViewById(rootView, id);
      if (carrierLayout == null) {
        break missingId;
      }

      id = R.id.ll_CarrierMemo;
      LinearLayout carrierMemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carrierMemoLayout == null) {
        break missingId;
      }

      id = R.id.ll_check_out_bar;
      LinearLayout llCheckOutBar = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutBar == null) {
        break missingId;
      }

      id = R.id.ll_Donation;
      LinearLayout donationLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationLayout == null) {
        break missingId;
      }

      id = R.id.ll_Donation_rb2;
      LinearLayout donationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationInputLayout == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_InvoiceInfo;
      LinearLayout invoiceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_PickUpAddress;
      LinearLayout pickUpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_QuickFilled;
      LinearLayout quickFilledLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickFilledLayout == null) {
        break missingId;
      }

      id = R.id.ll_ReceiveAddress;
      LinearLayout receiveAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressLayout == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has the id, and assigning it to this RecyclerView
      // local casts it. A view of another class under lv_EInvoiceCom therefore throws
      // ClassCastException on this line instead of taking the missing-id path.
      id = R.id.lv_EInvoiceCom;
      RecyclerView eInvoiceComList = ViewBindings.findChildViewById(rootView, id);
      if (eInvoiceComList == null) {
        break missingId;
      }

      id = R.id.lv_OrderCom;
      RecyclerView orderComList = ViewBindings.findChildViewById(rootView, id);
      if (orderComList == null) {
        break missingId;
      }

      id = R.id.rGp_Donation;
      RadioGroup donationGroup = ViewBindings.findChildViewById(rootView, id);
      if (donationGroup == null) {
        break missingId;
      }

      id = R.id.rGp_EInvoiceType;
      RadioGroup eInvoiceTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (eInvoiceTypeGroup == null) {
        break missingId;
      }

      id = R.id.rGp_OrderChk;
      RadioGroup orderChkGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderChkGroup == null) {
        break missingId;
      }

      id = R.id.rGp_ReceiveMethod;
      RadioGroup receiveMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveMethodGroup == null) {
        break missingId;
      }

      id = R.id.rb_Donation1;
      RadioButton donation1Button = ViewBindings.findChildViewById(rootView, id);
      if (donation1Button == null) {
        break missingId;
      }

      id = R.id.rb_Donation2;
      RadioButton donation2Button = ViewBindings.findChildViewById(rootView, id);
      if (donation2Button == null) {
        break missingId;
      }

      // The same cast rule applies to SAutoBgButton. A view of another class under sBtnBackStep
      // fails with ClassCastException on this assignment, before the null check runs.
      id = R.id.sBtnBackStep;
      SAutoBgButton backStepButton = ViewBindings.findChildViewById(rootView, id);
      if (backStepButton == null) {
        break missingId;
      }

      id = R.id.sBtnNextStep;
      SAutoBgButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_CarrierType;
      Spinner carrierTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carrierTypeSpinner == null) {
        break missingId;
      }

      id = R.id.sp_City;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.sp_Country;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.sp_NPOBAN;
      Spinner npobanSpinner = ViewBindings.findChildViewById(rootView, id);
      if (npobanSpinner == null) {
        break missingId;
      }

      id = R.id.sp_PickUpAddress;
      Spinner pickUpAddressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressSpinner == null) {
        break missingId;
      }

      id = R.id.sp_Town;
      Spinner townSpinner = ViewBindings.findChildViewById(rootView, id);
      if (townSpinner == null) {
        break missingId;
      }

      id = R.id.textMobileNo;
      TextView mobileNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLabel == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.textQuickWrite;
      TextView quickWriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickWriteLabel == null) {
        break missingId;
      }

      id = R.id.textReceiveInfo;
      TextView receiveInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveInfoLabel == null) {
        break missingId;
      }

      id = R.id.textReceiveName;
      TextView receiveNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameLabel == null) {
        break missingId;
      }

      // The txt…_Order ids are looked up separately from the plain *_Order ids checked at the
      // start, so a view from either group can be the one reported missing.
      id = R.id.txtAddress_Order;
      TextView addressOrderText = ViewBindings.findChildViewById(rootView, id);
      if (addressOrderText == null) {
        break missingId;
      }

      id = R.id.txt_check_out_1;
      TextView txtCheckOut1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckOut1 == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress_Order;
      TextView emailAddressOrderText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressOrderText == null) {
        break missingId;
      }

      id = R.id.txtMemberID_Order;
      TextView memberIdOrderText = ViewBindings.findChildViewById(rootView, id);
      if (memberIdOrderText == null) {
        break missingId;
      }

      id = R.id.txtMemberName_Order;
      TextView memberNameOrderText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameOrderText == null) {
        break missingId;
      }

      id = R.id.txtMobile_Order;
      TextView mobileOrderText = ViewBindings.findChildViewById(rootView, id);
      if (mobileOrderText == null) {
        break missingId;
      }

      id = R.id.txt_Order_data;
      TextView txtOrderData = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderData == null) {
        break missingId;
      }

      id = R.id.txtOrgPhone_Order;
      TextView orgPhoneOrderText = ViewBindings.findChildViewById(rootView, id);
      if (orgPhoneOrderText == null) {
        break missingId;
      }

      id = R.id.txtPhone_Order;
      TextView phoneOrderText = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrderText == null) {
        break missingId;
      }

      id = R.id.txt_Receive_Method;
      TextView receiveMethodText = ViewBindings.findChildViewById(rootView, id);
      if (receiveMethodText == null) {
        break missingId;
      }

      // R.id.txtTitle is one app-wide constant that CommonDataItemBinding also binds. This lookup
      // searches only under this binding's root, so a view with the same id in another tree does
      // not satisfy it.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Ids are checked in name order, so divider10 is checked before divider2. If both are missing,
      // divider10 is the one reported.
      id = R.id.view1;
      // Ids view1 to view10 become fields divider1 to divider10, keeping the number. Each is typed
      // as a plain View, so any view class under the id passes the cast.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast of the root happens here,
      // last, and the arguments must follow the constructor's positional order.
      return new CheckOutInfoBinding((LinearLayout) rootView, Address_Order, EmailAddress_Order,
          MemberID_Order, MemberName_Order, Mobile_Order, OrgPhone_Order, Phone_Order,
          eInvoiceAddComCheckBox, orderAddComCheckBox, useEInvoiceComCheckBox, useOrderComCheckBox, addressEdit, carrierEdit,
          carrierNameEdit, curZipCodeEdit, donationEdit, donationNameEdit, memberNameEdit, mobileNoEdit,
          otherRemarkEdit, phoneEdit, carrierLayout, carrierMemoLayout, llCheckOutBar, donationLayout,
          donationInputLayout, llInfo, invoiceInfoLayout, pickUpAddressLayout, quickFilledLayout, receiveAddressLayout,
          eInvoiceComList, orderComList, donationGroup, eInvoiceTypeGroup, orderChkGroup, receiveMethodGroup,
          donation1Button, donation2Button, backStepButton, nextStepButton, scrollView, carrierTypeSpinner, citySpinner,
          countrySpinner, npobanSpinner, pickUpAddressSpinner, townSpinner, mobileNoLabel, phoneLabel, quickWriteLabel,
          receiveInfoLabel, receiveNameLabel, addressOrderText, txtCheckOut1, emailAddressOrderText,
          memberIdOrderText, memberNameOrderText, mobileOrderText, txtOrderData, orgPhoneOrderText,
          phoneOrderText, receiveMethodText, txtTitle, divider1, divider10, divider2, divider3, divider4, divider5,
          divider6, divider7, divider8, divider9);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.zenrenix.mlcass:id/et_Phone when et_Phone was the missing view, so the message carries a
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, in line with the @NonNull return, so callers of inflate
    // or bind never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
