/*
 * Binds default_a_frag_ad_item, a RelativeLayout holding a progress bar and a content image.
 * inflate creates it detached and passes the root to bind, which looks up the two children and
 * exposes the root a second time as rootLayout.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class DefaultAFragAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView contentImage;

  /**
   * pb becomes progressBar, rootView2 becomes rootLayout, and sivContent becomes contentImage.
   */
  private DefaultAFragAdItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rootView2, @NonNull ImageView sivContent) {
    this.rootView = rootView;
    this.progressBar = pb;
    this.rootLayout = rootView2;
    this.contentImage = sivContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAFragAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.default_a_frag_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAFragAdItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root is cast again so it can be exposed as rootLayout, and it is the same object as
      // rootView. A root that is not a RelativeLayout throws ClassCastException here once pb has
      // been found.
      final RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.siv_content;
      ImageView sivContent = ViewBindings.findChildViewById(rootView, id);
      if (sivContent == null) {
        break missingId;
      }

      return new DefaultAFragAdItemBinding((RelativeLayout) rootView, pb, rootView2, sivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
