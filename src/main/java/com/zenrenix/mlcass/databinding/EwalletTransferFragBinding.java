/*
 * Binds the ewallet_transfer_frag layout to eighteen typed child views under a RelativeLayout
 * root: three EditTexts, three LinearLayouts, four SAutoBgButton views, a ScrollView, six
 * TextViews and a plain View. inflate creates the tree and passes the root to bind, which looks up
 * each ID in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. Otherwise bind throws a NullPointerException carrying the resource name of the
 * first ID not found, so a binding either holds all eighteen views or does not exist.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;

public final class EwalletTransferFragBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot returns that concrete type, and private so it is read only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMId;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llEWPWD;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  /**
   * SAutoBgButton is obtained through findChildViewById, whose result type is bounded by View, so
   * these four buttons are views found by ID like the rest.
   */
  @NonNull
  public final SAutoBgButton sBtnBackStep;

  @NonNull
  public final SAutoBgButton sBtnClear;

  @NonNull
  public final SAutoBgButton sBtnConfirm;

  @NonNull
  public final SAutoBgButton sBtnNextStep;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAfterBalance;

  @NonNull
  public final TextView txtConfirmAmount;

  @NonNull
  public final TextView txtEWAmount;

  @NonNull
  public final TextView txtEWAmount2;

  @NonNull
  public final TextView txtMIdName;

  @NonNull
  public final TextView txtMName;

  @NonNull
  public final View vTopShadow;

  /**
   * All nineteen references arrive already null-checked by bind, the constructor's only caller.
   */
  private EwalletTransferFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etMId, @NonNull EditText etPassword,
      @NonNull LinearLayout llEWPWD, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull SAutoBgButton sBtnBackStep, @NonNull SAutoBgButton sBtnClear,
      @NonNull SAutoBgButton sBtnConfirm, @NonNull SAutoBgButton sBtnNextStep,
      @NonNull ScrollView scrollView, @NonNull TextView txtAfterBalance,
      @NonNull TextView txtConfirmAmount, @NonNull TextView txtEWAmount,
      @NonNull TextView txtEWAmount2, @NonNull TextView txtMIdName, @NonNull TextView txtMName,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etMId = etMId;
    this.etPassword = etPassword;
    this.llEWPWD = llEWPWD;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.sBtnBackStep = sBtnBackStep;
    this.sBtnClear = sBtnClear;
    this.sBtnConfirm = sBtnConfirm;
    this.sBtnNextStep = sBtnNextStep;
    this.scrollView = scrollView;
    this.txtAfterBalance = txtAfterBalance;
    this.txtConfirmAmount = txtConfirmAmount;
    this.txtEWAmount = txtEWAmount;
    this.txtEWAmount2 = txtEWAmount2;
    this.txtMIdName = txtMIdName;
    this.txtMName = txtMName;
    this.vTopShadow = vTopShadow;
  }

  /**
   * Narrows the ViewBinding return type from View to the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletTransferFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read for that parent; attachment is left
    // to the addView below, so with attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.ewallet_transfer_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a root inflated elsewhere, as long as it is a RelativeLayout
   * holding all eighteen IDs with views of the expected types.
   */
  @NonNull
  public static EwalletTransferFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_amount;
      // Results are cast to their declared types when assigned, so an ID whose view is of another
      // class throws ClassCastException instead of taking the missing-view path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_MId;
      EditText etMId = ViewBindings.findChildViewById(rootView, id);
      if (etMId == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_EWPWD;
      LinearLayout llEWPWD = ViewBindings.findChildViewById(rootView, id);
      if (llEWPWD == null) {
        break missingId;
      }

      id = R.id.ll_Step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_Step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.sBtnBackStep;
      // The cast target is SAutoBgButton, so the view under sBtnBackStep must be of that class or
      // a subclass.
      SAutoBgButton sBtnBackStep = ViewBindings.findChildViewById(rootView, id);
      if (sBtnBackStep == null) {
        break missingId;
      }

      id = R.id.sBtnClear;
      SAutoBgButton sBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (sBtnClear == null) {
        break missingId;
      }

      id = R.id.sBtnConfirm;
      SAutoBgButton sBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sBtnConfirm == null) {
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

      id = R.id.txt_AfterBalance;
      TextView txtAfterBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterBalance == null) {
        break missingId;
      }

      id = R.id.txt_confirm_amount;
      TextView txtConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmAmount == null) {
        break missingId;
      }

      id = R.id.txt_EWAmount;
      TextView txtEWAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEWAmount == null) {
        break missingId;
      }

      id = R.id.txt_EWAmount2;
      TextView txtEWAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEWAmount2 == null) {
        break missingId;
      }

      id = R.id.txt_MIdName;
      TextView txtMIdName = ViewBindings.findChildViewById(rootView, id);
      if (txtMIdName == null) {
        break missingId;
      }

      id = R.id.txt_MName;
      TextView txtMName = ViewBindings.findChildViewById(rootView, id);
      if (txtMName == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed, so an
      // unsuitable root is detected last.
      return new EwalletTransferFragBinding((RelativeLayout) rootView, etAmount, etMId, etPassword,
          llEWPWD, llStep1, llStep2, sBtnBackStep, sBtnClear, sBtnConfirm, sBtnNextStep, scrollView,
          txtAfterBalance, txtConfirmAmount, txtEWAmount, txtEWAmount2, txtMIdName, txtMName,
          vTopShadow);
    }
    // Reached only by a break, with id left at the failing lookup; for example, when et_amount,
    // et_MId and et_password are found but ll_EWPWD is not, the message gives the full resource
    // name of ll_EWPWD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
