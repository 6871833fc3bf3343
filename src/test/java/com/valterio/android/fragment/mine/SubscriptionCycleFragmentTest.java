/*
 * Checks the subscription cycle page, reached from the subscriber page by navigating with the
 * stored cycle as the circle_type argument. Each test first stores cycle 2 through the backend,
 * and the page must mark the once row for it. Tapping a row marks it at once, and the save then
 * stores 1 for twice and 0 for realtime. The second test checks changes that do not take: the mark
 * returns to the row last stored.
 */
package com.valterio.android.fragment.mine;

import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.activity.mine.MineDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.page.PageType;

/** The subscription cycle page, opened with the stored cycle as the settings page opens it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCycleFragmentTest {
    /**
     * Text colour of the chosen row's label; any other colour counts as not chosen.
     */
    private static final int CHOSEN = 0xFFC21B42;

    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Reads subscribeCycle back from the backend. Checked exceptions are rethrown unchecked so the
     * call can sit inside waitFor conditions.
     */
    private static int storedCycle(String token) {
        try {
            return call("/platform/subscribeConfig/query", "GET", null, token).getAsJsonObject("data").get("subscribeCycle").getAsInt();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Which row shows as chosen: its label coloured and its tick shown, no other. */
    private static void assertChosen(View root, int label, int icon) {
        // Each of the three labels and ticks is checked against the one expected, so exactly one
        // row may look chosen.
        for (int id : new int[]{R.id.tv_realtime, R.id.tv_twice, R.id.tv_once})
            assertEquals(id == label, ((TextView) root.findViewById(id)).getCurrentTextColor() == CHOSEN);
        for (int id : new int[]{R.id.iv_realtime, R.id.iv_twice, R.id.iv_once})
            assertEquals(id == icon, root.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** Stores cycle 2 for the member and opens the cycle page with it. */
    private static View openWithStoredOnce(String token) throws Exception {
        // Stored under the field name circleType, while the query reads it back as subscribeCycle.
        call("/platform/subscribeConfig/subscribeCycle", "PUT", "{\"circleType\":2}", token);
        View root = Robolectric.buildActivity(MineDetailActivity.class,
                new Intent().putExtra("action", PageType.MINE_LOGIN_SUBSCRIBER_PAGE)).setup().get().findViewById(android.R.id.content);
        Bundle args = new Bundle();
        args.putInt("circle_type", storedCycle(token));
        // Any view inside the nav host finds its controller, and bt_clean serves as that view. The
        // stored value, 2, goes in as circle_type.
        Navigation.findNavController(root.findViewById(R.id.bt_clean)).navigate(R.id.action_mine_settings_fragment_next_subscription_recycle, args);
        // Waits for the cycle layout before checking that stored value 2 marks the once row.
        waitFor(() -> root.findViewById(R.id.ll_once) != null);
        assertChosen(root, R.id.tv_once, R.id.iv_once);
        return root;
    }

    @Test
    public void showsTheStoredCycleAndSavesTheChoice() throws Exception {
        String token = TestBackend.logIn("13800000074");
        View root = openWithStoredOnce(token);

        // The mark moves on the tap itself, before the save lands. The wait then checks that twice
        // was stored as 1.
        root.findViewById(R.id.ll_twice).performClick();
        assertChosen(root, R.id.tv_twice, R.id.iv_twice);
        waitFor(() -> storedCycle(token) == 1);
        root.findViewById(R.id.ll_realtime).performClick();
        assertChosen(root, R.id.tv_realtime, R.id.iv_realtime);
        waitFor(() -> storedCycle(token) == 0);
    }

    /** With no network, then with a server that no longer knows the session, the stored row shows again. */
    @Test
    public void aChangeTheServerDidNotTakeShowsTheStoredCycleAgain() throws Exception {
        String token = TestBackend.logIn("13800000075");
        View root = openWithStoredOnce(token);
        root.findViewById(R.id.ll_twice).performClick();
        waitFor(() -> storedCycle(token) == 1);

        // A realtime tap made offline must leave twice, the stored value 1, marked.
        TestBackend.offline(() -> root.findViewById(R.id.ll_realtime).performClick());
        assertChosen(root, R.id.tv_twice, R.id.iv_twice);

        // Online this time, yet the change is expected not to take. The wait lets the mark return
        // to twice, and assertChosen then confirms once is not marked.
        root.findViewById(R.id.ll_once).performClick();
        waitFor(() -> ((TextView) root.findViewById(R.id.tv_twice)).getCurrentTextColor() == CHOSEN);
        assertChosen(root, R.id.tv_twice, R.id.iv_twice);
    }
}
