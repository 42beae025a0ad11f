/*
 * Connects the print_join_application layout to typed view references. inflate builds the view
 * tree and hands it to bind. bind looks up ten required child views by id and, only when every one
 * is found, passes them with the root to the private constructor. If any view is absent, no
 * binding is created and bind throws an exception naming the missing id. Callers then read the
 * views through the final public fields and get the root from getRoot.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class PrintJoinApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btnJoinReport; the field name differs from the layout id, so search for the id
   * when editing the layout.
   */
  @NonNull
  public final SAutoBgButton joinReportButton;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMemberID;

  @NonNull
  public final TextView textMemberName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Found by R.id.vTopShadow.
   */
  @NonNull
  public final View topShadowView;

  /**
   * Found by the layout id R.id.view, not by an id named contentView.
   */
  @NonNull
  public final View contentView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The root is kept apart from the other fields because getRoot returns it typed as
   * ConstraintLayout.
   */
  private PrintJoinApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SAutoBgButton joinReportButton, @NonNull View loadingBg, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull TextView textMemberID,
      @NonNull TextView textMemberName, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull View topShadowView, @NonNull View contentView) {
    this.rootView = rootView;
    this.joinReportButton = joinReportButton;
    this.loadingBg = loadingBg;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.textMemberID = textMemberID;
    this.textMemberName = textMemberName;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.topShadowView = topShadowView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintJoinApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the layout params for the inflated root, while
    // attaching is left to addView below. With a null parent, the root gets no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.print_join_application, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintJoinApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report the missing view.
    int id;
    // Any break leaves this labeled block with id still set to the lookup that failed. Lookups run
    // in a fixed order, so if both pdfView and progressBar are missing, only R.id.pdfView is
    // reported.
    missingId: {
      id = R.id.btnJoinReport;
      SAutoBgButton joinReportButton = ViewBindings.findChildViewById(rootView, id);
      if (joinReportButton == null) {
        break missingId;
      }

      id = R.id.loadingBg;
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textMemberID;
      TextView textMemberID = ViewBindings.findChildViewById(rootView, id);
      if (textMemberID == null) {
        break missingId;
      }

      id = R.id.textMemberName;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      id = R.id.view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // makes this line throw ClassCastException.
      return new PrintJoinApplicationBinding((ConstraintLayout) rootView, joinReportButton,
          loadingBg, pdfView, progressBar, textMemberID, textMemberName, textView2, textView4,
          topShadowView, contentView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
