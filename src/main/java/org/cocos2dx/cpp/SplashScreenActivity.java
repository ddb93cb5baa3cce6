/*
 * Runs the splash screen: a loading animation plays until the banner ad reports loaded or failed,
 * and then a play button starts an on-demand install of the "common" module through the Play Core
 * split-install manager. Install updates from the registered listener drive the progress bar and
 * percentage text, while a repeating six-second check on the main handler shows the retry screen
 * if the byte count stops growing. After the install, the zip is unpacked on a worker thread, its
 * path goes into static state and preferences, and the next screen opens once. Many views and
 * flags are static, so static helpers like FailDownload and Download need onCreate to have
 * assigned them first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dratera.newbornmermaid.R;

import java.io.IOException;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class SplashScreenActivity extends BaseSplashActivity {


    /**
     * Main-looper handler that runs the stall check; DownloadCounter recreates it if it is null.
     */
    private Handler handler;
    private static AdView adView;
    private static FrameLayout bannerContainerView;
    public static final String GameAdZone_ID = "YOUR_GAME_AD_ZONE_ID";
    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static ImageView tryagaingif;
    public static RelativeLayout downloadpopup;
    private static ImageView tryagainbtn;
    /**
     * Latest byte count from a DOWNLOADING update, which the stall check compares against
     * prevdownloadedBytes.
     */
    private static long downloadedBytes;
    /**
     * Byte count seen at the previous stall check; DownloadCounter resets it to -1 so the first
     * check only records a baseline.
     */
    private static long prevdownloadedBytes = 10;
    public static ConstraintLayout nointernetimage;
    public static ImageView playbutton;
    public static ImageView iconsplash;
    public static TextView app_title;
    public static ProgressBar progressBar;
    public static TextView tvPercentage;
    public static ImageView startgif;
    public static Activity activity_splash;
    private static final String TAG = "TovanSplash";
    private SplitInstallManager manager;
    private boolean initialLayoutComplete = false;
    public static final String Colapsiblebannerid = "";
    public static final String rewardInterID = "";
    private static final String Interstitial_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String NativeLanguage_ID = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
    public static final String GameAdZoneNative_ID = "YOUR_GAME_AD_ZONE_NATIVE_AD_UNIT_ID";
    /**
     * Module name that is requested and looked up among the installed modules.
     */
    private static final String ASSET_PACK_NAME = "common";
    /**
     * Request code passed to the Play Core confirmation dialog.
     */
    private static final int CONFIRMATION_REQUEST_CODE = 1;
    /**
     * While true, the counter keeps rescheduling but never compares bytes; onCreate sets it, and
     * only a successful startInstall clears it.
     */
    private static Boolean isCounterPaused = true;
    private Runnable counterRunnable;
    /**
     * Guards startNextActivity so the next screen is launched at most once per onCreate.
     */
    private static boolean startactivity;
    public static String mokshpath;
    /**
     * Frame rate picked by getSupportedFPS, 30 until it runs, and returned by FPSgetInCpp.
     */
    public static float fpscount = 30F;
    public static boolean isitfirsttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or every view lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        hideVirtualButton();
        activity_splash = this;
        isCounterPaused = true;
        startactivity = false;
        handler = new Handler(Looper.getMainLooper());
        // The analytics instance is assigned before getSupportedFPS, which reports the chosen rate
        // through AppActivity, runs at the end of this method.
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity_splash);
        tryagaingif = findViewById(R.id.tryagaingif);
        startgif = findViewById(R.id.startgif);
        playbutton = findViewById(R.id.playbutton);
        nointernetimage = findViewById(R.id.nointernetimage);
        iconsplash = findViewById(R.id.iconsplash);
        app_title = findViewById(R.id.app_title);
        downloadpopup = findViewById(R.id.downloadpopup);
        progressBar = findViewById(R.id.progressBar);
        tvPercentage = findViewById(R.id.tvPercentage);
        tryagainbtn = findViewById(R.id.tryagainbtn);
        // Get the LayoutParams of the ImageView
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tryagainbtn.getLayoutParams();
        // Set the topMargin to -65sdp
        layoutParams.topMargin = (int) getResources().getDimension(com.intuit.sdp.R.dimen._65sdp) * -1;
        // Apply the updated LayoutParams back to the ImageView
        tryagainbtn.setLayoutParams(layoutParams);

        Glide.with(activity_splash)
                .asGif()
                .load(R.drawable.loading_gif)
                .into(startgif);

      // Download the asset pack when the play button is clicked
        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager is created later in onCreate, but a click can only arrive after
                // onCreate returns, so it is set by then.
                downloadAssetPack();
            }
        });
        // Set a click listener on the try again button
        tryagainbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is swapped for the loading animation so it cannot be pressed again
                // during the delay.
                tryagainbtn.setVisibility(View.GONE);
                tryagaingif.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tryagaingif.getLayoutParams();
                // Set the topMargin to -65sdp
                layoutParams.topMargin = (int) getResources().getDimension(com.intuit.sdp.R.dimen._65sdp) * -1;
                // Apply the updated LayoutParams back to the ImageView
                tryagaingif.setLayoutParams(layoutParams);
                Glide.with(activity_splash)
                        .asGif()
                        .load(R.drawable.loading_gif)
                        .into(tryagaingif);
                // Use a Handler to delay the execution of downloadAssetPack
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      tryagaingif.setVisibility(View.GONE);
                      downloadAssetPack();
                    }
                }, 3000); // Delay for 3 seconds (3000 milliseconds)
            }
        });

        // Ads start before the install manager exists; LoadAds does not touch the manager.
        LoadAds();
        // Initialize the Play Core manager
        manager = SplitInstallManagerFactory.create(this);
        // Register a listener for installation state updates
        manager.registerListener(listener);
        // Runs last, so the frame rate is picked once the listener and views are in place.
        getSupportedFPS(this);
    }
    /**
     * Picks 60 only on Android 12 or later when the current display mode lists more than one
     * alternative refresh rate; every other path picks 30. Each path first reports the chosen rate
     * as a string through AppActivity.firebaseEventForUninstall and then stores it with FPS.
     */
    public static void getSupportedFPS(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
            Display.Mode mode = display.getMode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (mode.getAlternativeRefreshRates().length > 1) {
                    // 60 FPS
                    AppActivity.firebaseEventForUninstall("60");
                    FPS(60);
                } else {
                    // 30 FPS (default)
                    AppActivity.firebaseEventForUninstall("30");
                    FPS(30);

                }
            } else {
                // Versions before Android 12 (API 31) don't have getAlternativeRefreshRates
                // In this case, the frame rate is set to 30 FPS
                AppActivity.firebaseEventForUninstall("30");
                FPS(30);
            }
        } else {
            // Before Android 6 (API 23), the frame rate is set to 30 FPS
            AppActivity.firebaseEventForUninstall("30");
            FPS(30);
        }
    }

    private static void FPS(int fps){
        fpscount = fps;
    }

    /**
     * Returns the last rate stored by FPS, or 30 if getSupportedFPS has not run.
     */
    public static float FPSgetInCpp(){
        return fpscount;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The banner view exists only after LoadAds, so it is checked before it is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        // Stops the stall check and drops the install listener so neither fires against a
        // destroyed activity.
        StopCounter();
        manager.unregisterListener(listener);
        super.onDestroy();
    }

    /**
     * Called once after the first layout of the banner container so getAdSize can read its real
     * width. Both callbacks hide the loading animation and show the play button, so the play
     * button appears whether the ad loads or fails.
     */
    public static void loadBanner() {
        adView.setAdUnitId(BANNER_ID);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Add a listener to handle ad loading events.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                startgif.setVisibility(View.GONE);
                playbutton.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                startgif.setVisibility(View.GONE);
                playbutton.setVisibility(View.VISIBLE);
            }
        });
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner size. For example, a
     * 1080px container at density 2.75 gives 392 dp; a width of 0 falls back to the full screen
     * width.
     */
    private static AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity_splash.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = bannerContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity_splash, adWidth);
    }

    /**
     * Opens the country selection screen and finishes the splash; the startactivity flag makes
     * repeat calls do nothing until onCreate clears it again.
     */
    public void startNextActivity(){
        if (!startactivity) {
            startactivity = true;
            Intent intent = new Intent(this, CountrySelectionActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true only when the flag is not yet stored, writing false at once, so the next launch
     * and every later call return false.
     */
    private static boolean isItFirstTime() {
        SharedPreferences preferences = activity_splash.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        boolean isFirstTime = preferences.getBoolean("firstTimeSplashByTovan", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firstTimeSplashByTovan", false);
            editor.apply();
            return true;}
        else {
            return false;
        }
    }

    /**
     * Reads the immersive-mode flags from View through the reflection helper, ORs them and applies
     * them to the decor view.
     */
    protected void hideVirtualButton() {

        try {
            int SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION = (Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
            int SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN = (Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            int SYSTEM_UI_FLAG_HIDE_NAVIGATION = (Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            int SYSTEM_UI_FLAG_FULLSCREEN = (Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
            int SYSTEM_UI_FLAG_IMMERSIVE_STICKY = (Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            int SYSTEM_UI_FLAG_LAYOUT_STABLE = (Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");

            int newUiOptions;

            newUiOptions = (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                    | SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE);

            Cocos2dxReflectionHelper.invokeInstanceMethod(getWindow().getDecorView(),
                    "setSystemUiVisibility", new Class[] { Integer.TYPE },
                    new Object[] { newUiOptions });
        } catch (NullPointerException e) {
        }
    }

    private void downloadAssetPack() {
        // Shows the download popup before the request is sent, so progress updates have a visible
        // target.
        Download();
        // Request the asset pack
        SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
        Set<String> installedModules = manager.getInstalledModules();
        // When the module is already installed, the request is built with no module added.
        if(!installedModules.contains(ASSET_PACK_NAME)) {
            builder.addModule(ASSET_PACK_NAME);
        }
        SplitInstallRequest request = builder.build();
        manager.startInstall(request)
                .addOnSuccessListener(sessionId -> {
                    // The stall check only starts once the install session is accepted; a rejected
                    // request goes straight to the retry screen.
                    isCounterPaused = false;
                    DownloadCounter();
                })
                .addOnFailureListener(exception -> {
                   FailDownload();
                });
    }
    /**
     * Handles install updates for this activity; it is registered in onCreate, removed on
     * INSTALLED and in onDestroy, and re-registered when an unzip fails. Statuses not listed in
     * the switch are ignored.
     */
    private final SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(SplitInstallSessionState state) {
            switch (state.status()) {
                case SplitInstallSessionStatus.DOWNLOADING:
                    // Update your progress bar here
                    downloadedBytes = state.bytesDownloaded();
                    float totalBytes = state.totalBytesToDownload();
                    // Uses floating-point math so large byte counts do not overflow; for example,
                    // 50 of 200 bytes gives 25%.
                    int percentDownloaded = (int) ((downloadedBytes * 100.0) / totalBytes);
                    // 100% is shown as 99 and the stall check is stopped, since the bytes no
                    // longer change while the module installs and unzips.
                    if ( percentDownloaded == 100){
                        StopCounter();
                        percentDownloaded = 99;
                    }
                    tvPercentage.setText(percentDownloaded + "%");
                    progressBar.setProgress(percentDownloaded);
                    break;

                case SplitInstallSessionStatus.INSTALLED:
                    // Module is ready to use
                    progressBar.setProgress(99);
                    tvPercentage.setText("99%");
                    StopCounter();
                    // Unregistering here keeps a repeated INSTALLED update from starting a second
                    // unzip.
                    manager.unregisterListener(listener);
                    // Unzips off the main thread, and goes on there
                    new Thread(() -> {
                        try {
                            AssetCopier.unzipFromAssets(getApplicationContext(), "common.zip");
                            System.out.println("Unzip completed!");
                            mokshpath = AssetCopier.getDestinationPath();
                            // The path is stored in the "MyPrefs" file, separate from the
                            // "AppPreferences" file used for the first-launch flag.
                            SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("Tovancommonpath", mokshpath);
                            editor.apply();
                            // Activity launches must happen on the UI thread, so the unzip thread
                            // posts back to it.
                            runOnUiThread(() -> startNextActivity());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The retry's INSTALLED update comes to the listener again
                            manager.registerListener(listener);
                            runOnUiThread(() -> downloadAssetPack());
                        }
                    }).start();
                    break;

                case SplitInstallSessionStatus.INSTALLING:
                    // Installing produces no new bytes, so the stall check is stopped to keep it
                    // from showing the retry screen.
                    StopCounter();
                    break;
                case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                    // Prompt the user for confirmation
                    try {
                        // The dialog's result returns to this activity under
                        // CONFIRMATION_REQUEST_CODE; a failure to send it is swallowed and the
                        // status is left as it is.
                        manager.startConfirmationDialogForResult(state, SplashScreenActivity.this, CONFIRMATION_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
            }
        }
    };
    /**
     * Each run compares the latest byte count with the one from the previous run and shows the
     * retry screen if nothing new arrived. The first run happens at once and only records a
     * baseline because prevdownloadedBytes starts at -1, then it repeats every 6 seconds. Reaching
     * the retry screen does not stop it; only StopCounter does.
     */
    public void DownloadCounter() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // A retry's counter replaces the earlier one, and counts its bytes afresh
        StopCounter();
        prevdownloadedBytes = -1;
        // Reports a failed download when no new bytes arrived since the previous check
        counterRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isCounterPaused) {
                    if (downloadedBytes == prevdownloadedBytes) {
                        FailDownload();
                    }
                    prevdownloadedBytes = downloadedBytes;
                }
                handler.postDelayed(this, 6000);  // 6 seconds delay
            }
        };
        handler.post(counterRunnable);
    }
    /**
     * Removes the pending run and clears the reference, so a second call does nothing.
     */
    public void StopCounter() {
        if (handler != null && counterRunnable != null) {
            handler.removeCallbacks(counterRunnable);
            counterRunnable = null;  // Clear the runnable reference
        }
    }
    /**
     * Switches to the retry screen, showing the no-internet image and the try-again button and
     * hiding the splash and download views.
     */
    public static void FailDownload(){
        nointernetimage.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        iconsplash.setVisibility(View.GONE);
        playbutton.setVisibility(View.GONE);
        app_title.setVisibility(View.GONE);
        downloadpopup.setVisibility(View.GONE);
    }
    /**
     * Hides the splash views and shows the download popup; the try-again button and its animation
     * are left as they are.
     */
    public static void Download(){
        nointernetimage.setVisibility(View.GONE);
        iconsplash.setVisibility(View.GONE);
        playbutton.setVisibility(View.GONE);
        app_title.setVisibility(View.GONE);
        downloadpopup.setVisibility(View.VISIBLE);
    }
    public static boolean activityfinish = false;
    private void LoadAds() {
        // The initialization callback is empty, so ad loading below does not wait for it.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        // The flag is written to false at once, so only the first launch preloads the native ad
        // for country selection, and every later launch loads an interstitial.
        isitfirsttime = isItFirstTime();
        if (!isitfirsttime) {
            InterstitialAd.loadInterstitialAd(Interstitial_ID, activity_splash);
        }else {
            CountrySelectionActivity.countrySelectionnativeadload(this, NativeLanguage_ID);
        }
        bannerContainerView = findViewById(R.id.adViewContainer);
        // Create an ad view and add it to the ad container.
        adView = new AdView(getApplicationContext());
        bannerContainerView.addView(adView);
        ViewTreeObserver viewTreeObserver = bannerContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires many times; this flag makes loadBanner run only on
                        // the first pass, once the container has a width.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner();
                        }
                    }
                });
    }

    /**
     * Sets activityfinish and returns the unzip path, which is null until an unzip has finished in
     * this process.
     */
    public static String getassetspathtocpp(){
        activityfinish = true;
        return mokshpath;
    }


    /**
     * Left empty, so the back button cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }
}
