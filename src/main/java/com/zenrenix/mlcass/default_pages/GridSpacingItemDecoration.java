/*
 * Sets no offsets on outRect. Instead it sizes each GridLayoutManager cell so that spanCount cells
 * fill the list's height, then shrinks the cell's tvTitle text after layout so it fits the title's
 * height and roughly spacing characters across its width. Zero span counts or spacing are raised
 * to 1, because the span count divides the height and spacing scales the width test.
 */
package com.zenrenix.mlcass.default_pages;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;

public  class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int includeEdge;


    public GridSpacingItemDecoration(int mSpanCount, int mSpacing, int mIncludeEdge) {
        if (mSpacing == 0) {
            mSpacing = 1;
        }
        if (mSpanCount == 0) {
            mSpanCount = 1;
        }
        this.spanCount = mSpanCount;
        this.spacing = mSpacing;
        this.includeEdge = mIncludeEdge;
    }

    @Override
    public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {

        // Children that are not laid out by a GridLayoutManager are left untouched.
        if (view.getLayoutParams() == null || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int height = params.topMargin + params.bottomMargin +
                parent.getPaddingTop() + parent.getPaddingBottom();// space taken by margins and padding

        // Example: parent height 1000 with top and bottom padding of 20 each, no margins, and
        // spanCount 2 gives (1000 - 40) / 2 = 480 px per cell.
        params.height = (parent.getHeight() - height) / spanCount; // final height of each item

        if (view.findViewById(R.id.tvTitle) != null) {
            final TextView titleView = ((TextView) view.findViewById(R.id.tvTitle));
            // Each getItemOffsets call registers a new listener, and each one removes itself on
            // its first layout pass, so the fit runs once per registration.
            titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = titleView.getHeight();
                    float width = titleView.getWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight(); // width available for text
                    DisplayMetrics metrics = titleView.getResources().getDisplayMetrics();

                    int targetSize = 20;

                    // Steps the size down from 20 sp until its pixel height fits the view.
                    // Example: height 50 px at density 2.5 stops at 20, since 50 is not greater
                    // than 50, and the next line lowers it to 19 for a margin.
                    while (targetSize * metrics.density > height)
                        targetSize--;
                    targetSize--;
                    float size = targetSize; // measured in sp
                    // width / (size * density) approximates how many glyphs of that pixel size fit
                    // across. Example: width 300, size 19, density 2.5 gives 300 / 47.5 ≈ 6.3, so
                    // with spacing 4 the size stays 19.
                    if (width / (size * metrics.density) > spacing) {
                        titleView.setTextSize(size);
                        return;
                    }
                    // Otherwise the size shrinks 1 sp at a time until spacing glyphs fit or it
                    // reaches 1. Example: spacing 8 stops at 15, since 15 * 2.5 * 8 = 300 is not
                    // greater than 300.
                    while ((size * metrics.density * spacing) > width && size > 1)
                        size--; // reduce text size until it fits
                    titleView.setTextSize(size);
                }
            });

        }
    }
}
