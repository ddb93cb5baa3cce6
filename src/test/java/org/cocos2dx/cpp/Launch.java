package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app as a user does (README): the launcher activity that the manifest declares, then each
 * screen that one opens, as Android would; prints the screen in front. Run with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Deque<Activity> screens = new ArrayDeque<>();
        // Follows started screens until one starts nothing further.
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.push(Robolectric.buildActivity(screen, intent).setup().get());
            // Posted work runs first, so screens that start the next one from a handler are
            // followed too.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(screens.peek()).getNextStartedActivity();
        }
        // Finished screens are dropped, so the top of the stack is the newest screen still open.
        screens.removeIf(Activity::isFinishing);
        System.out.println("In front: " + screens.peek().getClass().getName());
    }
}
