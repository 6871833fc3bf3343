/*
 * onCreate builds four tab fragments in a fixed order (home, policy search, bid search, mine),
 * hands them to a pager adapter, and ties the bottom tab bar to the pager. An event-bus observer
 * copies each count sent on "ld_main-activity-unread-count" onto the mine tab's badge. The stored
 * "dfb_first_use" flag, true when absent, decides whether the privacy dialog shows.
 */
package com.valterio.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valterio.android.R;
import com.valterio.android.adapter.FragmentListPagerAdapter;
import com.valterio.android.databinding.MainBinding;
import com.valterio.android.fragment.HomeFragment;
import com.valterio.android.fragment.MineFragment;
import com.valterio.android.fragment.search.SearchBidFragment;
import com.valterio.android.fragment.search.SearchPolicyFragment;
import com.valterio.android.view.PrivacyDialog;
import com.valterio.base.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a pager of the tabs with the bottom tab bar; asks for the privacy agreement on
 * first use.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * This is the position of MineFragment in the list built in onCreate, so it must change if the
     * tab order changes.
     */
    private static final int MINE_TAB = 3;

    private MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(new HomeFragment());
        tabs.add(new SearchPolicyFragment());
        tabs.add(new SearchBidFragment());
        tabs.add(new MineFragment());
        // Only the current tab reaches the resumed state; the other tabs stay at started.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragments(tabs);
        // With four tabs, a limit of 3 keeps every tab's view alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        // The labels follow the tab order above, one per tab.
        binding.bottomTabNavigation.setupWithViewPager(binding.viewPager, "首页", "政府政策", "招标信息", "我的");
        // The observer is tied to the activity's lifecycle and gets counts only while the activity
        // is active.
        LiveEventBus.get("ld_main-activity-unread-count", Integer.class).observe(this, count -> binding.bottomTabNavigation.setMessageNumber(MINE_TAB, count));
        if (SpUtils.getInstance().getBoolean("dfb_first_use", true)) {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setListener(new PrivacyDialog.PrivacyAgreeListener() {
            @Override
            public void onDisagree() {
                // Refusing closes the main screen and leaves the flag true, so the dialog shows
                // again on the next launch.
                finish();
            }

            @Override
            public void onAgree() {
                // The flag is stored before the dialog is dismissed, so later launches skip the
                // dialog.
                SpUtils.getInstance().putBoolean("dfb_first_use", false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
