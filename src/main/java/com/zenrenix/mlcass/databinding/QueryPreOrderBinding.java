package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

/**
 * Holds the views of the query_pre_order layout. Instances come only from bind, so every field
 * below is non-null once construction finishes.
 */
public final class QueryPreOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtQueryOrderNo;

  @NonNull
  public final EditText etxtQueryProductName;

  @NonNull
  public final LinearLayout llQueryCondition;

  @NonNull
  public final LinearLayout llQueryCondition2;

  @NonNull
  public final LinearLayout llQueryOrderNo;

  @NonNull
  public final SAutoBgButton sBtnQuery;

  @NonNull
  public final TextView txtQueryCondition;

  @NonNull
  public final TextView txtQueryCondition2;

  @NonNull
  public final TextView txtQueryDateEnd;

  @NonNull
  public final TextView txtQueryDateStart;

  @NonNull
  public final TextView txtQueryOrderNo;

  @NonNull
  public final View vTopShadow;

  /**
   * Private so that bind, after checking every view, is the only way to build one. Callers cannot
   * pass a partial set of views.
   */
  private QueryPreOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtQueryOrderNo,
      @NonNull EditText etxtQueryProductName, @NonNull LinearLayout llQueryCondition,
      @NonNull LinearLayout llQueryCondition2, @NonNull LinearLayout llQueryOrderNo,
      @NonNull SAutoBgButton sBtnQuery, @NonNull TextView txtQueryCondition,
      @NonNull TextView txtQueryCondition2, @NonNull TextView txtQueryDateEnd,
      @NonNull TextView txtQueryDateStart, @NonNull TextView txtQueryOrderNo,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.etxtQueryOrderNo = etxtQueryOrderNo;
    this.etxtQueryProductName = etxtQueryProductName;
    this.llQueryCondition = llQueryCondition;
    this.llQueryCondition2 = llQueryCondition2;
    this.llQueryOrderNo = llQueryOrderNo;
    this.sBtnQuery = sBtnQuery;
    this.txtQueryCondition = txtQueryCondition;
    this.txtQueryCondition2 = txtQueryCondition2;
    this.txtQueryDateEnd = txtQueryDateEnd;
    this.txtQueryDateStart = txtQueryDateStart;
    this.txtQueryOrderNo = txtQueryOrderNo;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching first. With attach set, inflate returns the parent rather than the
   * layout's own root, and bind needs that root. Passing parent still lets the root's layout
   * parameters be resolved against it.
   */
  @NonNull
  public static QueryPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_pre_order, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, or the cast at the end throws ClassCastException.
   * Child views are looked up below rootView, not on it.
   */
  @NonNull
  public static QueryPreOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // The lookup order only decides which view is reported when several are missing.
    missingId: {
      id = R.id.etxtQueryOrderNo;
      EditText etxtQueryOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etxtQueryOrderNo == null) {
        break missingId;
      }

      id = R.id.etxtQueryProductName;
      EditText etxtQueryProductName = ViewBindings.findChildViewById(rootView, id);
      if (etxtQueryProductName == null) {
        break missingId;
      }

      // Layout ids with underscores, such as ll_QueryCondition, become camel-case fields, so
      // renaming the id in the layout renames the field.
      id = R.id.ll_QueryCondition;
      LinearLayout llQueryCondition = ViewBindings.findChildViewById(rootView, id);
      if (llQueryCondition == null) {
        break missingId;
      }

      id = R.id.ll_QueryCondition2;
      LinearLayout llQueryCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (llQueryCondition2 == null) {
        break missingId;
      }

      id = R.id.ll_QueryOrderNo;
      LinearLayout llQueryOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llQueryOrderNo == null) {
        break missingId;
      }

      id = R.id.sBtnQuery;
      SAutoBgButton sBtnQuery = ViewBindings.findChildViewById(rootView, id);
      if (sBtnQuery == null) {
        break missingId;
      }

      id = R.id.txtQueryCondition;
      TextView txtQueryCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryCondition == null) {
        break missingId;
      }

      id = R.id.txtQueryCondition2;
      TextView txtQueryCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryCondition2 == null) {
        break missingId;
      }

      id = R.id.txtQueryDateEnd;
      TextView txtQueryDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryDateEnd == null) {
        break missingId;
      }

      id = R.id.txtQueryDateStart;
      TextView txtQueryDateStart = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryDateStart == null) {
        break missingId;
      }

      id = R.id.txtQueryOrderNo;
      TextView txtQueryOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryOrderNo == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      return new QueryPreOrderBinding((LinearLayout) rootView, etxtQueryOrderNo,
          etxtQueryProductName, llQueryCondition, llQueryCondition2, llQueryOrderNo, sBtnQuery,
          txtQueryCondition, txtQueryCondition2, txtQueryDateEnd, txtQueryDateStart, txtQueryOrderNo,
          vTopShadow);
    }
    // getResourceName gives "package:type/entry", so the message reads like "Missing required view
    // with ID: <package>:id/etxtQueryOrderNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
