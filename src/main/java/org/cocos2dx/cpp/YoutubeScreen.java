/*
 * Shows a promotion screen whose cards come from a JSON string held in Firebase Remote Config.
 * onCreate logs an analytics event, wires the close and social icons, shows a loading GIF, then
 * sets up Remote Config and fetches it, in that order. When the fetch completes, processJSONData
 * turns each entry of the "Info" array into a card in containerMain. Each card downloads its image
 * on a background task, and once the bitmap is set, adds overlays that open links through
 * openYoutubeVideo. The static isclosebuttontaped flag guards the close button and is reset on
 * each onCreate.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dratera.newbornmermaid.R;

import java.io.InputStream;
import java.net.URL;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeScreen extends Activity {
    private static final String TAG = "MainActivity";
    /**
     * Assigned in setupFirebaseRemoteConfig, which must run before fetchAndActivateConfig and the
     * completion callback read it, or those calls dereference null.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Receives every inflated card; cards are only appended here, so each processJSONData run adds
     * to whatever is already shown.
     */
    private LinearLayout containerMain;

    private ImageView closeButton,imageView,whatsappicon,instaicon;

    /**
     * Static, so one flag is shared by every instance of this screen; onCreate resets it to false
     * and the first close tap sets it, so repeated taps cannot finish or start AppActivity twice.
     */
    private static boolean isclosebuttontaped;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_screen);

        hideVirtualButton();
        Intent launchIntent = getIntent();
        isclosebuttontaped =false;

        // Sets AppActivity's shared analytics instance before any of the firebaseEventForUninstall
        // calls below are made.
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Any extras at all select the shortcut event; the "number" extra is only logged, and
        // reads as 0 when absent.
        if (launchIntent != null && launchIntent.getExtras() != null) {
                Log.d("YourActivity", "Number received: " + launchIntent.getIntExtra("number", 0));
                AppActivity.firebaseEventForUninstall("ShortcutPremium");

            } else {
                AppActivity.firebaseEventForUninstall("Click_WatchVideoes");
            }

        closeButton = findViewById(R.id.closeButton);

        containerMain = findViewById(R.id.containermain);
        imageView=findViewById(R.id.imageViewGif);
        whatsappicon = findViewById(R.id.whatsappicon);
        instaicon = findViewById(R.id.instaicon);
        // One Animation instance is started on both icons, so they share its timing.
        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.scale_animation);

        // Set the animation to the ImageView
        whatsappicon.startAnimation(animScale);
        instaicon.startAnimation(animScale);
        // The GIF stays visible until the Remote Config fetch completes; both branches of that
        // callback hide it.
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading_gif)
                .into(imageView);



        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isclosebuttontaped == false) {
                    isclosebuttontaped =true;
                    closeButton.setVisibility(View.GONE);

                    if (AppActivity.activity != null) {
                        // The main activity is running, so just close this screen
                        finish();
                    } else {
                        // The main activity is not running, so start it
                        Intent i = new Intent(YoutubeScreen.this, AppActivity.class);
                        startActivity(i);
                        finish();
                    }
                }

            }
        });


        whatsappicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("WWWWW","AppInstalledsssss");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://social.example/channel"));
                startActivity(intent);
                AppActivity.firebaseEventForUninstall("Click_WhatsApp");
            }
        });


        instaicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("WWWWW","AppInstalledsssss");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://social.example/profile"));
                startActivity(intent);
                AppActivity.firebaseEventForUninstall("Click_Instagram");
            }
        });
        


        // Settings and defaults are applied first, so the fetch and the getString fallback see the
        // 10-second interval and the XML defaults.
        setupFirebaseRemoteConfig();
        fetchAndActivateConfig();
    }

    private void setupFirebaseRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 10-second minimum interval, a second fetch within 10 seconds of a successful one
        // reuses cached values instead of hitting the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);  // Default fallback values
    }

    private void fetchAndActivateConfig() {
        // The listener is scoped to this Activity, so the Tasks API drops it when the Activity
        // stops and a late completion then runs no UI code.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // Both branches read the same key and hide the loader; on failure
                        // getString returns the last activated value or the XML default.
                        if (task.isSuccessful()) {
                            String jsonString = mFirebaseRemoteConfig.getString("PromotionPageConfig");  // Get the JSON string

                            Log.d(TAG, "Fetched JSON: " + jsonString);

                            processJSONData(jsonString);  // Process the JSON and create cards

                            imageView.setVisibility(View.GONE);

                        } else {
                            Log.e(TAG, "Failed to fetch config");
                            // The cached or default values stand instead
                            processJSONData(mFirebaseRemoteConfig.getString("PromotionPageConfig"));
                            imageView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void processJSONData(String jsonData) {
        // A null, empty or whitespace-only string adds no card; the caller still hides the loader,
        // leaving an empty container.
        if (jsonData == null || jsonData.trim().isEmpty()) {
            Log.e(TAG, "JSON data is empty or null");
            return;
        }

        try {
            // Expects an object whose "Info" array holds objects with image, title, youtube_link
            // and click_link. A JSONException stops the loop with earlier cards kept: with three
            // entries where the second lacks "title", the first card is added and the third never
            // is.
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray contentArray = jsonObject.getJSONArray("Info");
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject videoObject = contentArray.getJSONObject(i);
                addCardToContainer(videoObject);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing JSON data", e);
        }
    }


    private void addCardToContainer(JSONObject jsonObject) throws JSONException {
        // attachToRoot is false so the card gets containerMain's layout params but is only added
        // after it is filled, at the end of this method.
        View cardView = LayoutInflater.from(this).inflate(R.layout.card_view, containerMain, false);

        // This local shadows the loading-GIF field of the same name; it is the card's own image.
        ImageView imageView = cardView.findViewById(R.id.imageView);
        TextView textTitle = cardView.findViewById(R.id.textTitle);

        // All four keys are read before any view is touched, so a missing key throws before the
        // download starts or the card is added.
        String imageUrl = jsonObject.getString("image");
        String title = jsonObject.getString("title");
        String youtubeLink = jsonObject.getString("youtube_link");
        String clickLink = jsonObject.getString("click_link");

        textTitle.setText(title);

        // Load image from URL using AsyncTask (for simplicity)
        new DownloadImageTask(imageView).execute(imageUrl, clickLink);

        // Tapping the image opens youtube_link, not click_link.
        imageView.setOnClickListener(view -> {
            openYoutubeVideo(youtubeLink);
            AppActivity.firebaseEventForUninstall("Click_Youtube");
        });

        containerMain.addView(cardView);
    }

    /**
     * One task per card; parameter 0 is the image URL and parameter 1 the click link, stored in a
     * field in the background and read in onPostExecute.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView imageView;
        private String clickLink;

        public DownloadImageTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            String url = strings[0];
            Bitmap bitmap = null;
            clickLink = strings[1];
            // try-with-resources closes the stream; any failure, bad URL or network error, is
            // logged and yields null, as does data BitmapFactory cannot decode.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e(TAG, "Error downloading image", e);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // On a null bitmap no overlays are added, so the card has no download icon, though its
            // image click listener still works.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);


                // Posting defers the overlay work to a later main-thread message instead of
                // running it inside onPostExecute.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        addImageOverlays(imageView, clickLink);
                    }
                });
            } else {
                Log.e(TAG, "Failed to download image");
            }
        }

        /**
         * Adds three views to the image's parent: a full-size black overlay, a play icon at
         * bottom-left and a tappable download icon at bottom-right. The cast requires the image's
         * parent in card_view to be a RelativeLayout, and the ALIGN_BOTTOM rules rely on the image
         * having an id.
         */
        private void addImageOverlays(ImageView imageView, String clickLink) {
            // Access the RelativeLayout that contains the ImageView
            RelativeLayout parentLayout = (RelativeLayout) imageView.getParent();

            // Create an ImageView for the overlay image
            ImageView overlayImageView = new ImageView(YoutubeScreen.this);
            overlayImageView.setImageResource(R.drawable.black);

            overlayImageView.setScaleType(ImageView.ScaleType.FIT_XY);


            // Set layout params for the overlay image
            RelativeLayout.LayoutParams overlayLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            overlayLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
            overlayLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);  // For left
            // Children added later are drawn above earlier ones, so this overlay covers the image
            // and the next two icons sit above the overlay.
            parentLayout.addView(overlayImageView, overlayLayoutParams);

            // Create an ImageView for the play button overlay
            ImageView playButtonImageView = new ImageView(YoutubeScreen.this);
            playButtonImageView.setImageResource(R.drawable.play_button);

            // Set layout params for the play button image
            RelativeLayout.LayoutParams playButtonLayoutParams = new RelativeLayout.LayoutParams(
                    100,100
            );
            playButtonLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
            playButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);  // For left
            playButtonLayoutParams.setMargins(15,0,0,15);
            parentLayout.addView(playButtonImageView, playButtonLayoutParams);


            ImageView overlayImageViewDownload = new ImageView(YoutubeScreen.this);
            overlayImageViewDownload.setImageResource(R.drawable.isdownload);
            overlayImageViewDownload.setContentDescription("Download");


            overlayImageViewDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The download icon sends click_link through openYoutubeVideo as well, so the
                    // YouTube app is tried first before a general handler.
                    openYoutubeVideo(clickLink);
                    AppActivity.firebaseEventForUninstall("Click_Playstore");
                }
            });
            // Set layout params for the overlay image
            RelativeLayout.LayoutParams overlayLayoutParamsDownload = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            overlayLayoutParamsDownload.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
            overlayLayoutParamsDownload.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);  // For right
            overlayLayoutParamsDownload.setMargins(0,0,15,15);
            parentLayout.addView(overlayImageViewDownload, overlayLayoutParamsDownload);
        }

    }

    /**
     * Limits the intent to the YouTube package and starts it only if that app resolves it;
     * otherwise the same URL goes to whichever app handles a plain VIEW intent. A youtube_link
     * opens in the app when installed and in a browser when not.
     */
    private void openYoutubeVideo(String url) {
        Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        youtubeIntent.setPackage("com.google.android.youtube");
        if (youtubeIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(youtubeIntent);
        } else {
            // Fallback to web browser if YouTube app is not installed
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(webIntent);
        }
    }

    /**
     * Reads six SYSTEM_UI_FLAG constants from View by name, ORs them, and passes the result to
     * setSystemUiVisibility on the decor view, both through Cocos2dxReflectionHelper. Only
     * NullPointerException is caught; other failures propagate out of onCreate.
     */
    protected void hideVirtualButton() {
        try {
            int uiOptions = (int) Cocos2dxReflectionHelper.getConstantValue(
                    View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION") |
                    (int) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN") |
                    (int) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION") |
                    (int) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN") |
                    (int) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY") |
                    (int) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            Cocos2dxReflectionHelper.invokeInstanceMethod(getWindow().getDecorView(),
                    "setSystemUiVisibility", new Class[]{int.class}, new Object[]{uiOptions});
        } catch (NullPointerException e) {
            Log.e("DevLog", "hideVirtualButton", e);
        }
    }
}
