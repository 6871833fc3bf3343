/*
 * Drives the collections page under Robolectric against the test backend. Each test logs in as a
 * fresh user who already has bids B001 and B009 collected, opens the page, then polls the
 * fragments' views until the lists match the backend. The page, header and bidRows helpers find a
 * tab's fragment by class and read its list or header. They return null or -1 while the fragment
 * is not yet attached, so waitFor keeps polling. The tests cover the count header, the "more"
 * filters for bids and for policies, uncollecting from the notice list, and opening a detail page.
 */
package com.valterio.android.fragment.mine;

import static com.valterio.android.TestBackend.*;
import static com.valterio.android.fragment.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.databinding.BidNoticeItemBinding;
import com.valterio.android.databinding.MineCollectBidItemBinding;
import com.valterio.android.collection.CollectionBidAdapter;
import com.valterio.android.fragment.mine.collect.CollectionBidFragment;
import com.valterio.android.helpnotice.adapter.HelpNoticeBidAdapter;
import com.valterio.android.fragment.mine.collect.CollectionPolicyFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.page.PageType;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    /**
     * Static and bumped on each login, so every test gets its own number and user: the first logs
     * in as 13700000000, the next as 13700000001.
     */
    private static int phone;
    private String token;

    @BeforeClass
    public static void start() {
        TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        TestBackend.stop();
    }

    /** Bids B001 (Xihu district, Hangzhou) and B009 (Yuexiu district, Guangzhou) collected. */
    @Before
    public void collected() throws Exception {
        // Each test needs its own token because collections are stored per user on the backend.
        token = logIn("1370000000" + phone++);
        for (String id : new String[]{"B001", "B009"})
            call("/platform/subscriber/collection/bid/add", "POST", "{\"bidId\":\"" + id + "\"}", token);
    }

    private static View page(Activity a, Class<? extends Fragment> cls) {
        // Returns the root view of the first attached fragment of the given class, or null until
        // the fragment manager holds one.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        return null;
    }

    private static View bids(Activity a) {
        return page(a, CollectionBidFragment.class);
    }

    private static String header(Activity a, Class<? extends Fragment> cls) {
        return page(a, cls) == null ? null : ((TextView) page(a, cls).findViewById(R.id.tv_list_header)).getText().toString();
    }

    private static int bidRows(Activity a) {
        // -1 marks a bid tab that is not attached yet, which no expected count matches.
        return bids(a) == null ? -1 : rows(bids(a).findViewById(R.id.rv_list), CollectionBidAdapter.class);
    }

    @Test
    public void collectedBidsListedAndNarrowedByMoreFilters() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_COLLECT_PAGE).get();
        waitFor(() -> bidRows(a) == 2);
        assertEquals("共计 2 条招标信息", header(a, CollectionBidFragment.class));
        RecyclerView list = bids(a).findViewById(R.id.rv_list);
        assertTrue("a tender's title shows", ((MineCollectBidItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).titleText.isShown());

        // Opens the filter dialog; the buying-unit field is looked up on the activity only once it
        // is shown, since it lives in the dialog rather than the fragment.
        bids(a).findViewById(R.id.ll_search_more).performClick();
        waitFor(() -> a.findViewById(R.id.ll_buying_unit) != null && a.findViewById(R.id.ll_buying_unit).isShown());
        ((EditText) a.findViewById(R.id.et_buying_unit)).setText("西湖");
        a.findViewById(R.id.tv_search_subscribe_dialog).performClick();
        // Only B001 lies in Xihu, so the filter leaves one of the two rows.
        waitFor(() -> bidRows(a) == 1);
        assertEquals("共计 1 条招标信息", header(a, CollectionBidFragment.class));
    }

    @Test
    public void aPolicyTypeChosenInMoreFiltersNarrowsThePoliciesOnly() throws Exception {
        // Policies are collected only in this test, on top of the two bids from setup.
        for (String id : new String[]{"P001", "P016", "P021"})
            call("/platform/subscriber/collection/policy/add", "POST", "{\"policyId\":\"" + id + "\"}", token);
        Activity a = open(PageType.MINE_LOGIN_COLLECT_PAGE).get();
        waitFor(() -> bidRows(a) == 2);
        a.findViewById(R.id.bt_policy).performClick();
        waitFor(() -> "共计 3 条政府政策".equals(header(a, CollectionPolicyFragment.class)));
        page(a, CollectionPolicyFragment.class).findViewById(R.id.ll_search_more).performClick();
        waitFor(() -> findText(a.findViewById(R.id.rv_policy_type), "公示公告") != null);
        ((View) findText(a.findViewById(R.id.rv_policy_type), "公示公告").getParent()).performClick();
        a.findViewById(R.id.tv_search_subscribe_dialog).performClick();
        waitFor(() -> "共计 1 条政府政策".equals(header(a, CollectionPolicyFragment.class)));
        Thread.sleep(300); // had the filter reached the bid tab, its reload went out with the policies'
        // Runs whatever the main looper still has queued, so a stray bid reload would have
        // rewritten the bid header before the assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("共计 2 条招标信息", header(a, CollectionBidFragment.class));
    }

    @Test
    public void aBidUncollectedFromItsNoticeLeavesTheCollections() throws Exception {
        // A bid group matching Xihu makes B001 appear among the help notices.
        addGroup(token, "1", "西湖", "西湖区");
        Activity notices = open(PageType.MINE_LOGIN_NOTICE_PAGE).get();
        waitFor(() -> rows(notices.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 2);
        BidNoticeItemBinding b001 = DataBindingUtil.getBinding(((RecyclerView) notices.findViewById(R.id.rv_helper)).getChildAt(0));
        assertEquals("西湖区智慧路灯改造项目招标公告", b001.titleText.getText().toString());
        // B001 is already collected, so tapping its icon here removes it from the collections.
        b001.collectIcon.performClick();

        Activity a = open(PageType.MINE_LOGIN_COLLECT_PAGE).get();
        // Only B009 remains.
        waitFor(() -> bidRows(a) == 1);
    }

    @Test
    public void anEntryOpensItsDetailPage() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_COLLECT_PAGE).get();
        waitFor(() -> bidRows(a) == 2);
        RecyclerView list = bids(a).findViewById(R.id.rv_list);
        ((MineCollectBidItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).itemLayout.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("B009", next.getStringExtra("id"));
        // The click starts the detail activity with the bid's id and the bid detail page type.
        assertEquals(PageType.DFB_DETAIL_BID, next.getSerializableExtra("action"));
    }
}
