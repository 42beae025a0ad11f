/*
 * Binds one row of the question_ask_frag_item layout, which needs an ImageView and a TextView
 * under a LinearLayout root. inflate hands the new root to bind, which checks both views and
 * throws, naming the missing ID, if either is absent.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class QuestionAskFragItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from iv_ask_type; typeText comes from txt_type.
   */
  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  private QuestionAskFragItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAskType,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.typeIcon = ivAskType;
    this.typeText = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAskFragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_ask_frag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAskFragItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // If iv_ask_type is missing, id still equals R.id.iv_ask_type at the break, and the exception
    // names it.
    missingId: {
      id = R.id.iv_ask_type;
      ImageView ivAskType = ViewBindings.findChildViewById(rootView, id);
      if (ivAskType == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuestionAskFragItemBinding((LinearLayout) rootView, ivAskType, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
