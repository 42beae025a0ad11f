/*
 * Binds the setting_frag layout, whose root is a RelativeLayout, to eight required child views
 * held in public final fields. inflate builds the view tree and passes its root to bind, which can
 * also be called directly on a root inflated elsewhere. bind checks each ID in turn and throws at
 * the first one it cannot find. A returned binding never has an empty field.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tool.common.jtool.SAutoBgButton;

public final class SettingFragBinding implements ViewBinding {
  /**
   * Private. It is exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCultureInfo;

  @NonNull
  public final LinearLayout llRegionNo;

  @NonNull
  public final SAutoBgButton sBtnClear;

  @NonNull
  public final SAutoBgButton sBtnSure;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCultureInfo;

  @NonNull
  public final TextView txtRegionNo;

  @NonNull
  public final View vTopShadow;

  /**
   * Only bind calls this constructor, after all eight lookups succeed. The two SAutoBgButton, two
   * LinearLayout and two TextView parameters are matched by position alone.
   */
  private SettingFragBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCultureInfo,
      @NonNull LinearLayout llRegionNo, @NonNull SAutoBgButton sBtnClear,
      @NonNull SAutoBgButton sBtnSure, @NonNull ScrollView scrollView,
      @NonNull TextView txtCultureInfo, @NonNull TextView txtRegionNo, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.llCultureInfo = llCultureInfo;
    this.llRegionNo = llRegionNo;
    this.sBtnClear = sBtnClear;
    this.sBtnSure = sBtnSure;
    this.scrollView = scrollView;
    this.txtCultureInfo = txtCultureInfo;
    this.txtRegionNo = txtRegionNo;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root. A non-null parent
    // is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.setting_frag, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup jumps past the return to the exception, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.ll_CultureInfo;
      LinearLayout llCultureInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCultureInfo == null) {
        break missingId;
      }

      id = R.id.ll_RegionNo;
      LinearLayout llRegionNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRegionNo == null) {
        break missingId;
      }

      id = R.id.sBtnClear;
      SAutoBgButton sBtnClear = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (sBtnClear == null) {
        break missingId;
      }

      id = R.id.sBtnSure;
      SAutoBgButton sBtnSure = (SAutoBgButton) ViewBindings.findChildViewById(rootView, id);
      if (sBtnSure == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_CultureInfo;
      TextView txtCultureInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCultureInfo == null) {
        break missingId;
      }

      id = R.id.txt_RegionNo;
      TextView txtRegionNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRegionNo == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      // Fetched as a plain View, so no ClassCastException is possible for this ID, unlike the cast
      // lookups above.
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after every child is found. A root of
      // another type therefore throws ClassCastException at this point.
      return new SettingFragBinding((RelativeLayout) rootView, llCultureInfo, llRegionNo, sBtnClear,
          sBtnSure, scrollView, txtCultureInfo, txtRegionNo, vTopShadow);
    }
    // For example, if scrollView is missing, the four lookups before it pass, id is
    // R.id.scrollView, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
