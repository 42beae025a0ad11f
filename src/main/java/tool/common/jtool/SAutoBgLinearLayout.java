/*
 * A LinearLayout that fades to half opacity while it is pressed or disabled, working the alpha out
 * again on every drawable-state change; the constructors only pass through to LinearLayout.
 */
package tool.common.jtool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable row that dims itself while pressed or disabled, like SAutoBgButton.
 */
public class SAutoBgLinearLayout extends LinearLayout {

    public SAutoBgLinearLayout(Context context) {
        super(context);
    }

    public SAutoBgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoBgLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The layout's alpha also applies to every child view, so the whole row fades as one unit
        // instead of each child fading on its own.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
