/*
 * Binds download_file_frag, a LinearLayout holding a result list with its container, a loading
 * container, a type spinner, an empty-state text, a progress bar and a shadow view. inflate
 * creates the layout detached and passes the root to bind. bind finds the seven children in order
 * and throws, naming the first missing id. The constructor then stores them, several under names
 * that differ from their ids.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class DownloadFileFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout listLoadingLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final View vTopShadow;

  /**
   * Constructor order is resultList, listLayout, listLoadingLayout, typeSpinner, emptyText,
   * vTopShadow, loadingBar, which differs from field order. bind passes arguments in this order.
   */
  private DownloadFileFragBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultList, @NonNull RelativeLayout listLayout,
      @NonNull RelativeLayout listLoadingLayout, @NonNull Spinner typeSpinner,
      @NonNull TextView emptyText, @NonNull View vTopShadow, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listLayout = listLayout;
    this.listLoadingLayout = listLoadingLayout;
    this.loadingBar = loadingBar;
    this.resultList = resultList;
    this.typeSpinner = typeSpinner;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns the layout root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.download_file_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFileFragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // lv_result is looked up as a RecyclerView and stored as resultList.
      id = R.id.lv_result;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rl_list_loading;
      RelativeLayout listLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingLayout == null) {
        break missingId;
      }

      // spDownloadType becomes typeSpinner, and txt_file_empty becomes emptyText.
      id = R.id.spDownloadType;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.txt_file_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The progress bar is found under the id video_item_image and stored as loadingBar.
      // findChildViewById is generic, so the view with that id must be a ProgressBar, or the
      // assignment fails with ClassCastException.
      id = R.id.video_item_image;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // All seven lookups have succeeded by here. The root cast is the last check and throws if
      // the root is not a LinearLayout.
      return new DownloadFileFragBinding((LinearLayout) rootView, resultList, listLayout,
          listLoadingLayout, typeSpinner, emptyText, vTopShadow, loadingBar);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
