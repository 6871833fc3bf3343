/*
 * Opens the good news detail page in MineDetailActivity straight from an Intent that carries a
 * news id and a company list, then checks the page against TestBackend. The first test waits for
 * the notice title and checks that the company list grows from four to all six on tv_see_all. It
 * then collects the item and confirms on the server that P001 heads the policy collection. After
 * that it opens the original text inside the same nav host and navigates back. The second test
 * uses the id NONE with no companies and checks that collect and see-original leave the activity
 * open, with the see-original tap answered by a toast.
 */
package com.valterio.android.fragment.home;

import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.findByText;
import static com.valterio.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.TestBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.session.page.PageType;

@RunWith(RobolectricTestRunner.class)
public class HomeGoodNewsItemDetailFragmentTest {

    @BeforeClass
    public static void start() {
        TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        TestBackend.stop();
    }

    @Test
    public void theGoodNewsDetailLoadsShowsItsCompaniesOpensItsTextAndCollects() throws Exception {
        String token = TestBackend.logIn("13800000010");
        // Six companies are passed so the list holds more than the four it shows before expanding.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivity.class)
                .putExtra("action", PageType.HOME_GOOD_NEWS_DETAIL_PAGE)
                .putExtra("good_news_id", "P001")
                .putStringArrayListExtra("good_news_company_list", new ArrayList<>(Arrays.asList("甲公司", "乙公司", "丙公司", "丁公司", "戊公司", "己公司")));
        ActivityController<MineDetailActivity> controller = Robolectric.buildActivity(MineDetailActivity.class, intent).setup();
        View page = controller.get().getWindow().getDecorView();
        // The title comes from the backend's detail for P001, so its appearance marks the load as
        // finished.
        waitFor(() -> findByText(page, "关于组织申报2025年度省级软件产业专项资金的通知") != null);

        RecyclerView companies = page.findViewById(R.id.rv_public_list);
        // Before tv_see_all is clicked, the adapter exposes only four of the six names.
        assertEquals(4, companies.getAdapter().getItemCount());
        page.findViewById(R.id.tv_see_all).performClick();
        assertEquals(6, companies.getAdapter().getItemCount());

        page.findViewById(R.id.rl_collect).performClick();
        waitFor(() -> findByText(page, "已收藏") != null);
        // The first page of size 10 is read from the server, and index 0 must be the item just
        // collected.
        JsonArray collected = call("/platform/subscriber/collection/filter/list/policy", "POST", "{\"page\":1,\"size\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("P001", collected.get(0).getAsJsonObject().get("policyId").getAsString());

        // See-original navigates to detailTextFragment inside the same nav host rather than
        // starting a new activity.
        page.findViewById(R.id.tv_see_original).performClick();
        waitFor(() -> Navigation.findNavController(controller.get(), R.id.mine_nav_host_fragment).getCurrentDestination().getId() == R.id.detailTextFragment);
        waitFor(() -> TestBackend.findWebView(page) != null);
        WebView web = TestBackend.findWebView(page);
        // For this page businessType is 0 and the URL carries only the id, with no tags or token.
        assertEquals(TestBackend.server.url() + "/detail?id=P001&businessType=0", shadowOf(web).getLastLoadedUrl());
        // Back pops to the detail fragment; the activity must stay open, so the button pops the
        // fragment instead of finishing.
        page.findViewById(R.id.iv_back).performClick();
        waitFor(() -> Navigation.findNavController(controller.get(), R.id.mine_nav_host_fragment).getCurrentDestination().getId() == R.id.homeGoodNewsItemDetailFragment);
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void tapsOnANoticeWithoutDetailDoNothing() throws Exception {
        TestBackend.logIn("13800000011");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivity.class)
                .putExtra("action", PageType.HOME_GOOD_NEWS_DETAIL_PAGE)
                .putExtra("good_news_id", "NONE")
                .putStringArrayListExtra("good_news_company_list", new ArrayList<>());
        MineDetailActivity activity = Robolectric.buildActivity(MineDetailActivity.class, intent).setup().get();
        View page = activity.getWindow().getDecorView();
        // Both taps run before any wait; the collect tap has no asserted effect, and the
        // see-original tap must report the missing link by toast rather than navigate.
        page.findViewById(R.id.rl_collect).performClick();
        page.findViewById(R.id.tv_see_original).performClick();
        waitFor(() -> "没有正文链接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
