/*
 * Binds forget_password_frag, a ScrollView-rooted form with two EditText inputs, two SAutoBgButton
 * buttons, two labels, two ConstraintLayout guidelines, a Group and a top shadow view. bind
 * resolves ten children by ID in a fixed order and stops at the first one that is absent. The
 * scrollView field is not looked up; it is taken from the root itself. inflate ends in bind, so
 * both entry points yield the same fully populated binding.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class ForgetPasswordFragBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText idNumberEdit;

  @NonNull
  public final EditText memberIdEdit;

  /**
   * g10 and g90 are Guideline views. They position other children and draw nothing, but they are
   * still required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline g10;

  @NonNull
  public final Guideline g90;

  /**
   * A ConstraintLayout Group applies visibility and similar changes to the views it references as
   * a single unit. Which views it references is set in the layout, not in this class.
   */
  @NonNull
  public final Group numberIdGroup;

  @NonNull
  public final SAutoBgButton clearButton;

  @NonNull
  public final SAutoBgButton sendButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtIdNumber;

  @NonNull
  public final TextView memberIdText;

  @NonNull
  public final View vTopShadow;

  /**
   * Parameter names follow the layout IDs while the fields use different names. For example,
   * etIdNumber is stored as idNumberEdit and sBtnClear as clearButton.
   */
  private ForgetPasswordFragBinding(@NonNull ScrollView rootView, @NonNull EditText etIdNumber,
      @NonNull EditText etMemberId, @NonNull Guideline g10, @NonNull Guideline g90,
      @NonNull Group groupNumberId, @NonNull SAutoBgButton sBtnClear,
      @NonNull SAutoBgButton sBtnSend, @NonNull ScrollView scrollView, @NonNull TextView txtIdNumber,
      @NonNull TextView txtMemberId, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.idNumberEdit = etIdNumber;
    this.memberIdEdit = etMemberId;
    this.g10 = g10;
    this.g90 = g90;
    this.numberIdGroup = groupNumberId;
    this.clearButton = sBtnClear;
    this.sendButton = sBtnSend;
    this.scrollView = scrollView;
    this.txtIdNumber = txtIdNumber;
    this.memberIdText = txtMemberId;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false the caller is responsible for adding the returned root to a
    // container, as is normal when a fragment returns it as its view.
    View root = inflater.inflate(R.layout.forget_password_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordFragBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etMemberId;
      EditText etMemberId = ViewBindings.findChildViewById(rootView, id);
      if (etMemberId == null) {
        break missingId;
      }

      id = R.id.g10;
      Guideline g10 = ViewBindings.findChildViewById(rootView, id);
      if (g10 == null) {
        break missingId;
      }

      id = R.id.g90;
      Guideline g90 = ViewBindings.findChildViewById(rootView, id);
      if (g90 == null) {
        break missingId;
      }

      id = R.id.groupNumberId;
      Group groupNumberId = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberId == null) {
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

      // No lookup happens here because the scrollView field is the root itself, so scrollView and
      // getRoot() return the same object. id is left unchanged, so a later failure still reports
      // the correct ID.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txtIdNumber;
      TextView txtIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNumber == null) {
        break missingId;
      }

      id = R.id.txtMemberId;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // rootView is cast to ScrollView a second time, on the same object as scrollView. A root of
      // any other type would already have failed at the earlier cast.
      return new ForgetPasswordFragBinding((ScrollView) rootView, etIdNumber, etMemberId, g10, g90,
          groupNumberId, sBtnClear, sBtnSend, scrollView, txtIdNumber, txtMemberId, vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
