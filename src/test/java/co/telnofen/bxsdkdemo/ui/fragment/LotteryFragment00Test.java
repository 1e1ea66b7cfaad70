/*
 * Covers the draw-results tab (tab 1) of MainActivity and LotteryDetailActivity. The tab's list
 * must equal the hot-games JSON with four codes left out, cqssc moved to the top and the rest kept
 * in JSON order. Tapping the top row must start the detail activity for cqssc, whose history list
 * must match the history JSON row by row. An unknown game code must leave the detail list with no
 * adapter.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.activity.LotteryDetailActivity;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.util.LotteryUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static co.telnofen.bxsdkdemo.TestSupport.layout;
import static co.telnofen.bxsdkdemo.TestSupport.selectTab;
import static co.telnofen.bxsdkdemo.TestSupport.settle;
import static co.telnofen.bxsdkdemo.TestSupport.stub;
import static co.telnofen.bxsdkdemo.TestSupport.texts;
import static co.telnofen.bxsdkdemo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LotteryFragment00Test {
    private static final String HOT_GAMES = "https://www.lottery-data.example/game/hotGames.do";

    /**
     * Waits only until the list has an adapter, not for any particular row count.
     */
    private static ListView openTab(MainActivity activity) throws Exception {
        selectTab(activity, 1);
        final ListView list = activity.findViewById(R.id.list_lottery);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Turns a draw's openNum array into strings, in array order, so it can be compared with row
     * texts.
     */
    private static List<String> numbers(JsonObject draw) {
        List<String> numbers = new ArrayList<>();
        for (JsonElement number : draw.getAsJsonArray("openNum")) {
            numbers.add(number.getAsString());
        }
        return numbers;
    }

    @Test
    public void listsTheGamesLeftAfterTheFilterWithCqsscFirst() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openTab(activity);
        assertEquals("开奖详情", texts(((View) list.getParent()).findViewById(R.id.top_text)).get(0));

        List<List<String>> expected = new ArrayList<>();
        for (JsonElement element : stub(HOT_GAMES).getAsJsonArray()) {
            JsonObject game = element.getAsJsonObject();
            String code = game.get("gameCode").getAsString();
            if (Arrays.asList("xylhc", "gdkl10", "jsssc", "fc3d").contains(code)) {
                continue;
            }
            // In the hot-games JSON, openDateTime is epoch milliseconds. It is formatted in the
            // JVM's default time zone and split at the space, so dateTime[0] is the date and
            // dateTime[1] the clock time.
            String[] dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(game.get("openDateTime").getAsLong())).split(" ");
            List<String> row = new ArrayList<>(Arrays.asList(LotteryUtils.getNameByGameCode(code),
                    game.get("issue").getAsString() + "期", dateTime[0], dateTime[1] + " 开奖"));
            row.addAll(numbers(game));
            // The cqssc row is inserted at index 0 and every other row is appended, so the rest
            // keep JSON order. For example, codes A, cqssc, B give cqssc, A, B.
            expected.add(code.equals("cqssc") ? 0 : expected.size(), row);
        }
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(texts(layout(list.getAdapter().getView(i, null, list))));
        }
        assertEquals(expected, shown);
        // Ties the cqssc row to a fixed display name, independently of LotteryUtils.
        assertEquals("重庆时时彩", shown.get(0).get(0));
    }

    @Test
    public void aTapOpensThatGamesHistory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openTab(activity);
        // Row 0 is the cqssc row, as the previous test shows, so the intent must carry that code.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("cqssc", intent.getStringExtra("gameCode"));

        LotteryDetailActivity detail = Robolectric.buildActivity(LotteryDetailActivity.class, intent).setup().get();
        assertEquals("重庆时时彩", detail.getTitle().toString());
        final ListView history = detail.findViewById(R.id.list_detail);
        waitFor(() -> history.getAdapter() != null);
        JsonArray draws = stub("https://www.lottery-data.example/game/history.do?gameCode=cqssc").getAsJsonArray();
        // Each history row must read the issue with its suffix, then openDateTime exactly as the
        // JSON gives it (text here, not a time stamp), then the numbers.
        assertEquals(draws.size(), history.getAdapter().getCount());
        for (int i = 0; i < draws.size(); i++) {
            JsonObject draw = draws.get(i).getAsJsonObject();
            List<String> row = new ArrayList<>(Arrays.asList(draw.get("issue").getAsString() + "期",
                    draw.get("openDateTime").getAsString()));
            row.addAll(numbers(draw));
            assertEquals(row, texts(layout(history.getAdapter().getView(i, null, history))));
        }
    }

    @Test
    public void aGameThatTheServerDoesNotKnowGetsNoRows() throws Exception {
        Intent intent = new Intent().putExtra("gameCode", "nosuchgame");
        // With an unknown gameCode, once settle returns, the detail list must still have no
        // adapter, meaning no rows were ever set.
        LotteryDetailActivity detail = Robolectric.buildActivity(LotteryDetailActivity.class, intent).setup().get();
        settle();
        assertNull( ((ListView) detail.findViewById(R.id.list_detail)).getAdapter());
    }
}
