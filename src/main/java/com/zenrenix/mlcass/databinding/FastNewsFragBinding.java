/*
 * Binds the fast_news_frag layout: inflate builds the tree and bind finds five child views under a
 * LinearLayout root, namely a RecyclerView, a Spinner, two TextViews and a plain View. The private
 * constructor is reached only when all five lookups succeed, so each public field is non-null on
 * any binding returned.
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

public final class FastNewsFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView noResultMsgView;

  /**
   * Typed as Spinner, so the view under spNewType must be a Spinner or subclass.
   */
  @NonNull
  public final Spinner spNewType;

  @NonNull
  public final TextView tvCategoryText;

  @NonNull
  public final View vTopShadow;

  private FastNewsFragBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lv,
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
  public static FastNewsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached; addView attaches it only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_news_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastNewsFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv;
      // The cast to RecyclerView happens on assignment, so a different view class under lv throws
      // ClassCastException instead of breaking out.
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView noResultMsgView = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsgView == null) {
        break missingId;
      }

      id = R.id.spNewType;
      Spinner spNewType = ViewBindings.findChildViewById(rootView, id);
      if (spNewType == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView tvCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      return new FastNewsFragBinding((LinearLayout) rootView, lv, noResultMsgView, spNewType,
          tvCategoryText, vTopShadow);
    }
    // id is left at the lookup that broke out; with lv and noResultMsgView found but spNewType
    // missing, the exception names spNewType's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
