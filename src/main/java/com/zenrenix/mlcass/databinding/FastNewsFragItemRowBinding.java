package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

/**
 * Views of fast_news_frag_item_row. Every field is non-null because instances come only from bind.
 */
public final class FastNewsFragItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtTitle;

  private FastNewsFragItemRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView txtPostDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.txtPostDate = txtPostDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastNewsFragItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since inflating with true would return parent rather than
    // the row root that bind expects.
    View root = inflater.inflate(R.layout.fast_news_frag_item_row, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastNewsFragItemRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.txtPostDate;
      TextView txtPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FastNewsFragItemRowBinding((RelativeLayout) rootView, ivLogo, txtPostDate,
          txtTitle);
    }
    // id still holds the failed lookup, giving a name like "package:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
