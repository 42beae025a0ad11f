package com.zenrenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView{
    // 多指觸控期間不攔截事件，讓子項處理縮放等手勢
    private boolean multiTouchActive;

    public PreviewRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PreviewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is updated here as well as in onInterceptTouchEvent, so it stays current even when
     * interception is skipped for an event. Once a second finger goes down, the flag stays set
     * until ACTION_UP (the last finger lifts) or ACTION_CANCEL. Lifting only the extra finger does not clear it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                multiTouchActive = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouchActive = true;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                multiTouchActive = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouchActive = true;
                break;
        }
        // While the flag is set, the list never intercepts, so a scroll cannot take the gesture
        // away from the child.
        if (multiTouchActive) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
