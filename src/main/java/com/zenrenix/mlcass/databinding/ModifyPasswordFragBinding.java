/*
 * Binds the modify_password_frag layout. inflate builds the RelativeLayout tree and hands it to
 * bind, which resolves eighteen required child views by id and returns a holder only when every
 * one is found. Password inputs come in three parallel sets keyed by the id stems opw, npw and
 * npw2. Each set has an EditText, an ImageView, an outer LinearLayout and a show LinearLayout. The
 * holder also carries an email row and input, two SAutoBgButtons, a scroll view and a top view.
 * Field names replace the id stems, so npw maps to new, npw2 to confirm and opw to old.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class ModifyPasswordFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the LinearLayout under emailView, while emailInput holds the EditText under etEmail.
   */
  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final EditText emailInput;

  /**
   * newPasswordInput, confirmPasswordInput and oldPasswordInput hold the EditTexts under et_npw,
   * et_npw2 and et_opw.
   */
  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText oldPasswordInput;

  /**
   * The three icons hold the views under iv_show_npw, iv_show_npw2 and iv_show_opw.
   */
  @NonNull
  public final ImageView showNewPasswordIcon;

  @NonNull
  public final ImageView showConfirmPasswordIcon;

  @NonNull
  public final ImageView showOldPasswordIcon;

  /**
   * The three outer rows hold the views under ll_npw, ll_npw2 and ll_opw; the three show layouts
   * below hold ll_show_npw, ll_show_npw2 and ll_show_opw.
   */
  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout oldPasswordLayout;

  @NonNull
  public final LinearLayout showNewPasswordLayout;

  @NonNull
  public final LinearLayout showConfirmPasswordLayout;

  @NonNull
  public final LinearLayout showOldPasswordLayout;

  /**
   * clearButton and sendButton hold the SAutoBgButtons under sBtnClear and sBtnSend.
   */
  @NonNull
  public final SAutoBgButton clearButton;

  @NonNull
  public final SAutoBgButton sendButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View vTopShadow;

  private ModifyPasswordFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emailView, @NonNull EditText etEmail, @NonNull EditText etNPw,
      @NonNull EditText etNPw2, @NonNull EditText etOPw, @NonNull ImageView ivShowNPw,
      @NonNull ImageView ivShowNPw2, @NonNull ImageView ivShowOPw, @NonNull LinearLayout llNPw,
      @NonNull LinearLayout llNPw2, @NonNull LinearLayout llOPw, @NonNull LinearLayout llShowNPw,
      @NonNull LinearLayout llShowNPw2, @NonNull LinearLayout llShowOPw,
      @NonNull SAutoBgButton sBtnClear, @NonNull SAutoBgButton sBtnSend,
      @NonNull ScrollView scrollView, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.emailInput = etEmail;
    this.newPasswordInput = etNPw;
    this.confirmPasswordInput = etNPw2;
    this.oldPasswordInput = etOPw;
    this.showNewPasswordIcon = ivShowNPw;
    this.showConfirmPasswordIcon = ivShowNPw2;
    this.showOldPasswordIcon = ivShowOPw;
    this.newPasswordLayout = llNPw;
    this.confirmPasswordLayout = llNPw2;
    this.oldPasswordLayout = llOPw;
    this.showNewPasswordLayout = llShowNPw;
    this.showConfirmPasswordLayout = llShowNPw2;
    this.showOldPasswordLayout = llShowOPw;
    this.clearButton = sBtnClear;
    this.sendButton = sBtnSend;
    this.scrollView = scrollView;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.modify_password_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordFragBinding bind(@NonNull View rootView) {
    int id;
    // If ll_show_npw2 were absent, the twelve lookups before it would succeed and the thirteenth
    // would break out with id still set to R.id.ll_show_npw2. The five later views would not be
    // looked up.
    missingId: {
      id = R.id.emailView;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_npw;
      EditText etNPw = ViewBindings.findChildViewById(rootView, id);
      if (etNPw == null) {
        break missingId;
      }

      id = R.id.et_npw2;
      EditText etNPw2 = ViewBindings.findChildViewById(rootView, id);
      if (etNPw2 == null) {
        break missingId;
      }

      id = R.id.et_opw;
      EditText etOPw = ViewBindings.findChildViewById(rootView, id);
      if (etOPw == null) {
        break missingId;
      }

      id = R.id.iv_show_npw;
      ImageView ivShowNPw = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNPw == null) {
        break missingId;
      }

      id = R.id.iv_show_npw2;
      ImageView ivShowNPw2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNPw2 == null) {
        break missingId;
      }

      id = R.id.iv_show_opw;
      ImageView ivShowOPw = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOPw == null) {
        break missingId;
      }

      id = R.id.ll_npw;
      LinearLayout llNPw = ViewBindings.findChildViewById(rootView, id);
      if (llNPw == null) {
        break missingId;
      }

      id = R.id.ll_npw2;
      LinearLayout llNPw2 = ViewBindings.findChildViewById(rootView, id);
      if (llNPw2 == null) {
        break missingId;
      }

      id = R.id.ll_opw;
      LinearLayout llOPw = ViewBindings.findChildViewById(rootView, id);
      if (llOPw == null) {
        break missingId;
      }

      id = R.id.ll_show_npw;
      LinearLayout llShowNPw = ViewBindings.findChildViewById(rootView, id);
      if (llShowNPw == null) {
        break missingId;
      }

      id = R.id.ll_show_npw2;
      LinearLayout llShowNPw2 = ViewBindings.findChildViewById(rootView, id);
      if (llShowNPw2 == null) {
        break missingId;
      }

      id = R.id.ll_show_opw;
      LinearLayout llShowOPw = ViewBindings.findChildViewById(rootView, id);
      if (llShowOPw == null) {
        break missingId;
      }

      id = R.id.sBtnClear;
      SAutoBgButton sBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (sBtnClear == null) {
        break missingId;
      }

      id = R.id.sBtnSend;
      SAutoBgButton sBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (sBtnSend == null) {
        break missingId;
      }

      // Same R.id.scrollView constant that ModifyMemberInfoFragBinding uses; ids are app-wide, so
      // only the layout being searched differs.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // Four EditTexts, three ImageViews and seven LinearLayouts sit next to each other in this
      // call, so the order must match the constructor exactly; a swap compiles but binds the wrong
      // view.
      return new ModifyPasswordFragBinding((RelativeLayout) rootView, emailView, etEmail, etNPw,
          etNPw2, etOPw, ivShowNPw, ivShowNPw2, ivShowOPw, llNPw, llNPw2, llOPw, llShowNPw,
          llShowNPw2, llShowOPw, sBtnClear, sBtnSend, scrollView, vTopShadow);
    }
    // Only reached through a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
