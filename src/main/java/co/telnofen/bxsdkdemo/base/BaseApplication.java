/*
 * Registers one set of activity lifecycle callbacks when the process starts; their only work is to
 * pass each activity to ProgressDialogUtil when it is created and again when it is resumed. The
 * other five callbacks are empty. Resuming matters as well, because returning from a later
 * activity must point the loading dialog back at this one.
 */
package co.telnofen.bxsdkdemo.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

/**
 * Tells ProgressDialogUtil which activity is in front, since its callers pass no context.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // This is also set on create, so a request sent from onCreate, before onResume
                // runs, shows its dialog over the new activity and not the previous one.
                ProgressDialogUtil.setActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ProgressDialogUtil.setActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
