/*
 * Binds the location_map_frag layout, a LinearLayout root holding a TextView and a WebViewSetting,
 * to typed fields. inflate creates the tree and hands its root to bind, which looks up both ids
 * and throws with the first missing id's name if either is absent.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.WebViewSetting;

public final class LocationMapFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewSetting mapWebView;

  @NonNull
  public final TextView titleText;

  private LocationMapFragBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull WebViewSetting mapWebView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.mapWebView = mapWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMapFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; the optional attach
    // that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.location_map_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMapFragBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // LoginStartPageFgBinding also uses the id wv. Each bind searches only beneath the root it
      // is given, so the two layouts resolve their own views.
      id = R.id.wv;
      WebViewSetting mapWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapWebView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new LocationMapFragBinding((LinearLayout) rootView, titleText, mapWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
