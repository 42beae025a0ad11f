/*
 * Binds layout common_data_item to typed fields: the root LinearLayout, an inner LinearLayout, two
 * SAutoBgButtons and two TextViews. inflate optionally attaches the tree to a parent and calls
 * bind. bind looks up each child id in turn, throws with the first missing id's name, and
 * otherwise builds the binding.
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

import tool.common.jtool.SAutoBgButton;

public final class CommonDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * The same object as rootView and getRoot(): bind assigns the root here instead of looking up an
   * id.
   */
  @NonNull
  public final LinearLayout llCommonData;

  @NonNull
  public final SAutoBgButton deleteButton;

  @NonNull
  public final SAutoBgButton useButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private CommonDataItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCommonData, @NonNull SAutoBgButton deleteButton,
      @NonNull SAutoBgButton useButton, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCommonData = llCommonData;
    this.deleteButton = deleteButton;
    this.useButton = useButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. attachToParent true
    // needs a non-null parent for the addView below.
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

      // The root is used as llCommonData with no lookup, so it can never be the reported missing
      // view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llCommonData = (LinearLayout) rootView;

      id = R.id.sBtnDel;
      SAutoBgButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.sBtnUse;
      SAutoBgButton useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The same R.id.txtTitle that CheckOutInfoBinding binds, here stored as titleText.
      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CommonDataItemBinding((LinearLayout) rootView, ll, llCommonData, deleteButton, useButton,
          contentText, titleText);
    }
    // Reached only after a break, with id still holding the first missing id, for instance
    // R.id.sBtnDel if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
