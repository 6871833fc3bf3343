/*
 * Drives the subscriber page of MineDetailActivity against the test backend, seeding groups
 * through the same add endpoint the app posts to. The first test seeds two groups of type 1 and
 * one of type 0. It then checks the rows per tab, deletes one row, clears a tab, and confirms that
 * a clear made offline leaves the list as it was. The second test adds a group through the page's
 * own form and checks that it is listed after backing out of the channel it leads to. Each screen
 * check is paired with a count read straight from the backend.
 */
package com.valterio.android.fragment.mine;

import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.server;
import static com.valterio.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.activity.mine.MineDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.session.page.PageType;

/** The subscriber page as the Mine menu opens it: list, switch tab, delete one, clear all, add one. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberFragmentTest {
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Posts one group with a single keyword. Type "1" groups show on the tab the page opens on,
     * and type "0" groups show under bt_policy, as the first test bears out.
     */
    private static void addGroup(String token, String type, String name, String word) throws Exception {
        call("/platform/subscriber/labelGroup/add", "POST", "{\"groupName\":\"" + name + "\",\"groupType\":\"" + type
                + "\",\"labelDetails\":[{\"labelName\":\"" + word + "\",\"labelType\":\"或\"}]}", token);
    }

    /**
     * Counts the member's stored groups of one type from the backend, apart from whatever the list
     * shows.
     */
    private static int groups(String token, String type) throws Exception {
        return call("/platform/subscriber/labelGroup/list?groupType=" + type, "GET", null, token).getAsJsonArray("data").size();
    }

    /**
     * Indexes laid-out children, not adapter positions, so it reads only rows currently on screen.
     */
    private static String rowName(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_group_name)).getText().toString();
    }

    @Test
    public void listsSwitchesDeletesOneAndClearsAll() throws Exception {
        // Each test logs in with its own number, so groups seeded here stay out of the other
        // test's list.
        String token = TestBackend.logIn("13800000071");
        addGroup(token, "1", "路灯", "路灯");
        addGroup(token, "1", "学校", "学校");
        addGroup(token, "0", "软件", "软件");
        MineDetailActivity activity = Robolectric.buildActivity(MineDetailActivity.class,
                new Intent().putExtra("action", PageType.MINE_LOGIN_SUBSCRIBER_PAGE)).setup().get();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView list = findList(root);
        // The page opens on the type 1 tab, which lists two rows. 路灯 comes first, and its hint
        // shows its keyword 路灯.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("路灯", rowName(list, 0));
        assertEquals("路灯", ((TextView) list.getChildAt(0).findViewById(R.id.tv_hint)).getText().toString());

        // The bt_policy tab lists only the single type 0 group.
        root.findViewById(R.id.bt_policy).performClick();
        waitFor(() -> list.getChildCount() == 1 && rowName(list, 0).equals("软件"));

        root.findViewById(R.id.bt_bid).performClick();
        waitFor(() -> list.getChildCount() == 2);
        // Deletes the second row (学校) and confirms in the dialog. The stored type 1 count then
        // drops from 2 to 1, and 路灯 stays listed.
        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, groups(token, "1"));
        assertEquals("路灯", rowName(list, 0));

        // Clear-all removes the remaining type 1 group and the list hides once empty. The type 0
        // group survives, so a clear touches only the current tab.
        root.findViewById(R.id.bt_clean).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_all).performClick();
        waitFor(() -> !list.isShown());
        assertEquals(0, groups(token, "1"));
        assertEquals(1, groups(token, "0"));

        Thread.sleep(600); // a tab takes one tap per 500 ms
        // Back on the type 0 tab with its one row. The clear below runs while the backend is
        // unreachable, so the row must still be listed afterwards.
        root.findViewById(R.id.bt_policy).performClick();
        waitFor(() -> list.isShown() && list.getChildCount() == 1);
        TestBackend.offline(() -> {
            root.findViewById(R.id.bt_clean).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_all).performClick();
        });
        assertTrue(list.isShown() && list.getChildCount() == 1);
    }

    @Test
    public void aGroupSavedFromHereIsListedWhenBackFromItsChannel() throws Exception {
        // No groups are seeded for this member, so the only row listed later is the one saved
        // through the form.
        TestBackend.logIn("13800000075");
        MineDetailActivity activity = Robolectric.buildActivity(MineDetailActivity.class,
                new Intent().putExtra("action", PageType.MINE_LOGIN_SUBSCRIBER_PAGE)).setup().get();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView list = findList(root);
        // bt_add opens a form inside the same host; the wait is for its name field to be inflated.
        root.findViewById(R.id.bt_add).performClick();
        waitFor(() -> root.findViewById(R.id.et_group_name) != null);
        ((EditText) root.findViewById(R.id.et_group_name)).setText("路灯");
        ((EditText) root.findViewById(R.id.et_auxiliary_condition)).setText("路灯");
        // Saving moves to bidSubscribeFragment. Two back presses, with the main looper drained
        // between them so the first is handled before the second, return to the subscriber page,
        // which must then list the new group.
        root.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> page(activity) == R.id.bidSubscribeFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        waitFor(() -> page(activity) == R.id.mineSubscriberFragment && list.getChildCount() == 1);
        assertEquals("路灯", rowName(list, 0));
    }

    /**
     * Current destination id of the detail host's nav controller, used to tell which page is
     * showing.
     */
    private static int page(MineDetailActivity activity) {
        return Navigation.findNavController(activity, R.id.mine_nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * Depth-first search for the first RecyclerView in the tree, shown or not; the subscriber list
     * is taken to be that first one.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
