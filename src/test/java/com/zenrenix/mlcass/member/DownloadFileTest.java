/*
 * Drives the download page against the backend stub through the shared AppDriver. After logging
 * in, the test waits for the file-type spinner to fill and picks a type. It then waits for that
 * type's single file to be listed, clicks the row's download link and checks the view intent the
 * activity starts. Each test gets its own driver, started in start().
 */
package com.zenrenix.mlcass.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Downloads: pick a file type, list its files, and a download opens the file's link.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileTest extends BackendTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.start();
    }

    @Test
    public void aFileTypeListsItsFilesAndADownloadOpensTheLink() {
        app.login("M000001", "pass1234");
        app.openPage(DownloadFileFrag.class.getName());
        app.waitForTab(DownloadFileFrag.class);

        Spinner types = app.view(DownloadFileFrag.class, R.id.spDownloadType);
        // The types arrive from the backend asynchronously, so the count is polled; position 2
        // below is the last of the three.
        AppDriver.waitFor("the file types", () -> types.getCount() == 3);
        types.setSelection(2, false);
        // Lets the selection listener run and request the file list before the list view is read.
        app.idle(300);
        RecyclerView list = app.view(DownloadFileFrag.class, R.id.lv_result);
        AppDriver.waitFor("the catalogues", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        app.clickRow(list, "Spring catalogue");
        // Drains every intent started so far, so the one read after the click can only come from
        // the download link.
        while (shadowOf(app.activity).getNextStartedActivity() != null) {
            // earlier starts are not of interest
        }
        list.getChildAt(0).findViewById(R.id.txtDownload).performClick();
        app.idle(300);

        Intent view = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected link is built from the stub's root URL, so the check holds whatever address
        // the stub serves on.
        assertEquals(BackendStub.rootUrl() + "files/N002.pdf", view.getDataString());
    }
}
