/*
 * Shows the general settings screen: it sets the title bar, closes the host activity on back, and
 * routes its two rows to the privacy agreement and service agreement pages through the Navigation
 * component.
 */
package com.valterio.android.fragment.mine;

import android.view.View;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.AboutBaseBinding;

/**
 * class description here 通用设置页面，包含用户隐私协议、用户服务协议两个子页面
 *
 */
public class MineCommonSettingFragment extends BaseLazyFragment<AboutBaseBinding> {

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        binding.actionBar.titleText.setText("通用设置");
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.backIcon.setOnClickListener(this::onBackClick);
    }

    private void initNavigationClicks() {
        // Each row looks up the NavController from the clicked view and follows a nav-graph
        // action, so the fragment must be hosted in a navigation graph.
        binding.rvFirst.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_common_setting_fragment_next_user_private));
        binding.rvSecond.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_common_setting_fragment_next_user_service));
    }

    private void onBackClick(View view) {
        // Back finishes the whole activity rather than popping the navigation stack.
        requireActivity().finish();
    }

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        initTitleBar();
        initNavigationClicks();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_common_settings;
    }
}
