/*
 * Binds join_member_complete, a RelativeLayout-rooted screen with two SAutoBgButton buttons, a
 * ScrollView, five TextViews and a top shadow view. bind checks nine children in declaration order
 * and stops at the first missing one, and the binding is built only when all nine resolve. Here
 * the scroll view is a child found by ID, not the root, unlike in the forget-password binding.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class JoinMemberCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SAutoBgButton checkButton;

  @NonNull
  public final SAutoBgButton shareButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView memberIdText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView parentMemberIdText;

  @NonNull
  public final TextView recommendMemberIdText;

  @NonNull
  public final TextView txtRegulation;

  @NonNull
  public final View vTopShadow;

  /**
   * Constructor parameters carry the layout-derived names while the fields use others. For
   * example, sBtnCheck is stored as checkButton and txtParentMemberID as parentMemberIdText.
   */
  private JoinMemberCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull SAutoBgButton sBtnCheck, @NonNull SAutoBgButton sBtnShare,
      @NonNull ScrollView scrollView, @NonNull TextView txtMemberID,
      @NonNull TextView txtMemberName, @NonNull TextView txtParentMemberID,
      @NonNull TextView txtRecommendMemberID, @NonNull TextView txtRegulation,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.checkButton = sBtnCheck;
    this.shareButton = sBtnShare;
    this.scrollView = scrollView;
    this.memberIdText = txtMemberID;
    this.memberNameText = txtMemberName;
    this.parentMemberIdText = txtParentMemberID;
    this.recommendMemberIdText = txtRecommendMemberID;
    this.txtRegulation = txtRegulation;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinMemberCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. The view is added afterward only if attachToParent is
    // true, so a null parent is acceptable only when that flag is false.
    View root = inflater.inflate(R.layout.join_member_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMemberCompleteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.sBtnCheck;
      SAutoBgButton sBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (sBtnCheck == null) {
        break missingId;
      }

      id = R.id.sBtnShare;
      SAutoBgButton sBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (sBtnShare == null) {
        break missingId;
      }

      // Here the ScrollView is a child under R.id.scrollView, so scrollView and the root are
      // different views. findChildViewById does not test the root itself, so a layout whose root
      // carried this ID would fail this lookup.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These IDs use an underscore form such as txt_MemberID, and the lookup must match that
      // spelling exactly, while the field is named memberIdText.
      id = R.id.txt_MemberID;
      TextView txtMemberID = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberID == null) {
        break missingId;
      }

      id = R.id.txt_MemberName;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txt_ParentMemberID;
      TextView txtParentMemberID = ViewBindings.findChildViewById(rootView, id);
      if (txtParentMemberID == null) {
        break missingId;
      }

      id = R.id.txt_RecommendMemberID;
      TextView txtRecommendMemberID = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendMemberID == null) {
        break missingId;
      }

      id = R.id.txt_regulation;
      TextView txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed. All nine children are already
      // non-null at this point.
      return new JoinMemberCompleteBinding((RelativeLayout) rootView, sBtnCheck, sBtnShare,
          scrollView, txtMemberID, txtMemberName, txtParentMemberID, txtRecommendMemberID,
          txtRegulation, vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
