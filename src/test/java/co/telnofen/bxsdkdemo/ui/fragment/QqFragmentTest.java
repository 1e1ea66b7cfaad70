/*
 * Checks tab 3 of MainActivity with and without the chat app's package installed. Without it,
 * every selection shows a fixed toast, starts nothing and returns to the home tab. With the
 * package and an activity that accepts ACTION_VIEW on the chat link scheme, a selection starts a
 * chat link whose uin is one of the R.array.qq entries, shows a toast with a custom view, and also
 * returns home.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static co.telnofen.bxsdkdemo.TestSupport.selectTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QqFragmentTest {

    /**
     * Home counts as back when the first tab child is selected and the home list is visible on
     * screen.
     */
    private static void assertBackOnHome(MainActivity activity) {
        assertTrue(((ViewGroup) activity.mTabView).getChildAt(0).isSelected());
        assertTrue(activity.findViewById(R.id.list_home).isShown());
    }

    @Test
    public void withoutQqTheTabSaysSoEachTimeAndGoesHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two rounds prove the message comes on every selection, not only the first. Resetting
        // ShadowToast each round makes sure the text read belongs to that round.
        for (int time = 0; time < 2; time++) {
            ShadowToast.reset();
            selectTab(activity, 3);
            assertEquals("您还没有安装QQ，请安装之后再使用这项功能！", ShadowToast.getTextOfLatestToast());
            assertBackOnHome(activity);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withQqTheTabOpensAChatAndGoesHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fake package, activity and intent filter let the package manager resolve the
        // ACTION_VIEW chat link, so the app takes its installed path.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        packages.installPackage(qq);
        ComponentName chat = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Chat");
        packages.addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mqqwpa");
        packages.addIntentFilterForActivity(chat, filter);

        selectTab(activity, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        String link = started.getDataString();
        assertTrue(link, link.startsWith("mqqwpa://im/chat?chat_type=wpa&uin="));
        // The uin is everything after "uin=", so the link must end with the number; any further
        // query part would fail the array check.
        String uin = link.substring(link.indexOf("uin=") + 4);
        assertTrue(uin, Arrays.asList(activity.getResources().getStringArray(R.array.qq)).contains(uin));
        // This toast carries a custom view, so its text is read from that view as a TextView.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("您需要添加对方为好友，才能给对方发送会话消息。", toast.getText().toString());
        assertBackOnHome(activity);
    }
}
