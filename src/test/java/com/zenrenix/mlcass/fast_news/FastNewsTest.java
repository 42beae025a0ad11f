/*
 * Reads news as a logged-in member. The category spinner filters the list, and a row opens the
 * detail page. The next button walks the items in list order through an HTML body, a PDF
 * downloaded to the cache and a web address loaded in a WebView. A second test reaches the same
 * detail page from a home banner whose target names a news item.
 */
package com.zenrenix.mlcass.fast_news;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FastNewsTest extends BackendTest {
    /** News of a category, an HTML item, its share, then the next items: a PDF and a web page. */
    @Test
    public void readNews() throws Exception {
        DefaultA main = startApp();
        logIn(main, "M000001", "pass1234");
        FastNewsFrag news = open(main, FastNewsFrag.class);
        View list = news.requireView();
        Spinner types = list.findViewById(R.id.spNewType);
        // The spinner's adapter is filled only after the types are fetched, so the test waits for
        // it; four entries are expected, the first being all news.
        waitUntil("the news types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 4);

        types.setSelection(1, false);     // "Company news"
        settle();
        RecyclerView rows = list.findViewById(R.id.lv);
        // Filtering by the second type leaves one item in the shared static newsList, and the
        // header shows that category's name.
        waitUntil("the company news", () -> FastNewsFrag.newsList.size() == 1);
        assertEquals("Company news", text(list, R.id.tvCategoryText));
        types.setSelection(0, false);     // all news, newest first
        settle();
        waitUntil("all news", () -> FastNewsFrag.newsList.size() == 3);
        // Measuring with zero specs, which mean UNSPECIFIED, then laying out at 1080 by 1920 makes
        // the RecyclerView create its row views, so child 0 is the newest item.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("New office hours", text(rows.getChildAt(0), R.id.txtTitle));

        rows.getChildAt(0).performClick();
        settle();
        FastNewsDetailFrag detail = shown(main, FastNewsDetailFrag.class);
        assertNotNull(detail);
        View page = detail.requireView();
        assertEquals("New office hours", text(page, R.id.txtCaption));
        assertEquals("Company news", text(page, R.id.txtNewsList));
        String html = shadowOf((WebView) page.findViewById(R.id.wv_news)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Taipei head office opens on Saturdays"));
        // The first item has no previous one, so previous is disabled.
        assertFalse(page.findViewById(R.id.sBtnPrevious).isEnabled());

        page.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent, which carries
        // the title as its text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("New office hours", share.getStringExtra(Intent.EXTRA_TEXT));

        // The next item is a PDF: fetched from the stand-in into the cache and handed to the PDF view.
        page.findViewById(R.id.sBtnNext).performClick();
        // The PDF is saved in the cache directory under the item's id, as N002.pdf.
        File pdf = new File(main.getCacheDir(), "N002.pdf");
        waitUntil("the PDF download", () -> pdf.length() > 0 && shownIn(page, page.findViewById(R.id.pdfView)));
        assertEquals("Spring catalogue", text(page, R.id.txtCaption));
        // ISO-8859-1 maps each byte to one character, so the file's first four bytes can be
        // compared with the %PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals(View.GONE, page.findViewById(R.id.ll_web).getVisibility());

        // The last item has a web address, loaded in a new WebView; it is the last, so next is off.
        page.findViewById(R.id.sBtnNext).performClick();
        settle();
        LinearLayout form = page.findViewById(R.id.ll_form);
        assertEquals(View.VISIBLE, form.getVisibility());
        String url = shadowOf((WebView) form.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("MLC01SSV4/News/N003.aspx"));
        assertFalse(page.findViewById(R.id.sBtnNext).isEnabled());
    }

    /** The view and its parents up to root are visible. */
    private static boolean shownIn(View root, View view) {
        // Walks from view up through its parents and stops before root, so root's own visibility
        // is not checked; view must lie inside root.
        for (View v = view; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** A home banner pointing at FastNewsDetail;N002 opens that news item. */
    @Test
    public void bannerOpensNews() {
        DefaultA main = startApp();
        AppStart.tapBanner(main, "FastNewsDetail;N002");
        waitUntil("the news page", () -> shown(main, FastNewsDetailFrag.class) != null);
        View page = shown(main, FastNewsDetailFrag.class).requireView();
        assertEquals("Spring catalogue", text(page, R.id.txtCaption));
    }
}
