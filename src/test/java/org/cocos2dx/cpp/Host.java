package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/** The host's side in the tests: the Play Store delivering packs, and Android opening the next screen. */
final class Host {
    /**
     * Module APKs and the signing certificate are read from here, relative to the working
     * directory.
     */
    private static final Path SPLITS = Paths.get("target/splits");

    /** Puts the packs' module files where Play Core's local testing reads them, signed as the app is. */
    static File deliver(String... modules) throws Exception {
        // Play Core keeps its manager in statics, bound to the first test's folder and installs: a new one
        for (Field field : Class.forName("com.google.android.play.core.splitinstall.zzu").getDeclaredFields()) {
            // Every static of that class is nulled, so the next lookup builds a manager bound to
            // this delivery.
            field.setAccessible(true);
            field.set(null, null);
        }
        // The factory's cached FakeSplitInstallManager is cleared for the same reason.
        for (Field field : FakeSplitInstallManagerFactory.class.getDeclaredFields()) {
            if (field.getType() == FakeSplitInstallManager.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        // Play Core local testing reads module APKs and its config from this folder.
        File dir = new File(context.getExternalFilesDir(null), "local_testing");
        dir.mkdirs();
        for (String module : modules) {
            Files.copy(SPLITS.resolve(module + ".apk"), new File(dir, module + ".apk").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        // The app's recorded signature is replaced with split.cer so that it matches the delivered
        // packs.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(Files.readAllBytes(SPLITS.resolve("split.cer")))};
        return dir;
    }

    /** Has the store fail every install of the module with that error code (a name, such as NETWORK_ERROR). */
    static void failWith(String errorCode, String module) throws Exception {
        // Written after deliver, so the config lands in the folder just prepared. The
        // defaultErrorCode applies to every install request.
        File config = new File(deliver(module), "local_testing_config.xml");
        Files.write(config.toPath(), ("<local-testing-config><split-install-errors defaultErrorCode=\""
                + errorCode + "\" /></local-testing-config>").getBytes());
    }

    /** Runs the main thread until the condition holds, the installs running on their own threads. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s. On timeout it returns silently, and the
        // caller's next assertion is what fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen that the activity started, as Android does. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so each started screen can be taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
