/*
 * Builds the home tab: a one-image auto-playing banner and a list of the latest draw for each
 * lottery code. bindEvent finds the views, sets the title and starts the banner, then getData
 * sends one GET per entry in gameCodes. Each response is parsed in its own callback, which appends
 * one row to the shared dataList and sets a fresh ListHomeAdapter93 over the whole list, so the
 * list grows as answers come in.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.model.CaipiaoBean;
import co.telnofen.bxsdkdemo.net.nohttp.HttpUtil;
import co.telnofen.bxsdkdemo.ui.adapter.ListHomeAdapter93;
import co.telnofen.bxsdkdemo.util.Constants;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import com.bumptech.glide.Glide;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab. Shows a banner and the latest draw for each lottery in gameCodes.
 */
public class HomeFragment93 extends BaseFragment {
    private Banner mBanner;
    private ListView mList_home;
    private TextView mTop_text;
    private Integer[] IMAGES = {R.drawable.banner_14};
    private List<Integer> images = new ArrayList<>();
    /**
     * One request per code; rows are added as responses are parsed, so their order in the list
     * follows the callbacks, not this array.
     */
    String[] gameCodes = {"ssq", "dlt", "fc3d", "pl3", "pl5", "qxc", "qlc"};

    @Override
    protected int layoutInit() {
        return R.layout.fragment_home;
    }

    @Override
    protected void bindEvent() {
        mBanner = rootView.findViewById(R.id.banner);
        mList_home = rootView.findViewById(R.id.list_home);
        mTop_text = rootView.findViewById(R.id.top_text);
        mTop_text.setText("福利彩票");
        initBanner();
        getData();
    }

    private void initBanner() {
        // With one image in IMAGES the banner holds a single page, shown through the Glide loader
        // below.
        images.add(IMAGES[0]);
        mBanner.setImages(images);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3500);
        mBanner.setIndicatorGravity(6);
        mBanner.start();

    }

    private void getData() {
        // Final so every callback can append to the same list; after all seven codes return a draw
        // it holds seven rows.
        final List<String[]> dataList = new ArrayList<>();

        for (int i = 0; i < gameCodes.length; i++) {
            String url = Constants.getLatestDrawsUrl(gameCodes[i]);
            // All requests use what 0; the callback ignores it and identifies the lottery by the
            // parsed code.
            HttpUtil.getInstance().request(0, new StringRequest(url, RequestMethod.GET), new HttpUtil.OnResultListener<String>() {
                @Override
                public void onResult(int what, String result) {
                    CaipiaoBean caipiaoBean = GsonUtil.fromJson(result, CaipiaoBean.class);
                    // A response that does not parse adds no row and does not dismiss the dialog.
                    if (caipiaoBean != null) {
                        String code = caipiaoBean.getCode();
                        List<CaipiaoBean.DataBean> data = caipiaoBean.getData();
                        // A lottery with no draw yet adds no row; the response still counts as
                        // parsed and dismisses the dialog.
                        if (data.isEmpty()) {
                            ProgressDialogUtil.dismiss();
                            return;
                        }
                        // Only the newest entry is used.
                        String opentime = data.get(0).getOpentime();
                        String expect = data.get(0).getExpect();
                        String opencode = data.get(0).getOpencode();
                        // The index order opencode, opentime, expect, code is the row layout
                        // handed to ListHomeAdapter93.
                        String[] row = {opencode, opentime, expect, code};
                        dataList.add(row);
                        // Rebuilding the adapter over the whole list redraws every earlier row as
                        // well as the new one.
                        ListHomeAdapter93 listHomeAdapter93 = new ListHomeAdapter93(getContext(), dataList);
                        mList_home.setAdapter(listHomeAdapter93);
                        ProgressDialogUtil.dismiss();
                    }
                }
            });

        }


    }

    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is an Integer drawable id here, and Glide loads it into the banner page.
            Glide.with(context).load(path).into(imageView);
        }
    }

}
