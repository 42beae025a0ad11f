/*
 * Gives typed access to ten views of the product_search_frag layout: an EditText, two
 * LinearLayouts, two RecyclerViews, four SAutoBgButton views and one plain View. inflate creates
 * the tree from the layout and delegates to bind. bind finds each view by id in a fixed order and
 * builds the binding only if every lookup succeeds. A failed lookup ends in a NullPointerException
 * naming the first absent view, so a partly filled binding is never returned.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class ProductSearchFragBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout to match
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView lvHistory;

  @NonNull
  public final RecyclerView lvHot;

  @NonNull
  public final SAutoBgButton sBtnCancel;

  @NonNull
  public final SAutoBgButton sBtnHistory;

  @NonNull
  public final SAutoBgButton sBtnKey;

  @NonNull
  public final SAutoBgButton sBtnSearch;

  @NonNull
  public final View topShadow;

  private ProductSearchFragBinding(@NonNull RelativeLayout root, @NonNull EditText etSearch,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llType, @NonNull RecyclerView lvHistory,
      @NonNull RecyclerView lvHot, @NonNull SAutoBgButton sBtnCancel,
      @NonNull SAutoBgButton sBtnHistory, @NonNull SAutoBgButton sBtnKey,
      @NonNull SAutoBgButton sBtnSearch, @NonNull View topShadow) {
    this.root = root;
    this.etSearch = etSearch;
    this.llTitle = llTitle;
    this.llType = llType;
    this.lvHistory = lvHistory;
    this.lvHot = lvHot;
    this.sBtnCancel = sBtnCancel;
    this.sBtnHistory = sBtnHistory;
    this.sBtnKey = sBtnKey;
    this.sBtnSearch = sBtnSearch;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductSearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and that
    // root is what bind needs. Passing parent still lets the root's layout attributes resolve, and
    // a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.product_search_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several views are absent only the first one
      // checked is reported.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.lv_history;
      RecyclerView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.lv_hot;
      RecyclerView lvHot = ViewBindings.findChildViewById(rootView, id);
      if (lvHot == null) {
        break missingId;
      }

      id = R.id.sBtnCancel;
      SAutoBgButton sBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (sBtnCancel == null) {
        break missingId;
      }

      id = R.id.sBtnHistory;
      SAutoBgButton sBtnHistory = ViewBindings.findChildViewById(rootView, id);
      if (sBtnHistory == null) {
        break missingId;
      }

      id = R.id.sBtnKey;
      SAutoBgButton sBtnKey = ViewBindings.findChildViewById(rootView, id);
      if (sBtnKey == null) {
        break missingId;
      }

      id = R.id.sBtnSearch;
      SAutoBgButton sBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (sBtnSearch == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and the found children are
      // handed to the constructor in field order.
      return new ProductSearchFragBinding((RelativeLayout) rootView, etSearch, llTitle, llType,
          lvHistory, lvHot, sBtnCancel, sBtnHistory, sBtnKey, sBtnSearch, topShadow);
    }
    // id still holds the value set just before the failing lookup. If et_search, ll_title and
    // ll_type exist but lv_history does not, it is R.id.lv_history and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
