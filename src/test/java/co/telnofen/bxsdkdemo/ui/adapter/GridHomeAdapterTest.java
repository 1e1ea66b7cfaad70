/*
 * Checks that the home grid adapter, given the game list parsed from the hot-games JSON, makes one
 * cell per game, and that each cell's name text and icon drawable match what LotteryUtils gives
 * for that game's code.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.DataListBean;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.LotteryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static co.telnofen.bxsdkdemo.TestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridHomeAdapterTest {

    @Test
    public void eachGameOfTheServerGetsItsNameAndIcon() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DataListBean> games = GsonUtil.jsonToArrayList(
                stub("https://www.lottery-data.example/game/hotGames.do").toString(), DataListBean.class);
        GridView grid = new GridView(activity);
        GridHomeAdapter adapter = new GridHomeAdapter(activity, games);
        // The count is a fixed 16, so this fails whenever the parsed game list or the adapter's
        // count has another size.
        assertEquals(16, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            String code = games.get(i).getGameCode();
            View cell = adapter.getView(i, null, grid);
            assertEquals(LotteryUtils.getNameByGameCode(code), ((TextView) cell.findViewById(R.id.name_home)).getText().toString());
            // getCreatedFromResId gives the resource id the shadowed drawable was loaded from. The
            // icon != 0 term stops the check from passing when both this id and
            // getImageResourceByCode come out as 0.
            int icon = shadowOf(((ImageView) cell.findViewById(R.id.image_home)).getDrawable()).getCreatedFromResId();
            assertTrue(code, icon != 0 && icon == LotteryUtils.getImageResourceByCode(code));
        }
    }
}
