/*
 * Binds the album screen: a ConstraintLayout root with a back button, a sub action bar, a
 * no-result message, a RecyclerView list, a title and a top shadow view. inflate creates the tree
 * and forwards its root to bind, which resolves the six children one by one and constructs the
 * binding only after all of them succeed. The fields are final and set once in the private
 * constructor, so they point at the same views for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class AlbumFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound from ly_sub_action_bar; it is itself a ConstraintLayout, separate from the root of the
   * same type.
   */
  @NonNull
  public final ConstraintLayout subActionBar;

  @NonNull
  public final TextView noResultMsg;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  private AlbumFragBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout subActionBar, @NonNull TextView noResultMsg,
      @NonNull RecyclerView list, @NonNull TextView title, @NonNull View topShadow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.subActionBar = subActionBar;
    this.noResultMsg = noResultMsg;
    this.list = list;
    this.title = title;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the layout root rather than the parent, and that root is what
    // bind casts. When attachToParent is true the view is added by hand, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.album_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ly_sub_action_bar;
      // The generic lookup result is cast to the variable's type. A view under this id that is not
      // a ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      ConstraintLayout subActionBar = ViewBindings.findChildViewById(rootView, id);
      if (subActionBar == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView noResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new AlbumFragBinding((ConstraintLayout) rootView, btnBack, subActionBar, noResultMsg,
          list, title, topShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
