/*
 * Binds default_a_frag, a ConstraintLayout holding a RecyclerView, a ViewPager2, a LinearLayout
 * found under llAdIndicate, and a shadow view. inflate creates the layout detached and passes the
 * root to bind. bind finds each child by id in turn and throws naming the first one missing;
 * otherwise it hands them to the constructor.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrenix.mlcass.R;

public final class DefaultAFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adIndicatorLayout;

  @NonNull
  public final ViewPager2 adPager;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final View topShadow;

  /**
   * Constructor order differs from field order: functionList comes first and adPager last, so the
   * call in bind must follow this list, not the fields.
   */
  private DefaultAFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView functionList, @NonNull LinearLayout adIndicatorLayout,
      @NonNull View topShadow, @NonNull ViewPager2 adPager) {
    this.rootView = rootView;
    this.functionList = functionList;
    this.adIndicatorLayout = adIndicatorLayout;
    this.topShadow = topShadow;
    this.adPager = adPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root, while the parent only
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_a_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAFragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result can be reported by name in the throw
      // below.
      id = R.id.functionRecyclerView;
      RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      id = R.id.llAdIndicate;
      LinearLayout llAdIndicate = ViewBindings.findChildViewById(rootView, id);
      if (llAdIndicate == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.vpAd;
      ViewPager2 vpAd = ViewBindings.findChildViewById(rootView, id);
      if (vpAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, and only
      // after all four lookups succeed.
      return new DefaultAFragBinding((ConstraintLayout) rootView, functionRecyclerView,
          llAdIndicate, vTopShadow, vpAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
