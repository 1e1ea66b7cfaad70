/*
 * Shows a two-level chart menu: a left list of lotteries built from lotteryNames and images, and a
 * sub list of chart titles for the selected row. bindEvent fills the parallel tables, then findId
 * and initList wire the views, and initList selects row 1 by default. Picking a left row stores it
 * in location and rebuilds the sub list; picking a sub row opens ChartDetailActivity with the base
 * url joined to urls[location][position] and the matching title. The top chart button reads the
 * same location to open ZouShiActivity with a short lottery id.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.activity.ChartDetailActivity;
import co.telnofen.bxsdkdemo.ui.activity.ZouShiActivity;
import co.telnofen.bxsdkdemo.ui.adapter.MyAdapter;
import co.telnofen.bxsdkdemo.ui.adapter.SubAdapter;
import co.telnofen.bxsdkdemo.view.MyListView;

public class ChartFargment extends BaseFragment {
    private MyListView mListView;
    private MyListView mSubListView;
    private MyAdapter myAdapter;
    private SubAdapter subAdapter;
    private TextView mTop_text;
    private ImageView mTop_chart;

    /**
     * images, lotteryNames, chartTitles and urls all use the same row order, and a left-list
     * position indexes every one of them.
     */
    int[] images;
    String[][] chartTitles;
    String[] lotteryNames;
    /**
     * Base address that every urls entry is appended to, so the entries stay relative paths.
     */
    String url;
    /**
     * urls[i][j] is the page for chartTitles[i][j]. Its first entry is the lottery's folder and the
     * rest are pages inside it.
     */
    String[][] urls;
    /**
     * Index of the selected left row, shared by both sub-list listeners and ChartClick; it must
     * stay below 7, the row count of each table.
     */
    int location = 0;

    @Override
    protected int layoutInit() {
        return R.layout.fragment_chart;
    }

    @Override
    protected void bindEvent() {
        // Each inner array is one lottery's menu; its length must equal that of urls at the same
        // row, which holds here for all seven rows (14, 11, 6, 17, 7, 6 and 5 entries), or a
        // sub-list click would index out of range or open the wrong page.
        chartTitles = new String[][]{
                {"双色球走势图",
                        "双色球基本走势图",
                        "双色球开奖走势图",
                        "双色球红蓝走势图",
                        "双色球周二走势图",
                        "双色球尾数走势图",
                        "双色球蓝球走势图",
                        "双色球周日走势图",
                        "双色球周四走势图",
                        "双色球奇偶走势图",
                        "双色球和值走势图",
                        "双色球大小走势图",
                        "双色球五行走势图",
                        "双色球AC值走势图"},
                {"3D走势图",
                        "3D和值走势图",
                        "3D开奖走势图",
                        "3D基本走势图",
                        "3D跨度走势图",
                        "3D综合走势图",
                        "3D试机号走势图",
                        "3D大小走势图",
                        "3D奇偶走势图",
                        "3D012路走势图",
                        "3D大中小走势图"},
                {"七乐彩走势图",
                        "七乐彩三分区走势图",
                        "七乐彩五分区走势图",
                        "七乐彩大小走势图",
                        "七乐彩奇偶走势图",
                        "七乐彩质合走势图"},
                {
                        "大乐透走势图",
                        "大乐透基本走势图",
                        "大乐透走势图201",
                        "大乐透开奖走势图",
                        "大乐透后区走势图",
                        "大乐透尾数走势图",
                        "大乐透前区走势图",
                        "大乐透和值走势图",
                        "大乐透五行走势图",
                        "大乐透大小走势图",
                        "大乐透奇偶走势图",
                        "大乐透质合走势图",
                        "大乐透跨度走势图",
                        "大乐透AC值走势图",
                        "大乐透012路走势图",
                        "大乐透除三走势图",
                        "大乐透除五走势图"},
                {
                        "排列三走势图",
                        "排列三综合走势图",
                        "排列三和值走势图",
                        "排列三跨度走势图",
                        "排列三奇偶走势图",
                        "排列三大小走势图",
                        "排列三012路走势图"},
                {
                        "排列五走势图",
                        "排列五和值走势图",
                        "排列五跨度走势图",
                        "排列五大小走势图",
                        "排列五奇偶走势图",
                        "排列五质合走势图"},
                {
                        "七星彩走势图",
                        "七星彩开奖走势图",
                        "七星彩大小走势图",
                        "七星彩奇偶走势图",
                        "七星彩质合走势图"},
        };

        // Seven names and seven images line up with the seven rows of chartTitles and urls, so row
        // 3 in one table pairs with row 3 in every other.
        lotteryNames = new String[]{"双色球", "福彩3D", "七乐彩", "大乐透", "排列三", "排列五", "七星彩"};
        images = new int[]{R.drawable.country_ssq, R.drawable.country_fc3d, R.drawable.country_qlc,
                R.drawable.country_dlt, R.drawable.country_pl3, R.drawable.country_pl5, R.drawable.country_qxc};
        // A click on left row 3 and then sub row 2 sends url plus "dlt/201.html" with the title
        // chartTitles[3][2]; sub row 0 sends the bare folder entry.
        urls = new String[][]{
                {
                        "ssq/",
                        "ssq/jiben.html",
                        "ssq/zonghe.html",
                        "ssq/hl.html",
                        "ssq/zhou2.html",
                        "ssq/weishu.html",
                        "ssq/lan.html",
                        "ssq/zhou7.html",
                        "ssq/zhou4.html",
                        "ssq/jo.html",
                        "ssq/hezhi.html",
                        "ssq/daxiao.html",
                        "ssq/wuxing.html",
                        "ssq/ac.html"},
                {"3d/",
                        "3d/hezhi.html",
                        "3d/kjfb.html",
                        "3d/jiben.html",
                        "3d/kd.html",
                        "3d/zonghe.html",
                        "3d/shijihao.html",
                        "3d/dx.html",
                        "3d/jo.html",
                        "3d/lu.html",
                        "3d/dzx.html"},
                {
                        "qlc/",
                        "qlc/sfq.html",
                        "qlc/wfq.html",
                        "qlc/dx.html",
                        "qlc/jo.html",
                        "qlc/zh.html"},
                {
                        "dlt/",
                        "dlt/jiben.html",
                        "dlt/201.html",
                        "dlt/zonghe.html",
                        "dlt/houqu.html",
                        "dlt/weishu.html",
                        "dlt/qianqu.html",
                        "dlt/hezhi.html",
                        "dlt/wuxing.html",
                        "dlt/dx.html",
                        "dlt/jo.html",
                        "dlt/zh.html",
                        "dlt/kd.html",
                        "dlt/ac.html",
                        "dlt/lye.html",
                        "dlt/c3y.html",
                        "dlt/c5y.html"},
                {
                        "p3/",
                        "p3/zonghe.html",
                        "p3/hezhi.html",
                        "p3/kd.html",
                        "p3/jo.html",
                        "p3/dx.html",
                        "p3/lu.html"},
                {
                        "p5/",
                        "p5/hezhi.html",
                        "p5/kuadu.html",
                        "p5/dx.html",
                        "p5/jo.html",
                        "p5/zh.html"},
                {
                        "seven/",
                        "seven/zonghe.html",
                        "seven/dx.html",
                        "seven/jo.html",
                        "seven/zh.html"},
        };
        url = "http://m.78500.cn/zs/";
        // findId must run before initList, which uses the views it assigns, and both need the
        // tables filled above.
        findId();
        initList();
    }


    private void findId() {
        mListView = rootView.findViewById(R.id.listView);
        mSubListView = rootView.findViewById(R.id.subListView);
        mTop_text = rootView.findViewById(R.id.top_text);
        mTop_chart = rootView.findViewById(R.id.top_chart);
        mTop_text.setText("走势分析");
        // The chart button opens the trend chart of the selected lottery through ChartClick.
        mTop_chart.setVisibility(View.VISIBLE);
    }

    private void initList() {
        // MyAdapter receives the names and images, so its rows follow the same index order as the
        // tables.
        myAdapter = new MyAdapter(getContext(), lotteryNames, images);

        mListView.setAdapter(myAdapter);

        // The default selection runs first so the sub list is filled and the chart button has a
        // location before any click.
        selectDefult();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the sub-list is rebuilt. Its click handler indexes urls and
                // chartTitles with this value, because the inner position shadows this one.
                location = position;
                // The left list is marked and invalidated so its rows redraw with the new
                // selection.
                myAdapter.setSelectedPosition(position);
                myAdapter.notifyDataSetInvalidated();
                // A new SubAdapter for the chosen row replaces the old one, and the sub-list
                // listener is reattached each time with the same body as in selectDefult.
                subAdapter = new SubAdapter(getContext(), chartTitles, position);
                mSubListView.setAdapter(subAdapter);
                mSubListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each sub-row click starts a new ChartDetailActivity carrying the extras
                        // url and name.
                        Intent intent = new Intent(getContext(), ChartDetailActivity.class);
                        // location is read when the sub row is clicked, not when the listener is
                        // made, so it matches the current left selection.
                        intent.putExtra("url", url + urls[location][position]);
                        intent.putExtra("name", chartTitles[location][position]);
                        startActivity(intent);
                    }
                });
            }
        });

        // One listener serves the button for the fragment's life and reads location on each click.
        mTop_chart.setOnClickListener(new ChartClick());


    }

    private void selectDefult() {
        // Row 1 is the default selection.
        location = 1;
        // The same steps as a left-row click, run once without a click, so row 1's titles show on
        // first display.
        myAdapter.setSelectedPosition(location);
        myAdapter.notifyDataSetInvalidated();
        subAdapter = new SubAdapter(getContext(), chartTitles, location);
        mSubListView.setAdapter(subAdapter);
        mSubListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ChartDetailActivity.class);
                intent.putExtra("url", url + urls[location][position]);
                intent.putExtra("name", chartTitles[location][position]);
                startActivity(intent);
            }
        });
    }

    /**
     * Passes the lottery id as the extra "id" for ZouShiActivity to read.
     */
    private void goChart(String s) {
        Intent intent = new Intent(getContext(), ZouShiActivity.class);
        intent.putExtra("id", s);
        startActivity(intent);
    }

    /**
     * Maps location to a short id in the left list's row order; with the default location of 1 the
     * button opens "fc3d".
     */
    private class ChartClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The ids follow the same row order as lotteryNames. Any other location opens nothing.
            switch (location) {
                case 0:
                    goChart("ssq");
                    break;
                case 1:
                    goChart("fc3d");
                    break;
                case 2:
                    goChart("qlc");
                    break;
                case 3:
                    goChart("dlt");
                    break;
                case 4:
                    goChart("pl3");
                    break;
                case 5:
                    goChart("pl5");
                    break;
                case 6:
                    goChart("qxc");
                    break;
                default:
                    break;
            }
        }
    }

}
