/*
 * Binds the ewallet_transfer_complete_frag layout: inflate builds the tree and bind fetches five
 * child views by ID beneath a RelativeLayout root, namely a ScrollView, three TextViews and a
 * plain View. The binding is built only when all five are present; otherwise bind throws naming
 * the first absent ID in its lookup order.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EwalletTransferCompleteFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAfterBalance;

  @NonNull
  public final TextView txtConfirmAmount;

  @NonNull
  public final TextView txtMIdName;

  @NonNull
  public final View vTopShadow;

  /**
   * Private and reached only from bind, which guarantees each argument is non-null.
   */
  private EwalletTransferCompleteFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView txtAfterBalance,
      @NonNull TextView txtConfirmAmount, @NonNull TextView txtMIdName,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.txtAfterBalance = txtAfterBalance;
    this.txtConfirmAmount = txtConfirmAmount;
    this.txtMIdName = txtMIdName;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletTransferCompleteFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false fixes the root's layout parameters for that
    // parent type; the manual addView keeps attaching optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.ewallet_transfer_complete_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwalletTransferCompleteFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_AfterBalance;
      // The found view is cast to TextView on assignment, so a view of another type under
      // txt_AfterBalance throws ClassCastException rather than breaking out.
      TextView txtAfterBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterBalance == null) {
        break missingId;
      }

      id = R.id.txt_confirm_amount;
      TextView txtConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmAmount == null) {
        break missingId;
      }

      id = R.id.txt_MIdName;
      TextView txtMIdName = ViewBindings.findChildViewById(rootView, id);
      if (txtMIdName == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      return new EwalletTransferCompleteFragBinding((RelativeLayout) rootView, scrollView,
          txtAfterBalance, txtConfirmAmount, txtMIdName, vTopShadow);
    }
    // Only a break gets here, leaving id at the failed lookup; for instance, with scrollView and
    // txt_AfterBalance found but txt_confirm_amount missing, the message names txt_confirm_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
