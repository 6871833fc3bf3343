/*
 * Exercises the bid and policy search pages, both BaseSearchFragment, against the test backend,
 * opened either as a MainActivity bottom tab or as a MineDetailActivity page. Helpers find the
 * resumed search fragment, read its items from whichever adapter it has, submit a keyword, find
 * shown dialogs, and tap a view by its text within a bounded wait. The tests cover history and hot
 * words, keyword paging and the guest search limit, the status, sort, area and more filters, and
 * clearing history online and offline. They also cover opening and collecting a result, and the
 * subscribe prompts that lead to the realtime editor.
 */
package com.valterio.android.fragment.search;

import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.findByText;
import static com.valterio.android.TestBackend.logIn;
import static com.valterio.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.activity.MainActivity;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.TestBackend;
import com.valterio.android.adapter.bid.BidListAdapter;
import com.valterio.android.model.bid.bidnews.BidListItemViewModel;
import com.valterio.android.policy.collect.PolicyCollectAdapter;
import com.valterio.base.utils.SpUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.session.page.PageType;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void start() {
        TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        TestBackend.stop();
    }

    /**
     * Runs before each test, so every activity built sees dfb_first_use already stored as false.
     */
    @Before
    public void agreed() {
        SpUtils.getInstance().putBoolean("dfb_first_use", false);
    }

    /** MainActivity on the given tab, once its first list and its filter options have come. */
    private static BaseSearchFragment tab(String title) throws Exception {
        // Builds MainActivity and taps the bottom-bar entry with this title. It then waits until
        // the page is resumed, has a non-empty first list and has its filter options, so callers
        // can read items and filters straight away.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        findByText(activity.findViewById(R.id.bottom_view_p), title).performClick();
        BaseSearchFragment page = page(activity);
        waitFor(() -> page.isResumed() && items(page).size() > 0 && page.optionList != null);
        return page;
    }

    /** A search page of MineDetailActivity, opened as the Home shortcuts open it. */
    private static BaseSearchFragment detail(PageType type) throws Exception {
        Intent intent = new Intent().putExtra("action", type);
        return page(Robolectric.buildActivity(MineDetailActivity.class, intent).setup().get());
    }

    private static BaseSearchFragment page(FragmentActivity activity) throws Exception {
        // The condition is already true, so this call serves only for what waitFor does around its
        // check before the fragments are listed.
        waitFor(() -> true);
        // A top-level search fragment counts only when resumed, but a child of any fragment is
        // taken resumed or not. The first match wins, and finding none fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseSearchFragment && f.isResumed()) return (BaseSearchFragment) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof BaseSearchFragment) return (BaseSearchFragment) c;
            }
        }
        throw new AssertionError("no search page");
    }

    /** Where the detail host is after a search page navigated. */
    private static NavBackStackEntry opened(Fragment page) {
        // Back-stack entry the detail host's controller is on, giving the destination and the
        // arguments a navigation passed.
        return Navigation.findNavController(page.requireActivity(), R.id.mine_nav_host_fragment).getCurrentBackStackEntry();
    }

    private static List<?> items(BaseSearchFragment page) {
        // Policy pages have policyAdapter set; otherwise the bid adapter is read.
        return page.policyAdapter != null ? page.policyAdapter.getItems() : page.bidAdapter.getItems();
    }

    @SuppressWarnings("unchecked")
    private static List<BidListItemViewModel> bids(BaseSearchFragment page) {
        return (List<BidListItemViewModel>) items(page);
    }

    /**
     * Polls up to 5 s for a view with this text, idling the main looper 20 ms per round. It then
     * climbs to the nearest ancestor with a click listener, since the text view itself may have
     * none, and drains the looper after clicking.
     */
    private static void tap(View root, String text) throws Exception {
        View v = null;
        long end = System.currentTimeMillis() + 5000;
        while ((v = findByText(root, text)) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the keyword and presses the search button; results are not awaited here.
     */
    private static void search(BaseSearchFragment page, String words) throws Exception {
        ((EditText) page.requireView().findViewById(R.id.et_search)).setText(words);
        page.requireView().findViewById(R.id.tv_search_end).performClick();
    }

    /**
     * First showing dialog of the type, returned as its decor view so tap and findByText can
     * search it; null when none is showing.
     */
    private static View dialogView(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return d.getWindow().getDecorView();
        }
        return null;
    }

    /**
     * Number of chips in a history or hot-word container.
     */
    private static int chips(View page, int id) {
        return ((ViewGroup) page.findViewById(id)).getChildCount();
    }

    @Test
    public void openingShowsFiltersHistoryAndHotWords() throws Exception {
        logIn("13800000061");
        // This is the only call made before the page opens, so the single history chip expected
        // below comes from it.
        call("/platform/bid/list", "POST", "{\"page\":1,\"size\":10,\"labelDetails\":[{\"labelName\":\"路灯\",\"labelType\":\"或\"}]}",
                SpUtils.getInstance().getString("mine_login_token"));
        BaseSearchFragment page = detail(PageType.SEARCH_HOME_PAGE);
        View v = page.requireView();
        waitFor(() -> chips(v, R.id.fl_history_search) == 1 && chips(v, R.id.fl_hot_search) > 0 && page.optionList != null);
        assertTrue(findByText(v, "路灯") != null && findByText(v, "智慧") != null);
        assertEquals("全部", page.optionList.get(0).getKey());
        // Tapping the history chip searches 路灯. Two bids are expected, each with 路灯 in its title.
        tap(v.findViewById(R.id.fl_history_search), "路灯");
        waitFor(() -> bids(page).size() == 2 && v.findViewById(R.id.rv_search_view).isShown());
        assertTrue(bids(page).stream().allMatch(b -> b.getBidTitle().contains("路灯")));
        RecyclerView list = v.findViewById(R.id.rv_search_view);
        ((BidListAdapter.BidViewHolder) list.findViewHolderForAdapterPosition(0)).binding.llLeft.performClick();
        waitFor(() -> opened(page).getDestination().getId() == R.id.detailBidFragment);
        assertEquals(bids(page).get(0).getBidId(), opened(page).getArguments().getString("id"));
    }

    @Test
    public void keywordSearchPagesOnlyMatchingItemsAndAGuestsFourthSearchAsksForLogin() throws Exception {
        // No logIn in this test, so the searches below are a guest's.
        BaseSearchFragment page = tab("招标信息");
        search(page, "公告");
        RecyclerView list = page.requireView().findViewById(R.id.rv_search_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // A page holds 10 items. Scrolling loads further pages until all 22 matches are listed.
        assertEquals("the next page waits for a scroll", 10, bids(page).size());
        TestBackend.scrollUntil(list, () -> bids(page).size() == 22);
        for (BidListItemViewModel b : bids(page)) assertTrue(b.getBidTitle().contains("公告"));
        // The second and third searches raise no dialog. Waiting for the single 学校 result lets the
        // third finish before the fourth, 医疗, which brings an AlertDialog.
        search(page, "路灯");
        search(page, "学校");
        waitFor(() -> bids(page).size() == 1);
        assertEquals(null, dialogView(AlertDialog.class));
        search(page, "医疗");
        assertTrue(dialogView(AlertDialog.class) != null);
    }

    @Test
    public void statusSortAreaAndMoreFiltersNarrowTheList() throws Exception {
        BaseSearchFragment page = tab("招标信息");
        View v = page.requireView();
        // The first list mixes open and ended bids. Choosing 已结束 in the status dialog must leave
        // only bids with bidTimeOver 1.
        assertTrue(bids(page).stream().anyMatch(b -> b.getBidTimeOver() == 0));
        v.findViewById(R.id.ll_search_title).performClick();
        tap(dialogView(Dialog.class), "已结束");
        waitFor(() -> !bids(page).isEmpty() && bids(page).stream().allMatch(b -> b.getBidTimeOver() == 1));

        v.findViewById(R.id.ll_search_order).performClick();
        tap(dialogView(Dialog.class), "发布时间正序");
        // After the ascending publish-time sort, only the first pair of publish times is compared.
        waitFor(() -> bids(page).get(0).getBidPublishTime().compareTo(bids(page).get(1).getBidPublishTime()) < 0);

        // The area picker is searched through the activity's decor view, not a dialog. Picking 江苏省
        // and confirming filters by area prefix and writes the name into tv_area_name.
        v.findViewById(R.id.ll_search_area).performClick();
        View root = page.requireActivity().getWindow().getDecorView();
        tap(root, "江苏省");
        tap(root, "确定");
        waitFor(() -> bids(page).stream().allMatch(b -> b.getItemArea().startsWith("江苏省")));
        assertEquals("江苏省", ((android.widget.TextView) v.findViewById(R.id.tv_area_name)).getText().toString());
        // Count after the status and area filters. The buy-type choice from the more panel must
        // shrink it and leave only 竞争性磋商.
        int ended = bids(page).size();

        v.findViewById(R.id.ll_search_more).performClick();
        tap(page.filterView.i(R.id.rv_bid_way), "竞争性磋商");
        page.filterView.i(R.id.tv_search_subscribe_dialog).performClick();
        waitFor(() -> bids(page).size() < ended && bids(page).stream().allMatch(b -> b.getBuyType().equals("竞争性磋商")));
    }

    @Test
    public void clearingHistoryEmptiesIt() throws Exception {
        String token = logIn("13800000062");
        // A policy search for 人才 gives the history an entry to clear. The later check reads
        // groupType 0 for this page's history.
        call("/platform/policy/list", "POST", "{\"page\":1,\"size\":10,\"labelDetails\":[{\"labelName\":\"人才\",\"labelType\":\"或\"}]}", token);
        BaseSearchFragment page = detail(PageType.SEARCH_FOR_POLICY_PAGE);
        View v = page.requireView();
        waitFor(() -> page.historyModel != null);
        // Clear asks for confirmation in a DialogBuilder. After 确定 the history block goes GONE and
        // the backend list is empty.
        v.findViewById(R.id.ll_search_clean).performClick();
        tap(dialogView(dialog.DialogBuilder.class), "确定");
        waitFor(() -> v.findViewById(R.id.ll_search_history).getVisibility() == View.GONE);
        assertEquals(0, call("/platform/subscriber/searchHistory/list?groupType=0", "GET", null, token).getAsJsonArray("data").size());
        // Searching again adds history and shows the block again, so the offline clear below must
        // leave it visible.
        search(page, "人才");
        waitFor(() -> page.policyAdapter.getItems().size() == 2 && v.findViewById(R.id.rv_search_view).isShown());
        assertTrue(page.policyAdapter.getItems().stream().allMatch(p -> p.getPolicyTitle().contains("人才")));

        waitFor(() -> v.findViewById(R.id.ll_search_history).getVisibility() == View.VISIBLE);
        TestBackend.offline(() -> {
            v.findViewById(R.id.ll_search_clean).performClick();
            tap(dialogView(dialog.DialogBuilder.class), "确定");
        });
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_search_history).getVisibility());
    }

    @Test
    public void aResultOpensItsDetailAndCollectsOnTheStandIn() throws Exception {
        String token = logIn("13800000063");
        BaseSearchFragment page = tab("政府政策");
        RecyclerView list = page.requireView().findViewById(R.id.rv_search_view);
        // Id of the first policy row; the started intent and the collection are both checked
        // against it.
        String id = page.policyAdapter.getItems().get(0).getPolicyId();
        PolicyCollectAdapter.ViewHolder row = (PolicyCollectAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // Tapping the row content starts an activity with action DFB_DETAIL_POLICY and the policy
        // id.
        row.binding.contentLayout.performClick();
        Intent opened = shadowOf((Activity) page.requireActivity()).getNextStartedActivity();
        assertEquals(PageType.DFB_DETAIL_POLICY, opened.getSerializableExtra("action"));
        assertEquals(id, opened.getStringExtra("id"));
        // The collect icon saves the policy for the member. The wait polls the collection list
        // until its data contains the id, rethrowing call's checked exception as an
        // AssertionError.
        row.binding.collectImageView.performClick();
        waitFor(() -> {
            try {
                return call("/platform/subscriber/collection/filter/list/policy", "POST", "{\"page\":1,\"size\":10}", token)
                        .getAsJsonObject("data").toString().contains(id);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void goSubscribeOpensTheRealtimeEditorWithTheKeyword() throws Exception {
        logIn("13800000064");
        BaseSearchFragment page = tab("招标信息");
        // On the bid tab the 智慧 search brings a DialogBuilder prompt. Its 去订阅 button starts an
        // activity for the realtime editor carrying "bid" and the keyword.
        search(page, "智慧");
        View prompt = dialogView(dialog.DialogBuilder.class);
        tap(prompt, "去订阅");
        Intent opened = shadowOf((Activity) page.requireActivity()).getNextStartedActivity();
        assertEquals(PageType.REALTIME_SUBSCRIPTION_PAGE, opened.getSerializableExtra("action"));
        assertEquals("bid", opened.getStringExtra("type_policy_or_bid"));
        assertEquals("智慧", opened.getStringExtra("search_goto_subscribe_key_code"));

        // On the detail host, the policy page's 立即订阅 navigates in place instead of starting an
        // activity, passing "policy" and the keyword as arguments.
        BaseSearchFragment child = detail(PageType.SEARCH_FOR_POLICY_PAGE);
        search(child, "人才");
        tap(child.requireView(), "立即订阅");
        waitFor(() -> opened(child).getDestination().getId() == R.id.realTimeSubscriptionFragment);
        assertEquals("policy", opened(child).getArguments().getString("type_policy_or_bid"));
        assertEquals("人才", opened(child).getArguments().getString("search_goto_subscribe_key_code"));
    }
}
