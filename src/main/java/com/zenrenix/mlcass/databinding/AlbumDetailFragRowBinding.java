/*
 * Binds the album detail row layout, a ConstraintLayout whose single required child is an
 * ImageView exposed as photo. inflate produces the row and calls bind, which throws when the image
 * is absent instead of returning a partial object.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class AlbumDetailFragRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  private AlbumDetailFragRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailFragRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_detail_frag_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailFragRowBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      // The image is looked up under vp_photo, the id name the full-screen layout gives its
      // ViewPager2; each search stays inside this row's root, so the two layouts do not interfere.
      // If the view under this id is not an ImageView, the implicit cast throws
      // ClassCastException.
      id = R.id.vp_photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new AlbumDetailFragRowBinding((ConstraintLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
