package com.valterio.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.viewmodel.MineViewModel;

import app.executor.ActivityNavigator;
import app.session.page.PageType;

/**
 * Inflates the page's binding from getLayoutId() and runs initView() once per page, handing the
 * same view out again when the page is come back to; loadData() runs the first time the page is
 * shown (resumed), and again after refreshData(); markLoaded() then records it.
 */
public abstract class BaseLazyFragment<B extends ViewDataBinding> extends Fragment {

    private static final int PAGE_SIZE = 10;

    protected B binding;

    protected String title;

    protected String tag;

    protected MineViewModel viewModel;

    /**
     * Asks a guest to log in; its button opens the SMS login page.
     */
    protected AlertDialog loginDialog;

    private boolean loaded;

    public abstract int getLayoutId();

    public abstract String getTitle();

    protected abstract void initView();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            // Come back to through the back stack: the page keeps its view and the observers
            // that initView() and loadData() registered.
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
            return binding.getRoot();
        }
        title = getTitle();
        tag = title;
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        loginDialog = new AlertDialog.Builder(requireActivity())
                .setMessage("登录后才能继续使用，是否去登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去登录", (dialog, which) -> ActivityNavigator.startWithAction(requireActivity(), MineDetailActivity.class, PageType.MINE_SMS_LOGIN_PAGE))
                .create();
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loadData();
            markLoaded();
        }
    }

    protected void markLoaded() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isPageVisible() {
        return isResumed() && !isHidden();
    }

    /**
     * Loads the page again the next time it is shown.
     */
    protected void refreshData() {
        loaded = false;
    }

    public void showLoginDialogIfNeeded() {
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * Paging of a list: page is the next page to request, from 1; setTotal records the server's
     * total so that a last page that is exactly full ends the paging.
     */
    public class PageState {
        public int page = 1;
        public int initialPage = 1;
        public int startPage;
        public int pageCount;
        public int lastPage;
        public int totalPage;
        private int total;

        public void reset() {
            page = initialPage;
        }

        public void nextPage() {
            page++;
        }

        public boolean isFirstPage() {
            return page == initialPage;
        }

        public boolean isRefresh() {
            return isFirstPage();
        }

        public void setTotal(int total) {
            this.total = total;
            totalPage = (total + PAGE_SIZE - 1) / PAGE_SIZE;
            // "page == lastPage + 1" holds on the last full page (lastPage + 1 full pages in all).
            startPage = pageCount = lastPage = total / PAGE_SIZE - 1;
        }

        /**
         * Items on a last, partly full page (0 when every page is full).
         */
        public int getTotal() {
            return total % PAGE_SIZE;
        }

        public int getRemainder() {
            return getTotal();
        }

        public int getStatus() {
            return getTotal();
        }

        public void setLimit(int limit) {
            totalPage = limit / PAGE_SIZE;
        }

        public int getOffset() {
            return (page - initialPage) * PAGE_SIZE;
        }
    }
}
