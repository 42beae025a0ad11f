/*
 * Walks the album feature end to end on Robolectric. DefaultA opens the album page, a category row
 * leads to AlbumFrag, an album row leads to AlbumDetailFrag, and a photo tap starts
 * FullScreenPhotoActivity, whose pager is then swiped and tapped closed. The list helper waits for
 * a RecyclerView to hold a given number of rows and lays it out so its children can be clicked.
 * photoUrl reads back the URL a pager page was given. Each step settles the main looper before
 * asserting, since the pages fill from requests answered on other threads.
 */
package com.zenrenix.mlcass.album;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest extends BackendTest {
    /**
     * Lays the list out on a 1080 by 1920 area once the count is reached, because a RecyclerView
     * attaches no child views until it is laid out. getChildAt then returns rows from the top, so
     * index 1 is the second row only while the list is unscrolled.
     */
    private static RecyclerView list(Fragment page, int count) {
        RecyclerView list = page.requireView().findViewById(R.id.rv_list);
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The menu's album link: categories, the albums of one, its photo grid, the photos full screen. */
    @Test
    public void browseAlbum() {
        DefaultA main = startApp();
        main.openPage("com.zenrenix.mlcass.about.Album", main);
        settle();
        RecyclerView categories = list(shown(main, AlbumCategoryFrag.class), 2);
        assertEquals("Incentive trips", text(categories.getChildAt(1), R.id.txtTitle));

        categories.getChildAt(1).performClick();
        settle();
        AlbumFrag albums = shown(main, AlbumFrag.class);
        assertEquals("Incentive trips", text(albums.requireView(), R.id.tv_title));
        RecyclerView albumRows = list(albums, 1);
        assertEquals("Incentive trip to Okinawa", text(albumRows.getChildAt(0), R.id.txtTitle));

        albumRows.getChildAt(0).performClick();
        settle();
        AlbumDetailFrag detail = shown(main, AlbumDetailFrag.class);
        assertEquals("Incentive trip to Okinawa", text(detail.requireView(), R.id.tv_title));
        RecyclerView photos = list(detail, 2);

        photos.getChildAt(1).performClick();
        // Robolectric records the started intent instead of launching it, so the viewer is built
        // by hand from that intent. getNextStartedActivity also takes the intent off the queue.
        Intent full = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenPhotoActivity.class.getName(), full.getComponent().getClassName());
        FullScreenPhotoActivity viewer = Robolectric.buildActivity(FullScreenPhotoActivity.class, full).setup().get();
        settle();
        ViewPager2 pager = viewer.findViewById(R.id.vp_photo);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Tapping the second photo opens the viewer at position 1, not at 0.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(photoUrl(viewer, 1).endsWith("/Album/AL002/2.jpg"));

        // Swiping back shows the first photo.
        pager.setCurrentItem(0, false);
        settle();
        assertTrue(photoUrl(viewer, 0).endsWith("/Album/AL002/1.jpg"));

        // Tapping the photo closes the viewer.
        View photo = viewer.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.iv_photo);
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the finger moves only 2 pixels in 50 ms, so the view
        // sees a tap rather than a drag.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 52, 50, 0));
        assertTrue(viewer.isFinishing());
    }

    /** The page ViewPager2's FragmentStateAdapter keeps under "f" + position. */
    private static String photoUrl(FullScreenPhotoActivity viewer, int position) {
        // Fails with the position in the message if the pager has not created that page yet.
        Fragment page = viewer.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("no page " + position, page);
        return page.requireArguments().getString("照片超連結");
    }
}
