/*
 * Binds fragment_calendar, whose only required child is a WebViewSetting under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which either returns a binding holding that view
 * or throws naming the missing ID.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.WebViewSetting;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewSetting webView;

  /**
   * The web view arrives as wvShowUrl, named after its layout ID wv_show_url, and is stored in the
   * field webView.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebViewSetting wvShowUrl) {
    this.rootView = rootView;
    this.webView = wvShowUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets layout params be computed from it. Adding
    // the view is done separately below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.wv_show_url;
      WebViewSetting wvShowUrl = ViewBindings.findChildViewById(rootView, id);
      if (wvShowUrl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though the lookup succeeded.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, wvShowUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
