/*
 * Binds the left_menu layout, whose root is a ConstraintLayout, to typed fields for a divider
 * View, two TextViews, a RecyclerView, two SAutoBgImageViews and a nested ConstraintLayout.
 * inflate creates the tree and passes its root to bind. bind resolves seven child ids in a fixed
 * order and builds the instance only when all exist; otherwise it throws with the name of the
 * first missing id.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgImageView;

public final class LeftMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SAutoBgImageView sBtnCloseMenu;

  @NonNull
  public final TextView leftMenuFooter;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView leftMenuTitle;

  @NonNull
  public final SAutoBgImageView menuButton;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Same object as rootView, exposed publicly; bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * Two parameters feed fields with other names: closeMenuButton is stored in sBtnCloseMenu and
   * companyNameText in leftMenuFooter.
   */
  private LeftMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView leftMenuTitle,
      @NonNull RecyclerView menuList, @NonNull SAutoBgImageView closeMenuButton,
      @NonNull SAutoBgImageView menuButton, @NonNull ConstraintLayout topBarLayout,
      @NonNull TextView companyNameText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.rootContainer = rootContainer;
    this.leftMenuTitle = leftMenuTitle;
    this.menuList = menuList;
    this.sBtnCloseMenu = closeMenuButton;
    this.menuButton = menuButton;
    this.topBarLayout = topBarLayout;
    this.leftMenuFooter = companyNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself while still taking layout
    // parameters from parent.
    View root = inflater.inflate(R.layout.left_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This cast runs after the divider lookup, so when the divider exists but the root is not a
      // ConstraintLayout, a ClassCastException is thrown before any later missing id can be
      // reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.leftMenuTitle;
      TextView leftMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuTitle == null) {
        break missingId;
      }

      id = R.id.lv_left_menu;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.sBtnCloseMenu;
      SAutoBgImageView closeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuButton == null) {
        break missingId;
      }

      id = R.id.sBtnMenu2;
      SAutoBgImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.topBarCL;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The view with id txtCompany_GUI becomes leftMenuFooter.
      id = R.id.txtCompany_GUI;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      return new LeftMenuBinding((ConstraintLayout) rootView, dividerView, rootContainer,
          leftMenuTitle, menuList, closeMenuButton, menuButton, topBarLayout, companyNameText);
    }
    // id still holds the id whose lookup failed, so the message names that exact view; for
    // example, a missing sBtnMenu2 yields a name ending in id/sBtnMenu2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
