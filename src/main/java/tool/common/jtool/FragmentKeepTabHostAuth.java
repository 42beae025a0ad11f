package tool.common.jtool;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.zenrenix.mlcass.default_pages.DefaultA;

/**
 * The main activity's tab host. Besides keeping the tab fragments, it records navigation: every
 * tab change pushes the tag of the tab being left onto DefaultA.backStack, which the back key
 * pops. Going back sets isBack for the duration of the switch, so the pop is not pushed again.
 */
public class FragmentKeepTabHostAuth extends FragmentKeepTabHost {
    public boolean isBack;
    private String lastTag;

    public FragmentKeepTabHostAuth(Context context) {
        super(context);
    }

    public FragmentKeepTabHostAuth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shadow under the header; it is shown over every tab.
     */
    public void setTopShadow(View topShadow) {
        topShadow.setVisibility(View.VISIBLE);
    }

    /**
     * The first tab becomes current as it is added; it is the tab that the first switch leaves.
     */
    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        super.addTab(tabSpec, clss, args);
        if (lastTag == null)
            lastTag = getCurrentTabTag();
    }

    @Override
    public void onTabChanged(String tabId) {
        if (!isBack && lastTag != null)
            DefaultA.backStack.push(lastTag);
        lastTag = tabId;
        super.onTabChanged(tabId);
    }
}
