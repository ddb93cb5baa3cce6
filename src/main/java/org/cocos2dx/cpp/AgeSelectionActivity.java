/*
 * Shows six age brackets in a RecyclerView and records the first one the user taps. The AgeAdapter
 * reports a tapped position back here, where it is mapped to an underscore token such as "9_12".
 * The activity is then finished, the token is saved to shared preferences under "isAgeselected",
 * and an analytics event named "userage" plus the token is sent. The static context and activity
 * fields must be set in onCreate before the adapter binds rows, since both the adapter and
 * startNextActivity read them.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dratera.newbornmermaid.R;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class AgeSelectionActivity extends Activity {

    public static String selectedage;
    public static Activity activityage;
    public static Context contextage;
    private static Boolean istaped=false;
    /**
     * The order of these labels matches switch cases 0 to 5 in the click handler, so position 2
     * shows "9-12" and stores "9_12".
     */
    private String[] ages = {"5 and under","6-8", "9-12", "13-15", "16-17", "18 and over" };
    private TextView tv_select_language,righttick;
    private static final String PREF_NAME = "MySharedPref";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ageselection);
        hideVirtualButton();
        righttick = findViewById(R.id.tv_tick_age);
        // Must be assigned before setAdapter, because AgeAdapter.onBindViewHolder loads its row
        // backgrounds through this static context.
        contextage = this;
        activityage=this;
        // Fills the static analytics field on AppActivity from this context before any tap can
        // report through AppActivity.
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tv_select_language = findViewById(R.id.tv_select_language);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_age);

        // Set LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Set Adapter
        AgeAdapter adapter = new AgeAdapter(ages, new AgeAdapter.OnLanguageClickListener() {
            @Override
            public void onLanguageClick(int position) {
                // The flag is static, so only the first tap in the process is handled; later taps,
                // even in a new instance of this screen, do nothing.
                if(istaped == false){
                    istaped= true;

                    switch (position) {
                        case 0:
                            selectedage = "5_and_under";
                            break;
                        case 1:
                            selectedage = "6_8";
                            break;
                        case 2:
                            selectedage = "9_12";
                            break;
                        case 3:
                            selectedage = "13_15";
                            break;
                        case 4:
                            selectedage = "16_17";
                            break;
                        case 5:
                            selectedage = "18_and_over";
                            break;
                    }
                    // finish() does not end this callback, so logging, saving and the analytics
                    // event still run after it.
                    startNextActivity(contextage);
                    Log.d("UserAge",selectedage);
                    // The value goes into the "MySharedPref" file, and apply() writes it in the
                    // background.
                    saveString(contextage,"isAgeselected",selectedage);

                    AppActivity.firebaseEventForUninstall("userage"+selectedage);

                }
            }
        });
        recyclerView.setAdapter(adapter);
    }



    /**
     * Returns the token held in memory for this process; it is null until a tap has been handled,
     * while the saved copy stays in preferences.
     */
    public static String getage() {

        return selectedage;
    }
    @Override
    public void onBackPressed() {

    }

    /**
     * Only sets the splash screen's flag and finishes the activity held in activityage; the
     * context argument is not read.
     */
    private static void startNextActivity(Context context) {

        // Close the current activity
        SplashScreenActivity.activityfinish = true;
        activityage.finish();
    }

    public static void saveString(Context context, String key, String value) {
        // Get SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // Save String
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply(); // Save changes asynchronously
    }
    /**
     * Reads the View system-UI flag constants by reflection, ORs them together and applies them to
     * the decor view for an immersive full-screen layout; only a NullPointerException is caught,
     * and it is logged.
     */
    protected void hideVirtualButton() {
        try {
            int uiOptions = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION") | Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            uiOptions |= Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            Cocos2dxReflectionHelper.<Integer>invokeInstanceMethod(getWindow().getDecorView(), "setSystemUiVisibility", new Class[] { int.class }, new Object[] { uiOptions });
        } catch (NullPointerException e) {
            Log.e("Vireo", "hideVirtualButton", e);
        }
    }
}
