/*
 * Binds the shipping_fee layout's LinearLayout root and eleven required child views to public
 * final fields. Two inflate overloads build the view tree: the one-argument form uses no parent.
 * Both hand the new root to bind. bind checks each child ID in turn and throws at the first
 * missing one. rootLayout is set to the root itself rather than found by ID, so it and getRoot
 * return the same object.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleBV;

  @NonNull
  public final TextView circlePV;

  /**
   * Filled from the ID named ll, not from an ID matching the field name.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPvBv;

  @NonNull
  public final LinearLayout llShipfee;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPname;

  @NonNull
  public final TextView txtSalesSum;

  @NonNull
  public final TextView txtShipfee;

  @NonNull
  public final TextView txtTotalBV;

  @NonNull
  public final TextView txtTotalPV;

  /**
   * Called only by bind with every argument non-null. Eight TextViews and four LinearLayouts,
   * counting the root twice, are matched by position alone.
   */
  private ShippingFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView circleBV,
      @NonNull TextView circlePV, @NonNull LinearLayout llContainer, @NonNull LinearLayout llPvBv,
      @NonNull LinearLayout llShipfee, @NonNull LinearLayout rootLayout, @NonNull TextView txtNote,
      @NonNull TextView txtPname, @NonNull TextView txtSalesSum, @NonNull TextView txtShipfee,
      @NonNull TextView txtTotalBV, @NonNull TextView txtTotalPV) {
    this.rootView = rootView;
    this.circleBV = circleBV;
    this.circlePV = circlePV;
    this.llContainer = llContainer;
    this.llPvBv = llPvBv;
    this.llShipfee = llShipfee;
    this.rootLayout = rootLayout;
    this.txtNote = txtNote;
    this.txtPname = txtPname;
    this.txtSalesSum = txtSalesSum;
    this.txtShipfee = txtShipfee;
    this.txtTotalBV = txtTotalBV;
    this.txtTotalPV = txtTotalPV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated with no parent to supply layout
   * parameters and is never attached. The null parent is never dereferenced, because addView runs
   * only when attachToParent is true.
   */
  @NonNull
  public static ShippingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind. Attaching, if
    // asked for, happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingFeeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the return, leaving id set to the ID that failed.
    missingId: {
      id = R.id.circleBV;
      TextView circleBV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleBV == null) {
        break missingId;
      }

      id = R.id.circlePV;
      TextView circlePV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circlePV == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_pv_bv;
      LinearLayout llPvBv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPvBv == null) {
        break missingId;
      }

      id = R.id.ll_shipfee;
      LinearLayout llShipfee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShipfee == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException, not the missing-view exception, if it is
      // not a LinearLayout. This happens after the first five child lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_Note;
      TextView txtNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_PNAME;
      TextView txtPname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPname == null) {
        break missingId;
      }

      id = R.id.txt_SalesSum;
      TextView txtSalesSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSalesSum == null) {
        break missingId;
      }

      id = R.id.txt_shipfee;
      TextView txtShipfee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipfee == null) {
        break missingId;
      }

      id = R.id.txtTotalBV;
      TextView txtTotalBV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBV == null) {
        break missingId;
      }

      id = R.id.txtTotalPV;
      TextView txtTotalPV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPV == null) {
        break missingId;
      }

      return new ShippingFeeBinding((LinearLayout) rootView, circleBV, circlePV, llContainer,
          llPvBv, llShipfee, rootLayout, txtNote, txtPname, txtSalesSum, txtShipfee, txtTotalBV,
          txtTotalPV);
    }
    // For example, if the txt_SalesSum ID is absent, lookups through txt_PNAME pass, and the
    // message names that ID in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
