/*
 * An ImageView that drops to half opacity whenever a drawable-state change leaves it pressed or
 * disabled, and goes back to full opacity otherwise.
 */
package tool.common.jtool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image button that dims itself while pressed or disabled, like SAutoBgButton.
 */
public class SAutoBgImageView extends ImageView {

    public SAutoBgImageView(Context context) {
        super(context);
    }

    public SAutoBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // This runs after super, so isPressed and isEnabled already hold the new state. setAlpha
        // fades the image and the background together: pressed or disabled gives 0.5, anything
        // else gives 1.
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
