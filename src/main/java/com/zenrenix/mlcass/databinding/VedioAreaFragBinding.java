/*
 * Gives typed access to five child views of the vedio_area_frag layout, with the root held as a
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up each
 * required child by id, casts it and builds the binding through the private constructor. A missing
 * child ends construction with an exception that names its id. The fields are set once, so the
 * binding always mirrors the view tree it was built from.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VedioAreaFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.lv and cast to RecyclerView. emptyMessageText, typeSpinner and categoryText
   * come from noResultMsgView, spNewType and tvCategoryText.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView emptyMessageText;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView categoryText;

  /**
   * Held as a plain View because bind stores the lookup without a cast. Any view type found under
   * R.id.vTopShadow is accepted.
   */
  @NonNull
  public final View vTopShadow;

  private VedioAreaFragBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerList,
      @NonNull TextView emptyMessageText, @NonNull Spinner typeSpinner,
      @NonNull TextView categoryText, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.emptyMessageText = emptyMessageText;
    this.typeSpinner = typeSpinner;
    this.categoryText = categoryText;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedioAreaFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root, not the parent. Attaching
    // happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.vedio_area_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedioAreaFragBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the message after a break names the view that
    // was missing.
    int id;
    missingId: {
      // The lookups run in order and the first null leaves the block. Only the earliest missing id
      // is reported.
      id = R.id.lv;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView emptyMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageText == null) {
        break missingId;
      }

      id = R.id.spNewType;
      Spinner typeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // All five lookups passed. The root cast still requires a LinearLayout.
      return new VedioAreaFragBinding((LinearLayout) rootView, recyclerList, emptyMessageText, typeSpinner,
          categoryText, vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
