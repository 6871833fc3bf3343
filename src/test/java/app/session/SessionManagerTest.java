/*
 * Exercises SessionManager's counters, daily reset rule and login check against stored
 * preferences. Robolectric gives the preferences store a real application before each test, and
 * the manager is read through its shared instance.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /**
     * The shared instance is used, so counts come from whatever the preferences hold, not from
     * fields of a new object.
     */
    private final SessionManager session = SessionManager.getInstance();

    @Before
    public void initPrefs() {
        // Runs before each test, because SessionManager reads and writes through SpUtils, which
        // needs a context.
        SpUtils.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void guestCountersReachTheirLimits() {
        // One detail view is enough to mark detail as viewed. Searches are allowed until the
        // third: after two the limit is not reached, and after three it is.
        assertFalse(session.isDetailViewed());
        session.incrementDetailCount();
        assertTrue(session.isDetailViewed());
        session.incrementSearchCount();
        session.incrementSearchCount();
        assertFalse(session.isSearchLimitReached());
        session.incrementSearchCount();
        assertTrue(session.isSearchLimitReached());
    }

    @Test
    public void dailyResetOnlyWhenTheRecordDayIsPast() {
        SpUtils sp = SpUtils.getInstance();
        assertTrue(session.shouldShowGotoSubscribeDialog());
        long now = System.currentTimeMillis();
        // A record dated today suppresses the dialog, and a record from yesterday (now minus
        // 86,400,000 ms) allows it again.
        sp.put("search_goto_subscribe_dialog_record", DateUtils.format(now, "yyyy-MM-dd"));
        assertFalse(session.shouldShowGotoSubscribeDialog());
        sp.put("search_goto_subscribe_dialog_record", DateUtils.format(now - 86400000L, "yyyy-MM-dd"));
        assertTrue(session.shouldShowGotoSubscribeDialog());

        session.incrementDetailCount();
        session.incrementSearchCount();
        session.setHomePageAreaId("11");
        // resetCounts zeroes both counters but leaves the chosen home area untouched.
        session.resetCounts();
        assertEquals(0, session.getDetailCount());
        assertEquals(0, session.getSearchCount());
        assertEquals("11", session.getHomePageAreaId());
    }

    @Test
    public void loggingOutClearsTheToken() {
        SpUtils.getInstance().putString("mine_login_token", "t1");
        assertTrue(session.isLoggedIn());
        // Storing null removes the token: isLoggedIn turns false, and reading the key back gives
        // an empty string, not null.
        SpUtils.getInstance().put("mine_login_token", null);
        assertFalse(session.isLoggedIn());
        assertEquals("", SpUtils.getInstance().getString("mine_login_token"));
    }
}
