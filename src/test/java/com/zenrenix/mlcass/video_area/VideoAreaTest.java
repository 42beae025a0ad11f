package com.zenrenix.mlcass.video_area;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAreaTest extends BackendTest {
    /** The menu's video link: a type, its list, the video page with the player, next and previous. */
    @Test
    public void watchVideos() {
        DefaultA main = startApp();
        logIn(main, "M000003", "456780");
        main.openPage("com.zenrenix.mlcass.about.MovieFile", main);
        settle();
        VideoAreaFrag videos = shown(main, VideoAreaFrag.class);
        View page = videos.requireView();
        Spinner types = page.findViewById(R.id.spNewType);
        waitUntil("the video types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        // setSelection(int) under Robolectric calls the listener at once and again on layout, so two
        // loads race; (position, false) calls it once, as a tap does.
        types.setSelection(2, false);     // "Training"
        RecyclerView rows = page.findViewById(R.id.lv);
        // V003 is for APPPosition "A" only; this member is "B".
        waitUntil("the training videos", () -> VideoAreaFrag.movieCache != null && VideoAreaFrag.movieCache.size() == 1
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        types.setSelection(0, false);     // all types
        waitUntil("all videos", () -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("How our multivitamins are made", text(rows.getChildAt(0), R.id.txtTitle));

        rows.getChildAt(0).performClick();
        settle();
        View detail = shown(main, VideoAreaDetailFrag.class).requireView();
        assertEquals("How our multivitamins are made", text(detail, R.id.txtCaption));
        WebView player = detail.findViewById(R.id.ytWebView);
        assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains("videoId: 'M7lc1UVf-VE'"));
        assertFalse(detail.findViewById(R.id.sBtnPrevious).isEnabled());

        detail.findViewById(R.id.sBtnNext).performClick();
        assertEquals("Welcome training, part 1", text(detail, R.id.txtCaption));
        assertFalse(detail.findViewById(R.id.sBtnNext).isEnabled());
        // A watch?v= link gives the same video id.
        assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains("videoId: 'M7lc1UVf-VE'"));

        detail.findViewById(R.id.sBtnPrevious).performClick();
        assertEquals("How our multivitamins are made", text(detail, R.id.txtCaption));
    }
}
