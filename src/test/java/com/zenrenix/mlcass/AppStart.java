package com.zenrenix.mlcass;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.default_pages.LoginStartPage;
import com.zenrenix.mlcass.productBrowse.ProductCategoryFrag;
import com.zenrenix.model.MenuObj;
import com.zenrenix.stub.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import tool.common.jtool.TreeViewAdapter;
import tool.common.jtool.TreeViewElement;

/**
 * Starts the app the way its host does, against the backend stand-in: BackendStub on
 * 127.0.0.1, mlcass.serverUrl pointing at it (read by ApiConfig.configure when MyApplication
 * starts), then LoginStartPage, which opens DefaultA.
 */
public final class AppStart {
    private AppStart() {
    }

    /**
     * Starts the stand-in and points the server and link-shortener settings at it; call before the
     * application is created (a @BeforeClass, or before Robolectric's runner builds MyApplication).
     */
    public static String server() {
        String root = BackendStub.start();
        System.setProperty("mlcass.serverUrl", root);
        System.setProperty("mlcass.reurlUrl", root + "shorten");
        return root;
    }

    /**
     * Runs the main looper (and its clock) until the condition holds; the stand-in answers on
     * other threads, the app takes the answers on the main looper.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Only the splash, set up and resumed. */
    public static ActivityController<LoginStartPage> splash(Intent launch) {
        return Robolectric.buildActivity(LoginStartPage.class, launch).setup();
    }

    /**
     * The whole start: the splash until it opens DefaultA, then DefaultA until its home page
     * shows the banners and the function grid.
     */
    public static DefaultA start(Intent launch) {
        DefaultA home = open(launch);
        waitFor("the home page", () -> homeReady(home));
        return home;
    }

    /** The splash until it opens DefaultA, then DefaultA set up (the page it shows first may be loading). */
    public static DefaultA open(Intent launch) {
        // A new process starts with an empty back stack and no product category tabs.
        DefaultA.backStack.clear();
        ProductCategoryFrag.tabHost = null;
        LoginStartPage splash = splash(launch).get();
        Intent[] next = new Intent[1];
        waitFor("the splash to open DefaultA", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(DefaultA.class, next[0]).setup().get();
    }

    public static DefaultA start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    static boolean homeReady(DefaultA home) {
        DefaultAFrag frag = (DefaultAFrag) home.getSupportFragmentManager().findFragmentByTag(DefaultAFrag.class.getName());
        return frag != null && frag.getView() != null && bannerCount(home) > 0 && !gridTitles(home).isEmpty();
    }

    /** One indicator dot per banner. */
    public static int bannerCount(DefaultA home) {
        ViewGroup dots = home.findViewById(R.id.llAdIndicate);
        return dots == null ? 0 : dots.getChildCount();
    }

    /** Turns the home banners to the one whose target ends with the given link and taps it. */
    public static void tapBanner(DefaultA home, String target) {
        ViewPager2 banners = home.findViewById(R.id.vpAd);
        int position = -1;
        for (int i = 0; i < AppDefine.bannerList.size(); i++) {
            if (AppDefine.bannerList.get(i).getTargetUrl().endsWith(target)) position = i;
        }
        if (position < 0) throw new AssertionError("no banner for " + target);
        banners.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView pages = (RecyclerView) banners.getChildAt(0);
        pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.siv_content).performClick();
    }

    public static List<String> gridTitles(DefaultA home) {
        List<String> titles = new ArrayList<>();
        RecyclerView grid = home.findViewById(R.id.functionRecyclerView);
        if (grid == null || grid.getAdapter() == null) return titles;
        for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            titles.add(((MenuObj.MenuCategoryBean) item).getCategoryShortName());
        }
        return titles;
    }

    public static List<String> leftMenu(DefaultA home) {
        List<String> entries = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = home.sideDrawer.leftMenuBinding.menuList.getAdapter();
        if (adapter == null) return entries;
        for (TreeViewElement element : ((TreeViewAdapter) adapter).getElements()) {
            entries.add(element.getContentText());
        }
        return entries;
    }

    /**
     * The value of a Room query. Room's answers come back on the main looper, so the test must
     * run the looper while it waits instead of blocking on it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T result(String what, io.reactivex.rxjava3.core.Single<T> query) {
        Object[] box = new Object[2];
        query.subscribe(value -> box[0] = value, error -> box[1] = error);
        waitFor(what, () -> box[0] != null || box[1] != null);
        if (box[1] != null) throw new AssertionError(what, (Throwable) box[1]);
        return (T) box[0];
    }

    /** Runs a Room change to its end, running the main looper meanwhile (see result). */
    public static void complete(String what, io.reactivex.rxjava3.core.Completable change) {
        Object[] box = new Object[1];
        change.subscribe(() -> box[0] = Boolean.TRUE, error -> box[0] = error);
        waitFor(what, () -> box[0] != null);
        if (box[0] instanceof Throwable) throw new AssertionError(what, (Throwable) box[0]);
    }

    /** True when the view or one of its descendants is a TextView showing exactly this text. */
    public static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first TextView (or button) under root that shows exactly this text, or null. */
    public static View viewWithText(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this id inside the given root, or null. */
    public static <T extends View> T find(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }
}
