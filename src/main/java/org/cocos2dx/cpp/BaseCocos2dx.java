/*
 * Base for Cocos2dx activities that calls SplitCompat.installActivity once the base context is
 * attached, so modules installed on demand are usable here.
 */
package org.cocos2dx.cpp;

import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseCocos2dx extends Cocos2dxActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Install split APKs or dynamic features if necessary
        SplitCompat.installActivity(this);
    }
}
