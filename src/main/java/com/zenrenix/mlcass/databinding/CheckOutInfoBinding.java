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

/**
 * Holds the views of R.layout.check_out_info that bind finds by id, plus the root LinearLayout.
 * The constructor is private, so every instance comes from bind or inflate and every field has
 * already passed a null check.
 */
public final class CheckOutInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the id's spelling for some ids (Address_Order) and drop underscores for
   * others (cb_EInvoiceAddCom becomes cbEInvoiceAddCom, et_member_name becomes etMemberName). To
   * find a field's view, search bind for its R.id name rather than guessing from the field name.
   */
  @NonNull
  public final TextView Address_Order;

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
  public final CheckBox cbEInvoiceAddCom;

  @NonNull
  public final CheckBox cbOrderAddCom;

  @NonNull
  public final CheckBox cbUseEInvoiceCom;

  @NonNull
  public final CheckBox cbUseOrderCom;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCarrier;

  @NonNull
  public final EditText etCarrierName;

  @NonNull
  public final EditText etCurZipCode;

  @NonNull
  public final EditText etDonation;

  @NonNull
  public final EditText etDonationName;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etOtherRemark;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCarrier;

  @NonNull
  public final LinearLayout llCarrierMemo;

  @NonNull
  public final LinearLayout llCheckOutBar;

  @NonNull
  public final LinearLayout llDonation;

  @NonNull
  public final LinearLayout llDonationRb2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final LinearLayout llPickUpAddress;

  @NonNull
  public final LinearLayout llQuickFilled;

  @NonNull
  public final LinearLayout llReceiveAddress;

  /**
   * This field holds a RecyclerView, as does lvOrderCom, whatever the prefix suggests; code that
   * casts or adapts it must treat it as a RecyclerView.
   */
  @NonNull
  public final RecyclerView lvEInvoiceCom;

  @NonNull
  public final RecyclerView lvOrderCom;

  @NonNull
  public final RadioGroup rGpDonation;

  @NonNull
  public final RadioGroup rGpEInvoiceType;

  @NonNull
  public final RadioGroup rGpOrderChk;

  @NonNull
  public final RadioGroup rGpReceiveMethod;

  @NonNull
  public final RadioButton rbDonation1;

  @NonNull
  public final RadioButton rbDonation2;

  @NonNull
  public final SAutoBgButton sBtnBackStep;

  @NonNull
  public final SAutoBgButton sBtnNextStep;

  /**
   * The bound ScrollView is found by id under rootView, so it is a descendant of the root, not the
   * root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCarrierType;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spNPOBAN;

  @NonNull
  public final Spinner spPickUpAddress;

  @NonNull
  public final Spinner spTown;

  @NonNull
  public final TextView textMobileNo;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textQuickWrite;

  @NonNull
  public final TextView textReceiveInfo;

  @NonNull
  public final TextView textReceiveName;

  @NonNull
  public final TextView txtAddressOrder;

  @NonNull
  public final TextView txtCheckOut1;

  @NonNull
  public final TextView txtEmailAddressOrder;

  @NonNull
  public final TextView txtMemberIDOrder;

  @NonNull
  public final TextView txtMemberNameOrder;

  @NonNull
  public final TextView txtMobileOrder;

  @NonNull
  public final TextView txtOrderData;

  @NonNull
  public final TextView txtOrgPhoneOrder;

  @NonNull
  public final TextView txtPhoneOrder;

  @NonNull
  public final TextView txtReceiveMethod;

  @NonNull
  public final TextView txtTitle;

  /**
   * view1 to view10 are plain Views that differ only by id. Fields are ordered by name, so view10
   * sits between view1 and view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters are positional and many share a type (23 TextViews, 10 EditTexts, 10 Views, 6
   * Spinners). Swapping two of the same type still compiles but wires the wrong widget to a field,
   * so keep this order identical to the field list and to the call in bind.
   */
  private CheckOutInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView Address_Order,
      @NonNull TextView EmailAddress_Order, @NonNull TextView MemberID_Order,
      @NonNull TextView MemberName_Order, @NonNull TextView Mobile_Order,
      @NonNull TextView OrgPhone_Order, @NonNull TextView Phone_Order,
      @NonNull CheckBox cbEInvoiceAddCom, @NonNull CheckBox cbOrderAddCom,
      @NonNull CheckBox cbUseEInvoiceCom, @NonNull CheckBox cbUseOrderCom,
      @NonNull EditText etAddress, @NonNull EditText etCarrier, @NonNull EditText etCarrierName,
      @NonNull EditText etCurZipCode, @NonNull EditText etDonation,
      @NonNull EditText etDonationName, @NonNull EditText etMemberName,
      @NonNull EditText etMobileNo, @NonNull EditText etOtherRemark, @NonNull EditText etPhone,
      @NonNull LinearLayout llCarrier, @NonNull LinearLayout llCarrierMemo,
      @NonNull LinearLayout llCheckOutBar, @NonNull LinearLayout llDonation,
      @NonNull LinearLayout llDonationRb2, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInvoiceInfo, @NonNull LinearLayout llPickUpAddress,
      @NonNull LinearLayout llQuickFilled, @NonNull LinearLayout llReceiveAddress,
      @NonNull RecyclerView lvEInvoiceCom, @NonNull RecyclerView lvOrderCom,
      @NonNull RadioGroup rGpDonation, @NonNull RadioGroup rGpEInvoiceType,
      @NonNull RadioGroup rGpOrderChk, @NonNull RadioGroup rGpReceiveMethod,
      @NonNull RadioButton rbDonation1, @NonNull RadioButton rbDonation2,
      @NonNull SAutoBgButton sBtnBackStep, @NonNull SAutoBgButton sBtnNextStep,
      @NonNull ScrollView scrollView, @NonNull Spinner spCarrierType, @NonNull Spinner spCity,
      @NonNull Spinner spCountry, @NonNull Spinner spNPOBAN, @NonNull Spinner spPickUpAddress,
      @NonNull Spinner spTown, @NonNull TextView textMobileNo, @NonNull TextView textPhone,
      @NonNull TextView textQuickWrite, @NonNull TextView textReceiveInfo,
      @NonNull TextView textReceiveName, @NonNull TextView txtAddressOrder,
      @NonNull TextView txtCheckOut1, @NonNull TextView txtEmailAddressOrder,
      @NonNull TextView txtMemberIDOrder, @NonNull TextView txtMemberNameOrder,
      @NonNull TextView txtMobileOrder, @NonNull TextView txtOrderData,
      @NonNull TextView txtOrgPhoneOrder, @NonNull TextView txtPhoneOrder,
      @NonNull TextView txtReceiveMethod, @NonNull TextView txtTitle, @NonNull View view1,
      @NonNull View view10, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9) {
    // There are no null checks here because bind has already rejected every null before calling
    // this constructor.
    this.rootView = rootView;
    this.Address_Order = Address_Order;
    this.EmailAddress_Order = EmailAddress_Order;
    this.MemberID_Order = MemberID_Order;
    this.MemberName_Order = MemberName_Order;
    this.Mobile_Order = Mobile_Order;
    this.OrgPhone_Order = OrgPhone_Order;
    this.Phone_Order = Phone_Order;
    this.cbEInvoiceAddCom = cbEInvoiceAddCom;
    this.cbOrderAddCom = cbOrderAddCom;
    this.cbUseEInvoiceCom = cbUseEInvoiceCom;
    this.cbUseOrderCom = cbUseOrderCom;
    this.etAddress = etAddress;
    this.etCarrier = etCarrier;
    this.etCarrierName = etCarrierName;
    this.etCurZipCode = etCurZipCode;
    this.etDonation = etDonation;
    this.etDonationName = etDonationName;
    this.etMemberName = etMemberName;
    this.etMobileNo = etMobileNo;
    this.etOtherRemark = etOtherRemark;
    this.etPhone = etPhone;
    this.llCarrier = llCarrier;
    this.llCarrierMemo = llCarrierMemo;
    this.llCheckOutBar = llCheckOutBar;
    this.llDonation = llDonation;
    this.llDonationRb2 = llDonationRb2;
    this.llInfo = llInfo;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llPickUpAddress = llPickUpAddress;
    this.llQuickFilled = llQuickFilled;
    this.llReceiveAddress = llReceiveAddress;
    this.lvEInvoiceCom = lvEInvoiceCom;
    this.lvOrderCom = lvOrderCom;
    this.rGpDonation = rGpDonation;
    this.rGpEInvoiceType = rGpEInvoiceType;
    this.rGpOrderChk = rGpOrderChk;
    this.rGpReceiveMethod = rGpReceiveMethod;
    this.rbDonation1 = rbDonation1;
    this.rbDonation2 = rbDonation2;
    this.sBtnBackStep = sBtnBackStep;
    this.sBtnNextStep = sBtnNextStep;
    this.scrollView = scrollView;
    this.spCarrierType = spCarrierType;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.spNPOBAN = spNPOBAN;
    this.spPickUpAddress = spPickUpAddress;
    this.spTown = spTown;
    this.textMobileNo = textMobileNo;
    this.textPhone = textPhone;
    this.textQuickWrite = textQuickWrite;
    this.textReceiveInfo = textReceiveInfo;
    this.textReceiveName = textReceiveName;
    this.txtAddressOrder = txtAddressOrder;
    this.txtCheckOut1 = txtCheckOut1;
    this.txtEmailAddressOrder = txtEmailAddressOrder;
    this.txtMemberIDOrder = txtMemberIDOrder;
    this.txtMemberNameOrder = txtMemberNameOrder;
    this.txtMobileOrder = txtMobileOrder;
    this.txtOrderData = txtOrderData;
    this.txtOrgPhoneOrder = txtOrgPhoneOrder;
    this.txtPhoneOrder = txtPhoneOrder;
    this.txtReceiveMethod = txtReceiveMethod;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the stored root each time, the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static CheckOutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. parent is still passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.check_out_info, parent, false);
    // Attaching after inflation keeps the returned view the layout root whatever the flag. With
    // true, the view is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, this throws before the caller gets a binding, so the tree may
    // already be attached to parent when the exception escapes.
    return bind(root);
  }

  /**
   * Checks every required id under rootView in the fixed order below and builds the binding only
   * when all are found. A missing id throws NullPointerException naming the first one. A complete
   * tree whose root is not a LinearLayout throws ClassCastException at construction instead.
   */
  @NonNull
  public static CheckOutInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit. Reaching the code after the
    // block means a lookup returned null, and id still holds that lookup's id.
    missingId: {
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

      // From here on, many ids contain underscores that the field names lack, so a renamed id must
      // be changed here, not only in the field.
      id = R.id.cb_EInvoiceAddCom;
      CheckBox cbEInvoiceAddCom = ViewBindings.findChildViewById(rootView, id);
      if (cbEInvoiceAddCom == null) {
        break missingId;
      }

      id = R.id.cb_OrderAddCom;
      CheckBox cbOrderAddCom = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderAddCom == null) {
        break missingId;
      }

      id = R.id.cb_UseEInvoiceCom;
      CheckBox cbUseEInvoiceCom = ViewBindings.findChildViewById(rootView, id);
      if (cbUseEInvoiceCom == null) {
        break missingId;
      }

      id = R.id.cb_UseOrderCom;
      CheckBox cbUseOrderCom = ViewBindings.findChildViewById(rootView, id);
      if (cbUseOrderCom == null) {
        break missingId;
      }

      id = R.id.et_Address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_Carrier;
      EditText etCarrier = ViewBindings.findChildViewById(rootView, id);
      if (etCarrier == null) {
        break missingId;
      }

      id = R.id.et_CarrierName;
      EditText etCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (etCarrierName == null) {
        break missingId;
      }

      id = R.id.et_CurZipCode;
      EditText etCurZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etCurZipCode == null) {
        break missingId;
      }

      id = R.id.et_Donation;
      EditText etDonation = ViewBindings.findChildViewById(rootView, id);
      if (etDonation == null) {
        break missingId;
      }

      id = R.id.et_DonationName;
      EditText etDonationName = ViewBindings.findChildViewById(rootView, id);
      if (etDonationName == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_MobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_OtherRemark;
      EditText etOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOtherRemark == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_Carrier;
      LinearLayout llCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llCarrier == null) {
        break missingId;
      }

      id = R.id.ll_CarrierMemo;
      LinearLayout llCarrierMemo = ViewBindings.findChildViewById(rootView, id);
      if (llCarrierMemo == null) {
        break missingId;
      }

      id = R.id.ll_check_out_bar;
      LinearLayout llCheckOutBar = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutBar == null) {
        break missingId;
      }

      id = R.id.ll_Donation;
      LinearLayout llDonation = ViewBindings.findChildViewById(rootView, id);
      if (llDonation == null) {
        break missingId;
      }

      id = R.id.ll_Donation_rb2;
      LinearLayout llDonationRb2 = ViewBindings.findChildViewById(rootView, id);
      if (llDonationRb2 == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_InvoiceInfo;
      LinearLayout llInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.ll_PickUpAddress;
      LinearLayout llPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpAddress == null) {
        break missingId;
      }

      id = R.id.ll_QuickFilled;
      LinearLayout llQuickFilled = ViewBindings.findChildViewById(rootView, id);
      if (llQuickFilled == null) {
        break missingId;
      }

      id = R.id.ll_ReceiveAddress;
      LinearLayout llReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveAddress == null) {
        break missingId;
      }

      id = R.id.lv_EInvoiceCom;
      RecyclerView lvEInvoiceCom = ViewBindings.findChildViewById(rootView, id);
      if (lvEInvoiceCom == null) {
        break missingId;
      }

      id = R.id.lv_OrderCom;
      RecyclerView lvOrderCom = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderCom == null) {
        break missingId;
      }

      id = R.id.rGp_Donation;
      RadioGroup rGpDonation = ViewBindings.findChildViewById(rootView, id);
      if (rGpDonation == null) {
        break missingId;
      }

      id = R.id.rGp_EInvoiceType;
      RadioGroup rGpEInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rGpEInvoiceType == null) {
        break missingId;
      }

      id = R.id.rGp_OrderChk;
      RadioGroup rGpOrderChk = ViewBindings.findChildViewById(rootView, id);
      if (rGpOrderChk == null) {
        break missingId;
      }

      id = R.id.rGp_ReceiveMethod;
      RadioGroup rGpReceiveMethod = ViewBindings.findChildViewById(rootView, id);
      if (rGpReceiveMethod == null) {
        break missingId;
      }

      id = R.id.rb_Donation1;
      RadioButton rbDonation1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDonation1 == null) {
        break missingId;
      }

      id = R.id.rb_Donation2;
      RadioButton rbDonation2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDonation2 == null) {
        break missingId;
      }

      id = R.id.sBtnBackStep;
      SAutoBgButton sBtnBackStep = ViewBindings.findChildViewById(rootView, id);
      if (sBtnBackStep == null) {
        break missingId;
      }

      id = R.id.sBtnNextStep;
      SAutoBgButton sBtnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (sBtnNextStep == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_CarrierType;
      Spinner spCarrierType = ViewBindings.findChildViewById(rootView, id);
      if (spCarrierType == null) {
        break missingId;
      }

      id = R.id.sp_City;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_Country;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.sp_NPOBAN;
      Spinner spNPOBAN = ViewBindings.findChildViewById(rootView, id);
      if (spNPOBAN == null) {
        break missingId;
      }

      id = R.id.sp_PickUpAddress;
      Spinner spPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (spPickUpAddress == null) {
        break missingId;
      }

      id = R.id.sp_Town;
      Spinner spTown = ViewBindings.findChildViewById(rootView, id);
      if (spTown == null) {
        break missingId;
      }

      id = R.id.textMobileNo;
      TextView textMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNo == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textQuickWrite;
      TextView textQuickWrite = ViewBindings.findChildViewById(rootView, id);
      if (textQuickWrite == null) {
        break missingId;
      }

      id = R.id.textReceiveInfo;
      TextView textReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveInfo == null) {
        break missingId;
      }

      id = R.id.textReceiveName;
      TextView textReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveName == null) {
        break missingId;
      }

      id = R.id.txtAddress_Order;
      TextView txtAddressOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressOrder == null) {
        break missingId;
      }

      id = R.id.txt_check_out_1;
      TextView txtCheckOut1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckOut1 == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress_Order;
      TextView txtEmailAddressOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddressOrder == null) {
        break missingId;
      }

      id = R.id.txtMemberID_Order;
      TextView txtMemberIDOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberIDOrder == null) {
        break missingId;
      }

      id = R.id.txtMemberName_Order;
      TextView txtMemberNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNameOrder == null) {
        break missingId;
      }

      id = R.id.txtMobile_Order;
      TextView txtMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileOrder == null) {
        break missingId;
      }

      id = R.id.txt_Order_data;
      TextView txtOrderData = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderData == null) {
        break missingId;
      }

      id = R.id.txtOrgPhone_Order;
      TextView txtOrgPhoneOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrgPhoneOrder == null) {
        break missingId;
      }

      id = R.id.txtPhone_Order;
      TextView txtPhoneOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneOrder == null) {
        break missingId;
      }

      id = R.id.txt_Receive_Method;
      TextView txtReceiveMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveMethod == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Ids are checked in name order, so view10 is checked before view2. If both are missing,
      // view10 is the one reported.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported by id
      // even when the root type is also wrong. Argument order must match the constructor exactly.
      return new CheckOutInfoBinding((LinearLayout) rootView, Address_Order, EmailAddress_Order,
          MemberID_Order, MemberName_Order, Mobile_Order, OrgPhone_Order, Phone_Order,
          cbEInvoiceAddCom, cbOrderAddCom, cbUseEInvoiceCom, cbUseOrderCom, etAddress, etCarrier,
          etCarrierName, etCurZipCode, etDonation, etDonationName, etMemberName, etMobileNo,
          etOtherRemark, etPhone, llCarrier, llCarrierMemo, llCheckOutBar, llDonation,
          llDonationRb2, llInfo, llInvoiceInfo, llPickUpAddress, llQuickFilled, llReceiveAddress,
          lvEInvoiceCom, lvOrderCom, rGpDonation, rGpEInvoiceType, rGpOrderChk, rGpReceiveMethod,
          rbDonation1, rbDonation2, sBtnBackStep, sBtnNextStep, scrollView, spCarrierType, spCity,
          spCountry, spNPOBAN, spPickUpAddress, spTown, textMobileNo, textPhone, textQuickWrite,
          textReceiveInfo, textReceiveName, txtAddressOrder, txtCheckOut1, txtEmailAddressOrder,
          txtMemberIDOrder, txtMemberNameOrder, txtMobileOrder, txtOrderData, txtOrgPhoneOrder,
          txtPhoneOrder, txtReceiveMethod, txtTitle, view1, view10, view2, view3, view4, view5,
          view6, view7, view8, view9);
    }
    // id is the last id assigned, which is always the one whose lookup failed. getResourceName
    // turns it into a package:type/name string so the message shows the id's name rather than a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
