/*
 * Walks through the Mine tab's account features under Robolectric. TestBackend is started for the
 * class and its server URL is set as the app.webUrl system property. find locates a shown view
 * either by resource entry name or by exact text, so tap, type and shown accept either kind of
 * key. Navigation is followed by reading the Intent the application last asked to start, checking
 * its action and building MineDetailActivity from it. Login state is read from the
 * mine_login_token preference and the server's users, tokens and codes, so each test checks both
 * what the screen shows and what reached the backend.
 */
package com.valterio.android.fragment.mine;

import static com.valterio.android.TestBackend.server;
import static com.valterio.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.TestBackend;
import com.valterio.android.activity.MainActivity;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.base.utils.SpUtils;
import com.valterio.base.utils.countdown.RegisterCodeTimerService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import cn.jpush.android.api.JPushInterface;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.page.PageType;

/** The account area as a user reaches it from the Mine tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void up() {
        TestBackend.start();
        // Set after start so server.url() is available; the agreement URLs asserted later begin
        // with this same URL.
        System.setProperty("app.webUrl", server.url());
    }

    @AfterClass
    public static void down() {
        TestBackend.stop();
    }

    /** MainActivity on its last tab, the Mine tab. */
    private static Activity mineTab() throws Exception {
        SpUtils.getInstance().putBoolean("dfb_first_use", false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The Mine tab is the ViewPager's last page; false jumps there without a smooth scroll.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        // 我的收藏 shows for guests and members alike, so it only marks that the tab has been laid
        // out.
        waitFor(() -> shown(main, "我的收藏"));
        return main;
    }

    /** The page the app asked to open: MineDetailActivity with the given action. */
    private static Activity follow(PageType action) {
        // Reads the next Intent recorded on the application, so every tap that starts a page must
        // be followed before the next such tap, or a stale Intent is read.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(action, intent.getSerializableExtra("action"));
        return Robolectric.buildActivity(MineDetailActivity.class, intent).setup().get();
    }

    private static View find(View view, String key) {
        // A hidden view is skipped together with its whole subtree, so keys on other tabs or gone
        // layouts are not found.
        if (!view.isShown()) return null;
        // Views with NO_ID have no entry name, and getResourceEntryName would throw for them.
        String id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        // The search is depth-first, and the first shown view in child order whose id name or text
        // equals the key is returned.
        if (key.equals(id) || view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), key);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shown(Activity a, String key) {
        return find(a.getWindow().getDecorView(), key) != null;
    }

    /** Taps the shown view with this id name or text (or its nearest clickable parent). */
    private static void tap(Activity a, String key) {
        View view = find(a.getWindow().getDecorView(), key);
        assertNotNull(key, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idling the main looper runs the work the click posted to the main thread before the
        // caller checks dialogs, toasts or started Intents.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, String id, String text) {
        ((EditText) find(a.getWindow().getDecorView(), id)).setText(text);
    }

    /** Drags the slide check to its end. */
    private static void slide(Activity a) {
        // The slider's first child receives the drag, which runs from x 0 to the slider's full
        // width.
        ViewGroup slider = (ViewGroup) find(a.getWindow().getDecorView(), "slideview");
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState: DOWN at x
            // 0, then MOVE and UP at the slider's width, with y 0 throughout.
            slider.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 0 : slider.getWidth(), 0, 0));
        }
    }

    private static void toast(String text) throws Exception {
        // Only the latest toast is compared, so the expected text must be the last toast shown.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String token() {
        // An empty string here is what the tests treat as logged out.
        return SpUtils.getInstance().getString("mine_login_token");
    }

    @Test
    public void guestSeesGuestLayoutAndGatedEntryAsksToLogIn() throws Exception {
        Activity main = mineTab();
        assertTrue(shown(main, "登录 / 注册"));
        // A guest sees neither the logout button nor the message entry.
        assertTrue(!shown(main, "退出登录") && !shown(main, "消息通知"));
        // 浏览历史 needs a login, so a guest gets an AlertDialog whose positive button leads to the
        // SMS login page.
        tap(main, "浏览历史");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle lets the dialog button's posted work record the login Intent before follow
        // reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        follow(PageType.MINE_SMS_LOGIN_PAGE);
        tap(main, "登录 / 注册");
        assertTrue(shown(follow(PageType.MINE_SMS_LOGIN_PAGE), "短信验证码登录"));
    }

    @Test
    public void smsLoginWithTheIssuedCodeShowsTheUserAndAWrongCodeIsRefused() throws Exception {
        String phone = "13700000001";
        // Read before logging in so the test can check that exactly one alias was set during the
        // login.
        int aliases = JPushInterface.getAliasCount();
        Activity main = mineTab();
        tap(main, "登录 / 注册");
        Activity page = follow(PageType.MINE_SMS_LOGIN_PAGE);
        type(page, "et_phone_number", phone);
        // iv_check must be ticked for tv_login to be enabled.
        tap(page, "iv_check");
        assertTrue(find(page.getWindow().getDecorView(), "tv_login").isEnabled());
        slide(page);
        tap(page, "tv_get_verity");
        toast("验证码已发送");
        // The code request starts RegisterCodeTimerService. Robolectric does not run it, so it is
        // built from that Intent and given one start command, after which the page must show 60s.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RegisterCodeTimerService.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(RegisterCodeTimerService.class, timer).create().startCommand(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(page, "60s"));

        // Picks a code the server did not issue: 111111 if the issued code is 000000, else 000000.
        type(page, "et_verify_number", "000000".equals(server.state.codes.get(phone)) ? "111111" : "000000");
        tap(page, "tv_login");
        toast("验证码错误");
        // The refused login stores no token.
        assertEquals("", token());

        type(page, "et_verify_number", server.state.codes.get(phone));
        Thread.sleep(600); // the login button takes one tap per 500 ms
        tap(page, "tv_login");
        // A successful login finishes the page, and the stored token must be one the server
        // issued.
        waitFor(page::isFinishing);
        assertTrue(server.state.tokens.containsKey(token()));
        // The Mine tab behind the login page must switch to the member layout with the user's
        // name.
        waitFor(() -> shown(main, "用户名: 用户0001") && shown(main, "退出登录") && !shown(main, "登录 / 注册"));
        // Push: the alias is the user's phone, set once though both the Home and the Mine tab load the user.
        assertEquals(phone, JPushInterface.getAlias());
        assertEquals(aliases + 1, JPushInterface.getAliasCount());

        // After logging out, a second attempt is made with an arbitrary code and no network.
        tap(main, "退出登录");
        toast("退出登录成功");
        tap(main, "登录 / 注册");
        Activity offline = follow(PageType.MINE_SMS_LOGIN_PAGE);
        type(offline, "et_phone_number", phone);
        tap(offline, "iv_check");
        type(offline, "et_verify_number", "123456");
        logInOffline(offline);
    }

    /** Taps login with no network: the page stays and no token is stored, though an earlier login succeeded. */
    private static void logInOffline(Activity page) throws Exception {
        // The tap runs inside TestBackend.offline, so the login request cannot reach the server.
        TestBackend.offline(() -> tap(page, "tv_login"));
        assertFalse(page.isFinishing());
        assertEquals("", token());
    }

    /** A logged-in member (rank 4: the Mine tab's member row opens the user info page). */
    private static Activity memberOnMineTab(String phone) throws Exception {
        TestBackend.logIn(phone);
        // The stored user is edited before the tab loads, so its first load shows the member row
        // with that rank and expiry.
        server.state.users.get(phone).rankCode = 4;
        server.state.users.get(phone).expireTime = "2030-01-01 00:00:00";
        Activity main = mineTab();
        waitFor(() -> shown(main, "钻石会员到期日  2030-01-01 00:00:00"));
        return main;
    }

    /** Opens the login page from the Mine tab in password mode, the sample member's phone and password filled in. */
    private static Activity passwordLoginPage(Activity main) throws Exception {
        tap(main, "登录 / 注册");
        Activity page = follow(PageType.MINE_SMS_LOGIN_PAGE);
        tap(page, "密码登录");
        type(page, "et_user_name", "13900000000");
        type(page, "et_user_passwords", "123456");
        tap(page, "iv_check");
        return page;
    }

    @Test
    public void passwordLogin() throws Exception {
        Activity main = mineTab();
        Activity page = passwordLoginPage(main);
        tap(page, "tv_login");
        waitFor(page::isFinishing);
        assertTrue(server.state.tokens.containsKey(token()));
        // The expiry shown must be the one the server holds for the sample member.
        waitFor(() -> shown(main, "钻石会员到期日  " + server.state.users.get("13900000000").expireTime));

        tap(main, "退出登录");
        toast("退出登录成功");
        // After logout, password login is repeated offline and must store nothing.
        logInOffline(passwordLoginPage(main));
    }

    @Test
    public void forgotPasswordThenLogInWithTheNewOne() throws Exception {
        String phone = "13700000002";
        TestBackend.logIn(phone);
        // logIn creates the user on the server; clearing the stored token leaves the app logged
        // out for the reset flow.
        SpUtils.getInstance().putString("mine_login_token", null);
        Activity main = mineTab();
        tap(main, "登录 / 注册");
        Activity page = follow(PageType.MINE_SMS_LOGIN_PAGE);
        tap(page, "密码登录");
        tap(page, "忘记密码");
        type(page, "et_phone_number", phone);
        slide(page);
        tap(page, "tv_get_verity");
        toast("验证码已发送");
        type(page, "et_verify_number", server.state.codes.get(phone));
        type(page, "et_new_passwords", "abc123");
        type(page, "et_second_passwords", "abc124");
        tap(page, "tv_next");
        // A mismatched confirmation is refused with its toast.
        toast("两次密码不一致");
        type(page, "et_second_passwords", "abc123");
        tap(page, "tv_next");
        toast("密码修改成功");
        // After success the page offers a way back to password login, where the new password must
        // work.
        tap(page, "密码已重置，去登录");
        type(page, "et_user_name", phone);
        type(page, "et_user_passwords", "abc123");
        tap(page, "iv_check");
        tap(page, "tv_login");
        waitFor(page::isFinishing);
        assertTrue(server.state.tokens.containsKey(token()));

        waitFor(() -> shown(main, "退出登录"));
        tap(main, "退出登录");
        toast("退出登录成功");
        tap(main, "登录 / 注册");
        Activity again = follow(PageType.MINE_SMS_LOGIN_PAGE);
        tap(again, "密码登录");
        tap(again, "忘记密码");
        type(again, "et_phone_number", phone);
        type(again, "et_verify_number", "123456");
        type(again, "et_new_passwords", "abc125");
        type(again, "et_second_passwords", "abc125");
        TestBackend.offline(() -> tap(again, "tv_next"));
        // The offline reset never reaches success, so the return-to-login link must not show.
        assertFalse(shown(again, "密码已重置，去登录"));
    }

    @Test
    public void editingEmailCompanyNameAndPasswordReachesTheBackendAndShowsRefusals() throws Exception {
        String phone = "13700000003";
        Activity main = memberOnMineTab(phone);
        // Sets a known old password through the backend: request a forget-password code, then
        // reset with it, encrypting the password with App.encryptPassword.
        TestBackend.call("/security/oauth/sms/getAppletSmsCode?type=forgetPassword&mobile=" + phone, "GET", null, null);
        TestBackend.call("/security/forgetPwd", "PUT", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + server.state.codes.get(phone)
                + "\",\"newPwd\":\"" + App.getInstance().encryptPassword("old123") + "\"}", null);
        tap(main, "个人信息");
        Activity page = follow(PageType.MINE_USER_INFO_PAGE);
        waitFor(() -> shown(page, phone));
        tap(page, "rv_email");
        type(page, "et_new", "me.example.com");
        tap(page, "bt_ok");
        // An address without @ is refused, and the dialog stays open with bt_ok shown.
        toast("邮箱格式不正确");
        assertTrue(shown(page, "bt_ok"));
        type(page, "et_new", "me@example.com");
        tap(page, "bt_ok");
        // A valid address closes the dialog, and the info page shows rv_company and the new
        // address again.
        waitFor(() -> shown(page, "rv_company") && shown(page, "me@example.com"));
        tap(page, "rv_company");
        type(page, "et_new", "测试科技有限公司");
        tap(page, "bt_ok");
        waitFor(() -> shown(page, "rv_company") && shown(page, "测试科技有限公司"));
        // The email is also read back from the server with the current token.
        assertEquals("me@example.com", TestBackend.call("/manager/auth/user/getCurrentuserinfo", "GET", null, token())
                .getAsJsonObject("data").get("userEmail").getAsString());
        tap(page, "修改密码");
        type(page, "et_initial", "wrong1");
        type(page, "et_new", "new456");
        tap(page, "bt_ok");
        // A wrong original password is refused, and the dialog stays open.
        toast("原密码错误");
        assertTrue(shown(page, "bt_ok"));
        type(page, "et_initial", "old123");
        type(page, "et_new", "new456");
        tap(page, "bt_ok");
        toast("修改成功");
        // The new password is proven by logging in with it directly; status 200 means the login
        // was accepted.
        assertEquals(200, TestBackend.call("/security/login", "POST", "{\"username\":\"" + phone + "\",\"password\":\""
                + App.getInstance().encryptPassword("new456") + "\"}", null).get("status").getAsInt());
    }

    @Test
    public void companyInfoIsSaved() throws Exception {
        TestBackend.logIn("13700000004");
        Activity main = mineTab();
        // 0% marks that the company profile has loaded with nothing filled in.
        waitFor(() -> shown(main, "0%"));
        tap(main, "企业信息");
        Activity page = follow(PageType.MINE_COMPANY_INFO_PAGE);
        type(page, "et_credit_code", "91310000MA1FL0XX01");
        type(page, "et_contact", "张三");
        tap(page, "iv_register_next");
        // iv_register_next opens a dialog of company types; the option's parent row takes the
        // click.
        View option = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "股份有限公司");
        ((View) option.getParent()).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && shown(page, "股份有限公司"));
        tap(page, "保存");
        toast("企业信息保存成功");
        assertTrue(page.isFinishing());
        // The server's labels must hold the credit code, the contact and the type, and the tab
        // must then show the proportion the server computed.
        JsonObject data = TestBackend.call("/manager/companyinfo/getCompanyLabel", "GET", null, token()).getAsJsonObject("data");
        String labels = data.get("labelInfo").toString();
        assertTrue(labels.contains("91310000MA1FL0XX01") && labels.contains("张三") && labels.contains("股份有限公司"));
        waitFor(() -> shown(main, data.get("proportion").getAsInt() + "%"));
    }

    /**
     * Reads one subscription setting for the current token and rethrows any failure unchecked for
     * use in waitFor.
     */
    private static int setting(String name) {
        try {
            return TestBackend.call("/platform/subscribeConfig/query", "GET", null, token()).getAsJsonObject("data").get(name).getAsInt();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void settingsSwitchesAreSaved() throws Exception {
        String phone = "13700000005";
        TestBackend.logIn(phone);
        Activity main = mineTab();
        waitFor(() -> shown(main, "订阅设置"));
        tap(main, "订阅设置");
        Activity page = follow(PageType.MINE_LOGIN_SETTING_PAGE);
        CompoundButton phoneSwitch = (CompoundButton) find(page.getWindow().getDecorView(), "sw_phone");
        waitFor(() -> shown(page, phone) && phoneSwitch.isChecked());
        tap(page, "sw_phone");
        // Turning the phone switch off is saved on the server as phoneReceiveStatus 0.
        waitFor(() -> setting("phoneReceiveStatus") == 0);
        tap(page, "sw_email");
        toast("还没有注册邮箱");
        // Removing the token on the server expires the session, so the next toggle fails and the
        // switch, off since the earlier tap, must end up unchecked.
        server.state.tokens.remove(token());
        tap(page, "sw_phone");
        waitFor(() -> !phoneSwitch.isChecked());
    }

    @Test
    public void settingsSwitchWithAnExpiredTokenChangesNothing() throws Exception {
        String phone = "13700000008";
        TestBackend.logIn(phone);
        Activity main = mineTab();
        waitFor(() -> shown(main, "订阅设置"));
        // The token is removed before the settings page opens, so the page's own load is made with
        // an expired session.
        server.state.tokens.remove(token());
        tap(main, "订阅设置");
        Activity page = follow(PageType.MINE_LOGIN_SETTING_PAGE);
        // Lets about 500 ms pass for the page's failed request to be answered before the switch is
        // tapped.
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);
        tap(page, "sw_phone");
        // Logs in again only to read the setting, which must still be 1.
        TestBackend.logIn(phone);
        assertEquals(1, setting("phoneReceiveStatus"));
    }

    /**
     * Depth-first search for the first WebView, which unlike find also looks inside hidden views.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void eachMenuEntryOpensItsPageAndTheAgreementsAreWebPages() throws Exception {
        Activity main = memberOnMineTab("13700000006");
        // Parallel arrays: each entry's text and the action its Intent must carry, matched by
        // index.
        String[] entries = {"个人信息", "企业信息", "消息通知", "订阅器", "订阅结果", "浏览历史", "我的收藏", "订阅设置", "通用设置", "注销账号"};
        PageType[] pages = {PageType.MINE_USER_INFO_PAGE, PageType.MINE_COMPANY_INFO_PAGE, PageType.MINE_LOGIN_NOTICE_PAGE,
                PageType.MINE_LOGIN_SUBSCRIBER_PAGE, PageType.BID_SUBSCRIBE_PAGE, PageType.MINE_LOGIN_HISTORY_PAGE,
                PageType.MINE_LOGIN_COLLECT_PAGE, PageType.MINE_LOGIN_SETTING_PAGE, PageType.MINE_COMMON_SETTING_PAGE, PageType.MINE_LOG_OFF_PAGE};
        // Counts the server's travel records so the ten taps can be shown to add exactly seven.
        int tracked = server.state.travels.size();
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            // Each Intent is consumed right after its tap, so the next read returns the next
            // entry's Intent; none of these pages is built.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(entries[i], pages[i], intent.getSerializableExtra("action"));
        }
        waitFor(() -> server.state.travels.size() == tracked + 7);

        tap(main, "通用设置");
        Activity page = follow(PageType.MINE_COMMON_SETTING_PAGE);
        tap(page, "隐私政策");
        waitFor(() -> webView(page.getWindow().getDecorView()) != null);
        // Each agreement opens as a WebView loading the server URL with its type query.
        assertEquals(server.url() + "/agreement?type=privacy", shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        // Back returns to the settings list so the second agreement entry can be tapped.
        tap(page, "iv_back");
        tap(page, "用户服务协议");
        waitFor(() -> webView(page.getWindow().getDecorView()) != null);
        assertEquals(server.url() + "/agreement?type=service", shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void logOutAndLogOffReturnToTheGuestLayout() throws Exception {
        String phone = "13700000007";
        TestBackend.logIn(phone);
        Activity main = mineTab();
        waitFor(() -> shown(main, "退出登录"));
        tap(main, "退出登录");
        toast("退出登录成功");
        waitFor(() -> shown(main, "登录 / 注册") && !shown(main, "退出登录"));
        // Logout leaves the stored token as an empty string.
        assertEquals("", token());

        TestBackend.logIn(phone);
        // A new MainActivity is built so the tab loads the newly logged-in user.
        Activity again = mineTab();
        waitFor(() -> shown(again, "用户名: 用户0007"));
        tap(again, "注销账号");
        Activity page = follow(PageType.MINE_LOG_OFF_PAGE);
        // The phone is shown split into groups of 3, 4 and 4 digits with spaces.
        assertTrue(shown(page, phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7)));
        tap(page, "tv_get_verity");
        toast("验证码发送成功");
        type(page, "et_verify_number", server.state.codes.get(phone));
        tap(page, "下一步");
        type(page, "et_reason", "不再需要");
        tap(page, "确认注销");
        toast("注销成功");
        assertTrue(page.isFinishing());
        // Log-off deletes the user on the server, and the earlier tab returns to the guest layout.
        assertNull(server.state.users.get(phone));
        waitFor(() -> shown(again, "登录 / 注册") && !shown(again, "退出登录"));

        TestBackend.logIn("13700000009");
        Activity other = mineTab();
        waitFor(() -> shown(other, "用户名: 用户0009"));
        tap(other, "注销账号");
        Activity offPage = follow(PageType.MINE_LOG_OFF_PAGE);
        type(offPage, "et_verify_number", "123456");
        tap(offPage, "下一步");
        type(offPage, "et_reason", "不再需要");
        TestBackend.offline(() -> tap(offPage, "确认注销"));
        // An offline log-off leaves the page open.
        assertFalse(offPage.isFinishing());
    }
}
