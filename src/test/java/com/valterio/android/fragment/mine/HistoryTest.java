/*
 * Drives the browsing-history page under Robolectric against the test backend. Setup logs a fresh
 * user in and opens three detail pages through the detail activity, so the backend has them as
 * viewed. It then back-dates one record by reflection on the backend's state. The tests open the
 * history page, wait until both tabs list their entries, and check the count header, the time
 * filter dialog and the detail page an entry opens. page and total read a tab's fragment view and
 * its header text.
 */
package com.valterio.android.fragment.mine;

import static com.valterio.android.TestBackend.*;
import static com.valterio.android.fragment.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.databinding.HistoryFilterItemBinding;
import com.valterio.android.databinding.MineHistoryRvItemBinding;
import com.valterio.android.adapter.filter.HistoryFilterAdapter;
import com.valterio.android.fragment.mine.history.BaseHistoryFragment;
import com.valterio.android.fragment.mine.history.HistoryBidFragment;
import com.valterio.android.pager.HistoryAdapter;
import com.valterio.android.fragment.mine.history.HistoryPolicyFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.session.page.PageType;
import backend.BackendState;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Static and bumped per login, so each test starts with an empty history.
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

    /** Opens a detail page as the app does (the detail host), and loads what its web view was given. */
    private void openDetail(String id, String businessType, PageType page) throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("action", page);
        extras.putString("id", id);
        extras.putString("businessType", businessType);
        // The detail URL is read from the app.detailUrl system property.
        extras.putString("detail_text_url", System.getProperty("app.detailUrl"));
        Activity a = Robolectric.buildActivity(com.valterio.android.activity.mine.MineDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.valterio.android.activity.mine.MineDetailActivity.class).putExtras(extras)).setup().get();
        // Loading the page stands for the visit; the history rows the tests expect come from these
        // loads.
        loadDetailPage(a.getWindow().getDecorView());
    }

    /** Bids B001 (viewed ten days ago) and B002, policy P001, viewed while logged in. */
    @Before
    @SuppressWarnings("unchecked")
    public void history() throws Exception {
        token = logIn("1380000000" + phone++);
        openDetail("B001", "1", PageType.DFB_DETAIL_BID);
        openDetail("B002", "1", PageType.DFB_DETAIL_BID);
        openDetail("P001", "0", PageType.DFB_DETAIL_POLICY);
        // The user's history list is a private field, so it is reached through reflection.
        Field f = BackendState.User.class.getDeclaredField("history");
        f.setAccessible(true);
        synchronized (server.state) { // the server thread changes its state under this lock
            // tokens maps the token to its user, and only B001's record is changed.
            for (JsonObject h : (List<JsonObject>) f.get(server.state.tokens.get(token)))
                if (h.get("businessId").getAsString().equals("B001"))
                    h.addProperty("createTime", LocalDateTime.now().minusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
    }

    private static View page(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        return null;
    }

    private static String total(View page) {
        return ((TextView) page.findViewById(R.id.tv_list_header)).getText().toString();
    }

    @Test
    public void viewedDetailsListedPerTabAndNarrowedByTime() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_HISTORY_PAGE).get();
        // The bid tab lists B001 and B002.
        waitFor(() -> page(a, HistoryBidFragment.class) != null && rows(page(a, HistoryBidFragment.class).findViewById(R.id.rv_list), HistoryAdapter.class) == 2);
        View bids = page(a, HistoryBidFragment.class);
        assertEquals("共计 2 条浏览记录", total(bids));
        // The policy tab lists P001 alone.
        waitFor(() -> page(a, HistoryPolicyFragment.class) != null && rows(page(a, HistoryPolicyFragment.class).findViewById(R.id.rv_list), HistoryAdapter.class) == 1);

        // The time ranges come by a request of their own; the dialog lists those there are when it opens.
        Fragment bidTab = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(HistoryBidFragment.class::isInstance).findFirst().get();
        // filterList is set only once the time ranges have arrived, so its being non-null shows
        // the dialog will have options.
        Field filters = BaseHistoryFragment.class.getDeclaredField("filterList");
        filters.setAccessible(true);
        waitFor(() -> {
            try {
                return filters.get(bidTab) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        bids.findViewById(R.id.ll_publish_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rv_recycler);
        // Both the adapter's item count and the laid-out children must reach four before the rows
        // can be clicked.
        waitFor(() -> rows(options, HistoryFilterAdapter.class) == 4 && options.getChildCount() == 4);
        for (int i = 0; i < options.getChildCount(); i++) {
            HistoryFilterItemBinding option = DataBindingUtil.getBinding(options.getChildAt(i));
            // Chooses the last-three-days option by its text.
            if ("近三天".contentEquals(option.keyText.getText())) option.itemRoot.performClick();
        }
        waitFor(() -> "共计 1 条浏览记录".equals(total(bids)));
        // Only B002 was viewed within the last three days.
        assertEquals(1, rows(bids.findViewById(R.id.rv_list), HistoryAdapter.class));
    }

    @Test
    public void anEntryOpensItsDetailPage() throws Exception {
        Activity a = open(PageType.MINE_LOGIN_HISTORY_PAGE).get();
        waitFor(() -> page(a, HistoryBidFragment.class) != null && rows(page(a, HistoryBidFragment.class).findViewById(R.id.rv_list), HistoryAdapter.class) == 2);
        RecyclerView list = page(a, HistoryBidFragment.class).findViewById(R.id.rv_list);
        ((MineHistoryRvItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).rootLayout.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("B002", next.getStringExtra("id"));
        // businessType "1" marks a bid.
        assertEquals("1", next.getStringExtra("businessType"));
    }
}
