/*
 * Maps the query_group_pv_frag layout, rooted at a NestedScrollView, onto five typed fields: a
 * Spinner, a RecyclerView, an SAutoBgButton and two TextViews. inflate produces the tree and
 * passes it to bind, which checks each id and throws naming the first one it cannot find.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class QueryGroupPvFragBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final Spinner bonusSpinner;

  /**
   * The field recyclerView is bound from the id mRecyclerView in bind, so the two names differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SAutoBgButton searchBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView total;

  private QueryGroupPvFragBinding(@NonNull NestedScrollView root, @NonNull Spinner bonusSpinner,
      @NonNull RecyclerView recyclerView, @NonNull SAutoBgButton searchBtn,
      @NonNull TextView textView, @NonNull TextView total) {
    this.root = root;
    this.bonusSpinner = bonusSpinner;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.textView = textView;
    this.total = total;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, the type bind casts rootView to; a layout whose
    // root has another type fails that cast.
    return root;
  }

  @NonNull
  public static QueryGroupPvFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated NestedScrollView, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.query_group_pv_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryGroupPvFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bonusSpinner;
      Spinner bonusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bonusSpinner == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      SAutoBgButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the arguments follow the constructor's
      // parameter order.
      return new QueryGroupPvFragBinding((NestedScrollView) rootView, bonusSpinner, recyclerView,
          searchBtn, textView, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
