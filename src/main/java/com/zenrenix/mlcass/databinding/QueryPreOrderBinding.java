/*
 * Holds typed references to the views of the query_pre_order layout, so callers can reach them
 * without their own lookups. The inflate method builds the layout and passes its root to bind; a
 * caller can also pass an already inflated root straight to bind. bind resolves twelve child views
 * by ID in a fixed order and only then calls the private constructor, so every public field is set
 * once and is non-null. A missing view ends with an exception that names its resource ID.
 */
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

public final class QueryPreOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtQueryOrderNo;

  @NonNull
  public final EditText etxtQueryProductName;

  /**
   * Filled from ll_QueryCondition, not from an ID of the same name. Likewise queryCondition2Layout
   * comes from ll_QueryCondition2 and queryOrderNoLayout from ll_QueryOrderNo, so search the
   * layout by ID, not by field name.
   */
  @NonNull
  public final LinearLayout queryConditionLayout;

  @NonNull
  public final LinearLayout queryCondition2Layout;

  @NonNull
  public final LinearLayout queryOrderNoLayout;

  @NonNull
  public final SAutoBgButton sBtnQuery;

  /**
   * Filled from txtQueryCondition. queryCondition2Text comes from txtQueryCondition2 and
   * orderNoText from txtQueryOrderNo.
   */
  @NonNull
  public final TextView queryConditionText;

  @NonNull
  public final TextView queryCondition2Text;

  @NonNull
  public final TextView txtQueryDateEnd;

  @NonNull
  public final TextView txtQueryDateStart;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final View vTopShadow;

  /**
   * Only bind calls this, after every argument has passed its null check. Arguments are matched by
   * position, so two neighbouring views of the same type swapped in bind would still compile and
   * would fill each other's fields.
   */
  private QueryPreOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtQueryOrderNo,
      @NonNull EditText etxtQueryProductName, @NonNull LinearLayout queryConditionLayout,
      @NonNull LinearLayout queryCondition2Layout, @NonNull LinearLayout queryOrderNoLayout,
      @NonNull SAutoBgButton sBtnQuery, @NonNull TextView queryConditionText,
      @NonNull TextView queryCondition2Text, @NonNull TextView txtQueryDateEnd,
      @NonNull TextView txtQueryDateStart, @NonNull TextView orderNoText,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.etxtQueryOrderNo = etxtQueryOrderNo;
    this.etxtQueryProductName = etxtQueryProductName;
    this.queryConditionLayout = queryConditionLayout;
    this.queryCondition2Layout = queryCondition2Layout;
    this.queryOrderNoLayout = queryOrderNoLayout;
    this.sBtnQuery = sBtnQuery;
    this.queryConditionText = queryConditionText;
    this.queryCondition2Text = queryCondition2Text;
    this.txtQueryDateEnd = txtQueryDateEnd;
    this.txtQueryDateStart = txtQueryDateStart;
    this.orderNoText = orderNoText;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params from
    // the parent. Attaching by hand afterwards ensures bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.query_pre_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before any child lookup, so if a view is missing, the
    // exception is thrown after the parent already holds the root.
    return bind(root);
  }

  @NonNull
  public static QueryPreOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID. For example,
    // if txtQueryDateEnd is absent, the first eight lookups succeed, id equals
    // R.id.txtQueryDateEnd at the break, and the message names that resource.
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

      id = R.id.ll_QueryCondition;
      LinearLayout queryConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryConditionLayout == null) {
        break missingId;
      }

      id = R.id.ll_QueryCondition2;
      LinearLayout queryCondition2Layout = ViewBindings.findChildViewById(rootView, id);
      if (queryCondition2Layout == null) {
        break missingId;
      }

      id = R.id.ll_QueryOrderNo;
      LinearLayout queryOrderNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryOrderNoLayout == null) {
        break missingId;
      }

      id = R.id.sBtnQuery;
      SAutoBgButton sBtnQuery = ViewBindings.findChildViewById(rootView, id);
      if (sBtnQuery == null) {
        break missingId;
      }

      id = R.id.txtQueryCondition;
      TextView queryConditionText = ViewBindings.findChildViewById(rootView, id);
      if (queryConditionText == null) {
        break missingId;
      }

      id = R.id.txtQueryCondition2;
      TextView queryCondition2Text = ViewBindings.findChildViewById(rootView, id);
      if (queryCondition2Text == null) {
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
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all twelve lookups succeeded.
      return new QueryPreOrderBinding((LinearLayout) rootView, etxtQueryOrderNo,
          etxtQueryProductName, queryConditionLayout, queryCondition2Layout, queryOrderNoLayout, sBtnQuery,
          queryConditionText, queryCondition2Text, txtQueryDateEnd, txtQueryDateStart, orderNoText,
          vTopShadow);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
