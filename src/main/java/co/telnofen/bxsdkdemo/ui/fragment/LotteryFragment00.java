/*
 * Shows a list of games fetched as JSON from a remote endpoint. It drops four game codes, moves
 * the cqssc entry to the top, and opens LotteryDetailActivity with the tapped entry's game code.
 * bindEvent looks up the views and starts the request. The result callback parses the response
 * with GsonUtil, filters and reorders it, attaches a ListLotteryAdapter and a click handler, then
 * dismisses the progress dialog. The fetched list lives only inside that callback, where the click
 * listener captures it.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.model.DataListBean;
import co.telnofen.bxsdkdemo.net.nohttp.HttpUtil;
import co.telnofen.bxsdkdemo.ui.activity.LotteryDetailActivity;
import co.telnofen.bxsdkdemo.ui.adapter.ListLotteryAdapter;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class LotteryFragment00.
 *
 * <p>开奖详情</p>
 */
public class LotteryFragment00 extends BaseFragment {
    /**
     * Set in bindEvent from rootView before getData runs, because the request callback installs
     * the adapter and click listener on it.
     */
    private ListView mList_lottery;
    private TextView mTop_text;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_lottery00;
    }

    @Override
    protected void bindEvent() {
        mList_lottery = rootView.findViewById(R.id.list_lottery);
        mTop_text = rootView.findViewById(R.id.top_text);
        mTop_text.setText("开奖详情");
        // Comes after the view lookups so that mList_lottery is already bound when the result
        // callback writes to it.
        getData();
    }

    /**
     * Description	: Initials gets the data.
     * 开奖中心
     */
    private void getData() {
        String url = "https://www.lottery-data.example/game/hotGames.do";
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        HttpUtil.getInstance().request(0, request, new HttpUtil.OnResultListener<String>() {

            @Override
            public void onResult(int what, String result) {
                // A null parse result skips the whole block, so no adapter is set and
                // ProgressDialogUtil.dismiss is not reached from this callback.
                final ArrayList<DataListBean> dataListBeans = GsonUtil.jsonToArrayList(result, DataListBean.class);
                if (dataListBeans != null) {

                    int size = dataListBeans.size();
                    // When an element is removed, i and size are both decremented so the element
                    // that slid into slot i is tested next. For [a, xylhc, b], removing at i=1
                    // leaves size 2 and i back at 0, so the loop resumes at i=1 with b.
                    for (int i = 0; i < size; i++) {
                        if (dataListBeans.get(i).getGameCode().equals("xylhc") ||
                                dataListBeans.get(i).getGameCode().equals("gdkl10") ||
                                dataListBeans.get(i).getGameCode().equals("jsssc") ||
                                dataListBeans.get(i).getGameCode().equals("fc3d")) {
                            dataListBeans.remove(i);
                            size--;
                            i--;
                        }
                    }

                    List<DataListBean> sortedBeans = new ArrayList<>();
                    DataListBean cqsscBean = null;
                    for (int i = 0; i < dataListBeans.size(); i++) {
                        DataListBean dataListBean = dataListBeans.get(i);
                        // Each bean is appended first, so it is the last element and sits at index
                        // i. Removing index i and reinserting at 0 moves a cqssc bean to the front
                        // while the others keep their relative order. For example, [a, cqssc, b]
                        // becomes [cqssc, a, b].
                        sortedBeans.add(dataListBean);
                        if (dataListBean.getGameCode().equals("cqssc")) {
                            cqsscBean = dataListBean;
                            sortedBeans.remove(i);
                            sortedBeans.add(0, cqsscBean);
                        }
                    }

                    ListLotteryAdapter lotteryAdapter = new ListLotteryAdapter(getContext(), sortedBeans);
                    mList_lottery.setAdapter(lotteryAdapter);
                    mList_lottery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getContext(), LotteryDetailActivity.class);
                            // position is used as an index into sortedBeans, the same reordered
                            // list handed to the adapter, so the extra carries the code of the row
                            // in its displayed order.
                            intent.putExtra("gameCode", sortedBeans.get(position).getGameCode());
                            startActivity(intent);
                        }
                    });
                    ProgressDialogUtil.dismiss();
                }
            }
        });
    }
}
