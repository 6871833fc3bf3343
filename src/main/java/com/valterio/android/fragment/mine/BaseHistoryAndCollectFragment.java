/*
 * Base for a two-page screen with a toolbar, two buttons styled as a segmented switch, and a
 * ViewPager fed by a TabPagerAdapter. initView runs initViews, then the subclass's initPages, then
 * binds the button clicks, so pagerAdapter already exists and is attached to the pager when
 * initPages runs. Each button click restyles both buttons and jumps the pager to its page.
 * Subclasses supply the toolbar title, the pages and which button starts highlighted.
 */
package com.valterio.android.fragment.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valterio.android.R;
import com.valterio.android.pager.TabPagerAdapter;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.PagerLayoutBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

public abstract class BaseHistoryAndCollectFragment extends BaseLazyFragment<PagerLayoutBinding> {

    /**
     * Created in initViews on the activity's fragment manager; null until initView has run.
     */
    protected TabPagerAdapter pagerAdapter;
    protected List<Fragment> fragments;

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        initViews();
        initPages();
        bindTabClicks();
    }

    private void initViews() {
        binding.toolbar.titleText.setText(getToolbarTitle());
        binding.toolbar.backIcon.setVisibility(View.VISIBLE);
        binding.toolbar.backIcon.setOnClickListener(this::onBackClick);
        // When true the right button, which leads to page 1, starts styled as selected; otherwise
        // the left button does. Only colors are set here, and the pager is not moved.
        if (isFirstTabSelected()) {
            binding.rightButton.setTextColor(Color.parseColor("#ff0167fe"));
            binding.rightButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.leftButton.setTextColor(Color.parseColor("#99333333"));
            binding.leftButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        } else {
            binding.rightButton.setTextColor(Color.parseColor("#99333333"));
            binding.rightButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
            binding.leftButton.setTextColor(Color.parseColor("#ff0167fe"));
            binding.leftButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Uses the activity's fragment manager, not this fragment's child manager.
        pagerAdapter = new TabPagerAdapter(requireActivity().getSupportFragmentManager(), 0);
        binding.viewPager.setOffscreenPageLimit(1);//左右两页保持状态，不会被销毁
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public abstract String getToolbarTitle();

    public abstract void initPages();

    /**
     * throttleFirst lets only the first click in each 500 ms window through, so a double tap
     * restyles and switches once. The subscriptions are not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private void bindTabClicks() {
        RxView.clicks(binding.rightButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::selectPageOne);
        RxView.clicks(binding.leftButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::selectPageZero);
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    /**
     * Styles the right button as selected and shows page 1; passing false skips the slide
     * animation.
     */
    private void selectPageOne(Unit unit) throws Throwable {
        binding.rightButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.rightButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.leftButton.setTextColor(Color.parseColor("#99333333"));
        binding.leftButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        binding.viewPager.setCurrentItem(1, false);
    }

    /**
     * Mirror of selectPageOne for the left button and page 0.
     */
    private void selectPageZero(Unit unit) throws Throwable {
        binding.rightButton.setTextColor(Color.parseColor("#99333333"));
        binding.rightButton.setBackgroundColor(Color.parseColor("#F5F2F3"));
        binding.leftButton.setTextColor(Color.parseColor("#ff0167fe"));
        binding.leftButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.viewPager.setCurrentItem(0, false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_and_collect;
    }

    /**
     * Read once in initViews to pick the starting button styles.
     */
    public abstract boolean isFirstTabSelected();
}
