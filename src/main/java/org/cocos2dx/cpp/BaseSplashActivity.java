package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

public abstract class BaseSplashActivity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Install split APKs or dynamic features if necessary
        SplitCompat.installActivity(this);
    }
}
