/*
 * Checks the chart screen reached from the chart tab: opening it from the first lottery's trend
 * word, plotting one number position of up to 30 draws, switching positions, closing on back, and
 * reporting a failed request. served() rebuilds the expected numbers from the stub's own answer,
 * so no draw data is hard-coded. The After method clears any ResponseCache that serve() installed.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ResponseCache;
import java.util.ArrayList;
import java.util.List;

import static co.telnofen.bxsdkdemo.TestSupport.selectTab;
import static co.telnofen.bxsdkdemo.TestSupport.serve;
import static co.telnofen.bxsdkdemo.TestSupport.settle;
import static co.telnofen.bxsdkdemo.TestSupport.stub;
import static co.telnofen.bxsdkdemo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZouShiActivityTest {

    /** The number at position index of up to 30 draws that the stub served, newest first. */
    private static List<String> served(JsonArray draws, int index) {
        List<String> numbers = new ArrayList<>();
        // The draws are capped at 30, the count the test waits for. Each preDrawCode is
        // comma-separated, so index 6 picks the seventh number.
        for (int i = 0; i < Math.min(30, draws.size()); i++) {
            numbers.add(draws.get(i).getAsJsonObject().get("preDrawCode").getAsString().split(",")[index]);
        }
        return numbers;
    }

    @Test
    public void theChartIconPlotsOnePositionOfTheSelectedLottery() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(main, 2);
        ListView lotteries = main.findViewById(R.id.listView);
        lotteries.performItemClick(lotteries.getAdapter().getView(0, null, lotteries), 0, 0);
        TextView word = main.findViewById(R.id.top_chart_text);
        assertEquals("走势", word.getText().toString());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // The touch lands at the word's centre in window coordinates, so whichever view sits there
        // handles it, as a real tap would.
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the posted click, after which the started intent is recorded.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("ssq", intent.getStringExtra("id"));

        final ZouShiActivity chart = Robolectric.buildActivity(ZouShiActivity.class, intent).setup().get();
        assertEquals("双色球", ((TextView) chart.findViewById(R.id.top_login)).getText().toString());
        assertEquals("蓝球", ((TextView) chart.findViewById(R.id.tv_num_7)).getText().toString());
        assertEquals(View.GONE, chart.findViewById(R.id.tv_num_8).getVisibility());
        // Thirty values mean the draw answer has been handled.
        waitFor(() -> chart.values.size() == 30);
        JsonArray draws = stub("http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10039")
                .getAsJsonObject().getAsJsonObject("result").getAsJsonArray("data");
        assertEquals(served(draws, 0), ReflectionHelpers.getField(chart.findViewById(R.id.test), "x_coord_values"));
        long latest = draws.get(0).getAsJsonObject().get("preDrawIssue").getAsLong();
        long first = draws.get(Math.min(30, draws.size()) - 1).getAsJsonObject().get("preDrawIssue").getAsLong();
        // The expected text is the latest issue and the number of issues spanned; for example,
        // latest 1050 and first 1021 give 1050=30.
        assertEquals("最新一期：" + latest + "=" + (latest - first + 1),
                ((TextView) chart.findViewById(R.id.top_regist)).getText().toString());
        // In that example the first issue label is 29, the distance from the oldest draw.
        assertEquals(String.valueOf(latest - first), chart.issues.get(0));

        // A second position picked before the first one's answer: the chart shows the second alone.
        chart.findViewById(R.id.tv_num_2).performClick();
        chart.findViewById(R.id.tv_num_7).performClick();
        // settle waits a fixed time instead of a condition, since both answers may arrive and only
        // the last choice must remain.
        settle();
        assertEquals(served(draws, 6), chart.values);
        assertEquals(30, chart.issues.size());

        chart.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(chart.isFinishing());
        // Leaving through back must also have closed the loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @After
    public void serverAnswersAgain() {
        // serve() sets a process-wide ResponseCache, so without this reset later tests would get
        // the broken answer too.
        ResponseCache.setDefault(null);
    }

    @Test
    public void aFailedRequestClosesTheDialogAndSaysSo() throws Exception {
        // A null body makes the answer break while it is read, taking the request's failure path.
        serve("http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10039", null);
        ZouShiActivity chart = Robolectric.buildActivity(ZouShiActivity.class,
                new Intent().putExtra("id", "ssq")).setup().get();
        // The toast is the condition waited on; the dialog and value checks run only after it.
        waitFor(() -> "网络请求失败...".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(chart.values.isEmpty());
    }
}
