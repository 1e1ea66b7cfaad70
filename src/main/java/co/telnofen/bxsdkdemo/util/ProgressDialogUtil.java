package co.telnofen.bxsdkdemo.util;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

/**
 * One loading dialog, shown over the activity in front, which BaseApplication keeps up to date.
 */
public class ProgressDialogUtil {
    /**
     * Weak, so a finished activity can still be collected.
     */
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    private static ProgressDialog sDialog;

    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    /**
     * Shows the dialog over the activity in front, unless it already shows there.
     */
    public static void showLoading() {
        Activity activity = sActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A dialog showing over another activity is not reused; a new one is made over the front
        // activity.
        if (sDialog != null && sDialog.isShowing() && sDialog.getOwnerActivity() == activity) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setOwnerActivity(activity);
        sDialog.setMessage("加载中...");
        sDialog.show();
    }

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
    }

    public static void onDestroy() {
        dismiss();
        // Dropped so the dialog no longer holds its activity.
        sDialog = null;
    }
}
