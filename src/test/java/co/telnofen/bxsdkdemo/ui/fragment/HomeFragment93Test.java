/*
 * Covers the home tab of MainActivity. It checks that the tab starts selected and that its list
 * holds one row per lottery, built from each lottery's latest-draws JSON, with the loading dialog
 * no longer showing. A lottery whose answer has an empty data array must get no row, and the
 * banner's first page must get a drawable. Rows are compared as a set of text lists, so row order
 * is not checked.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.util.Constants;
import co.telnofen.bxsdkdemo.util.LotteryUtils;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ResponseCache;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static co.telnofen.bxsdkdemo.TestSupport.layout;
import static co.telnofen.bxsdkdemo.TestSupport.serve;
import static co.telnofen.bxsdkdemo.TestSupport.stub;
import static co.telnofen.bxsdkdemo.TestSupport.texts;
import static co.telnofen.bxsdkdemo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment93Test {

    @Test
    public void homeTabListsTheLatestDrawOfEachLottery() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((ViewGroup) activity.mTabView).getChildAt(0).isSelected());
        assertEquals("福利彩票", texts(activity, R.id.top_text).get(0));
        final ListView list = activity.findViewById(R.id.list_home);
        // Waiting for exactly seven rows, not just for a non-null adapter, keeps the comparison
        // below from running on a partly filled list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);

        Set<List<String>> expected = new HashSet<>();
        for (String code : new String[]{"ssq", "dlt", "fc3d", "pl3", "pl5", "qxc", "qlc"}) {
            JsonObject latest = stub(Constants.getLatestDrawsUrl(code)).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsJsonObject();
            List<String> row = new ArrayList<>(Arrays.asList(LotteryUtils.getNameByCountryGameCode(code),
                    "第" + latest.get("expect").getAsString() + "期开奖", latest.get("opentime").getAsString()));
            // The split is on ',' or '+', so the '+' that sets the special numbers apart also
            // separates balls. For example "01,02,03,04,05,06+07" gives seven ball texts after the
            // name, issue and time.
            row.addAll(Arrays.asList(latest.get("opencode").getAsString().split("[,+]")));
            expected.add(row);
        }
        Set<List<String>> shown = new HashSet<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = layout(adapter.getView(i, null, list));
            shown.add(texts(row));
            RecyclerView balls = row.findViewById(R.id.rv_qiu);
            String name = texts(row).get(0);
            // special is how many balls at the end of the row must use the red style. With 7 balls
            // and special 2, balls 5 and 6 must be red and balls 0 to 4 blue.
            int special = name.equals("大乐透") ? 2 : name.equals("双色球") || name.equals("七乐彩") ? 1 : 0;
            for (int b = 0; b < balls.getChildCount(); b++) {
                ImageView ball = balls.getChildAt(b).findViewById(R.id.iv_qiu);
                int style = b >= balls.getChildCount() - special ? R.drawable.red_style : R.drawable.blue_style;
                assertEquals(name + " ball " + b, style, shadowOf(ball.getDrawable()).getCreatedFromResId());
            }
        }
        assertEquals(expected, shown);
        // getLatestDialog gives the most recently created dialog, which is taken here to be the
        // loading dialog; it must be hidden once the list is full.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
    }

    @After
    public void serverAnswersAgain() {
        // The default ResponseCache is JVM-wide static state, so it is set back to null after
        // every test to keep one test's setting out of the next.
        ResponseCache.setDefault(null);
    }

    @Test
    public void aLotteryWithNoDrawYetAddsNoRow() throws Exception {
        // Here the latest-draws JSON for ssq has an empty data array, so six rows are expected
        // instead of seven.
        serve(Constants.getLatestDrawsUrl("ssq"), "{\"code\":\"ssq\",\"data\":[]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.list_home);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        for (int i = 0; i < 6; i++) {
            assertFalse(texts(layout(list.getAdapter().getView(i, null, list))).contains("双色球"));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerShowsItsImageThroughGlide() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banner);
        // The cast relies on the banner holding each page as a direct ImageView child.
        final ImageView page = (ImageView) banner.getChildAt(0);
        waitFor(() -> page.getDrawable() != null);
        assertEquals(View.VISIBLE, page.getVisibility());
    }
}
