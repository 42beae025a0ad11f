/*
 * Binds the ewallet_query_frag layout: inflate creates the tree under a LinearLayout root and bind
 * looks up six child views by ID, including a RecyclerView and a ProgressBar, before building the
 * binding. A lookup that finds nothing aborts the whole bind with a NullPointerException naming
 * that ID, so no partly filled binding is returned.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EwalletQueryFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvResult;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final RelativeLayout rlQueryLoading;

  @NonNull
  public final TextView txtQueryEmpty;

  @NonNull
  public final View vTopShadow;

  /**
   * Bound to the video_item_image ID and typed as ProgressBar, so the view under that ID must be a
   * ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar videoItemImage;

  private EwalletQueryFragBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvResult, @NonNull RelativeLayout rlQuery,
      @NonNull RelativeLayout rlQueryLoading, @NonNull TextView txtQueryEmpty,
      @NonNull View vTopShadow, @NonNull ProgressBar videoItemImage) {
    this.rootView = rootView;
    this.lvResult = lvResult;
    this.rlQuery = rlQuery;
    this.rlQueryLoading = rlQueryLoading;
    this.txtQueryEmpty = txtQueryEmpty;
    this.vTopShadow = vTopShadow;
    this.videoItemImage = videoItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletQueryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout parameters match the
    // parent's type; addView does the attaching only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.ewallet_query_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwalletQueryFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_result;
      // Each lookup's result is cast to its declared type, so lv_result must hold a RecyclerView;
      // a view of another class there throws ClassCastException.
      RecyclerView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.rl_query;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.rl_query_loading;
      RelativeLayout rlQueryLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryLoading == null) {
        break missingId;
      }

      id = R.id.txt_query_empty;
      TextView txtQueryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryEmpty == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.video_item_image;
      ProgressBar videoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, made only once all six children were found.
      return new EwalletQueryFragBinding((LinearLayout) rootView, lvResult, rlQuery,
          rlQueryLoading, txtQueryEmpty, vTopShadow, videoItemImage);
    }
    // id keeps the value from the lookup that broke out; with lv_result and rl_query present but
    // rl_query_loading absent, the exception names rl_query_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
