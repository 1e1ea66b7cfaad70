package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.util.ToastQq;

/**
 * Picks a random number from the qq string array and opens a QQ chat with it through an mqqwpa
 * URI. In either branch it then switches the host MainActivity's tab view back to tab 0. goQQ runs
 * from both bindEvent and onTransformResume, and getActivity() is cast to MainActivity, so the
 * fragment must be hosted by that activity.
 */
public class QqFragment extends BaseFragment {

    private MainActivity mActivity;
    @Override
    protected int layoutInit() {
        return R.layout.qqlayout;
    }

    @Override
    protected void bindEvent() {
        mActivity = (MainActivity) getActivity();
        goQQ();
    }

    @Override
    protected void onTransformResume() {
        super.onTransformResume();
        goQQ();
    }

    /**
     * Description	: Opens a QQ chat with a random number from the qq string array, then returns to the first tab.<p>
     * 从配置的QQ号中随机选一个打开会话
     */
    private void goQQ() {
        String[] qqNumbers = getResources().getStringArray(R.array.qq);
        // Math.random() lies in [0, 1), so the truncated product runs from 0 to length - 1. With
        // three numbers, 0.99 gives 2.97 and index 2.
        int index = (int) (Math.random() * qqNumbers.length);
        if (isQQClientAvailable(getActivity())) {
            final String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumbers[index];

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            // The toast and startActivity run only when isValidIntent returns true; the tab switch
            // below happens either way.
            if (isValidIntent(getActivity(), intent)) {
                ToastQq.getToastQq().ToastShow(getActivity(), null, "您需要添加对方为好友，才能给对方发送会话消息。");
                startActivity(intent);
            }
            mActivity.mTabView.changeTab(0);
        } else {
            Toast.makeText(getActivity(), "您还没有安装QQ，请安装之后再使用这项功能！", Toast.LENGTH_LONG).show();
            mActivity.mTabView.changeTab(0);
        }
    }
}
