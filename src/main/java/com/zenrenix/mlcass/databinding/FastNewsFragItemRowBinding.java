/*
 * Binds the fast_news_frag_item_row layout to typed references: a logo ImageView and two TextViews
 * under a RelativeLayout root. inflate builds the view tree and passes it straight to bind, which
 * resolves each child by ID once, so callers can keep the binding and reach the views without
 * repeated lookups. A binding is only returned when all three children exist.
 */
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
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once. The bound views therefore stay fixed for the life of the object.
 */
public final class FastNewsFragItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final TextView titleText;

  private FastNewsFragItemRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull TextView postDateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.postDateText = postDateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastNewsFragItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but with attach set to false, so it can derive layout
    // params from the parent without adding the view. The view is added below only on request,
    // which means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_news_frag_item_row, parent, false);
    if (attachToParent) {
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
      // ViewBindings.findChildViewById searches below the root, not the root itself, so a view
      // carrying this ID must be nested inside the RelativeLayout.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.txtPostDate;
      TextView postDateText = ViewBindings.findChildViewById(rootView, id);
      if (postDateText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A root of any other type
      // fails here with a ClassCastException after all three lookups have succeeded.
      return new FastNewsFragItemRowBinding((RelativeLayout) rootView, logoImage, postDateText,
          titleText);
    }
    // id still holds the failed lookup, giving a name like "package:id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
