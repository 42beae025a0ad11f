/*
 * Decorates a RecyclerView so that each row with a divider is followed by the drawable.
 * getItemOffsets reserves room below the row in a vertical list, or to its right otherwise, and
 * onDraw paints the drawable into that room. Both ask hasDivider, so space is only reserved where
 * something is drawn. Any orientation other than LinearLayoutManager.VERTICAL is laid out as
 * horizontal.
 */
package tool.common.ModelRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the rows of a vertical list (or the columns of a horizontal one),
 * using the drawable's own height (or width). With showLastDivider the last row gets one too.
 */
public class ModelRecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Drawable divider;
    private final boolean showLastDivider;

    public ModelRecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation, drawableId, false);
    }

    public ModelRecycleViewDivider(Context context, int orientation, int drawableId, boolean showLastDivider) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.showLastDivider = showLastDivider;
    }

    /**
     * Without showLastDivider only rows before the adapter's last item qualify; with 5 items,
     * positions 0 to 3 get a divider and position 4 does not.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        return showLastDivider
                || parent.getChildAdapterPosition(child) < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The reserved size is the drawable's intrinsic height or width, matching the bounds
        // onDraw sets.
        if (!hasDivider(view, parent))
            outRect.set(0, 0, 0, 0);
        else if (orientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        else
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent))
                continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin, inside the space
                // getItemOffsets added. It spans the parent's width less its padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // The divider starts right of the child's right margin and spans the parent's
                // height less its padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
