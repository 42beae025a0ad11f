/*
 * Binds the member_bonus layout, a RelativeLayout root, to typed fields: sixteen TextViews, two
 * LinearLayouts, a nested RelativeLayout, two SAutoBgButtons and an SAutoBgImageView. The
 * one-argument inflate delegates to the three-argument one with a null parent, which inflates the
 * tree and passes its root to bind. bind resolves twenty-two ids in a fixed order and constructs
 * the instance only if every lookup returns a view. Otherwise the first missing id is turned into
 * its resource name and thrown in a NullPointerException.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.SAutoBgImageView;

public final class MemberBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SAutoBgButton bvButton;

  @NonNull
  public final SAutoBgImageView closeBonusImage;

  /**
   * Named in step with txtPbv, but the two come from different ids, PBV and txtPBV. Each of the
   * eight such pairs needs both ids in the layout.
   */
  @NonNull
  public final TextView pbvText;

  @NonNull
  public final TextView pgbvText;

  @NonNull
  public final TextView pgpvText;

  @NonNull
  public final TextView ppvText;

  @NonNull
  public final SAutoBgButton pvButton;

  /**
   * A RelativeLayout found by the id ll_scroll, separate from the root even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final TextView toDateGbvText;

  @NonNull
  public final TextView toDateGpvText;

  @NonNull
  public final TextView totalGbvText;

  @NonNull
  public final TextView totalGpvText;

  @NonNull
  public final TextView txtPbv;

  @NonNull
  public final TextView txtPgbv;

  @NonNull
  public final TextView txtPgpv;

  @NonNull
  public final TextView txtPpv;

  @NonNull
  public final TextView txtToDateGbv;

  @NonNull
  public final TextView txtToDateGpv;

  @NonNull
  public final TextView txtTotalGbv;

  @NonNull
  public final TextView txtTotalGpv;

  @NonNull
  public final LinearLayout bvLayout;

  @NonNull
  public final LinearLayout pvLayout;

  /**
   * Besides the root it takes twenty-two views, sixteen of them TextViews, so two swapped
   * arguments would still compile; keep this order aligned with the call at the end of bind.
   */
  private MemberBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView pbvText,
      @NonNull TextView pgbvText, @NonNull TextView pgpvText, @NonNull TextView ppvText,
      @NonNull TextView toDateGbvText, @NonNull TextView toDateGpvText,
      @NonNull TextView totalGbvText, @NonNull TextView totalGpvText,
      @NonNull LinearLayout bvLayout, @NonNull LinearLayout pvLayout,
      @NonNull RelativeLayout scrollLayout, @NonNull SAutoBgButton bvButton,
      @NonNull SAutoBgImageView closeBonusImage, @NonNull SAutoBgButton pvButton,
      @NonNull TextView txtPbv, @NonNull TextView txtPgbv, @NonNull TextView txtPgpv,
      @NonNull TextView txtPpv, @NonNull TextView txtToDateGbv, @NonNull TextView txtToDateGpv,
      @NonNull TextView txtTotalGbv, @NonNull TextView txtTotalGpv) {
    this.rootView = rootView;
    this.pbvText = pbvText;
    this.pgbvText = pgbvText;
    this.pgpvText = pgpvText;
    this.ppvText = ppvText;
    this.toDateGbvText = toDateGbvText;
    this.toDateGpvText = toDateGpvText;
    this.totalGbvText = totalGbvText;
    this.totalGpvText = totalGpvText;
    this.bvLayout = bvLayout;
    this.pvLayout = pvLayout;
    this.scrollLayout = scrollLayout;
    this.bvButton = bvButton;
    this.closeBonusImage = closeBonusImage;
    this.pvButton = pvButton;
    this.txtPbv = txtPbv;
    this.txtPgbv = txtPgbv;
    this.txtPgpv = txtPgpv;
    this.txtPpv = txtPpv;
    this.txtToDateGbv = txtToDateGbv;
    this.txtToDateGpv = txtToDateGpv;
    this.txtTotalGbv = txtTotalGbv;
    this.txtTotalGpv = txtTotalGpv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.member_bonus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Binding follows the attach, so a missing id throws after the root has already been added.
    return bind(root);
  }

  @NonNull
  public static MemberBonusBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Resource ids are case-sensitive, so PBV here and txtPBV below are separate entries.
      // Lookups run the eight bare ids first, then the layouts, then the buttons, then the eight
      // txt-prefixed ids.
      id = R.id.PBV;
      TextView pbvText = ViewBindings.findChildViewById(rootView, id);
      if (pbvText == null) {
        break missingId;
      }

      id = R.id.PGBV;
      TextView pgbvText = ViewBindings.findChildViewById(rootView, id);
      if (pgbvText == null) {
        break missingId;
      }

      id = R.id.PGPV;
      TextView pgpvText = ViewBindings.findChildViewById(rootView, id);
      if (pgpvText == null) {
        break missingId;
      }

      id = R.id.PPV;
      TextView ppvText = ViewBindings.findChildViewById(rootView, id);
      if (ppvText == null) {
        break missingId;
      }

      id = R.id.ToDateGBV;
      TextView toDateGbvText = ViewBindings.findChildViewById(rootView, id);
      if (toDateGbvText == null) {
        break missingId;
      }

      id = R.id.ToDateGPV;
      TextView toDateGpvText = ViewBindings.findChildViewById(rootView, id);
      if (toDateGpvText == null) {
        break missingId;
      }

      id = R.id.TotalGBV;
      TextView totalGbvText = ViewBindings.findChildViewById(rootView, id);
      if (totalGbvText == null) {
        break missingId;
      }

      id = R.id.TotalGPV;
      TextView totalGpvText = ViewBindings.findChildViewById(rootView, id);
      if (totalGpvText == null) {
        break missingId;
      }

      id = R.id.ll_bv;
      LinearLayout bvLayout = ViewBindings.findChildViewById(rootView, id);
      if (bvLayout == null) {
        break missingId;
      }

      id = R.id.ll_pv;
      LinearLayout pvLayout = ViewBindings.findChildViewById(rootView, id);
      if (pvLayout == null) {
        break missingId;
      }

      // The name ll_scroll is bound to a RelativeLayout; the type must match what the layout
      // declares, or the assignment from findChildViewById fails with ClassCastException.
      id = R.id.ll_scroll;
      RelativeLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sBtnBV;
      SAutoBgButton bvButton = ViewBindings.findChildViewById(rootView, id);
      if (bvButton == null) {
        break missingId;
      }

      id = R.id.sBtnCloseBonus;
      SAutoBgImageView closeBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (closeBonusImage == null) {
        break missingId;
      }

      id = R.id.sBtnPV;
      SAutoBgButton pvButton = ViewBindings.findChildViewById(rootView, id);
      if (pvButton == null) {
        break missingId;
      }

      // The txt-prefixed ids come after the three buttons, so a missing one is reported only when
      // all fourteen earlier lookups succeeded.
      id = R.id.txtPBV;
      TextView txtPbv = ViewBindings.findChildViewById(rootView, id);
      if (txtPbv == null) {
        break missingId;
      }

      id = R.id.txtPGBV;
      TextView txtPgbv = ViewBindings.findChildViewById(rootView, id);
      if (txtPgbv == null) {
        break missingId;
      }

      id = R.id.txtPGPV;
      TextView txtPgpv = ViewBindings.findChildViewById(rootView, id);
      if (txtPgpv == null) {
        break missingId;
      }

      id = R.id.txtPPV;
      TextView txtPpv = ViewBindings.findChildViewById(rootView, id);
      if (txtPpv == null) {
        break missingId;
      }

      id = R.id.txtToDateGBV;
      TextView txtToDateGbv = ViewBindings.findChildViewById(rootView, id);
      if (txtToDateGbv == null) {
        break missingId;
      }

      id = R.id.txtToDateGPV;
      TextView txtToDateGpv = ViewBindings.findChildViewById(rootView, id);
      if (txtToDateGpv == null) {
        break missingId;
      }

      id = R.id.txtTotalGBV;
      TextView txtTotalGbv = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGbv == null) {
        break missingId;
      }

      id = R.id.txtTotalGPV;
      TextView txtTotalGpv = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGpv == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after every lookup has succeeded.
      return new MemberBonusBinding((RelativeLayout) rootView, pbvText, pgbvText, pgpvText, ppvText,
          toDateGbvText, toDateGpvText, totalGbvText, totalGpvText, bvLayout, pvLayout, scrollLayout,
          bvButton, closeBonusImage, pvButton, txtPbv, txtPgbv, txtPgpv, txtPpv, txtToDateGbv,
          txtToDateGpv, txtTotalGbv, txtTotalGpv);
    }
    // For example, if ll_pv is absent, the block breaks with id set to R.id.ll_pv, and the message
    // ends in id/ll_pv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
