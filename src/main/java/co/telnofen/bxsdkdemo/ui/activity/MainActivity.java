/*
 * Hosts the four tab fragments in the content container and switches them when TabView reports a
 * tab change. Each fragment is created and added on its first selection and kept in mFragments.
 * Later switches only hide the current fragment and show the chosen one, so each keeps its state;
 * mCurrent remembers which is visible.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.fragment.ChartFargment;
import co.telnofen.bxsdkdemo.ui.fragment.HomeFragment93;
import co.telnofen.bxsdkdemo.ui.fragment.LotteryFragment00;
import co.telnofen.bxsdkdemo.ui.fragment.QqFragment;
import co.telnofen.bxsdkdemo.view.TabView;

/**
 * The start: four tabs, each a fragment that is added when its tab is first selected and then
 * shown and hidden.
 */
public class MainActivity extends Activity {
    public TabView mTabView;
    private final Fragment[] mFragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabView = findViewById(R.id.tab_view);
        mTabView.setOnTabChangeListener(new TabView.OnTabChangeListener() {
            @Override
            public void onTabChange(int index) {
                showTab(index);
            }
        });
        // Tab 0 is selected only after the listener is set, so this call reaches showTab and adds
        // the home fragment.
        mTabView.changeTab(0);
    }

    private void showTab(int index) {
        // Reselecting the visible tab returns early, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[index] == null) {
            mFragments[index] = newTab(index);
            transaction.add(R.id.content, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        mCurrent = index;
        transaction.commit();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new LotteryFragment00();
            case 2:
                return new ChartFargment();
            case 3:
                return new QqFragment();
            default:
                // Index 0, and any index outside 1 to 3, gets the home fragment.
                return new HomeFragment93();
        }
    }
}
