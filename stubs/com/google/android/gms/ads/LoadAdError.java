// Stand-in for Google Mobile Ads (not served here; no ad server): every load answers "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError {
    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Unlike the SDK's class, there is no getCode() getter.
     */
    public String getMessage() {
        return message;
    }

    /** Answers a load with "no fill" (code 3) on the main thread, where the SDK calls back. */
    public static void noFill(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError(3, "No fill.")));
    }
}
