/*
 * Binds item_pic_zoom: a ConstraintLayout root holding a PhotoView from
 * com.github.chrisbanes.photoview. bind looks up only that one child. It exposes the root a second
 * time through the container field, so a returned binding has two names for the same layout.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenrenix.mlcass.R;

public final class ItemPicZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imageView;

  /**
   * container is not a separate child. bind fills it with the root itself, so container and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemPicZoomBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView imageView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The add below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicZoomBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // The view under R.id.imageView must be a PhotoView, since the lookup result is assigned to
      // that type.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This step performs no lookup and cannot fail except through the cast. The same root object
      // is passed to the constructor twice.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemPicZoomBinding((ConstraintLayout) rootView, imageView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
