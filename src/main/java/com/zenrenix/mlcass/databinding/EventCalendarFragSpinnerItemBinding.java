/*
 * Binds the event_calendar_frag_spinner_item layout, a lone TextView that serves as both root and
 * bound field, through the same inflate-then-bind path.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;

public final class EventCalendarFragSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private EventCalendarFragSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCalendarFragSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the TextView's layout attributes be resolved
    // against the parent without adding it; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.event_calendar_frag_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarFragSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the inflated root to be a TextView; any other view class throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new EventCalendarFragSpinnerItemBinding((TextView) rootView, textView);
  }
}
