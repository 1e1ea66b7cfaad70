/*
 * Shows a line chart of one number position across recent draws of the lottery chosen by the "id"
 * extra. onCreate binds the views, initUrl picks the history endpoint and adjusts the position
 * buttons, and getData fetches and parses the history. Each response fills the shared issues and
 * values lists with up to 30 draws and passes them to the chart. Pressing a position button goes
 * through show(), which clears the lists, sets splitIndex and fetches again. The back key closes
 * the activity and tears down the loading-dialog helper.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.Home_168_Detail_History_Bean;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;
import co.telnofen.bxsdkdemo.view.LineChartView;

import com.yanzhenjie.nohttp.rest.AsyncRequestExecutor;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class ZouShiActivity extends Activity {

    /**
     * Zero-based index into each comma-separated draw code that the chart plots. It starts at 0,
     * so the first load charts the first position; after that, show() sets it from the button
     * pressed.
     */
    private int splitIndex = 0;
    private TextView mTop_login;
    private TextView top_regist;
    private RadioButton mTv_num_1;
    private RadioButton mTv_num_2;
    private RadioButton mTv_num_3;
    private RadioButton mTv_num_4;
    private RadioButton mTv_num_5;
    private RadioButton mTv_num_6;
    private RadioButton mTv_num_7;
    private RadioButton mTv_num_8;
    private RadioButton mTv_num_9;
    private RadioButton mTv_num_10;
    private LineChartView mLineChart;
    private String mId;
    /**
     * Issue numbers of the oldest and newest draws taken from the last response. They drive the x
     * labels and the header text.
     */
    private long firstIssue;
    private long latestIssue;
    /**
     * Used only when the id matches no case in initUrl; every matching case overwrites it.
     */
    String url = "http://api.api68.com/pks/getPksHistoryList.do?lotCode=10035";
    /**
     * Chart x labels and y values, filled in step so index i in each list is the same draw; show()
     * clears both before each reload, and each response clears them before it fills them.
     */
    List<String> issues = new ArrayList<>();
    List<String> values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findId has to run before initUrl, because initUrl writes to the views it binds.
        setContentView(R.layout.fragment_zoushi00);
        findId();
        top_regist.setTextSize(12);
        Intent intent = getIntent();
        // mId must not be null, because initUrl switches on it and a switch on a null String
        // throws NullPointerException.
        mId = intent.getStringExtra("id");
        // The dialog opened here is closed by whichever callback getData's response reaches.
        ProgressDialogUtil.showLoading();
        // initUrl must run before getData, since getData reads url when it builds the request.
        initUrl();
        getData();
    }


    /**
     * Each of the ten buttons gets its own TvNumClick. The listener works out the position from
     * the clicked view's id, so one class serves all of them.
     */
    private void findId() {
        mTop_login = findViewById(R.id.top_login);
        top_regist = findViewById(R.id.top_regist);
        mTv_num_1 = findViewById(R.id.tv_num_1);
        mTv_num_2 = findViewById(R.id.tv_num_2);
        mTv_num_3 = findViewById(R.id.tv_num_3);
        mTv_num_4 = findViewById(R.id.tv_num_4);
        mTv_num_5 = findViewById(R.id.tv_num_5);
        mTv_num_6 = findViewById(R.id.tv_num_6);
        mTv_num_7 = findViewById(R.id.tv_num_7);
        mTv_num_8 = findViewById(R.id.tv_num_8);
        mTv_num_9 = findViewById(R.id.tv_num_9);
        mTv_num_10 = findViewById(R.id.tv_num_10);
        mLineChart = findViewById(R.id.test);
        mTv_num_1.setOnClickListener(new TvNumClick());
        mTv_num_2.setOnClickListener(new TvNumClick());
        mTv_num_3.setOnClickListener(new TvNumClick());
        mTv_num_4.setOnClickListener(new TvNumClick());
        mTv_num_5.setOnClickListener(new TvNumClick());
        mTv_num_6.setOnClickListener(new TvNumClick());
        mTv_num_7.setOnClickListener(new TvNumClick());
        mTv_num_8.setOnClickListener(new TvNumClick());
        mTv_num_9.setOnClickListener(new TvNumClick());
        mTv_num_10.setOnClickListener(new TvNumClick());
    }

    /**
     * Hiding buttons keeps the selectable positions within what each lottery draws. For example,
     * "fc3d" leaves only buttons 1 to 3, so splitIndex stays between 0 and 2. An id matching no
     * case keeps the default url and all ten buttons.
     */
    private void initUrl() {
        switch (mId) {
            case "ssq"://双色球
                url = "http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10039";
                mTop_login.setText("双色球");
                mTv_num_7.setText("蓝球");
                mTv_num_8.setVisibility(View.GONE);
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);
                break;
            case "fc3d"://福彩3D
                url = "http://api.api68.com/QuanGuoCai/getLotteryInfoList.do?lotCode=10041";
                mTop_login.setText("福彩3D");
                mTv_num_4.setVisibility(View.GONE);
                mTv_num_5.setVisibility(View.GONE);
                mTv_num_6.setVisibility(View.GONE);
                mTv_num_7.setVisibility(View.GONE);
                mTv_num_8.setVisibility(View.GONE);
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);
                break;
            case "qlc"://七乐彩
                url = "http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10042";
                mTop_login.setText("七乐彩");
                mTv_num_8.setText("蓝球");
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);

                break;
            case "dlt"://大乐透
                url = "http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10040";
                mTop_login.setText("大乐透");
                mTv_num_6.setText("蓝1");
                mTv_num_7.setText("蓝2");
                mTv_num_8.setVisibility(View.GONE);
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);
                break;
            case "pl3"://排列三
                url = "http://api.api68.com/QuanGuoCai/getLotteryInfoList.do?lotCode=10043";
                mTop_login.setText("排列三");
                mTv_num_4.setVisibility(View.GONE);
                mTv_num_5.setVisibility(View.GONE);
                mTv_num_6.setVisibility(View.GONE);
                mTv_num_7.setVisibility(View.GONE);
                mTv_num_8.setVisibility(View.GONE);
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);
                break;
            case "pl5"://排列五
                url = "http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10044";
                mTop_login.setText("排列五");
                mTv_num_6.setVisibility(View.GONE);
                mTv_num_7.setVisibility(View.GONE);
                mTv_num_8.setVisibility(View.GONE);
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);
                break;
            case "qxc"://七星彩
                url = "http://api.api68.com/QuanGuoCai/getHistoryLotteryInfo.do?lotCode=10045";
                mTop_login.setText("七星彩");
                mTv_num_8.setVisibility(View.GONE);
                mTv_num_9.setVisibility(View.GONE);
                mTv_num_10.setVisibility(View.GONE);
                break;
        }
    }

    private void getData() {
        StringRequest request = new StringRequest(url);
        // The request code 0 is the same for every call, and show() can start a new request while
        // an older one is still pending; each callback then refills the shared lists from its own
        // response, so the last one to arrive is what the chart shows.
        AsyncRequestExecutor.INSTANCE.execute(0, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // A null parse result shows a toast. An empty data list only closes the loading
                // dialog.
                Home_168_Detail_History_Bean historyBean = GsonUtil.fromJson(response.get(), Home_168_Detail_History_Bean.class);
                // A null parse result ends here with a toast and the dialog closed, and the lists
                // are left as they were.
                if (historyBean == null) {
                    Toast.makeText(ZouShiActivity.this, "数据丢失...", Toast.LENGTH_SHORT).show();
                    ProgressDialogUtil.dismiss();
                } else {
                    List<Home_168_Detail_History_Bean.ResultBean.DataBean> data = historyBean.getResult().getData();
                    //判断集合是否为空
                    if (data.size() != 0) {
                        issues.clear();
                        values.clear();
                        //最多取30期
                        int count = data.size();
                        if (count > 30) {
                            count = 30;
                        }
                        for (int i = 0; i < count; i++) {
                            String drawCode = data.get(i).getPreDrawCode();
                            // The value at splitIndex is the chosen position; for example, "3,7,1"
                            // with splitIndex 1 adds "7". A draw code needs at least splitIndex +
                            // 1 parts, or the index access throws.
                            String[] numbers = drawCode.split(",");
                            values.add(numbers[splitIndex]);
                            // firstIssue is the oldest of the draws taken. Each x label is then
                            // an offset from that issue; with a first issue of 100 and a draw of
                            // 129 the label is "29".
                            firstIssue = data.get(count - 1).getPreDrawIssue();
                            // This is set from entry 0 on every pass, so it always holds the first
                            // entry's issue.
                            latestIssue = data.get(0).getPreDrawIssue();
                            long preDrawIssue = data.get(i).getPreDrawIssue();
                            long issue = preDrawIssue - firstIssue;
                            issues.add("" + issue);
                        }
                        // The chart update is posted to the UI thread, where the chart reads both
                        // lists together.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLineChart.setValue(issues, values);
                            }
                        });
                        // Shows the newest issue and how many issue numbers the taken draws span.
                        // With latest 129 and first 100 the text ends "129=30".
                        top_regist.setText("最新一期：" + latestIssue + "=" + (latestIssue - firstIssue + 1));
                    }
                    // Reached after both the filled and the empty data case, so the dialog closes
                    // either way.
                    ProgressDialogUtil.dismiss();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the lists keep whatever state show() left them in, which after a
                // button press is empty.
                Toast.makeText(ZouShiActivity.this, "网络请求失败...", Toast.LENGTH_SHORT).show();
                ProgressDialogUtil.dismiss();
            }
        });
    }

    /**
     * Clearing first keeps the previous position's points out of the new chart; the index must be
     * set before getData reads it.
     */
    private void show(int which) {
        issues.clear();
        values.clear();
        splitIndex = which;
        ProgressDialogUtil.showLoading();
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, not auto-repeats. It returns true so the default back
        // handling is skipped; held-key repeats go on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            ProgressDialogUtil.onDestroy();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Maps the ten button ids to indexes 0 to 9. For example, tv_num_7 gives 6, which for "ssq" is
     * the button relabelled as the blue ball. A view whose id is not listed does nothing.
     */
    private class TvNumClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_num_1:
                    show(0);
                    break;
                case R.id.tv_num_2:
                    show(1);
                    break;
                case R.id.tv_num_3:
                    show(2);
                    break;
                case R.id.tv_num_4:
                    show(3);
                    break;
                case R.id.tv_num_5:
                    show(4);
                    break;
                case R.id.tv_num_6:
                    show(5);
                    break;
                case R.id.tv_num_7:
                    show(6);
                    break;
                case R.id.tv_num_8:
                    show(7);
                    break;
                case R.id.tv_num_9:
                    show(8);
                    break;
                case R.id.tv_num_10:
                    show(9);
                    break;
            }
        }
    }
}
