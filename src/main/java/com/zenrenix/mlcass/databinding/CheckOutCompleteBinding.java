/*
 * Binds the checkout completion screen: a LinearLayout root containing sections for paying, paying
 * success and result, along with action buttons, guidelines, text fields and two WebViewSetting
 * views. inflate builds the tree and forwards it to bind, which resolves all 24 children in
 * declaration order. Only then does bind call the private constructor, so every public field is
 * non-null on a returned object. The fields are final and never reassigned, so a binding stays
 * tied to the tree it was built from, and a new tree needs a new bind call.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.WebViewSetting;

public final class CheckOutCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four sections come from ids ll_check_out_bar, ll_Paying, ll_PayingSuccess and ll_Result.
   * The mixed-case ids must match the layout exactly, because the R field names are case-sensitive
   * Java identifiers.
   */
  @NonNull
  public final LinearLayout checkOutBar;

  @NonNull
  public final LinearLayout paying;

  @NonNull
  public final LinearLayout payingSuccess;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final ImageView progressBarPaying;

  /**
   * The four SAutoBgButton fields are bound from sBtnCheck, sBtn_copy_va, sBtnQuery and sBtnSure.
   * A view of another class under any of these ids fails the implicit cast in bind.
   */
  @NonNull
  public final SAutoBgButton btnCheck;

  @NonNull
  public final SAutoBgButton btnCopyVa;

  @NonNull
  public final SAutoBgButton btnQuery;

  @NonNull
  public final SAutoBgButton btnSure;

  /**
   * guidelineTop, middleLayout and guidelineBottom come from ids t1, t2 and t3. The middle one is
   * typed as a LinearLayout, so a Guideline placed under t2 would fail the cast.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView textCheckNoEndDate;

  @NonNull
  public final TextView txtCheckNo;

  @NonNull
  public final TextView txtCheckOut1;

  @NonNull
  public final TextView txtPaying;

  @NonNull
  public final TextView txtPayingContent;

  @NonNull
  public final TextView txtPayingSuccess;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultAmount;

  @NonNull
  public final TextView txtResultOrderNo;

  /**
   * Bound from txtTitle, the same id that both album row bindings read as title; each binding
   * searches only its own root.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The two WebViewSetting views come from wv and wv_regulation. Both are required, so a layout
   * variant without either of them cannot be bound.
   */
  @NonNull
  public final WebViewSetting webView;

  @NonNull
  public final WebViewSetting webViewRegulation;

  /**
   * Parameter order mirrors the lookup order in bind. Many parameters share a type, so swapping
   * two TextView arguments would still compile and silently mix up the fields.
   */
  private CheckOutCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkOutBar, @NonNull LinearLayout paying,
      @NonNull LinearLayout payingSuccess, @NonNull LinearLayout result,
      @NonNull ImageView progressBarPaying, @NonNull SAutoBgButton btnCheck,
      @NonNull SAutoBgButton btnCopyVa, @NonNull SAutoBgButton btnQuery,
      @NonNull SAutoBgButton btnSure, @NonNull Guideline guidelineTop,
      @NonNull LinearLayout middleLayout, @NonNull Guideline guidelineBottom,
      @NonNull TextView textCheckNoEndDate, @NonNull TextView txtCheckNo,
      @NonNull TextView txtCheckOut1, @NonNull TextView txtPaying,
      @NonNull TextView txtPayingContent, @NonNull TextView txtPayingSuccess,
      @NonNull TextView txtResult, @NonNull TextView txtResultAmount,
      @NonNull TextView txtResultOrderNo, @NonNull TextView txtTitle, @NonNull WebViewSetting webView,
      @NonNull WebViewSetting webViewRegulation) {
    this.rootView = rootView;
    this.checkOutBar = checkOutBar;
    this.paying = paying;
    this.payingSuccess = payingSuccess;
    this.result = result;
    this.progressBarPaying = progressBarPaying;
    this.btnCheck = btnCheck;
    this.btnCopyVa = btnCopyVa;
    this.btnQuery = btnQuery;
    this.btnSure = btnSure;
    this.guidelineTop = guidelineTop;
    this.middleLayout = middleLayout;
    this.guidelineBottom = guidelineBottom;
    this.textCheckNoEndDate = textCheckNoEndDate;
    this.txtCheckNo = txtCheckNo;
    this.txtCheckOut1 = txtCheckOut1;
    this.txtPaying = txtPaying;
    this.txtPayingContent = txtPayingContent;
    this.txtPayingSuccess = txtPayingSuccess;
    this.txtResult = txtResult;
    this.txtResultAmount = txtResultAmount;
    this.txtResultOrderNo = txtResultOrderNo;
    this.txtTitle = txtTitle;
    this.webView = webView;
    this.webViewRegulation = webViewRegulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns this layout's LinearLayout root rather than the parent, and the
    // cast in bind relies on that. With attachToParent true the root is added by hand, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.check_out_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutCompleteBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      // Each step stores the id before searching, so that on a break the code below reports
      // exactly the lookup that failed.
      id = R.id.ll_check_out_bar;
      LinearLayout checkOutBar = ViewBindings.findChildViewById(rootView, id);
      if (checkOutBar == null) {
        break missingId;
      }

      id = R.id.ll_Paying;
      LinearLayout paying = ViewBindings.findChildViewById(rootView, id);
      if (paying == null) {
        break missingId;
      }

      id = R.id.ll_PayingSuccess;
      LinearLayout payingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (payingSuccess == null) {
        break missingId;
      }

      id = R.id.ll_Result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The view under progressBar_paying is bound as an ImageView, so the layout must use an
      // ImageView or a subclass there.
      id = R.id.progressBar_paying;
      ImageView progressBarPaying = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaying == null) {
        break missingId;
      }

      id = R.id.sBtnCheck;
      SAutoBgButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.sBtn_copy_va;
      SAutoBgButton btnCopyVa = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyVa == null) {
        break missingId;
      }

      id = R.id.sBtnQuery;
      SAutoBgButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.sBtnSure;
      SAutoBgButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Guidelines are handled like any other view: a missing t1 aborts binding the same way a
      // missing text field does.
      id = R.id.t1;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.t3;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.textCheckNoEndDate;
      TextView textCheckNoEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textCheckNoEndDate == null) {
        break missingId;
      }

      // Lookups continue through the text fields. Any absent one, for example txtCheckNo, stops
      // the chain, and the later ids are never searched.
      id = R.id.txtCheckNo;
      TextView txtCheckNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckNo == null) {
        break missingId;
      }

      id = R.id.txt_check_out_1;
      TextView txtCheckOut1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckOut1 == null) {
        break missingId;
      }

      id = R.id.txtPaying;
      TextView txtPaying = ViewBindings.findChildViewById(rootView, id);
      if (txtPaying == null) {
        break missingId;
      }

      id = R.id.txtPayingContent;
      TextView txtPayingContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPayingContent == null) {
        break missingId;
      }

      id = R.id.txtPayingSuccess;
      TextView txtPayingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtPayingSuccess == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtResultAmount;
      TextView txtResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtResultAmount == null) {
        break missingId;
      }

      id = R.id.txtResultOrderNo;
      TextView txtResultOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtResultOrderNo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The web views are checked last, so a layout lacking both wv and wv_regulation reports only
      // wv.
      id = R.id.wv;
      WebViewSetting webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wv_regulation;
      WebViewSetting webViewRegulation = ViewBindings.findChildViewById(rootView, id);
      if (webViewRegulation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when all 24 children were found.
      return new CheckOutCompleteBinding((LinearLayout) rootView, checkOutBar, paying, payingSuccess,
          result, progressBarPaying, btnCheck, btnCopyVa, btnQuery, btnSure, guidelineTop,
          middleLayout, guidelineBottom, textCheckNoEndDate, txtCheckNo, txtCheckOut1, txtPaying,
          txtPayingContent, txtPayingSuccess, txtResult, txtResultAmount, txtResultOrderNo, txtTitle,
          webView, webViewRegulation);
    }
    // Reached only when a lookup returned null. The message carries the full resource name, e.g.
    // com.zenrenix.mlcass:id/wv when the first web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate ends in bind, so this exception also reaches callers of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
