/*
 * Connects the product_category_frag layout to typed view references. inflate builds the tree and
 * defers to bind. bind finds eight required children, mixing app ids with the platform ids
 * android.R.id.tabhost, tabs and tabcontent, and builds the binding only when every one exists. A
 * missing view stops bind with an exception naming it. Otherwise the object exposes the views as
 * final fields, with the LinearLayout root available from getRoot.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.FragmentKeepTabHost;

public final class ProductCategoryFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.hsv.
   */
  @NonNull
  public final HorizontalScrollView categoryScrollView;

  /**
   * Found by R.id.ll_NoProductList.
   */
  @NonNull
  public final LinearLayout noProductList;

  /**
   * Two separate FrameLayouts are bound: this one from the app id realtabcontent, and tabContent
   * from the platform id android.R.id.tabcontent.
   */
  @NonNull
  public final FrameLayout realTabContent;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * Found by the platform id android.R.id.tabhost, so the layout must give the FragmentKeepTabHost
   * that id rather than an app id.
   */
  @NonNull
  public final FragmentKeepTabHost tabHost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView categoryText;

  /**
   * Private so that instances come only from bind, after all eight lookups have succeeded.
   */
  private ProductCategoryFragBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView categoryScrollView, @NonNull LinearLayout noProductList,
      @NonNull FrameLayout realTabContent, @NonNull Spinner categorySpinner,
      @NonNull FrameLayout tabContent, @NonNull FragmentKeepTabHost tabHost,
      @NonNull TabWidget tabs, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryScrollView = categoryScrollView;
    this.noProductList = noProductList;
    this.realTabContent = realTabContent;
    this.categorySpinner = categorySpinner;
    this.tabContent = tabContent;
    this.tabHost = tabHost;
    this.tabs = tabs;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies parent's layout params; attaching happens in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_category_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report the missing view.
    int id;
    // The first lookup that returns null breaks out with id still holding its value. If spCategory
    // and tvCategoryText are both absent, only spCategory is reported, because it is checked
    // first.
    missingId: {
      id = R.id.hsv;
      HorizontalScrollView categoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollView == null) {
        break missingId;
      }

      id = R.id.ll_NoProductList;
      LinearLayout noProductList = ViewBindings.findChildViewById(rootView, id);
      if (noProductList == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realTabContent = ViewBindings.findChildViewById(rootView, id);
      if (realTabContent == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      // This and the next two ids come from android.R rather than the app's R; giving these views
      // other ids in the layout makes these lookups fail.
      id = android.R.id.tabcontent;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentKeepTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ProductCategoryFragBinding((LinearLayout) rootView, categoryScrollView,
          noProductList, realTabContent, categorySpinner, tabContent, tabHost, tabs, categoryText);
    }
    // getResourceName also resolves platform ids, so a missing tab widget is reported as
    // android:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
