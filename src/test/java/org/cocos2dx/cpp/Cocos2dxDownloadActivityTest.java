/*
 * Drives the level pack download screen against Play Core's local testing store, which Host sets
 * up. One test follows a delivered pack through unzip, the timed progress steps and the finish.
 * The other makes the store fail with several error codes and checks the text shown and the three
 * second retry. levelNo is a static, set before each screen is built.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dratera.newbornmermaid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxDownloadActivityTest {

    @Test
    public void aLevelPackIsInstalledUnzippedAndReportedToTheEngine() throws Exception {
        // Copies spaView1.apk into the local testing folder; level 1 is expected to unpack into
        // VIREO/spaView1.
        Host.deliver("spaView1");
        // Each log line records the thread that wrote it
        ShadowLog.setTimeSupplier(() -> Thread.currentThread().getName());
        Cocos2dxDownloadActivity.levelNo = 1;
        Cocos2dxDownloadActivity screen = Robolectric.buildActivity(Cocos2dxDownloadActivity.class).setup().get();
        ProgressBar progressBar = screen.findViewById(R.id.progressBar);
        TextView percentage = screen.findViewById(R.id.tvPercentage);
        File vireo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "VIREO");
        File unzipped = new File(vireo, "spaView1/sea/shell.txt");
        // The unzip thread schedules the first progress step once it is done
        Host.waitUntil(() -> !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        // waitUntil gives up after about ten seconds without failing, so a stalled install shows
        // up in these asserts.
        assertTrue(unzipped.isFile());
        // The first VireoZipLog entry carries the name of the thread that wrote it; a name other
        // than the main thread's shows the unzip ran off the main thread.
        assertNotEquals(Looper.getMainLooper().getThread().getName(),
                ShadowLog.getLogsForTag("VireoZipLog").get(0).timeString);
        // 75 is the first step shown after the unzip.
        assertEquals(75, progressBar.getProgress());
        assertEquals("75%", percentage.getText().toString());

        // 5 % a second, until 94 % or more
        for (String expected : new String[] {"80%", "85%", "90%"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(expected, percentage.getText().toString());
            assertFalse(screen.isFinishing());
        }
        // The fourth step reaches 95, past 94, so the screen finishes instead of showing another
        // percentage: 75, 80, 85, 90, then 95.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        // The static flag reports the finished install; changebool turns it back to false here,
        // leaving it clear for later tests.
        assertTrue(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());
        Cocos2dxDownloadActivity.changebool();
        assertFalse(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());
    }

    @Test
    public void aFailedInstallShowsItsErrorAndTryAgainRetriesAfterThreeSeconds() throws Exception {
        String[][] cases = {
                {"NETWORK_ERROR", "No Internet Available\nPlease check your connection."},
                {"INSUFFICIENT_STORAGE", "No Space Left On Device\nYou Need To Free Up 0 MB"},
                {"MODULE_UNAVAILABLE", "Unknown Error Occurred."}};
        Cocos2dxDownloadActivity.levelNo = 1;
        Cocos2dxDownloadActivity screen = null;
        // Each case rewrites the failing config and builds a new screen; screen keeps the last
        // one, failing with MODULE_UNAVAILABLE, for the retry below.
        for (String[] errorCase : cases) {
            Host.failWith(errorCase[0], "spaView1");
            screen = Robolectric.buildActivity(Cocos2dxDownloadActivity.class).setup().get();
            View nointernetlayout = screen.findViewById(R.id.nointernetlayout);
            Host.waitUntil(() -> nointernetlayout.getVisibility() == View.VISIBLE);
            assertEquals(errorCase[1], ((TextView) screen.findViewById(R.id.errortext)).getText().toString());
        }

        View tryagainbtn = screen.findViewById(R.id.tryagainbtn);
        View tryagaingif = screen.findViewById(R.id.tryagaingif);
        // A tap hides the button and shows the waiting gif at once, before any delay runs.
        tryagainbtn.performClick();
        assertEquals(View.GONE, tryagainbtn.getVisibility());
        assertEquals(View.VISIBLE, tryagaingif.getVisibility());
        // At 2900 ms the retry has not run yet; the next 100 ms reaches the three second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, tryagaingif.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The install was tried again, and failed again
        Host.waitUntil(() -> tryagainbtn.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tryagaingif.getVisibility());
        assertEquals(View.VISIBLE, tryagainbtn.getVisibility());
    }
}
