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

/**
 * Binding for R.layout.vedio_area_frag. All five views are required, and bind throws before
 * construction if any is absent.
 */
public final class VedioAreaFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView noResultMsgView;

  @NonNull
  public final Spinner spNewType;

  @NonNull
  public final TextView tvCategoryText;

  @NonNull
  public final View vTopShadow;

  private VedioAreaFragBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lv,
      @NonNull TextView noResultMsgView, @NonNull Spinner spNewType,
      @NonNull TextView tvCategoryText, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.lv = lv;
    this.noResultMsgView = noResultMsgView;
    this.spNewType = spNewType;
    this.tvCategoryText = tvCategoryText;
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
    // parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.vedio_area_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedioAreaFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv;
      RecyclerView lv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView noResultMsgView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultMsgView == null) {
        break missingId;
      }

      id = R.id.spNewType;
      Spinner spNewType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spNewType == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView tvCategoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      // Not cast, so any View type under R.id.vTopShadow is accepted.
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      return new VedioAreaFragBinding((LinearLayout) rootView, lv, noResultMsgView, spNewType,
          tvCategoryText, vTopShadow);
    }
    // The message is "Missing required view with ID: " followed by the full resource name of id,
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
