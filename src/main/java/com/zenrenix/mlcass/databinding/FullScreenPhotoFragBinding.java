/*
 * Binds full_screen_photo_frag: a FrameLayout root holding one TouchImageView from
 * com.ortiz.touchview. inflate builds and binds in one step. bind alone can wrap a tree inflated
 * elsewhere, as long as its root is a FrameLayout containing an iv_photo child.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.zenrenix.mlcass.R;

public final class FullScreenPhotoFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView photoView;

  private FullScreenPhotoFragBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenPhotoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is always false. When attachToParent is true the view is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_photo_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenPhotoFragBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The view under iv_photo must be a TouchImageView or a subclass of it, because the generic
      // lookup result is assigned to that type.
      TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast fail.
      return new FullScreenPhotoFragBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
