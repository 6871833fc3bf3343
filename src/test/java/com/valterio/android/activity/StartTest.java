/*
 * Runs the app's start-up paths under Robolectric. It checks that application start loads areas
 * and that re-running the plugin initializers restores a stored user. It checks that
 * MainActivity's four-tab bar drives the ViewPager. It checks that on first use the privacy dialog
 * holds back push setup until agreement and the next initializer run. It checks that
 * MineDetailActivity routes its action extra to a navigation destination and passes the extras on
 * as arguments.
 */
package com.valterio.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.fragment.HomeFragment;
import com.valterio.android.fragment.MineFragment;
import com.valterio.base.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.plugin.PluginManager;
import app.session.page.PageType;
import cn.jpush.android.api.JPushInterface;

/** The start as a phone does it: the application, the main screen, the first use and the detail host. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationRunsAppInitializerWhichRestoresTheStoredUser() {
        // Robolectric creates the application before the test, so the App instance already exists
        // and has loaded the area list.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertTrue(AddressRepository.getInstance().getProvinces().stream().anyMatch(area -> "浙江省".equals(area.getKey())));

        // A user saved as JSON under this key should be read back by the initializers when they
        // run again.
        SpUtils.getInstance().putString("MMKV-UserInfo", "{\"data\":{\"userCellphone\":\"13800000000\"}}");
        PluginManager.getInstance().initAll(app);
        assertEquals("13800000000", App.getInstance().getUserInfo().getData().getUserCellphone());
    }

    @Test
    public void mainActivityShowsItsTabBarAndSwitchesPages() {
        // Marks the privacy terms as agreed, so no first-use dialog covers the main screen.
        SpUtils.getInstance().putBoolean("dfb_first_use", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        ViewGroup bar = main.findViewById(R.id.bottom_view_p);
        // The bar holds one child per tab, four in all, and child index matches page index.
        assertEquals(4, bar.getChildCount());
        assertTrue(tabs.getItem(0) instanceof HomeFragment);

        bar.getChildAt(3).performClick();
        // Work posted by the click runs only when the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getItem(3) instanceof MineFragment);
        // The fourth tab's label is read straight from the child, which must be a TextView.
        assertEquals("我的", ((TextView) bar.getChildAt(3)).getText().toString());
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void firstUseAsksForThePrivacyTermsAndAgreeingStartsPushFromTheNextStart() {
        // Without the agreed flag this is a first use, so the privacy dialog is the latest dialog
        // shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Push must not start before the user agrees.
        assertFalse(JPushInterface.isInited());

        privacy.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing stores the flag as false, and the activity keeps running.
        assertFalse(SpUtils.getInstance().getBoolean("dfb_first_use", true));
        assertFalse(main.isFinishing());

        // Running the initializers again stands for the next start, which now finds the flag
        // cleared and starts push.
        PluginManager.getInstance().initAll((App) RuntimeEnvironment.getApplication());
        assertTrue(JPushInterface.isInited());
    }

    @Test
    public void detailHostOpensThePageItsActionNamesWithTheExtrasAsArguments() {
        // The action picks the page, and the other extras should arrive as that page's arguments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivity.class)
                .putExtra("action", PageType.MINE_COMMON_SETTING_PAGE).putExtra("type_from_child", true);
        MineDetailActivity host = Robolectric.buildActivity(MineDetailActivity.class, intent).setup().get();
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.mine_nav_host_fragment);
        // The navigation host should have moved to the destination the action names.
        assertEquals(R.id.mineCommonSettingFragment, nav.getNavController().getCurrentDestination().getId());
        Fragment page = nav.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(page);
        // The extra from the intent is readable from the shown fragment's arguments.
        assertTrue(page.requireArguments().getBoolean("type_from_child"));
    }
}
