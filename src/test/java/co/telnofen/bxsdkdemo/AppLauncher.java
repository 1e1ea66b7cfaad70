/*
 * Drives the app through taps read from a system property and dumps the final screen as text.
 * After each tap it waits for answers, then either opens any started activity from its intent and
 * continues there, or prints the data of an intent that has no component. At the end it prints the
 * title, the visible view tree, the latest toast and whether the latest dialog still shows.
 */
package co.telnofen.bxsdkdemo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static co.telnofen.bxsdkdemo.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric against the stub server and prints what the screen shows. The
 * taps property taps views by id name, with a position for a row or a tab: for example
 * -Dtaps=tab_view:2,listView:3,subListView:2 opens the chart tab, picks 大乐透, then its third chart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // An unset property gives an empty string, and its split yields one empty entry, which is
        // skipped; so are empty entries between commas.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            String[] parts = tap.split(":");
            View view = screen.findViewById(screen.getResources().getIdentifier(parts[0], "id", screen.getPackageName()));
            // A bare name is a plain click; name:position clicks a list row or the child at that
            // position of a group, such as a tab.
            if (parts.length == 1) {
                view.performClick();
            } else if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                int row = Integer.parseInt(parts[1]);
                // The row view is built fresh from the adapter, so a row that is not laid out can
                // still be tapped. Position and id are both passed as the row, matching getItemId
                // in MyAdapter and SubAdapter.
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            } else {
                ((ViewGroup) view).getChildAt(Integer.parseInt(parts[1])).performClick();
            }
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("opens " + next.getComponent().getShortClassName() + " " + next.getExtras());
                // The new activity becomes the screen, so later taps look up their ids in it and
                // the final dump shows it.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                settle();
            } else if (next != null) {
                System.out.println("opens " + next.getDataString());
            }
        }
        System.out.println("== " + screen.getTitle());
        print(screen.getWindow().getDecorView());
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            // A toast with its own view, like ToastQq's, is read through its text views; a plain
            // text toast is read through the shadow.
            System.out.println("toast: " + (toast.getView() != null ? TestSupport.texts(toast.getView())
                    : ShadowToast.getTextOfLatestToast()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("loading dialog: " + (dialog != null && dialog.isShowing() ? "shown" : "closed"));
    }

    /**
     * Prints the visible views depth first, one line per leaf. An adapter view prints every
     * adapter row, adding the row's background in hex when it is a plain color, as MyAdapter sets.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // This is checked before ViewGroup, so a list prints its rows from the adapter rather than
        // only the children it has laid out.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = TestSupport.layout(list.getAdapter().getView(i, null, list));
                System.out.println("  | " + String.join(" ", TestSupport.texts(row)) + (row.getBackground() instanceof ColorDrawable
                        ? " [#" + Integer.toHexString(((ColorDrawable) row.getBackground()).getColor()) + "]" : ""));
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText() + (view.isSelected() ? " (selected)" : ""));
        } else if (view instanceof ImageView) {
            System.out.println(((ImageView) view).getDrawable() != null ? "[image]" : "[no image]");
        } else if (view instanceof WebView) {
            System.out.println("[web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof LineChartView) {
            // The chart data is read from private fields by reflection.
            System.out.println("[chart] issues " + ReflectionHelpers.getField(view, "x_coords")
                    + " values " + ReflectionHelpers.getField(view, "x_coord_values"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
