/*
 * Binds the default_a layout, a DrawerLayout whose descendants include a tab host with its tab
 * widget and content frames, a loading overlay, title text, shadow and status-bar views, and two
 * included sub-layouts. bind looks up every required child in a fixed order. For each include, it
 * finds the included root by id and passes it to DefaultABottomBinding.bind or
 * DefaultAHeaderBinding.bind, keeping the results as bottomBinding and headerBinding. Any missing
 * id ends bind with an exception naming it. The one-argument inflate creates the layout with no
 * parent and no attachment.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.FragmentKeepTabHostAuth;

public final class DefaultABinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding for the included view with id bottomView, built by DefaultABottomBinding.bind.
   */
  @NonNull
  public final DefaultABottomBinding bottomBinding;

  /**
   * Same object as the root. bind gets it by casting rather than by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llTabOutside;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Found under the platform id android.R.id.tabhost, as tabs and tabcontent are under their
   * platform ids, so the layout must use those framework ids.
   */
  @NonNull
  public final FragmentKeepTabHostAuth tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Binding for the included view with id topView. The constructor receives it as topViewBinding.
   */
  @NonNull
  public final DefaultAHeaderBinding headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View leftShadow;

  @NonNull
  public final View rightShadow;

  @NonNull
  public final View vStatusBarBg;

  @NonNull
  public final View topShadow;

  /**
   * Parameter names follow the layout ids, while several fields use other names: txtTitle is
   * stored as titleText, and vLeftShadow as leftShadow. The argument order in bind must match this
   * list.
   */
  private DefaultABinding(@NonNull DrawerLayout rootView,
      @NonNull DefaultABottomBinding bottomBinding, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llTabOutside, @NonNull FrameLayout loadingOverlay,
      @NonNull FrameLayout realtabcontent, @NonNull RelativeLayout rlCenter,
      @NonNull FrameLayout tabcontent, @NonNull FragmentKeepTabHostAuth tabhost,
      @NonNull TabWidget tabs, @NonNull DefaultAHeaderBinding topViewBinding,
      @NonNull TextView txtTitle, @NonNull View vLeftShadow, @NonNull View vRightShadow,
      @NonNull View vStatusBarBg, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.bottomBinding = bottomBinding;
    this.drawerLayout = drawerLayout;
    this.llTabOutside = llTabOutside;
    this.loadingOverlay = loadingOverlay;
    this.realtabcontent = realtabcontent;
    this.rlCenter = rlCenter;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.headerBinding = topViewBinding;
    this.titleText = txtTitle;
    this.leftShadow = vLeftShadow;
    this.rightShadow = vRightShadow;
    this.vStatusBarBg = vStatusBarBg;
    this.topShadow = vTopShadow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultABinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned here is always the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.default_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultABinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed, skipping the
    // constructor call and reaching the throw below.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Binding the include at once means a view missing inside it raises DefaultABottomBinding's
      // own exception, naming that inner id, before any later lookup here runs.
      DefaultABottomBinding bottomBinding = DefaultABottomBinding.bind(bottomView);

      // Taken by cast because findChildViewById searches only the root's descendants. A root that
      // is not a DrawerLayout throws ClassCastException here, after bottomView was already found.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_tab_outside;
      LinearLayout llTabOutside = ViewBindings.findChildViewById(rootView, id);
      if (llTabOutside == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentKeepTabHostAuth tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // As with bottomView, a view missing inside the header include makes
      // DefaultAHeaderBinding.bind throw, naming the id inside that include.
      DefaultAHeaderBinding topViewBinding = DefaultAHeaderBinding.bind(topView);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLeftShadow;
      View vLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (vLeftShadow == null) {
        break missingId;
      }

      id = R.id.vRightShadow;
      View vRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (vRightShadow == null) {
        break missingId;
      }

      id = R.id.vStatusBarBg;
      View vStatusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarBg == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      return new DefaultABinding((DrawerLayout) rootView, bottomBinding, drawerLayout, llTabOutside,
          loadingOverlay, realtabcontent, rlCenter, tabcontent, tabhost, tabs, topViewBinding,
          txtTitle, vLeftShadow, vRightShadow, vStatusBarBg, vTopShadow);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
