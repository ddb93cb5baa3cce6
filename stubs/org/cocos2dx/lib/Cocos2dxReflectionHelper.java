// Stand-in for the Cocos2d-x engine's Cocos2dxReflectionHelper (the engine is not part of this project):
// the two lookups its callers use, done by reflection; a failure is logged and gives null.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxReflectionHelper {
    private static final String TAG = "Cocos2dxReflectionHelper";

    @SuppressWarnings("unchecked")
    public static <T> T getConstantValue(final Class aClass, final String constantName) {
        try {
            return (T) aClass.getField(constantName).get(null);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "No constant " + constantName + " in " + aClass.getName(), e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeInstanceMethod(final Object instance, final String methodName,
            final Class[] parameterTypes, final Object[] parameters) {
        try {
            return (T) instance.getClass().getMethod(methodName, parameterTypes).invoke(instance, parameters);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Calling " + methodName + " on " + instance.getClass().getName() + " failed", e);
            return null;
        }
    }
}
