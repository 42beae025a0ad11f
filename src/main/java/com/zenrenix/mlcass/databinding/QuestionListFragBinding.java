/*
 * Holds typed references to the four required views of the question_list_frag layout. inflate
 * builds the layout and passes its root to bind, which looks up the list, the button, the title
 * text and the shadow view in that order. bind builds the binding only when all four are found,
 * and otherwise throws an exception that names the first missing ID.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class QuestionListFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from lv_question; askButton comes from sBtnAsk.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final SAutoBgButton askButton;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vTopShadow;

  private QuestionListFragBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvQuestion, @NonNull SAutoBgButton sBtnAsk, @NonNull TextView txtTitle,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.questionList = lvQuestion;
    this.askButton = sBtnAsk;
    this.txtTitle = txtTitle;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.question_list_frag, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id tracks the current lookup; if sBtnAsk were missing, id would equal R.id.sBtnAsk at the
    // break, and the message would name it.
    missingId: {
      id = R.id.lv_question;
      RecyclerView lvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestion == null) {
        break missingId;
      }

      id = R.id.sBtnAsk;
      SAutoBgButton sBtnAsk = ViewBindings.findChildViewById(rootView, id);
      if (sBtnAsk == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new QuestionListFragBinding((RelativeLayout) rootView, lvQuestion, sBtnAsk, txtTitle,
          vTopShadow);
    }
    // Only a break reaches this line; the ID still held in id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
