/*
 * Drives the chart tab (tab 2) of MainActivity. It checks the sizes of the two lists and the first
 * title, then checks that choosing a lottery moves the white highlight to that row and greys the
 * one chosen before. Choosing a title must then start ChartDetailActivity with a url extra, which
 * that activity shows in its title and loads in its WebView.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.activity.ChartDetailActivity;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static co.telnofen.bxsdkdemo.TestSupport.selectTab;
import static co.telnofen.bxsdkdemo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChartFargmentTest {

    /**
     * Reads the background colour of a row built fresh by the adapter. The cast expects a
     * ColorDrawable background and throws ClassCastException for any other drawable.
     */
    private static int background(ListView list, int position) {
        return ((ColorDrawable) list.getAdapter().getView(position, null, list).getBackground()).getColor();
    }

    @Test
    public void pickingALotteryAndATitleOpensThatChartPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(activity, 2);
        ListView lotteries = activity.findViewById(R.id.listView);
        ListView titles = activity.findViewById(R.id.subListView);
        assertEquals(7, lotteries.getAdapter().getCount());
        assertEquals(Color.WHITE, background(lotteries, 1));
        assertEquals(11, titles.getAdapter().getCount());
        assertEquals("3D走势图", texts(titles.getAdapter().getView(0, null, titles)).get(0));

        // Row 3 is picked so that the highlight must leave row 1, which was white at the start.
        // The id argument simply repeats the position.
        lotteries.performItemClick(lotteries.getAdapter().getView(3, null, lotteries), 3, 3);
        assertEquals(Color.WHITE, background(lotteries, 3));
        assertEquals(Color.LTGRAY, background(lotteries, 1));
        titles.performItemClick(titles.getAdapter().getView(2, null, titles), 2, 2);
        // getNextStartedActivity removes and returns the intent started by the title click, or
        // null when nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://m.78500.cn/zs/dlt/201.html", intent.getStringExtra("url"));

        ChartDetailActivity page = Robolectric.buildActivity(ChartDetailActivity.class, intent).setup().get();
        assertEquals("大乐透走势图201", page.getTitle().toString());
        // The WebView is taken as the first child of the content frame, so this depends on the
        // page setting the WebView itself as its content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://m.78500.cn/zs/dlt/201.html", shadowOf(web).getLastLoadedUrl());
    }
}
