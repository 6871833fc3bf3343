/*
 * Drives the bid channel page of MineDetailActivity under Robolectric against TestBackend, which
 * is started once for the class and stopped after it. Each test logs in a member with its own
 * phone number and creates two bid label groups through the backend's add endpoint. It then opens
 * the page and reads the list through SubscribeViews, whose rows, byText and tap walk the view
 * tree. The first test checks that switching group, picking a status and a sort from dialogs, and
 * choosing an area each change the list. The second checks that going back from the subscriber
 * page after the selected group is deleted falls back to the remaining group. The h4000dp
 * qualifier makes the screen tall enough for the RecyclerView to lay out every result, since rows
 * reads only laid-out children.
 */
package com.valterio.android.fragment;

import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.waitFor;
import static com.valterio.android.fragment.SubscribeViews.byText;
import static com.valterio.android.fragment.SubscribeViews.rows;
import static com.valterio.android.fragment.SubscribeViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.activity.mine.MineDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.session.page.PageType;

/** The bid channel page as the Mine menu opens it: group, status, sort and area change the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SubscribeChannelTest {
    /**
     * Runs once before any test in the class, so both tests share one backend and each logs in
     * with a different number.
     */
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * The JSON body is built by concatenation, so name and word must not contain quotes or
     * backslashes. Each group carries a single label of type 或, and type "1" is the same groupType
     * the deletion test later lists by.
     */
    static void addGroup(String token, String type, String name, String word) throws Exception {
        call("/platform/subscriber/labelGroup/add", "POST", "{\"groupName\":\"" + name + "\",\"groupType\":\"" + type
                + "\",\"labelDetails\":[{\"labelName\":\"" + word + "\",\"labelType\":\"或\"}]}", token);
    }

    /** The channel page of a member with the bid groups 路灯 and 服务, once 路灯's two rows show. */
    private static MineDetailActivity openWithTwoGroups(String token) throws Exception {
        // Both groups exist before the activity is built, so the page's first load already sees
        // them.
        addGroup(token, "1", "路灯", "路灯");
        addGroup(token, "1", "服务", "服务");
        // The extras select the bid subscribe page, and setup() takes the activity through create,
        // start and resume before the wait.
        MineDetailActivity activity = Robolectric.buildActivity(MineDetailActivity.class, new Intent()
                .putExtra("action", PageType.BID_SUBSCRIBE_PAGE).putExtra("type_from_child", true)
                .putExtra("is_only_bid", true)).setup().get();
        // Two rows is 路灯's result count, so this also shows that 路灯 is the group selected when the
        // page opens.
        waitFor(() -> rows(activity.findViewById(android.R.id.content)).size() == 2);
        return activity;
    }

    /**
     * ShadowDialog.getLatestDialog returns the most recently shown dialog, so it must be read
     * right after the anchor's click and before any other dialog appears. The option is searched
     * in the dialog's own decor view because it is not part of the activity's tree.
     */
    private static void pickOption(View anchor, String option) throws InterruptedException {
        anchor.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View options = dialog.getWindow().getDecorView();
        waitFor(() -> byText(options, option) != null);
        tap(byText(options, option));
    }

    @Test
    public void groupStatusSortAndAreaChangeTheList() throws Exception {
        MineDetailActivity activity = openWithTwoGroups(TestBackend.logIn("13800000072"));
        View root = activity.findViewById(android.R.id.content);
        assertTrue(rows(root).get(0).startsWith("西湖区智慧路灯改造项目招标公告"));
        assertTrue(rows(root).get(1).startsWith("西湖区智慧路灯设计服务中标结果公告"));

        // 12 results: the first page of 10, then the rest as the footer comes into view
        tap(byText(root.findViewById(R.id.rv_group), "服务"));
        // The count and the first title must hold at the same time. Twelve rows are visible only
        // because the tall qualifier lets all of them be laid out.
        waitFor(() -> rows(root).size() == 12 && rows(root).get(0).startsWith("越秀区校园食堂食材配送服务招标公告"));

        // The 已结束 status narrows 服务's results from 12 rows to 7.
        pickOption(root.findViewById(R.id.ll_search_title), "已结束");
        waitFor(() -> rows(root).size() == 7 && rows(root).get(0).startsWith("滨江区人工智能产业园物业服务采购意向公开"));

        // The ascending publish-time sort keeps the same 7 rows, so only the new first title shows
        // that the order changed.
        pickOption(root.findViewById(R.id.ll_search_order), "发布时间正序");
        waitFor(() -> rows(root).size() == 7 && rows(root).get(0).startsWith("吴中区绿化养护服务中标结果公告"));

        // The area picker is searched in the activity's own window rather than in a dialog;
        // tapping 江苏省 and then 确定 applies the province.
        root.findViewById(R.id.ll_search_area).performClick();
        View picker = activity.getWindow().getDecorView();
        byText(picker, "江苏省").performClick();
        byText(picker, "确定").performClick();
        waitFor(() -> rows(root).size() == 3);
        assertEquals("江苏省", ((TextView) root.findViewById(R.id.tv_area_name)).getText().toString());
        // The row text is passed as the assertion message, so a failure names the row that matched
        // neither city.
        for (String row : rows(root)) assertTrue(row, row.contains("南京") || row.contains("苏州"));
    }

    /**
     * Leaves the channel page for the subscriber page and deletes the selected 服务 group on the
     * server while the channel page has no view. It then goes back and expects the page to rebuild
     * and show 路灯's two rows.
     */
    @Test
    public void backFromTheSubscriberPageAfterTheChosenGroupIsDeleted() throws Exception {
        String token = TestBackend.logIn("13800000075");
        MineDetailActivity activity = openWithTwoGroups(token);
        View root = activity.findViewById(android.R.id.content);
        tap(byText(root.findViewById(R.id.rv_group), "服务"));
        // Ten rows, the first page, are enough before leaving; the footer page does not need to
        // load.
        waitFor(() -> rows(root).size() >= 10);
        // The nav host's primary navigation fragment is the channel page now shown; its reference
        // is kept so its view can be checked after navigating away.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mine_nav_host_fragment);
        Fragment channel = host.getChildFragmentManager().getPrimaryNavigationFragment();
        root.findViewById(R.id.tv_goto_subscribe).performClick();
        // channel.getView() == null confirms that navigation destroyed the fragment's view, so
        // going back must create it again and reload the groups.
        waitFor(() -> currentPage(activity) == R.id.mineSubscriberFragment && channel.getView() == null);
        // The group is found by name because the backend assigns its id; groupType=1 lists the bid
        // groups created by addGroup.
        for (JsonElement group : call("/platform/subscriber/labelGroup/list?groupType=1", "GET", null, token).getAsJsonArray("data")) {
            if (group.getAsJsonObject().get("groupName").getAsString().equals("服务")) {
                call("/platform/subscriber/labelGroup/delete?id=" + group.getAsJsonObject().get("id").getAsString(), "DELETE", null, token);
            }
        }
        activity.onBackPressed();
        // Two rows are 路灯's count, so the page did not keep the deleted 服务 selection.
        waitFor(() -> currentPage(activity) == R.id.bidSubscribeFragment && rows(root).size() == 2);
    }

    /**
     * Returns the id of the nav graph destination currently shown in mine_nav_host_fragment.
     */
    private static int currentPage(Activity activity) {
        return Navigation.findNavController(activity, R.id.mine_nav_host_fragment).getCurrentDestination().getId();
    }
}
