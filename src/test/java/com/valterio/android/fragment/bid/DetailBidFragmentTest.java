package com.valterio.android.fragment.bid;

import static com.valterio.android.fragment.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.activity.MainActivity;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.adapter.home.HomeRecommendAdapter;
import com.valterio.android.databinding.HomeRecommendNewItemBinding;
import com.valterio.android.fragment.HomeTestSupport;
import com.valterio.android.jsbridge.JsBridge;
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.base.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DetailBidFragmentTest {

    @BeforeClass
    public static void startBackend() {
        HomeTestSupport.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        HomeTestSupport.stopBackend();
    }

    @Test
    public void theDetailUrlCarriesItsArgumentsAndTokenAndTheCollectStateReachesTheOpener() throws Exception {
        SpUtils.getInstance().putBoolean("dfb_first_use", false);
        String token = HomeTestSupport.logIn("13800000020");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = main.get().findViewById(R.id.rv_recommend_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        HomeRecommendNewItemModel.DataDTO item = ((HomeRecommendAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getItem(0);
        row.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();

        ActivityController<MineDetailActivity> detail = Robolectric.buildActivity(MineDetailActivity.class, intent).setup();
        View page = detail.get().getWindow().getDecorView();
        waitFor(() -> HomeTestSupport.findWebView(page) != null);
        WebView web = HomeTestSupport.findWebView(page);
        assertEquals(HomeTestSupport.server.url() + "/detail?id=" + item.getBidId() + "&businessType=1&tags=" + item.getItemArea()
                + "&token=" + token, shadowOf(web).getLastLoadedUrl());

        // The page calls the "android" object when its collect button succeeds.
        ((JsBridge) shadowOf(web).getJavascriptInterface("android")).collectStatus(true);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.get().isFinishing());
        detail.pause().stop().destroy();
        main.start().resume();
        waitFor(() -> shadowOf(DataBindingUtil.<HomeRecommendNewItemBinding>getBinding(row).cover.getBackground()).getCreatedFromResId() == R.drawable.icon_collected);
        main.pause().stop().destroy();
    }
}
