/*
 * Robolectric tests for YoutubeScreen, a promotion screen whose cards come from the Remote Config
 * key PromotionPageConfig. Each test goes through open, which writes the stubbed server answer
 * into the app's files folder before the activity is built, so a fetch through the Remote Config
 * stub finds it. Clicks are checked through the intents the shadow activity records, and each
 * getNextStartedActivity call consumes one of them in order. The tests also cover the close button
 * with and without a running AppActivity, the launcher shortcut from R.xml.shortcuts, and broken
 * or empty configs.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratera.newbornmermaid.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class YoutubeScreenTest {
    /**
     * Base64 bytes that the first test writes out as card.png, so each card has a local image file
     * to load.
     */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private static YoutubeScreen open(String promotionPageConfig, Intent intent) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (promotionPageConfig != null) {
            // The stub stores every value with getString, so the config is quoted into a JSON
            // string rather than nested as an object; with a null config no answer file is written
            // here.
            String answer = "{\"PromotionPageConfig\": " + org.json.JSONObject.quote(promotionPageConfig) + "}";
            Files.write(new File(context.getFilesDir(), FirebaseRemoteConfig.SERVER_FILE).toPath(), answer.getBytes());
        }
        YoutubeScreen screen = Robolectric.buildActivity(YoutubeScreen.class, intent).setup().get();
        // Runs whatever setup posted to the main thread before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String card(String title, String image, String link) {
        return "{\"title\": \"" + title + "\", \"image\": \"" + image + "\", \"youtube_link\": \"https://video.example/"
                + link + "\", \"click_link\": \"https://store.example/" + link + "\"}";
    }

    private static String nextUrl(YoutubeScreen screen) {
        // Each call pops the next recorded intent, so two clicks need two calls in the same order.
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    @Test
    public void cardsComeFromRemoteConfigAndOpenTheirLinks() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        Files.write(image.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        // A file: URI, so the image loads from disk.
        String url = image.toURI().toString();
        YoutubeScreen screen = open("{\"Info\": [" + card("Mermaid song", url, "one") + ", "
                + card("Sea party", url, "two") + "]}", null);
        ViewGroup cards = screen.findViewById(R.id.containermain);
        assertEquals(View.GONE, screen.findViewById(R.id.imageViewGif).getVisibility());
        // One child per Info entry, kept in array order, which is why index 1 is "Sea party".
        assertEquals(2, cards.getChildCount());
        assertEquals("Sea party", ((TextView) cards.getChildAt(1).findViewById(R.id.textTitle)).getText().toString());
        // Once its image has come, each card gets the overlay, the play button and the download icon
        ViewGroup first = (ViewGroup) cards.getChildAt(0).findViewById(R.id.imageView).getParent();
        ViewGroup second = (ViewGroup) cards.getChildAt(1).findViewById(R.id.imageView).getParent();
        // The images arrive asynchronously, so the test polls for both parents to reach six
        // children instead of asserting at once.
        Host.waitUntil(() -> first.getChildCount() == 6 && second.getChildCount() == 6);
        assertEquals(6, second.getChildCount());

        first.findViewById(R.id.imageView).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://video.example/one", browser.getDataString());
        // No app is registered for the link yet, so the intent names no package and any browser
        // may take it.
        assertNull(browser.getPackage());
        // The sixth child, the last one added, opens click_link rather than youtube_link.
        first.getChildAt(5).performClick();
        assertEquals("https://store.example/one", nextUrl(screen));

        // With the YouTube app installed, the video opens there
        ComponentName youtube = new ComponentName("com.google.android.youtube", "Watch");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(youtube);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // A default-category ACTION_VIEW filter for https lets the package manager resolve the
        // video intent to this activity, so the screen can target its package.
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(youtube, filter);
        second.findViewById(R.id.imageView).performClick();
        Intent app = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://video.example/two", app.getDataString());
        assertEquals("com.google.android.youtube", app.getPackage());

        // These two links come from none of the cards.
        screen.findViewById(R.id.whatsappicon).performClick();
        assertEquals("https://social.example/channel", nextUrl(screen));
        screen.findViewById(R.id.instaicon).performClick();
        assertEquals("https://social.example/profile", nextUrl(screen));
    }

    @Test
    public void closeReturnsToTheRunningGameOrStartsIt() throws Exception {
        // With no running game recorded in the static field, closing has to start AppActivity
        // itself.
        AppActivity.activity = null;
        YoutubeScreen screen = open(null, null);
        screen.findViewById(R.id.closeButton).performClick();
        assertEquals(AppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        AppActivity.activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(AppActivity.activity).getNextStartedActivity(); // its first-run splash
        screen = open(null, null);
        screen.findViewById(R.id.closeButton).performClick();
        // Nothing new is started; the screen only finishes, leaving the existing AppActivity in
        // front.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAppShortcutOpensThePromotionScreenAndIsReportedAsSuch() throws Exception {
        open(null, null);
        // A plain launch logs nothing under this tag, so the later get(0) is the shortcut's entry.
        assertTrue(ShadowLog.getLogsForTag("YourActivity").isEmpty());
        Context context = RuntimeEnvironment.getApplication();
        XmlResourceParser parser = context.getResources().getXml(R.xml.shortcuts);
        // Skips events until the first start tag named intent; the empty body is intended, as
        // next() does the advancing.
        while (parser.next() != XmlPullParser.START_TAG || !parser.getName().equals("intent")) {
        }
        // Builds the Intent from that element's attributes, as the launcher would.
        Intent shortcut = Intent.parseIntent(context.getResources(), parser, Xml.asAttributeSet(parser));
        assertEquals(YoutubeScreen.class.getName(), shortcut.getComponent().getClassName());
        open(null, shortcut);
        assertEquals("Number received: 1", ShadowLog.getLogsForTag("YourActivity").get(0).msg);
    }

    @Test
    public void malformedOrEmptyConfigGivesNoCards() throws Exception {
        // Truncated JSON, an empty Info array and an empty value must each leave the container
        // empty rather than fail.
        for (String config : new String[] {"{\"Info\": [", "{\"Info\": []}", ""}) {
            YoutubeScreen screen = open(config, null);
            assertEquals(0, ((ViewGroup) screen.findViewById(R.id.containermain)).getChildCount());
        }
    }
}
