/*
 * Holds direct, typed references to the views of the join_member_info layout, so callers can reach
 * each input field, spinner, error label and button without repeated id lookups. There are two
 * ways to get an instance. inflate builds the view tree and hands its root to bind, and bind alone
 * works on a tree that already exists. bind looks up every required child by id, stops at the
 * first one that is absent, and throws with that id's resource name, so a returned binding never
 * holds a null field. The root must be a RelativeLayout, and getRoot returns it; every other view
 * is reached through a public final field.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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

public final class JoinMemberInfoBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the view it is given to
   * this type, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSameAddress;

  /**
   * Each edit field below is bound to the et_ id with the same suffix, for example et_BankAccount
   * here and et_idno for editIdNo; the constructor's argument order, not the field name, is what
   * ties a field to its view.
   */
  @NonNull
  public final EditText editBankAccount;

  @NonNull
  public final EditText editCurAddress;

  @NonNull
  public final EditText editCurZipCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFaxNo;

  @NonNull
  public final EditText editIdNo;

  @NonNull
  public final EditText editMemberName;

  @NonNull
  public final EditText editMobileNo;

  @NonNull
  public final EditText editOrgPhoneNo;

  @NonNull
  public final EditText editPerAddress;

  @NonNull
  public final EditText editPerZipCode;

  @NonNull
  public final EditText editPhoneNo;

  @NonNull
  public final LinearLayout llBirthday;

  /**
   * Bound to the view with id ll_CurAddress.
   */
  @NonNull
  public final LinearLayout layoutCurAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFaxNo;

  @NonNull
  public final LinearLayout llIdNo;

  /**
   * Bound to the view with id ll_jt1.
   */
  @NonNull
  public final LinearLayout layoutStoreInfo;

  @NonNull
  public final LinearLayout llMemberName;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llOrgPhoneNo;

  @NonNull
  public final LinearLayout llPhoneNo;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Bound to the view with id rGp_sex.
   */
  @NonNull
  public final RadioGroup radioGroupSex;

  /**
   * The two step buttons use the same id names as their fields.
   */
  @NonNull
  public final SAutoBgButton sBtnBackStep;

  @NonNull
  public final SAutoBgButton sBtnNextStep;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerBankBranch;

  /**
   * Bound to the view with id sp_BankNo.
   */
  @NonNull
  public final Spinner spinnerBankName;

  @NonNull
  public final Spinner spinnerCurCity;

  @NonNull
  public final Spinner spinnerCurCountry;

  @NonNull
  public final Spinner spinnerCurTown;

  @NonNull
  public final Spinner spinnerJoinType;

  @NonNull
  public final Spinner spinnerMemberType;

  @NonNull
  public final Spinner spinnerPerCity;

  @NonNull
  public final Spinner spinnerPerCountry;

  @NonNull
  public final Spinner spinnerPerTown;

  /**
   * Bound to the view with id sp_RegionNo.
   */
  @NonNull
  public final Spinner spinnerRegion;

  /**
   * Error labels are named in two styles: this one, txtFaxNoError and txtOrgPhoneNoError keep the
   * txt prefix, while the others use err; each is bound to the txt_..._error id with the matching
   * suffix.
   */
  @NonNull
  public final TextView txtBankAccountError;

  @NonNull
  public final TextView txtBirthday;

  /**
   * Bound to txt_Birthday_error; the label txtBirthday above is a separate view with id
   * txt_Birthday.
   */
  @NonNull
  public final TextView errBirthday;

  @NonNull
  public final TextView errCurAddress;

  @NonNull
  public final TextView errCurZipCode;

  @NonNull
  public final TextView errEmail;

  @NonNull
  public final TextView txtFaxNoError;

  @NonNull
  public final TextView errIdNo;

  @NonNull
  public final TextView errMemberName;

  @NonNull
  public final TextView errMobileNo;

  @NonNull
  public final TextView txtOrgPhoneNoError;

  @NonNull
  public final TextView errPerAddress;

  @NonNull
  public final TextView errPerZipCode;

  @NonNull
  public final TextView errPhoneNo;

  /**
   * A plain View, but bind still requires it, so the layout must contain an element with this id.
   */
  @NonNull
  public final View vTopShadow;

  /**
   * Stores the views that bind found, in the positional order bind passes them. Many parameters
   * share a type, so swapping two EditText, Spinner or TextView arguments still compiles but binds
   * a field to the wrong view. The constructor is private, so every instance comes from bind with
   * all views already checked as non-null.
   */
  private JoinMemberInfoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSameAddress,
      @NonNull EditText etBankAccount, @NonNull EditText etCurAddress,
      @NonNull EditText etCurZipCode, @NonNull EditText etEmail, @NonNull EditText etFaxNo,
      @NonNull EditText etIdNo, @NonNull EditText etMemberName, @NonNull EditText etMobileNo,
      @NonNull EditText etOrgPhoneNo, @NonNull EditText etPerAddress,
      @NonNull EditText etPerZipCode, @NonNull EditText etPhoneNo, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCurAddress, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFaxNo, @NonNull LinearLayout llIdNo, @NonNull LinearLayout llJt1,
      @NonNull LinearLayout llMemberName, @NonNull LinearLayout llMobileNo,
      @NonNull LinearLayout llOrgPhoneNo, @NonNull LinearLayout llPhoneNo,
      @NonNull LinearLayout llSex, @NonNull RadioGroup rGpSex, @NonNull SAutoBgButton sBtnBackStep,
      @NonNull SAutoBgButton sBtnNextStep, @NonNull ScrollView scrollView,
      @NonNull Spinner spBankBranch, @NonNull Spinner spBankNo, @NonNull Spinner spCurCity,
      @NonNull Spinner spCurCountry, @NonNull Spinner spCurTown, @NonNull Spinner spJoinType,
      @NonNull Spinner spMemberType, @NonNull Spinner spPerCity, @NonNull Spinner spPerCountry,
      @NonNull Spinner spPerTown, @NonNull Spinner spRegionNo,
      @NonNull TextView txtBankAccountError, @NonNull TextView txtBirthday,
      @NonNull TextView txtBirthdayError, @NonNull TextView txtCurAddressError,
      @NonNull TextView txtCurZipCodeError, @NonNull TextView txtEmailError,
      @NonNull TextView txtFaxNoError, @NonNull TextView txtIdNoError,
      @NonNull TextView txtMemberNameError, @NonNull TextView txtMobileNoError,
      @NonNull TextView txtOrgPhoneNoError, @NonNull TextView txtPerAddressError,
      @NonNull TextView txtPerZipCodeError, @NonNull TextView txtPhoneNoError,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.cbSameAddress = cbSameAddress;
    this.editBankAccount = etBankAccount;
    this.editCurAddress = etCurAddress;
    this.editCurZipCode = etCurZipCode;
    this.editEmail = etEmail;
    this.editFaxNo = etFaxNo;
    this.editIdNo = etIdNo;
    this.editMemberName = etMemberName;
    this.editMobileNo = etMobileNo;
    this.editOrgPhoneNo = etOrgPhoneNo;
    this.editPerAddress = etPerAddress;
    this.editPerZipCode = etPerZipCode;
    this.editPhoneNo = etPhoneNo;
    this.llBirthday = llBirthday;
    this.layoutCurAddress = llCurAddress;
    this.llEmail = llEmail;
    this.llFaxNo = llFaxNo;
    this.llIdNo = llIdNo;
    this.layoutStoreInfo = llJt1;
    this.llMemberName = llMemberName;
    this.llMobileNo = llMobileNo;
    this.llOrgPhoneNo = llOrgPhoneNo;
    this.llPhoneNo = llPhoneNo;
    this.llSex = llSex;
    this.radioGroupSex = rGpSex;
    this.sBtnBackStep = sBtnBackStep;
    this.sBtnNextStep = sBtnNextStep;
    this.scrollView = scrollView;
    this.spinnerBankBranch = spBankBranch;
    this.spinnerBankName = spBankNo;
    this.spinnerCurCity = spCurCity;
    this.spinnerCurCountry = spCurCountry;
    this.spinnerCurTown = spCurTown;
    this.spinnerJoinType = spJoinType;
    this.spinnerMemberType = spMemberType;
    this.spinnerPerCity = spPerCity;
    this.spinnerPerCountry = spPerCountry;
    this.spinnerPerTown = spPerTown;
    this.spinnerRegion = spRegionNo;
    this.txtBankAccountError = txtBankAccountError;
    this.txtBirthday = txtBirthday;
    this.errBirthday = txtBirthdayError;
    this.errCurAddress = txtCurAddressError;
    this.errCurZipCode = txtCurZipCodeError;
    this.errEmail = txtEmailError;
    this.txtFaxNoError = txtFaxNoError;
    this.errIdNo = txtIdNoError;
    this.errMemberName = txtMemberNameError;
    this.errMobileNo = txtMobileNoError;
    this.txtOrgPhoneNoError = txtOrgPhoneNoError;
    this.errPerAddress = txtPerAddressError;
    this.errPerZipCode = txtPerZipCodeError;
    this.errPhoneNo = txtPhoneNoError;
    this.vTopShadow = vTopShadow;
  }

  /**
   * Returns the RelativeLayout passed to bind; for an instance from inflate this is the top view
   * of join_member_info.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates join_member_info and binds the result. parent, when given, supplies the root's layout
   * parameters; attaching is a separate step below.
   */
  @NonNull
  public static JoinMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root. With true it
    // would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.join_member_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, the root stays detached and the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root is a RelativeLayout. Each child is found
   * with ViewBindings.findChildViewById, which searches the views below rootView. The method
   * returns only when every lookup succeeds; otherwise it throws a NullPointerException naming the
   * first missing id.
   */
  @NonNull
  public static JoinMemberInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the error below.
    int id;
    // A labeled block whose normal exit is the return at its end, so reaching the statements after
    // the block means a lookup failed.
    missingId: {
      // Each step assigns id before its lookup, so on a break id still holds the id that failed.
      // For example, if et_email is absent, the first four lookups succeed, id is R.id.et_email
      // when the fifth returns null, and the exception names that id.
      id = R.id.ckB_SameAddress;
      CheckBox cbSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAddress == null) {
        break missingId;
      }

      id = R.id.et_BankAccount;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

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

      id = R.id.et_FaxNo;
      EditText etFaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etFaxNo == null) {
        break missingId;
      }

      id = R.id.et_idno;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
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

      id = R.id.et_OrgPhoneNo;
      EditText etOrgPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrgPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_PerAddress;
      EditText etPerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPerAddress == null) {
        break missingId;
      }

      id = R.id.et_PerZipCode;
      EditText etPerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etPerZipCode == null) {
        break missingId;
      }

      id = R.id.et_PhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.ll_Birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_CurAddress;
      LinearLayout llCurAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCurAddress == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_FaxNo;
      LinearLayout llFaxNo = ViewBindings.findChildViewById(rootView, id);
      if (llFaxNo == null) {
        break missingId;
      }

      id = R.id.ll_idno;
      LinearLayout llIdNo = ViewBindings.findChildViewById(rootView, id);
      if (llIdNo == null) {
        break missingId;
      }

      // The view found here becomes the field layoutStoreInfo.
      id = R.id.ll_jt1;
      LinearLayout llJt1 = ViewBindings.findChildViewById(rootView, id);
      if (llJt1 == null) {
        break missingId;
      }

      id = R.id.ll_member_name;
      LinearLayout llMemberName = ViewBindings.findChildViewById(rootView, id);
      if (llMemberName == null) {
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

      id = R.id.ll_Sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // The sex radio group is looked up separately from its container ll_Sex, and both must be
      // present.
      id = R.id.rGp_sex;
      RadioGroup rGpSex = ViewBindings.findChildViewById(rootView, id);
      if (rGpSex == null) {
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

      id = R.id.sp_BankBranch;
      Spinner spBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (spBankBranch == null) {
        break missingId;
      }

      // The spinner found here becomes the field spinnerBankName.
      id = R.id.sp_BankNo;
      Spinner spBankNo = ViewBindings.findChildViewById(rootView, id);
      if (spBankNo == null) {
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

      id = R.id.sp_JoinType;
      Spinner spJoinType = ViewBindings.findChildViewById(rootView, id);
      if (spJoinType == null) {
        break missingId;
      }

      id = R.id.sp_MemberType;
      Spinner spMemberType = ViewBindings.findChildViewById(rootView, id);
      if (spMemberType == null) {
        break missingId;
      }

      id = R.id.sp_PerCity;
      Spinner spPerCity = ViewBindings.findChildViewById(rootView, id);
      if (spPerCity == null) {
        break missingId;
      }

      id = R.id.sp_PerCountry;
      Spinner spPerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spPerCountry == null) {
        break missingId;
      }

      id = R.id.sp_PerTown;
      Spinner spPerTown = ViewBindings.findChildViewById(rootView, id);
      if (spPerTown == null) {
        break missingId;
      }

      // The spinner found here becomes the field spinnerRegion.
      id = R.id.sp_RegionNo;
      Spinner spRegionNo = ViewBindings.findChildViewById(rootView, id);
      if (spRegionNo == null) {
        break missingId;
      }

      id = R.id.txt_BankAccount_error;
      TextView txtBankAccountError = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountError == null) {
        break missingId;
      }

      id = R.id.txt_Birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_Birthday_error;
      TextView txtBirthdayError = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayError == null) {
        break missingId;
      }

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

      id = R.id.txt_FaxNo_error;
      TextView txtFaxNoError = ViewBindings.findChildViewById(rootView, id);
      if (txtFaxNoError == null) {
        break missingId;
      }

      id = R.id.txt_idno_error;
      TextView txtIdNoError = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNoError == null) {
        break missingId;
      }

      id = R.id.txt_member_name_error;
      TextView txtMemberNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNameError == null) {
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

      id = R.id.txt_PerAddress_error;
      TextView txtPerAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtPerAddressError == null) {
        break missingId;
      }

      id = R.id.txt_PerZipCode_error;
      TextView txtPerZipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (txtPerZipCodeError == null) {
        break missingId;
      }

      id = R.id.txt_PhoneNo_error;
      TextView txtPhoneNoError = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNoError == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every field the constructor needs has been checked as
      // non-null.
      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Arguments follow the constructor's
      // parameter order rather than the field order, so adding a view means inserting it at
      // matching positions in the lookups, this call and the constructor. The cast to
      // RelativeLayout happens only here, after all child lookups have passed.
      return new JoinMemberInfoBinding((RelativeLayout) rootView, cbSameAddress, etBankAccount,
          etCurAddress, etCurZipCode, etEmail, etFaxNo, etIdNo, etMemberName, etMobileNo,
          etOrgPhoneNo, etPerAddress, etPerZipCode, etPhoneNo, llBirthday, llCurAddress, llEmail,
          llFaxNo, llIdNo, llJt1, llMemberName, llMobileNo, llOrgPhoneNo, llPhoneNo, llSex, rGpSex,
          sBtnBackStep, sBtnNextStep, scrollView, spBankBranch, spBankNo, spCurCity, spCurCountry,
          spCurTown, spJoinType, spMemberType, spPerCity, spPerCountry, spPerTown, spRegionNo,
          txtBankAccountError, txtBirthday, txtBirthdayError, txtCurAddressError,
          txtCurZipCodeError, txtEmailError, txtFaxNoError, txtIdNoError, txtMemberNameError,
          txtMobileNoError, txtOrgPhoneNoError, txtPerAddressError, txtPerZipCodeError,
          txtPhoneNoError, vTopShadow);
    }
    // Reached only after a break. getResourceName turns the numeric id left in id into its full
    // name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces at bind time as a NullPointerException, before any field could be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
