/*
 * Binds the favor_frag layout: a RecyclerView, a TextView for the no-result message and a top
 * shadow view, all under a RelativeLayout root. inflate creates the tree and delegates to bind.
 * bind either finds all three children or throws, so a returned binding never holds a null view.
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

public final class FavorFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noResultMsgText;

  @NonNull
  public final View vTopShadow;

  private FavorFragBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView noResultMsgText, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noResultMsgText = noResultMsgText;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is always false here. Attaching is done by hand below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.favor_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavorFragBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.gv_product;
      // The RecyclerView is looked up under R.id.gv_product while the field is named recyclerView.
      // If the layout ID is renamed, this constant must change with it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView noResultMsgText = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsgText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      // vTopShadow is typed as a plain View, so any view class placed under this ID in the layout
      // satisfies the lookup.
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FavorFragBinding((RelativeLayout) rootView, recyclerView, noResultMsgText,
          vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
