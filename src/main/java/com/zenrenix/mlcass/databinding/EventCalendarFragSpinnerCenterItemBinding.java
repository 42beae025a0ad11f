/*
 * Binds the event_calendar_frag_spinner_center_item layout, whose root view is itself the single
 * TextView exposed; inflate creates the tree and bind wraps its root.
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

public final class EventCalendarFragSpinnerCenterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private EventCalendarFragSpinnerCenterItemBinding(@NonNull TextView rootView,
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
  public static EventCalendarFragSpinnerCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_calendar_frag_spinner_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarFragSpinnerCenterItemBinding bind(@NonNull View rootView) {
    // There is no child search here: a null root fails with the message rootView, and a root that
    // is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // rootView and textView are the same object, so getRoot and the textView field reach one view.
    return new EventCalendarFragSpinnerCenterItemBinding((TextView) rootView, textView);
  }
}
