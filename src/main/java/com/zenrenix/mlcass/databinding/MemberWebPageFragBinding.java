/*
 * Binds the member_web_page_frag layout, whose LinearLayout root must contain one WebViewSetting
 * child under id wv. inflate builds the tree and delegates to bind, which returns the holder or
 * throws an exception naming the missing id.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

import tool.common.jtool.WebViewSetting;

public final class MemberWebPageFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewSetting webView;

  private MemberWebPageFragBinding(@NonNull LinearLayout rootView,
      @NonNull WebViewSetting webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberWebPageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the parent supply layout parameters without
    // attaching the view; the explicit addView attaches it only on request.
    View root = inflater.inflate(R.layout.member_web_page_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberWebPageFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv;
      WebViewSetting webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MemberWebPageFragBinding((LinearLayout) rootView, webView);
    }
    // Reached only when the wv lookup returned null, so id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
