/*
 * Checks how AppActivity chooses its path from the MyPrefs value Tovancommonpath. With no value it
 * starts the splash screen; once a path is saved it starts nothing, and
 * SplashScreenActivity.getassetspathtocpp returns that path.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void firstRunOpensTheSplashLaterRunsTheGame() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());

        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is in place before the second AppActivity is
        // built.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("Tovancommonpath", "/sdcard/VIREO").commit();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals("/sdcard/VIREO", SplashScreenActivity.getassetspathtocpp());
    }
}
