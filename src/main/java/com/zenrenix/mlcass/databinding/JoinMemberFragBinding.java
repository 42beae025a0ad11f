/*
 * Binds join_member_frag, a RelativeLayout-rooted screen with a RecyclerView, two SAutoBgButton
 * buttons and a top shadow view. inflate produces the tree and passes it to bind. bind resolves
 * the four children in order and throws on the first missing ID, so every field of a returned
 * binding is non-null.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class JoinMemberFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView joinTypeList;

  @NonNull
  public final SAutoBgButton backStepButton;

  @NonNull
  public final SAutoBgButton nextStepButton;

  @NonNull
  public final View vTopShadow;

  /**
   * Parameter names follow the layout IDs and differ from the fields. For example, lvJoinType
   * becomes joinTypeList and sBtnNextStep becomes nextStepButton.
   */
  private JoinMemberFragBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvJoinType, @NonNull SAutoBgButton sBtnBackStep,
      @NonNull SAutoBgButton sBtnNextStep, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.joinTypeList = lvJoinType;
    this.backStepButton = sBtnBackStep;
    this.nextStepButton = sBtnNextStep;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but adding the view is left to the branch below. That
    // branch runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.join_member_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMemberFragBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.lv_join_type;
      // The RecyclerView is found under R.id.lv_join_type. Renaming that ID in the layout requires
      // changing this constant too.
      RecyclerView lvJoinType = ViewBindings.findChildViewById(rootView, id);
      if (lvJoinType == null) {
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

      id = R.id.vTopShadow;
      // vTopShadow is a plain View, so any view class under this ID passes the lookup.
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw, even though every lookup
      // succeeded.
      return new JoinMemberFragBinding((RelativeLayout) rootView, lvJoinType, sBtnBackStep,
          sBtnNextStep, vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
