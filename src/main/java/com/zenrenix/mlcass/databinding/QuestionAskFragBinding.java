/*
 * Holds typed references to the seventeen required views of the question_ask_frag layout. Either
 * inflate creates the layout and passes its root to bind, or a caller hands an inflated root to
 * bind directly. bind resolves each view by ID in the order the constructor takes them and builds
 * the binding only when all are present. The first missing view aborts with an exception that
 * names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class QuestionAskFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from etContent. mailEdit and subjectEdit likewise come from etMail and etSubject.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText mailEdit;

  @NonNull
  public final EditText subjectEdit;

  /**
   * Filled from llStep1; step2Layout comes from llStep2.
   */
  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  @NonNull
  public final LinearLayout llTypes;

  /**
   * Filled from the ID lvQuestionType, which must resolve to a RecyclerView for the assignment in
   * bind to hold.
   */
  @NonNull
  public final RecyclerView questionTypeList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filled from sBtnArrowBack. backButton, cancelButton, doneButton and nextButton come from
   * sBtnBack, sBtnCancel, sBtnDone and sBtnNext.
   */
  @NonNull
  public final SAutoBgButton arrowBackButton;

  @NonNull
  public final SAutoBgButton backButton;

  @NonNull
  public final SAutoBgButton cancelButton;

  @NonNull
  public final SAutoBgButton doneButton;

  @NonNull
  public final SAutoBgButton nextButton;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final ScrollView svLogin2;

  /**
   * Filled from txtTitle.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vTopShadow;

  /**
   * Parameter names follow the layout IDs while the fields carry new names, so each assignment
   * below is the only place the ID-to-field mapping is written. Five SAutoBgButton parameters sit
   * side by side, so swapping two of them in bind would compile and would attach a listener to the
   * wrong button.
   */
  private QuestionAskFragBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etMail, @NonNull EditText etSubject, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llTypes,
      @NonNull RecyclerView lvQuestionType, @NonNull RelativeLayout rlTitle,
      @NonNull SAutoBgButton sBtnArrowBack, @NonNull SAutoBgButton sBtnBack,
      @NonNull SAutoBgButton sBtnCancel, @NonNull SAutoBgButton sBtnDone,
      @NonNull SAutoBgButton sBtnNext, @NonNull ScrollView svLogin, @NonNull ScrollView svLogin2,
      @NonNull TextView txtTitle, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.contentEdit = etContent;
    this.mailEdit = etMail;
    this.subjectEdit = etSubject;
    this.step1Layout = llStep1;
    this.step2Layout = llStep2;
    this.llTypes = llTypes;
    this.questionTypeList = lvQuestionType;
    this.rlTitle = rlTitle;
    this.arrowBackButton = sBtnArrowBack;
    this.backButton = sBtnBack;
    this.cancelButton = sBtnCancel;
    this.doneButton = sBtnDone;
    this.nextButton = sBtnNext;
    this.svLogin = svLogin;
    this.svLogin2 = svLogin2;
    this.titleText = txtTitle;
    this.vTopShadow = vTopShadow;
  }

  /**
   * Returns the RelativeLayout root that bind cast; the narrower type spares callers a cast of
   * their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAskFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's root rather than
    // the parent, and bind sees the views it expects.
    View root = inflater.inflate(R.layout.question_ask_frag, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAskFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found. If svLogin2 were missing, the fifteen lookups before it would succeed and the message
    // would name svLogin2.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llTypes;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.lvQuestionType;
      RecyclerView lvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionType == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sBtnArrowBack;
      SAutoBgButton sBtnArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (sBtnArrowBack == null) {
        break missingId;
      }

      id = R.id.sBtnBack;
      SAutoBgButton sBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (sBtnBack == null) {
        break missingId;
      }

      id = R.id.sBtnCancel;
      SAutoBgButton sBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (sBtnCancel == null) {
        break missingId;
      }

      id = R.id.sBtnDone;
      SAutoBgButton sBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (sBtnDone == null) {
        break missingId;
      }

      id = R.id.sBtnNext;
      SAutoBgButton sBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (sBtnNext == null) {
        break missingId;
      }

      id = R.id.svLogin;
      ScrollView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.svLogin2;
      ScrollView svLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (svLogin2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new QuestionAskFragBinding((RelativeLayout) rootView, etContent, etMail, etSubject,
          llStep1, llStep2, llTypes, lvQuestionType, rlTitle, sBtnArrowBack, sBtnBack, sBtnCancel,
          sBtnDone, sBtnNext, svLogin, svLogin2, txtTitle, vTopShadow);
    }
    // Only a break reaches this; the numeric ID left in id becomes a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
