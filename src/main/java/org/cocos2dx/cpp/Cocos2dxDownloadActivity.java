/*
 * Downloads the on-demand module for the current level through the Play split-install API, shows
 * its progress, then unzips the level's assets and closes. onCreate and the retry button both call
 * downloadAssetPack with assetPackName[levelNo]. The shared listener turns session updates into
 * progress scaled to 0–75%, into error popups, or, on INSTALLED, into a background unzip followed
 * by a timed ramp to at least 94% before finish(). isrunning stops a second request while one is
 * active, and each failure path clears it. Static state such as levelNo and isdownloaded is shared
 * with other code through static fields and accessors.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.dratera.newbornmermaid.R;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class Cocos2dxDownloadActivity extends Activity {
    private static final int CONFIRMATION_REQUEST_CODE = 1;
    private SplitInstallManager splitmanager;

    /**
     * Module names in level order. levelNo indexes this array both for the install request and for
     * the ZIP name, so levelNo 2 requests module "babyBorn2" and later unzips "babyBorn2.zip" from
     * assets.
     */
    public static String[] assetPackName = {"common", "spaView1", "babyBorn2", "babyBath3", "eatingView4",
            "dressupView5", "play6", "fatherTreatment7", "fishCare8", "babyShowerParty9",
            "animalRescue10", "cleanAndDecoration11", "conchHouse12", "colorView13"};
    private static Activity cocos2dxDownloadactivity;
    private ProgressBar progressBar;
    private static int progress;
    /**
     * Starts true so the stall check in DownloadCounter does nothing until the retry delay sets it
     * to false.
     */
    private static Boolean isCounterPaused = true;
    /**
     * Byte count that the stall check compares with prevdownloadedBytes on each three-second tick.
     */
    private static long downloadedBytes = 0L;
    private static long prevdownloadedBytes = 0L;
    public static int levelNo=0;
    private RelativeLayout nointernetlayout,downloadpopuplayout;
    private ImageView nointernetpopup_image,tryagainbtn,tryagaingif;
    private TextView errortext,percentage;
    private static boolean isdownloaded=false;
    private int storagetofree=0;
    private int memorytofree=0;
    private Handler handler;
    /**
     * True from the moment a request is issued until a failure or the end of the unzip, and
     * downloadAssetPack skips its request while it is set.
     */
    private boolean isrunning = false;
    private Runnable counterRunnable;
    private static String TAG="Vireococos2dxdownload";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cocos2dx_download);
        hideVirtualButton();
        cocos2dxDownloadactivity = this;
        // Reset on every creation, so the static flag reads true only after this run's install and
        // unzip have finished.
        isdownloaded=false;

        nointernetlayout = findViewById(R.id.nointernetlayout);
        nointernetpopup_image = findViewById(R.id.nointernetpopup_image);
        tryagainbtn = findViewById(R.id.tryagainbtn);
        tryagaingif = findViewById(R.id.tryagaingif);
        downloadpopuplayout = findViewById(R.id.downloadpopuplayout);
       errortext = findViewById(R.id.errortext);
        progressBar = findViewById(R.id.progressBar);
        percentage = findViewById(R.id.tvPercentage);

        // A retry pauses the stall check, swaps the button for a loading GIF for three seconds,
        // then resumes the check and requests the same level's module again.
        tryagainbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCounterPaused = true;
                tryagainbtn.setVisibility(View.GONE);
                tryagaingif.setVisibility(View.VISIBLE);
                Glide.with(cocos2dxDownloadactivity).asGif().load(R.drawable.loading_gif).into(tryagaingif);
                // A Handler built with no arguments uses the calling thread's looper, which here
                // is the main thread, so the delayed views changes are allowed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tryagaingif.setVisibility(View.GONE);
                        isCounterPaused = false;
                        downloadAssetPack(assetPackName[levelNo]);
                    }
                }, 3000);
            }
        });
        // levelNo must already hold a valid index into assetPackName before this activity starts.
        downloadAssetPack(assetPackName[levelNo]);

    }


    /**
     * Shows the progress popup first, so a retry hides the error popup even when a request is
     * still running and nothing new is sent.
     */
    private void downloadAssetPack(String assetPackName) {
        Download();
        if (!isrunning) {
            // A new manager is created and the listener is registered on every fresh request,
            // because each failure unregisters it.
            splitmanager = SplitInstallManagerFactory.create(getApplicationContext());
            splitmanager.registerListener(listener);
            isrunning = true;
            SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();

            // Check if the level is already downloaded
            if (!splitmanager.getInstalledModules().contains(assetPackName)) {
                requestBuilder.addModule(assetPackName);
            }

            SplitInstallRequest request = requestBuilder.build();
            // The success callback only shows the progress popup again; progress and completion
            // arrive through the registered listener.
            splitmanager.startInstall(request)
                    .addOnSuccessListener(sessionId -> {

                        Download();
                    })
                    .addOnFailureListener(exception -> {
                        // Clearing the flag and unregistering lets the next retry go through the
                        // whole request setup again.
                        isrunning = false;
                                splitmanager.unregisterListener(listener);
                        if (exception instanceof SplitInstallException) {
                            int errorCode = ((SplitInstallException) exception).getErrorCode();
                            // Only INSUFFICIENT_STORAGE maps to the storage popup and
                            // NETWORK_ERROR to the connection popup; every other listed code shows
                            // the generic error, and a code not in the switch leaves the screen as
                            // it is.
                            switch (errorCode) {
                                case SplitInstallErrorCode.INTERNAL_ERROR:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.APP_NOT_OWNED:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.PLAY_STORE_NOT_FOUND:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.INSUFFICIENT_STORAGE:
                                    NoSpaceLeft();
                                    break;
                                case SplitInstallErrorCode.SERVICE_DIED:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.ACCESS_DENIED:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.NETWORK_ERROR:
                                    NoInternet();
                                    break;
                                case SplitInstallErrorCode.API_NOT_AVAILABLE:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.SESSION_NOT_FOUND:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.INVALID_REQUEST:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.MODULE_UNAVAILABLE:
                                    UnknownError();
                                    break;
                                case SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED:
                                    UnknownError();
                                    break;
                            }
                        } else {
                            // Generic exception handler
                            NoInternet();
                        }
                    });
        }
    }

    /**
     * Swaps the error popup for the progress popup; called before each request and on every
     * DOWNLOADING update.
     */
    public void Download(){
        nointernetlayout.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.VISIBLE);
    }
    /**
     * This and the next three error methods share the same steps and differ only in the message:
     * each shows the error popup with the try-again button visible and the loading GIF and
     * progress popup hidden.
     */
    public void NoInternet(){
        errortext.setText("No Internet Available\nPlease check your connection.");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }
    public void UnknownError(){
        errortext.setText("Unknown Error Occurred.");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }
    public void NoSpaceLeft(){
        // The message embeds storagetofree as a number of megabytes.
        errortext.setText("No Space Left On Device\nYou Need To Free Up "+storagetofree+" MB");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }
    public void NoMemoryLeft(){
        errortext.setText("No Memory Left On Device\nYou Need To Free Up "+memorytofree+" MB");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }


    /**
     * Starts a repeating check on the main looper every three seconds. While the check is not
     * paused, an unchanged byte count between two ticks shows the no-internet popup; for example,
     * 500 bytes at one tick and 500 again at the next means a stall.
     */
    public void DownloadCounter(){
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        counterRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isCounterPaused) {
                    if (downloadedBytes == prevdownloadedBytes) {
                        NoInternet();
                    }
                    prevdownloadedBytes = downloadedBytes;
                }
                // The runnable always reschedules itself, so it keeps running until StopCounter
                // removes it.
                handler.postDelayed(this, 3000); // Re-run after 3 seconds
            }
        };
        handler.post(counterRunnable);
    }
    /**
     * Removes the pending check and clears the reference; it does nothing if the counter was never
     * started.
     */
    public void StopCounter() {
        if (handler != null && counterRunnable != null) {
            handler.removeCallbacks(counterRunnable);
            counterRunnable = null; // Reset the runnable to avoid memory leaks
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters so the listener, which touches this activity's views, receives no updates
        // after destruction.
        splitmanager.unregisterListener(listener);
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Back button is disabled
    }

    protected void hideVirtualButton() {
        try {
            int uiOptions = Cocos2dxReflectionHelper.<Integer>getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION")
                    | Cocos2dxReflectionHelper.<Integer>getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");

            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            Cocos2dxReflectionHelper.<Integer>invokeInstanceMethod(getWindow().getDecorView(),
                    "setSystemUiVisibility", new Class[]{int.class}, new Object[]{uiOptions});
        } catch (NullPointerException e) {
            Log.e("Vireo", "hideVirtualButton", e);
        }
    }

    /**
     * Handles every session update on the registered manager; any status not listed in the switch
     * is ignored.
     */
    private SplitInstallStateUpdatedListener listener = state -> {
        int status = state.status();
        switch (status) {
            case SplitInstallSessionStatus.DOWNLOADING:
                Download();
                isrunning = true;
                // The cast to int happens before the scaling, so the download fills only the first
                // 75%: 40 of 200 bytes gives 20.0, then 20 * 75 / 100 = 15%.
                int progressPercentage = (int) ((float) state.bytesDownloaded() * 100.0 / (float) state.totalBytesToDownload()) * 75 / 100;
                percentage.setText(progressPercentage+"%");
                progressBar.setProgress(progressPercentage);
                break;

            case SplitInstallSessionStatus.FAILED:
                UnknownError();
                isrunning = false;
                break;
            // Some installs need the user's approval; the Play dialog is launched from this
            // activity with request code 1.
            case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                try {
                    splitmanager.startConfirmationDialogForResult(state, cocos2dxDownloadactivity, CONFIRMATION_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // The confirmation dialog could not be shown
                    UnknownError();
                    isrunning = false;
                }
                break;

            // Pins the bar at 75%, the upper end of the download range, and unregisters so later
            // updates cannot overwrite the unzip stage.
            case SplitInstallSessionStatus.INSTALLED:
                percentage.setText("75%");
                progressBar.setProgress(75);
                splitmanager.unregisterListener(this.listener);
                // Unzips off the main thread; the progress and the error view run on it
                new Thread(() -> {
                    try {
                        // Unpacks the level's ZIP from assets into the external files folder; this
                        // call blocks the background thread until every entry is written.
                        AssetCopier.unzipFromAssets(
                                getApplicationContext(),
                                assetPackName[levelNo] + ".zip");
                        isrunning = false;
                        // A main-looper handler is needed because the runnable updates views, but
                        // it is posted from the worker thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Each tick adds 5 to the bar, starting from 75: 80, 85, 90, then
                                // 95. The value 95 meets the 94 limit, so the activity closes
                                // about four seconds after the unzip.
                                progress = progressBar.getProgress() + 5;
                                percentage.setText(progress + "%");
                                progressBar.setProgress(progressBar.getProgress() + 5);
                                if (progressBar.getProgress() >= 94) {
                                    // Stop the handler once progress reaches 94
                                    handler.removeCallbacks(this);
                                    // Set just before finish(), so code that polls the static
                                    // accessor sees completion only after the assets are on disk.
                                    isdownloaded=true;
                                    finish();
                                } else {
                                    // Continue increasing progress
                                    handler.postDelayed(this, 1000);
                                }
                            }
                        }, 1000);
                    } catch (IOException e) {
                        // Any IOException from the unzip is shown as the storage popup, and it is
                        // posted to the UI thread because this code runs on the worker.
                        isrunning = false;
                        runOnUiThread(() -> NoSpaceLeft());
                    }
                }).start();
                break;

        }

    };
    /**
     * Reports whether the last run finished both the module install and the asset unzip.
     */
    public static boolean isdownloadedcheckingboolfunction(){
        return isdownloaded;
    }
    /**
     * Clears the completion flag so it no longer reports a finished download until another run
     * completes.
     */
    public static void changebool(){
        isdownloaded=false;
    }
}
