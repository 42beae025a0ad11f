/*
 * Holds typed references to the ten required views of the question_detail_frag layout. inflate
 * creates the layout and passes its root to bind, which looks up each view by ID in a fixed order
 * and calls the constructor only when every lookup returned a view. The first missing view stops
 * the process with an exception that names its ID.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class QuestionDetailFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from btnSend, whose ID lacks the sBtn prefix used by arrowBackButton's ID,
   * sBtnArrowBack.
   */
  @NonNull
  public final SAutoBgButton sendButton;

  /**
   * Filled from et_msg; messageList comes from lv_msg, nameText from txtName and typeText from
   * txtType.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Filled from rl_title, which is a different ID from the rlTitle used in QuestionAskFragBinding.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SAutoBgButton arrowBackButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View vTopShadow;

  /**
   * Arguments are matched by position; txtName, txtTitle and txtType are three TextViews in a row,
   * so a reordering in bind would compile and would mix up the three text fields.
   */
  private QuestionDetailFragBinding(@NonNull RelativeLayout rootView,
      @NonNull SAutoBgButton btnSend, @NonNull EditText etMsg, @NonNull LinearLayout llInput,
      @NonNull RecyclerView lvMsg, @NonNull RelativeLayout rlTitle,
      @NonNull SAutoBgButton sBtnArrowBack, @NonNull TextView txtName, @NonNull TextView txtTitle,
      @NonNull TextView txtType, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.sendButton = btnSend;
    this.messageInput = etMsg;
    this.llInput = llInput;
    this.messageList = lvMsg;
    this.rlTitle = rlTitle;
    this.arrowBackButton = sBtnArrowBack;
    this.nameText = txtName;
    this.txtTitle = txtTitle;
    this.typeText = txtType;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout's root; attaching happens
    // below, so bind always gets that root.
    View root = inflater.inflate(R.layout.question_detail_frag, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each lookup first stores its ID in id, so the message after a break names the failing view;
    // for example, a missing txtType leaves id equal to R.id.txtType.
    missingId: {
      id = R.id.btnSend;
      SAutoBgButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.lv_msg;
      RecyclerView lvMsg = ViewBindings.findChildViewById(rootView, id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sBtnArrowBack;
      SAutoBgButton sBtnArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (sBtnArrowBack == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all ten lookups.
      return new QuestionDetailFragBinding((RelativeLayout) rootView, btnSend, etMsg, llInput,
          lvMsg, rlTitle, sBtnArrowBack, txtName, txtTitle, txtType, vTopShadow);
    }
    // Reached only by a break; getResourceName formats the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
