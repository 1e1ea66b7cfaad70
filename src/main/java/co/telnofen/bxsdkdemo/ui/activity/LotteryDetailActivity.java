/*
 * Shows the draw history of one game. It titles the screen from the game code extra and requests
 * history.do for that code under the loading dialog. When the answer parses as a JSON array of
 * HistoryBean, it fills the list through LotteryDetailAdapter and closes the dialog.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.HistoryBean;
import co.telnofen.bxsdkdemo.net.nohttp.HttpUtil;
import co.telnofen.bxsdkdemo.ui.adapter.LotteryDetailAdapter;
import co.telnofen.bxsdkdemo.util.Constants;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.LotteryUtils;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;

/**
 * The draw history of the game in the "gameCode" extra.
 */
public class LotteryDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_detail);
        final ListView listView = findViewById(R.id.list_detail);
        String gameCode = getIntent().getStringExtra("gameCode");
        setTitle(LotteryUtils.getNameByGameCode(gameCode));
        String url = Constants.GAME_URL + "history.do?gameCode=" + gameCode;
        HttpUtil.getInstance().request(0, new StringRequest(url), new HttpUtil.OnResultListener<String>() {
            @Override
            public void onResult(int what, String result) {
                // A body that does not parse gives null. The dialog then stays up, because
                // HttpUtil closes it only when the request itself fails.
                ArrayList<HistoryBean> history = GsonUtil.jsonToArrayList(result, HistoryBean.class);
                if (history != null) {
                    listView.setAdapter(new LotteryDetailAdapter(LotteryDetailActivity.this, history));
                    ProgressDialogUtil.dismiss();
                }
            }
        });
    }
}
