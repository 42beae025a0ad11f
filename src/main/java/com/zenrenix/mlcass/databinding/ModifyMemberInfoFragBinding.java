/*
 * Binds the modify_member_info_frag layout. inflate builds the RelativeLayout tree and passes it
 * to bind, which resolves twenty-nine required child views by id and returns a holder only when
 * all of them are present. The holder groups six edit fields for address, zip code, email and
 * three phone numbers, and four LinearLayout rows named after the email and phone fields. It also
 * holds three spinners for country, city and town, and text views for member id, name, bank
 * details and a contact phone note. Rounding it out are an error text view per edit field, two
 * SAutoBgButton step buttons and a scroll view. The layout ids, the lookup order in bind and the
 * constructor's parameter order all differ, so the constructor's assignments are where a field's
 * source id is read.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class ModifyMemberInfoFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the next five fields hold the EditText views under et_CurAddress, et_CurZipCode,
   * et_email, et_MobileNo, et_OrgPhoneNo and et_PhoneNo.
   */
  @NonNull
  public final EditText curAddressEdit;

  @NonNull
  public final EditText curZipCodeEdit;

  @NonNull
  public final EditText emailAddressEdit;

  @NonNull
  public final EditText mobileNoEdit;

  @NonNull
  public final EditText orgPhoneNoEdit;

  @NonNull
  public final EditText phoneNoEdit;

  /**
   * This and the next three fields hold the LinearLayout views under ll_email, ll_MobileNo,
   * ll_OrgPhoneNo and ll_PhoneNo.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llOrgPhoneNo;

  @NonNull
  public final LinearLayout llPhoneNo;

  /**
   * Holds the SAutoBgButton under sBtnBackStep; nextStepButton below holds the one under
   * sBtnNextStep.
   */
  @NonNull
  public final SAutoBgButton backStepButton;

  @NonNull
  public final SAutoBgButton nextStepButton;

  /**
   * Holds the view under R.id.scrollView. R.id values are app-wide, which is why
   * ModifyPasswordFragBinding looks up the same constant in its own layout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The three spinners hold the views under sp_CurCity, sp_CurCountry and sp_CurTown respectively.
   */
  @NonNull
  public final Spinner curCitySpinner;

  @NonNull
  public final Spinner curCountrySpinner;

  @NonNull
  public final Spinner curTownSpinner;

  /**
   * Holds the view under txt_BankAccount, and bankBranchText holds the one under txt_BankBranch.
   */
  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView bankBranchText;

  /**
   * Holds the view found under id txt_BankNo, passed in as the txtBankNo parameter.
   */
  @NonNull
  public final TextView bankNameText;

  /**
   * Holds the view found under txt_contact_phone_note.
   */
  @NonNull
  public final TextView phoneEmptyHintText;

  /**
   * The error fields hold the views under txt_email_error, txt_CurZipCode_error and
   * txt_CurAddress_error here, and under txt_MobileNo_error, txt_OrgPhoneNo_error and
   * txt_PhoneNo_error further down.
   */
  @NonNull
  public final TextView emailAddressError;

  @NonNull
  public final TextView curZipCodeError;

  @NonNull
  public final TextView curAddressError;

  /**
   * memberIdText and memberNameText hold the views under txt_member_id and txt_member_name.
   */
  @NonNull
  public final TextView memberIdText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView mobileNoError;

  @NonNull
  public final TextView txtOrgPhoneNoError;

  @NonNull
  public final TextView txtPhoneNoError;

  @NonNull
  public final View vTopShadow;

  /**
   * Private and called only from bind after all twenty-nine lookups succeed, so every field is
   * non-null. Parameter names follow the layout ids, and each is stored under its public field
   * name.
   */
  private ModifyMemberInfoFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCurAddress, @NonNull EditText etCurZipCode, @NonNull EditText etEmail,
      @NonNull EditText etMobileNo, @NonNull EditText etOrgPhoneNo, @NonNull EditText etPhoneNo,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobileNo,
      @NonNull LinearLayout llOrgPhoneNo, @NonNull LinearLayout llPhoneNo,
      @NonNull SAutoBgButton sBtnBackStep, @NonNull SAutoBgButton sBtnNextStep,
      @NonNull ScrollView scrollView, @NonNull Spinner spCurCity, @NonNull Spinner spCurCountry,
      @NonNull Spinner spCurTown, @NonNull TextView txtBankAccount,
      @NonNull TextView txtBankBranch, @NonNull TextView txtBankNo,
      @NonNull TextView txtContactPhoneNote, @NonNull TextView txtEmailError,
      @NonNull TextView txtCurZipCodeError, @NonNull TextView txtCurAddressError,
      @NonNull TextView txtMemberId, @NonNull TextView txtMemberName,
      @NonNull TextView txtMobileNoError, @NonNull TextView txtOrgPhoneNoError,
      @NonNull TextView txtPhoneNoError, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.curAddressEdit = etCurAddress;
    this.curZipCodeEdit = etCurZipCode;
    this.emailAddressEdit = etEmail;
    this.mobileNoEdit = etMobileNo;
    this.orgPhoneNoEdit = etOrgPhoneNo;
    this.phoneNoEdit = etPhoneNo;
    this.llEmail = llEmail;
    this.llMobileNo = llMobileNo;
    this.llOrgPhoneNo = llOrgPhoneNo;
    this.llPhoneNo = llPhoneNo;
    this.backStepButton = sBtnBackStep;
    this.nextStepButton = sBtnNextStep;
    this.scrollView = scrollView;
    this.curCitySpinner = spCurCity;
    this.curCountrySpinner = spCurCountry;
    this.curTownSpinner = spCurTown;
    this.bankAccountText = txtBankAccount;
    this.bankBranchText = txtBankBranch;
    this.bankNameText = txtBankNo;
    this.phoneEmptyHintText = txtContactPhoneNote;
    this.emailAddressError = txtEmailError;
    this.curZipCodeError = txtCurZipCodeError;
    this.curAddressError = txtCurAddressError;
    this.memberIdText = txtMemberId;
    this.memberNameText = txtMemberName;
    this.mobileNoError = txtMobileNoError;
    this.txtOrgPhoneNoError = txtOrgPhoneNoError;
    this.txtPhoneNoError = txtPhoneNoError;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyMemberInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.modify_member_info_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyMemberInfoFragBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the view that
    // failed. For example, if only txt_email_error were missing, twenty-two lookups would succeed,
    // the twenty-third would break out, and the exception would name txt_email_error.
    missingId: {
      id = R.id.et_CurAddress;
      EditText etCurAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCurAddress == null) {
        break missingId;
      }

      id = R.id.et_CurZipCode;
      EditText etCurZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etCurZipCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_MobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_OrgPhoneNo;
      EditText etOrgPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrgPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_PhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_MobileNo;
      LinearLayout llMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNo == null) {
        break missingId;
      }

      id = R.id.ll_OrgPhoneNo;
      LinearLayout llOrgPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrgPhoneNo == null) {
        break missingId;
      }

      id = R.id.ll_PhoneNo;
      LinearLayout llPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNo == null) {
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

      id = R.id.sp_CurCity;
      Spinner spCurCity = ViewBindings.findChildViewById(rootView, id);
      if (spCurCity == null) {
        break missingId;
      }

      id = R.id.sp_CurCountry;
      Spinner spCurCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCurCountry == null) {
        break missingId;
      }

      id = R.id.sp_CurTown;
      Spinner spCurTown = ViewBindings.findChildViewById(rootView, id);
      if (spCurTown == null) {
        break missingId;
      }

      id = R.id.txt_BankAccount;
      TextView txtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccount == null) {
        break missingId;
      }

      id = R.id.txt_BankBranch;
      TextView txtBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtBankBranch == null) {
        break missingId;
      }

      id = R.id.txt_BankNo;
      TextView txtBankNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNo == null) {
        break missingId;
      }

      id = R.id.txt_contact_phone_note;
      TextView txtContactPhoneNote = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPhoneNote == null) {
        break missingId;
      }

      // Looked up before the zip code and email errors yet passed to the constructor after them,
      // because the call below lists arguments by parameter order, not lookup order.
      id = R.id.txt_CurAddress_error;
      TextView txtCurAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtCurAddressError == null) {
        break missingId;
      }

      id = R.id.txt_CurZipCode_error;
      TextView txtCurZipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (txtCurZipCodeError == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txt_member_id;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txt_MobileNo_error;
      TextView txtMobileNoError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoError == null) {
        break missingId;
      }

      id = R.id.txt_OrgPhoneNo_error;
      TextView txtOrgPhoneNoError = ViewBindings.findChildViewById(rootView, id);
      if (txtOrgPhoneNoError == null) {
        break missingId;
      }

      id = R.id.txt_PhoneNo_error;
      TextView txtPhoneNoError = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNoError == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Six EditTexts, four LinearLayouts,
      // three Spinners and twelve TextViews are passed side by side, so swapping two of the same
      // type would still compile but wire a field to the wrong view.
      return new ModifyMemberInfoFragBinding((RelativeLayout) rootView, etCurAddress, etCurZipCode,
          etEmail, etMobileNo, etOrgPhoneNo, etPhoneNo, llEmail, llMobileNo, llOrgPhoneNo, llPhoneNo,
          sBtnBackStep, sBtnNextStep, scrollView, spCurCity, spCurCountry, spCurTown, txtBankAccount,
          txtBankBranch, txtBankNo, txtContactPhoneNote, txtEmailError, txtCurZipCodeError,
          txtCurAddressError, txtMemberId, txtMemberName, txtMobileNoError, txtOrgPhoneNoError,
          txtPhoneNoError, vTopShadow);
    }
    // Only reached through a break, so id is the first missing view's id, and getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
