/*
 * Binds join_member_data_upload, a ConstraintLayout-rooted screen whose main content comes from an
 * included layout, alongside a send button, a NestedScrollView and a top shadow view. bind first
 * finds the include's root view by ID, then wraps it in JoinMemberInfoNewUploadBinding. The nested
 * views are therefore reached through that object rather than through fields of this class.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class JoinMemberDataUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding, not a view. Callers reach the included layout's views through its
   * fields, and its root through its own getRoot.
   */
  @NonNull
  public final JoinMemberInfoNewUploadBinding includeMemberInfoUpload;

  @NonNull
  public final SAutoBgButton sendButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View vTopShadow;

  private JoinMemberDataUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull JoinMemberInfoNewUploadBinding includeMemberInfoUpload,
      @NonNull SAutoBgButton sBtnSend, @NonNull NestedScrollView scroll,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.includeMemberInfoUpload = includeMemberInfoUpload;
    this.sendButton = sBtnSend;
    this.scrollView = scroll;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinMemberDataUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is always false. When attachToParent is true the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.join_member_data_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMemberDataUploadBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.includeMemberInfoUpload;
      // The include is found as a plain View because only its presence is checked here. Its
      // children are resolved by the nested bind call.
      View includeMemberInfoUpload = ViewBindings.findChildViewById(rootView, id);
      if (includeMemberInfoUpload == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included subtree is found and before the remaining
      // lookups. Anything it throws therefore ends this bind before sBtnSend is checked.
      JoinMemberInfoNewUploadBinding binding_includeMemberInfoUpload = JoinMemberInfoNewUploadBinding.bind(includeMemberInfoUpload);

      id = R.id.sBtnSend;
      SAutoBgButton sBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (sBtnSend == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The NestedScrollView's layout ID is scroll, and it is stored in the field scrollView.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The nested binding is passed in, not the raw included
      // view.
      return new JoinMemberDataUploadBinding((ConstraintLayout) rootView,
          binding_includeMemberInfoUpload, sBtnSend, scroll, vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
