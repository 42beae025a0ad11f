/*
 * Binds the member_tab_list_item layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up five required child views by id, in a fixed order, and builds the
 * holder. bind fails on the first view it cannot find. The holder keeps the ConstraintLayout root
 * plus an icon, two guidelines and two text views for the caller to fill in.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class MemberTabListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so a root of any other
   * view class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView txtMemberTab;

  @NonNull
  public final TextView txtPushMsgNum;

  private MemberTabListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabIcon, @NonNull Guideline topGuideline,
      @NonNull Guideline bottomGuideline, @NonNull TextView txtMemberTab,
      @NonNull TextView txtPushMsgNum) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.txtMemberTab = txtMemberTab;
    this.txtPushMsgNum = txtPushMsgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * view itself when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static MemberTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTabListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_member_tab;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.t05;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.t95;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.txt_member_tab;
      TextView txtMemberTab = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberTab == null) {
        break missingId;
      }

      id = R.id.txtPushMsgNum;
      TextView txtPushMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPushMsgNum == null) {
        break missingId;
      }

      return new MemberTabListItemBinding((ConstraintLayout) rootView, tabIcon, topGuideline,
          bottomGuideline, txtMemberTab, txtPushMsgNum);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
