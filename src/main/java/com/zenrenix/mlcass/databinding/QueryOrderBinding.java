/*
 * Gives typed access to the query_order layout: a LinearLayout root with two EditTexts, three
 * LinearLayouts, one SAutoBgButton, five TextViews and a View. inflate creates the tree and hands
 * it to bind, which looks up all twelve ids in a fixed sequence. Only when every one resolves does
 * bind call the private constructor. Otherwise it throws a NullPointerException carrying the name
 * of the first id not found, so callers never get a binding with a missing view.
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

public final class QueryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * etxtQueryOrderNo and txtQueryOrderNo are separate views bound from separate ids, one an
   * EditText and the other a TextView.
   */
  @NonNull
  public final EditText etxtQueryOrderNo;

  @NonNull
  public final EditText etxtQueryProductName;

  /**
   * Bound from the id ll_QueryCondition, whose underscore the field name drops; the same holds for
   * llQueryCondition2 and llQueryOrderNo.
   */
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
  public final View topShadow;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter.
   */
  private QueryOrderBinding(@NonNull LinearLayout root, @NonNull EditText etxtQueryOrderNo,
      @NonNull EditText etxtQueryProductName, @NonNull LinearLayout llQueryCondition,
      @NonNull LinearLayout llQueryCondition2, @NonNull LinearLayout llQueryOrderNo,
      @NonNull SAutoBgButton sBtnQuery, @NonNull TextView txtQueryCondition,
      @NonNull TextView txtQueryCondition2, @NonNull TextView txtQueryDateEnd,
      @NonNull TextView txtQueryDateStart, @NonNull TextView txtQueryOrderNo,
      @NonNull View topShadow) {
    this.root = root;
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
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QueryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's LinearLayout root rather than the parent.
    // Attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.query_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First of the twelve lookups; if this view is missing, none of the other eleven are looked
      // up.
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
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to serve as root, so a layout rooted in another type
      // throws ClassCastException here even after all lookups succeeded.
      return new QueryOrderBinding((LinearLayout) rootView, etxtQueryOrderNo, etxtQueryProductName,
          llQueryCondition, llQueryCondition2, llQueryOrderNo, sBtnQuery, txtQueryCondition,
          txtQueryCondition2, txtQueryDateEnd, txtQueryDateStart, txtQueryOrderNo, topShadow);
    }
    // If only txtQueryDateEnd is absent, id holds R.id.txtQueryDateEnd and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
