package tool.common.jtool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that dims its own background while pressed or disabled, so no selector drawable is
 * needed for the pressed state.
 */
public class SAutoBgButton extends Button {

    public SAutoBgButton(Context context) {
        super(context);
    }

    public SAutoBgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoBgButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
