/*
 * Drives the help-notice page under Robolectric against the test backend, with a fresh user per
 * test who has two bid groups and one policy group. Each test opens the page and waits for the
 * selected bid label to list its four notices. It then acts on labels, rows or the policy tab and
 * checks the rows, the unread summary or the collection totals, which collected reads straight
 * from the backend. Rows are counted through the adapter of the shared rv_helper list, so the
 * adapter class tells which tab is showing.
 */
package com.valterio.android.fragment.mine;

import static com.valterio.android.TestBackend.*;
import static com.valterio.android.fragment.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.databinding.BidNoticeItemBinding;
import com.valterio.android.databinding.HelpNoticeLabelBinding;
import com.valterio.android.databinding.PolicyNoticeItemBinding;
import com.valterio.android.helpnotice.adapter.HelpNoticeBidAdapter;
import com.valterio.android.helpnotice.adapter.HelpNoticePolicyAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.page.PageType;

@RunWith(RobolectricTestRunner.class)
public class HelpNoticeTest {
    /**
     * Static and bumped on each login, so every test logs in with a new number and starts with
     * nothing read or collected.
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

    /** A new user with two bid groups ("智慧": 4 notices in the last 30 days) and a policy group ("人才": 2). */
    @Before
    public void user() throws Exception {
        token = logIn("1390000000" + phone++);
        // Type "1" adds a bid group and "0" a policy group; the third argument is the name shown
        // on the label.
        addGroup(token, "1", "智慧城市", "智慧");
        addGroup(token, "1", "西湖", "西湖区");
        addGroup(token, "0", "人才", "人才");
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String summary(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_head_hint_unread)).getText().toString();
    }

    @Test
    public void labelsWithUnreadBadgesAndEachTabsNotices() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_NOTICE_PAGE).get();
        // The first bid label is selected on opening, so its four notices are listed.
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
        RecyclerView labels = list(a, R.id.rv_group);
        // Only the two bid groups get labels on the bid tab.
        assertEquals(2, labels.getChildCount());
        HelpNoticeLabelBinding first = DataBindingUtil.getBinding(labels.getChildAt(0));
        assertEquals("智慧城市", first.tvLabelName.getText().toString());
        assertEquals(View.VISIBLE, first.rlUnread.getVisibility());
        assertEquals("最近 30 天的帮通知 4 条，未读 4 条", summary(a));

        a.findViewById(R.id.bt_policy).performClick();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticePolicyAdapter.class) == 2);
        // The same label list is rebound with the policy group after switching tabs.
        assertEquals("人才", ((HelpNoticeLabelBinding) DataBindingUtil.getBinding(labels.getChildAt(0))).tvLabelName.getText().toString());
    }

    @Test
    public void anOpenedNoticeIsReadAndLeavesTheUnreadList() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_NOTICE_PAGE).get();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
        BidNoticeItemBinding row = DataBindingUtil.getBinding(list(a, R.id.rv_helper).getChildAt(0));
        // Tapping the row body opens the notice's detail in a web view inside this activity.
        row.collectLayout.performClick();
        waitFor(() -> find(a.getWindow().getDecorView(), android.webkit.WebView.class) != null);
        String url = loadDetailPage(a.getWindow().getDecorView());
        // The detail URL must carry a bid id, businessType 1 for bids, and the user's token at the
        // end.
        assertTrue(url, url.startsWith(server.url() + "/detail?id=B") && url.contains("&businessType=1&") && url.endsWith("&token=" + token));

        a.onBackPressed();
        // The list shows unread notices, so the one just opened drops out and the counts fall from
        // 4 to 3.
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 3);
        assertEquals("最近 30 天的帮通知 3 条，未读 3 条", summary(a));
        // This switch brings read notices back into the list, giving four rows again.
        a.findViewById(R.id.tv_not_read).performClick();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
    }

    @Test
    public void aNoticeIsCollectedFromItsRow() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_NOTICE_PAGE).get();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
        BidNoticeItemBinding row = DataBindingUtil.getBinding(list(a, R.id.rv_helper).getChildAt(0));
        row.collectIcon.performClick();
        // Polls the backend until it records the collection made by the tap.
        waitFor(() -> collected("bid") == 1);
    }

    @Test
    public void aDeletedGroupFallsBackToTheFirstLabel() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_NOTICE_PAGE).get();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
        // Selects the second bid label, the Xihu group; the summary changing shows its notices
        // have loaded.
        list(a, R.id.rv_group).getChildAt(1).performClick();
        waitFor(() -> !summary(a).equals("最近 30 天的帮通知 4 条，未读 4 条"));
        // Reads the Xihu group's id from the backend's unread-count listing: the second element of
        // data, then the second group in its labelGroupUnreadCountList.
        String westLake = call("/platform/message/labelGroupUnreadCount/collect", "GET", null, token).getAsJsonArray("data")
                .get(1).getAsJsonObject().getAsJsonArray("labelGroupUnreadCountList").get(1).getAsJsonObject().get("groupId").getAsString();
        list(a, R.id.rv_helper).getChildAt(0).performClick();
        waitFor(() -> find(a.getWindow().getDecorView(), android.webkit.WebView.class) != null);
        // The group is deleted while the detail page covers the list, so the page must notice on
        // return that its selected label is gone.
        call("/platform/subscriber/labelGroup/delete?id=" + westLake, "DELETE", null, token);

        a.onBackPressed();
        // After going back, the labels reload with only the remaining bid group, which becomes
        // selected, so its four notices and counts return.
        waitFor(() -> list(a, R.id.rv_group) != null && list(a, R.id.rv_group).getChildCount() == 1);
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
        assertEquals("最近 30 天的帮通知 4 条，未读 4 条", summary(a));
    }

    @Test
    public void twoPolicyNoticesTappedOneAfterTheOtherAreBothCollected() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_NOTICE_PAGE).get();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticeBidAdapter.class) == 4);
        a.findViewById(R.id.bt_policy).performClick();
        waitFor(() -> rows(a.findViewById(R.id.rv_helper), HelpNoticePolicyAdapter.class) == 2);
        RecyclerView rows = list(a, R.id.rv_helper);
        ((PolicyNoticeItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).icon.performClick();
        ((PolicyNoticeItemBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).icon.performClick();
        waitFor(() -> collected("policy") == 2);
    }

    private int collected(String kind) {
        try {
            // Asks for the first page of the user's collections of this kind and returns the total
            // the backend reports.
            return call("/platform/subscriber/collection/filter/list/" + kind, "POST", "{\"page\":1,\"size\":10}", token)
                    .getAsJsonObject("data").get("total").getAsInt();
        } catch (Exception e) {
            // Wraps the checked failure so the method can be called inside a waitFor condition.
            throw new AssertionError(e);
        }
    }
}
