/*
 * Feeds a ViewPager with one page per good-news item, reusing page views through a small pool.
 * instantiateItem takes a pooled view or inflates one, binds the item, wires a throttled click to
 * the listener, fills the source and date texts from the company list and adds the page to the
 * container. destroyItem removes the page and releases it back to the pool. The page root serves
 * as its own key, so isViewFromObject compares by identity.
 */
package com.valterio.android.adapter.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import androidx.core.util.Pools;

import com.valterio.android.R;
import com.valterio.android.databinding.GoodNewsItemBinding;
import com.valterio.android.model.home.goodnews.HomeGoodNewsItemModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HomeGoodNewsBannerAdapter extends PagerAdapter {
    /**
     * Holds at most four released views. When it is full, release returns false and the extra view
     * is simply dropped.
     */
    private Pools.Pool<View> viewPool = new Pools.SimplePool<View>(4);

    private GoodNewsItemClickListener listener;
    private List<HomeGoodNewsItemModel> items;
    // Remove an item `position`.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 返回 View 对象给池
        View view = (View) object;
        container.removeView(view);
        // Released only after removeView, so a pooled view has no parent when instantiateItem adds
        // it to the container again.
        viewPool.release(view);
    }

    @Override
    public int getCount() {
        // With a null list the pager gets zero pages, so nothing is shown until items are
        // assigned.
        return items == null ? 0 : items.size();
    }

    // Create an item `position`.
    @SuppressLint("CheckResult")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 从缓存池中获取 View 对象，若无可用对象则返回 null
        View target = viewPool.acquire();
        // 若缓存池中无可用 View 对象，则用 LayoutInflater 生成新 View
        if (target == null) {
            target = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.home_goodnews_banner_item, container, false).getRoot();
        }
        // Both freshly inflated and pooled views go through bind here, so every page shows the
        // current item.
        GoodNewsItemBinding binding = DataBindingUtil.bind(target);
        HomeGoodNewsItemModel item = items.get(position);
        binding.setItem(item);

        // Clicks within half a second after one that passed are dropped.
        RxView.clicks(binding.container).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });

        // A null list hides both texts. Otherwise element 0 fills the source and element 1 the
        // date, and a missing one is shown blank. For ["A", "B", "C"] the source shows A, the date
        // shows B, and C is not shown.
        if (item.getCompanyList() == null) {
            binding.sourceText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
        } else {
            binding.sourceText.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.VISIBLE);
            int length = item.getCompanyList().size();
            if (length == 0) {
                binding.sourceText.setText("");
                binding.dateText.setText("");
            } else if (length == 1) {
                binding.sourceText.setText(item.getCompanyList().get(0));
                binding.dateText.setText("");
            } else {
                binding.sourceText.setText(item.getCompanyList().get(0));
                binding.dateText.setText(item.getCompanyList().get(1));
            }

        }

        // These four views are hidden on every page, including pooled pages that are reused.
        binding.coverImage.setVisibility(View.GONE);
        binding.logoImage.setVisibility(View.GONE);
        binding.viewCountText.setVisibility(View.GONE);
        binding.commentCountText.setVisibility(View.GONE);

        container.addView(target);

        // This root is target itself, so the returned key is the page view that isViewFromObject
        // matches.
        return binding.getRoot();
    }

    // Determine whether the page View is associated with the object key returned by instantiateItem.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setListener(GoodNewsItemClickListener listener) {
        this.listener = listener;
    }

    public interface GoodNewsItemClickListener {
        void onItemClick(HomeGoodNewsItemModel item, int position);
    }
}
