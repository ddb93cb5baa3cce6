/*
 * Walks the first-run path from AppActivity through the splash screen. It covers the common pack
 * downloaded, unzipped off the main thread into VIREO, its path saved and the country screen
 * opened; an unzip retried after failures; a failed download with the three second retry; and
 * AssetCopier's zip lookup and folder path. Host supplies the fake Play Core store, and views are
 * read through SplashScreenActivity's static fields once open has run.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Builds AppActivity, which with no saved path starts the splash screen, opens that screen as
     * Android would, then runs the main looper so pending posts are handled before the test looks.
     */
    private SplashScreenActivity open() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        SplashScreenActivity splash = Host.next(game, SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void playDownloadsTheCommonPackAndOpensTheCountryScreen() throws Exception {
        Host.deliver("common");
        // Each log line records the thread that wrote it
        ShadowLog.setTimeSupplier(() -> Thread.currentThread().getName());
        SplashScreenActivity splash = open();
        // The banner has answered
        assertEquals(View.GONE, SplashScreenActivity.startgif.getVisibility());
        assertEquals(View.VISIBLE, SplashScreenActivity.playbutton.getVisibility());

        SplashScreenActivity.playbutton.performClick();
        // The popup shows as soon as play is tapped, while the install runs on its own threads.
        assertEquals(View.VISIBLE, SplashScreenActivity.downloadpopup.getVisibility());
        Host.waitUntil(splash::isFinishing);

        // 99 is where the bar stands once the screen finishes.
        assertEquals(99, SplashScreenActivity.progressBar.getProgress());
        Context context = RuntimeEnvironment.getApplication();
        // The saved path is the VIREO folder without a trailing slash, unlike
        // AssetCopier.getDestinationPathSplash, which ends in "/VIREO/".
        String path = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Tovancommonpath", null);
        assertEquals(new File(context.getExternalFilesDir(null), "VIREO").getPath(), path);
        assertTrue(new File(path, "common/sea/shell.txt").isFile());
        assertNotEquals(Looper.getMainLooper().getThread().getName(),
                ShadowLog.getLogsForTag("VireoZipLog").get(0).timeString);
        Host.next(splash, CountrySelectionActivity.class);

        // Opened again in the same process, the pack installed: the country screen opens again
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        splash = open();
        SplashScreenActivity.playbutton.performClick();
        Host.waitUntil(splash::isFinishing);
        Host.next(splash, CountrySelectionActivity.class);
    }

    @Test
    public void aFailedUnzipIsRetriedUntilTheCommonPackIsUnzipped() throws Exception {
        Host.deliver("common");
        // A file where the VIREO folder goes makes each unzip fail, until it is gone
        File vireo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "VIREO");
        // Files.write creates a zero-byte file at that path.
        Files.write(vireo.toPath(), new byte[0]);
        SplashScreenActivity splash = open();
        SplashScreenActivity.playbutton.performClick();
        // Two "Starting" entries mean the unzip began at least twice, so a failed attempt was
        // retried; only then is the blocking file removed.
        Host.waitUntil(() -> ShadowLog.getLogsForTag("VireoZipLog").stream()
                .filter(log -> log.msg.startsWith("Starting")).count() >= 2);
        // With the file gone, the next attempt can create the folder and succeed.
        vireo.delete();
        Host.waitUntil(splash::isFinishing);
        assertTrue(new File(vireo, "common/sea/shell.txt").isFile());
        Host.next(splash, CountrySelectionActivity.class);
    }

    @Test
    public void aFailedDownloadShowsNoInternetAndTryAgainRetriesAfterThreeSeconds() throws Exception {
        // Every install of common fails with NETWORK_ERROR for the whole test, so the retry fails
        // too.
        Host.failWith("NETWORK_ERROR", "common");
        open();
        SplashScreenActivity.playbutton.performClick();
        Host.waitUntil(() -> SplashScreenActivity.nointernetimage.getVisibility() == View.VISIBLE);
        View tryagainbtn = SplashScreenActivity.activity_splash.findViewById(com.dratera.newbornmermaid.R.id.tryagainbtn);
        assertEquals(View.VISIBLE, tryagainbtn.getVisibility());
        // The download popup is hidden once the error shows.
        assertEquals(View.GONE, SplashScreenActivity.downloadpopup.getVisibility());

        tryagainbtn.performClick();
        assertEquals(View.GONE, tryagainbtn.getVisibility());
        assertEquals(View.VISIBLE, SplashScreenActivity.tryagaingif.getVisibility());
        // Up to 2900 ms the gif still shows; the last 100 ms reach the 3000 ms delay, after which
        // the gif is hidden at once, before the retried download fails on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, SplashScreenActivity.tryagaingif.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The download was tried again, and failed again
        assertEquals(View.GONE, SplashScreenActivity.tryagaingif.getVisibility());
        Host.waitUntil(() -> tryagainbtn.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tryagainbtn.getVisibility());
    }

    @Test
    public void assetCopierFindsLinkedZipsAndNamesTheVireoFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // common.zip is expected among the app's assets and missing.zip is not.
        assertTrue(AssetCopier.isZipFileAvailable(context, "common.zip"));
        assertFalse(AssetCopier.isZipFileAvailable(context, "missing.zip"));
        // The expected path keeps a trailing slash after VIREO.
        assertEquals(context.getExternalFilesDir(null).getAbsolutePath() + "/VIREO/",
                AssetCopier.getDestinationPathSplash(context));
    }
}
