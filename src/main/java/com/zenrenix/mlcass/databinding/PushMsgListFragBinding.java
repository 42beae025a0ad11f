/*
 * Wraps the push_msg_list_frag layout: a RelativeLayout root with a RecyclerView, a TextView and a
 * View, each held in a final field. bind resolves the three ids in order and constructs the
 * binding only when all of them exist. inflate builds the tree first and then defers to bind.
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

public final class PushMsgListFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView lvPushMsg;

  @NonNull
  public final TextView noResultMsgView;

  @NonNull
  public final View topShadow;

  private PushMsgListFragBinding(@NonNull RelativeLayout root, @NonNull RecyclerView lvPushMsg,
      @NonNull TextView noResultMsgView, @NonNull View topShadow) {
    this.root = root;
    this.lvPushMsg = lvPushMsg;
    this.noResultMsgView = noResultMsgView;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PushMsgListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated RelativeLayout, not the parent. The
    // addView call below then attaches it, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.push_msg_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushMsgListFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvPushMsg;
      RecyclerView lvPushMsg = ViewBindings.findChildViewById(rootView, id);
      if (lvPushMsg == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView noResultMsgView = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsgView == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new PushMsgListFragBinding((RelativeLayout) rootView, lvPushMsg, noResultMsgView,
          topShadow);
    }
    // If lvPushMsg is present but noResultMsgView is absent, id is R.id.noResultMsgView here and
    // the exception names it, and vTopShadow is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
