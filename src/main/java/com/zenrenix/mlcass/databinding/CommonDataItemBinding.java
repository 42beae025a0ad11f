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

import tool.common.jtool.SAutoBgButton;

/**
 * Binding for R.layout.common_data_item. The root LinearLayout is exposed twice, through getRoot
 * and as llCommonData, and both refer to one object.
 */
public final class CommonDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCommonData;

  @NonNull
  public final SAutoBgButton sBtnDel;

  @NonNull
  public final SAutoBgButton sBtnUse;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private CommonDataItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCommonData, @NonNull SAutoBgButton sBtnDel,
      @NonNull SAutoBgButton sBtnUse, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCommonData = llCommonData;
    this.sBtnDel = sBtnDel;
    this.sBtnUse = sBtnUse;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating with false keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.common_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDataItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // llCommonData is the root itself, not a lookup, so it has no null check and id stays at
      // R.id.ll. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining ids are checked.
      LinearLayout llCommonData = (LinearLayout) rootView;

      id = R.id.sBtnDel;
      SAutoBgButton sBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (sBtnDel == null) {
        break missingId;
      }

      id = R.id.sBtnUse;
      SAutoBgButton sBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (sBtnUse == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CommonDataItemBinding((LinearLayout) rootView, ll, llCommonData, sBtnDel, sBtnUse,
          txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
