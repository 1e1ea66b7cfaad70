package co.telnofen.bxsdkdemo.base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab fragments: inflates layoutInit() into rootView, then runs bindEvent().
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;

    protected abstract int layoutInit();

    protected abstract void bindEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here: the fragment manager adds the returned view to the container itself.
        rootView = inflater.inflate(layoutInit(), container, false);
        // Runs after rootView is set, so bindEvent can find its views in it.
        bindEvent();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This fires only on show and hide, not when the fragment is first added, so
        // onTransformResume never runs on the first showing.
        if (!hidden) {
            onTransformResume();
        }
    }

    /**
     * Runs each time the hidden tab fragment is shown again.
     */
    protected void onTransformResume() {
    }

    /**
     * Whether the QQ app is installed.
     */
    protected boolean isQQClientAvailable(Context context) {
        try {
            // Throws NameNotFoundException when the package is not installed.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether an installed app can start the intent.
     */
    protected boolean isValidIntent(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which
        // startActivity needs for an implicit intent.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
