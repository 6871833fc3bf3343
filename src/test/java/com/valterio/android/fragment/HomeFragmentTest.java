/*
 * Runs MainActivity's home page against the test backend. Each test starts the activity, waits for
 * the first ten recommendation rows, then clicks through rows, shortcuts and dialogs. It checks
 * the result both on screen and in what the backend received or now returns. The backend lives for
 * the whole class. Logins made with TestBackend.logIn write the token the app reads. Tests that
 * change login state close the first activity before opening a new one.
 */
package com.valterio.android.fragment;

import com.valterio.android.TestBackend;
import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.findByText;
import static com.valterio.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.activity.MainActivity;
import com.valterio.android.adapter.home.HomeRecommendAdapter;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.databinding.HomeRecommendNewItemBinding;
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.base.utils.SpUtils;

import app.session.SessionManager;
import app.session.page.PageType;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Held so that close can tear the activity down, both after each test and midway through one.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void start() {
        // The backend must be up before the application reads its base URL.
        TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        TestBackend.stop();
    }

    @Before
    public void privacyAgreed() {
        // Set before each test, so the first-use privacy dialog never covers the home page.
        SpUtils.getInstance().putBoolean("dfb_first_use", false);
    }

    @After
    public void close() {
        // close may already have run inside the test. The null check and reset keep a second call
        // harmless.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    /** Starts the app and waits for the first page of recommendations. */
    private View openHome() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        View home = controller.get().findViewById(R.id.main_root);
        // The first page holds ten rows, so ten is the sign that loading finished.
        waitFor(() -> rows(home) >= 10);
        return home;
    }

    private static RecyclerView list(View home) {
        return home.findViewById(R.id.rv_recommend_view);
    }

    private static int rows(View home) {
        // The recommendations are the first adapter inside the list's ConcatAdapter.
        return ((ConcatAdapter) list(home).getAdapter()).getAdapters().get(0).getItemCount();
    }

    private static HomeRecommendNewItemModel.DataDTO item(View home, int position) {
        // Reads the row's data model from that same first adapter.
        return ((HomeRecommendAdapter) ((ConcatAdapter) list(home).getAdapter()).getAdapters().get(0)).getItem(position);
    }

    private static View row(View home, int position) {
        // Only rows that have been laid out have a view holder. Callers wait or scroll before
        // using this.
        return list(home).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean loginDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The login prompt is recognised by its message text, because other dialogs may be the
        // latest one.
        return dialog != null && dialog.isShowing() && findByText(dialog.getWindow().getDecorView(), "登录后才能继续使用，是否去登录？") != null;
    }

    private static JsonArray suggest(String query) throws Exception {
        // Asks the backend for the list the same way the app does, so expected titles and counts
        // come from the same data.
        return call("/platform/bid/app/home/suggest/list?noticeType=&size=10&" + query, "GET", null, null).getAsJsonArray("data");
    }

    @Test
    public void recommendationsLoadPageByPageAndShowTheRows() throws Exception {
        View home = openHome();
        waitFor(() -> list(home).findViewHolderForAdapterPosition(0) != null);
        // Without scrolling the list stays at ten rows, which shows paging waits for the user.
        assertEquals("the next page waits for a scroll", 10, rows(home));
        TestBackend.scrollUntil(list(home), () -> rows(home) >= 20);
        // The title the backend gives first on page two is expected at row 10, the first row of
        // the second page.
        String secondPageFirst = suggest("address=&page=2").get(0).getAsJsonObject().get("bidTitle").getAsString();
        // The row's texts are bound on the frame after it is laid out.
        waitFor(() -> list(home).findViewHolderForAdapterPosition(10) != null && findByText(row(home, 10), secondPageFirst) != null);
        // With rows loaded, the list is visible and the empty view is hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_recommend_content).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void choosingAnAreaReloadsTheListByArea() throws Exception {
        // The area list is a process singleton that every App start appends to; start it afresh.
        AddressRepository areas = AddressRepository.getInstance();
        // Clearing the three lists and loading once leaves exactly one copy of each area.
        areas.getProvinces().clear();
        areas.getCities().clear();
        areas.getDistricts().clear();
        areas.load(RuntimeEnvironment.getApplication());
        View home = openHome();
        View screen = controller.get().getWindow().getDecorView();
        // Opens the area picker. The province, city and confirm texts are then clicked in that
        // order, each after it appears.
        home.findViewById(R.id.ll_home_caigou).performClick();
        for (String choice : new String[] {"江苏省", "南京市", "确定"}) {
            waitFor(() -> findByText(screen, choice) != null);
            findByText(screen, choice).performClick();
        }
        // The number of items the backend holds for that area is the row count the list should
        // settle at.
        int inArea = suggest("address=江苏省南京市&page=1").size();
        waitFor(() -> rows(home) == inArea);
        assertEquals("南京市", ((TextView) home.findViewById(R.id.tv_search)).getText().toString());
        // The session keeps the full province-and-city string, while the search bar shows only the
        // city.
        assertEquals("江苏省南京市", SessionManager.getInstance().getHomePageAreaId());
        for (int i = 0; i < inArea; i++) {
            // Every row must belong to the chosen area.
            assertTrue(item(home, i).getItemArea().startsWith("江苏省南京市"));
        }
    }

    @Test
    public void collectingARowReachesTheBackendAndFlipsItsIcon() throws Exception {
        View guestHome = openHome();
        // A guest tapping the collect icon gets the login prompt instead of a request.
        cover(guestHome, 0).performClick();
        assertTrue(loginDialogShown());
        // Closing here lets the next openHome start a new activity that reads the token just
        // stored.
        close();

        String token = TestBackend.logIn("13800000001");
        View home = openHome();
        String bidId = item(home, 0).getBidId();
        cover(home, 0).performClick();
        // The icon's background comes from a drawable resource, and the expected resource id marks
        // the collected state.
        waitFor(() -> shadowOf(cover(home, 0).getBackground()).getCreatedFromResId() == R.drawable.icon_collected);
        // The backend's collection list must now start with this row's bid.
        assertEquals(bidId, collectedBids(token).get(0).getAsJsonObject().get("bidId").getAsString());

        Thread.sleep(600);
        cover(home, 0).performClick();
        waitFor(() -> shadowOf(cover(home, 0).getBackground()).getCreatedFromResId() == R.drawable.icon_collect);
        // The second tap removes the bid from the backend's collection list.
        assertEquals(0, collectedBids(token).size());
    }

    private static View cover(View home, int position) {
        // The collect icon is reached through the row's data binding.
        return DataBindingUtil.<HomeRecommendNewItemBinding>getBinding(row(home, position)).cover;
    }

    private static JsonArray collectedBids(String token) throws Exception {
        // The collection list sits inside a nested data object, and only its first ten entries are
        // fetched.
        return call("/platform/subscriber/collection/filter/list/bid", "POST", "{\"page\":1,\"size\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void aGuestOpensOneDetailAndTheSecondAsksForLogin() throws Exception {
        View home = openHome();
        row(home, 0).performClick();
        // A guest's first detail opens, carrying the detail action and the row's bid id.
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PageType.DFB_DETAIL_BID, detail.getSerializableExtra("action"));
        assertEquals(item(home, 0).getBidId(), detail.getStringExtra("id"));

        row(home, 1).performClick();
        // No activity starts for a second detail. The login prompt shows instead.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(loginDialogShown());
    }

    @Test
    public void eachShortcutOpensItsPageAndIsTracked() throws Exception {
        View home = openHome();
        // Each shortcut is paired by index with the page it should open.
        int[] shortcuts = {R.id.iv_area_pre, R.id.ll_area, R.id.ll_home_zhongbiao, R.id.ll_home_zhengfu};
        PageType[] pages = {PageType.SEARCH_HOME_PAGE, PageType.SEARCH_PROCURE_PAGE, PageType.SEARCH_FOR_BID_PAGE, PageType.SEARCH_FOR_POLICY_PAGE};
        for (int i = 0; i < shortcuts.length; i++) {
            home.findViewById(shortcuts[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            assertEquals(pages[i], shadowOf(controller.get()).getNextStartedActivity().getSerializableExtra("action"));
        }
        home.findViewById(R.id.ll_home_dingyue).performClick();
        // The subscription shortcut needs a login, so a guest gets the prompt.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(loginDialogShown());

        // Logging in only stores a token, so the same activity is reused.
        TestBackend.logIn("13800000002");
        Thread.sleep(600);
        home.findViewById(R.id.ll_home_dingyue).performClick();
        Intent subscribe = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PageType.REALTIME_SUBSCRIPTION_PAGE, subscribe.getSerializableExtra("action"));
        // The subscription page is opened for bids.
        assertEquals("bid", subscribe.getStringExtra("type_policy_or_bid"));
        // Waits until the backend has received tracking records of all these types, since they
        // arrive asynchronously.
        waitFor(() -> tracked("1", "4", "3", "22", "19"));
    }

    private static boolean tracked(String... types) {
        List<String> sent;
        synchronized (TestBackend.server.state) { // the server thread adds to it under this lock
            sent = TestBackend.server.state.travels.stream().map(t -> t.get("type").getAsString()).collect(Collectors.toList());
        }
        // Only presence is checked. Order, repeats and extra types do not matter.
        return sent.containsAll(Arrays.asList(types));
    }

    @Test
    public void theHeaderOpensTheShareDialogWhenLoggedIn() throws Exception {
        View guestHome = openHome();
        guestHome.findViewById(R.id.iv_goto_experience).performClick();
        // For a guest the header button leads to the SMS login page.
        assertEquals(PageType.MINE_SMS_LOGIN_PAGE, shadowOf(controller.get()).getNextStartedActivity().getSerializableExtra("action"));
        close();

        String token = TestBackend.logIn("13800000003");
        View home = openHome();
        // Waits for the user info to arrive, because the share dialog appears only once the app
        // has it.
        waitFor(() -> App.getInstance().getUserInfo() != null);
        home.findViewById(R.id.iv_goto_experience).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The copy button is clicked only after it has been laid out.
        waitFor(() -> share.findViewById(R.id.bt_copy).getWidth() > 0);
        share.findViewById(R.id.bt_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String shareCode = userInfo(token).get("shareCode").getAsString();
        // The copied link must end with the share code the backend holds for this user.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("shareCode=" + shareCode));
    }

    @Test
    public void afterLoginTheRegisterPopUpShowsAndClosingItResetsIt() throws Exception {
        String token = TestBackend.logIn("13800000004");
        openHome();
        // After login the pop-up appears without any click, so the test waits for a dialog to
        // show.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertNotNull(findByText(popUp.getWindow().getDecorView(), "系统赠送您钻石会员月卡"));
        popUp.findViewById(R.id.iv_delete).performClick();
        // Closing the pop-up should make the backend clear its flag for this user, and the dialog
        // should be gone.
        waitFor(() -> {
            try {
                return userInfo(token).get("isNomalRegisterPopUp").getAsInt() == 0;
            } catch (Exception e) {
                // The supplier cannot throw checked exceptions, so request errors become an
                // assertion failure.
                throw new AssertionError(e);
            }
        });
        assertFalse(popUp.isShowing());
    }

    private static JsonObject userInfo(String token) throws Exception {
        // The current user's record, as the backend returns it for this token.
        return call("/manager/auth/user/getCurrentuserinfo", "GET", null, token).getAsJsonObject("data");
    }
}
