/*
 * Holds typed references to the views of the join_member_regulation layout: a CheckBox, a
 * RadioGroup with three RadioButtons, several LinearLayouts, a ScrollView with a TextView, a
 * WebViewSetting, a shadow View and two SAutoBgButtons. A caller either inflates the layout with
 * inflate, which hands the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves fourteen child ids and builds the instance through the private constructor only
 * when all of them are found. Otherwise it throws, naming the first id that was absent. Every
 * field is final and set once, so the references stay tied to the one view tree they came from.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.WebViewSetting;

public final class JoinMemberRegulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final SAutoBgButton backStepButton;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final SAutoBgButton nextStepButton;

  @NonNull
  public final RadioButton languageButton1;

  @NonNull
  public final RadioButton languageButton2;

  @NonNull
  public final RadioButton languageButton3;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final LinearLayout regulationLayout;

  @NonNull
  public final ScrollView regulationScroll;

  @NonNull
  public final TextView regulationText;

  @NonNull
  public final View topShadowView;

  @NonNull
  public final WebViewSetting regulationWebView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * parameter order differs from the field declaration order, so match arguments by name when
   * adding a view.
   */
  private JoinMemberRegulationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout regulationLayout,
      @NonNull RadioGroup languageGroup, @NonNull RadioButton languageButton1,
      @NonNull RadioButton languageButton2, @NonNull RadioButton languageButton3,
      @NonNull SAutoBgButton backStepButton, @NonNull SAutoBgButton nextStepButton,
      @NonNull ScrollView regulationScroll, @NonNull TextView regulationText,
      @NonNull View topShadowView, @NonNull WebViewSetting regulationWebView) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.btnLayout = btnLayout;
    this.languageLayout = languageLayout;
    this.regulationLayout = regulationLayout;
    this.languageGroup = languageGroup;
    this.languageButton1 = languageButton1;
    this.languageButton2 = languageButton2;
    this.languageButton3 = languageButton3;
    this.backStepButton = backStepButton;
    this.nextStepButton = nextStepButton;
    this.regulationScroll = regulationScroll;
    this.regulationText = regulationText;
    this.topShadowView = topShadowView;
    this.regulationWebView = regulationWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root that was passed to bind, the view a caller adds to its own hierarchy.
    return rootView;
  }

  @NonNull
  public static JoinMemberRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters built from that parent, while
    // attachToRoot false makes the call return the inflated root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.join_member_regulation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly; with false, parent may be null and the root stays detached.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static JoinMemberRegulationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below while id still
    // holds the id just tried; reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.ckB_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.ll_regulation;
      LinearLayout regulationLayout = ViewBindings.findChildViewById(rootView, id);
      if (regulationLayout == null) {
        break missingId;
      }

      id = R.id.rGp_language;
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.rbd_1;
      RadioButton languageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (languageButton1 == null) {
        break missingId;
      }

      id = R.id.rbd_2;
      RadioButton languageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (languageButton2 == null) {
        break missingId;
      }

      id = R.id.rbd_3;
      RadioButton languageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (languageButton3 == null) {
        break missingId;
      }

      id = R.id.sBtnBackStep;
      SAutoBgButton backStepButton = ViewBindings.findChildViewById(rootView, id);
      if (backStepButton == null) {
        break missingId;
      }

      id = R.id.sBtnNextStep;
      SAutoBgButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.scroll_regulation;
      ScrollView regulationScroll = ViewBindings.findChildViewById(rootView, id);
      if (regulationScroll == null) {
        break missingId;
      }

      id = R.id.txt_regulation;
      TextView regulationText = ViewBindings.findChildViewById(rootView, id);
      if (regulationText == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      id = R.id.wv_regulation;
      WebViewSetting regulationWebView = ViewBindings.findChildViewById(rootView, id);
      if (regulationWebView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // would be.
      return new JoinMemberRegulationBinding((LinearLayout) rootView, agreeCheckBox, btnLayout,
          languageLayout, regulationLayout, languageGroup, languageButton1, languageButton2,
          languageButton3, backStepButton, nextStepButton, regulationScroll, regulationText,
          topShadowView, regulationWebView);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/ckB_agree when the first lookup fails; it throws Resources.NotFoundException if id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, so the failure points at the
    // layout entry instead of at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
