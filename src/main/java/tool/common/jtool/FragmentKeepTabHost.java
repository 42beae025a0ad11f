package tool.common.jtool;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A tab host whose tabs are fragments, like androidx FragmentTabHost, except that a tab that is
 * left is hidden rather than detached: each tab's fragment is created once and keeps its view and
 * state, and fragments see the switch in onHiddenChanged. The layout must hold the standard
 * android:id/tabs and android:id/tabcontent children; the fragments go into the container passed
 * to setup.
 */
public class FragmentKeepTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabInfo lastTab;
    private boolean attached;
    private HorizontalScrollView tabScrollView;

    public FragmentKeepTabHost(Context context) {
        super(context);
    }

    public FragmentKeepTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    /**
     * The listener is told after the host has switched the fragments.
     */
    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    /**
     * The scroll view that holds the tab widget; it is scrolled so that the current tab is seen.
     */
    public void setTabScrollView(HorizontalScrollView scrollView) {
        tabScrollView = scrollView;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(tag -> new View(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        tabs.add(info);
        addTab(tabSpec);
    }

    /**
     * Fragments are switched only while the host is in a window; before that the current tab is
     * recorded and shown when the host is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        // Fragments restored by the fragment manager are taken over; all but the current one are
        // hidden.
        for (TabInfo tab : tabs) {
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else {
                    if (ft == null)
                        ft = fragmentManager.beginTransaction();
                    ft.hide(tab.fragment);
                }
            }
        }
        attached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null)
                ft.commit();
        }
        View tabView = tabScrollView != null ? getTabWidget().getChildTabViewAt(getCurrentTab()) : null;
        if (tabView != null) {
            tabScrollView.smoothScrollTo(tabView.getLeft() - (tabScrollView.getWidth() - tabView.getWidth()) / 2, 0);
        }
        if (onTabChangeListener != null)
            onTabChangeListener.onTabChanged(tabId);
    }

    private FragmentTransaction doTabChanged(String tag, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tag))
                newTab = tab;
        }
        if (lastTab != newTab) {
            if (ft == null)
                ft = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null)
                ft.hide(lastTab.fragment);
            if (newTab != null) {
                if (newTab.fragment == null) {
                    newTab.fragment = fragmentManager.getFragmentFactory()
                            .instantiate(context.getClassLoader(), newTab.clss.getName());
                    newTab.fragment.setArguments(newTab.args);
                    ft.add(containerId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }
            lastTab = newTab;
        }
        return ft;
    }
}
