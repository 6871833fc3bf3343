/*
 * Tracks detail and search counters, a login check, the home area id and a dialog-record check,
 * all read and written through SpUtils under fixed string keys. Only pageArea lives in a field of
 * the single instance, which getInstance returns and a holder class creates on first use.
 */
package app.session;

import android.text.TextUtils;

import com.valterio.base.utils.DateUtils;
import com.valterio.base.utils.SpUtils;

import java.text.ParseException;

public class SessionManager {

    public static SessionManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final SessionManager instance = new SessionManager();
    }


    /**
     * Kept in memory only; it stays null until setPageArea is called.
     */
    private String pageArea;

    /**
     * Read, add one, write back. A missing key reads as 0, so the first call stores 1 and a stored
     * 2 becomes 3.
     */
    public void incrementDetailCount() {
        int detailCount = getDetailCount();
        detailCount++;
        SpUtils.getInstance().putInt("detail_count", detailCount);
    }

    public void incrementSearchCount() {
        int searchCount = getSearchCount();
        searchCount++;
        SpUtils.getInstance().putInt("search_count", searchCount);
    }

    public String getPageArea() {
        return this.pageArea;
    }

    public int getDetailCount() {
        return SpUtils.getInstance().getInt("detail_count", 0);
    }

    /**
     * Returns the empty string until setHomePageAreaId has stored an id.
     */
    public String getHomePageAreaId() {
        return SpUtils.getInstance().getString("home_page_area_id", "");
    }


    public int getSearchCount() {
        return SpUtils.getInstance().getInt("search_count", 0);
    }

    /**
     * True once incrementDetailCount has run, until resetCounts stores 0.
     */
    public boolean isDetailViewed() {
        return getDetailCount() >= 1;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. BuryingPoint sends the same stored token
     * as a header.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(SpUtils.getInstance().getString("mine_login_token"));
    }

    /**
     * Starting from zero, this is false after counts 0, 1 and 2 and becomes true after the third
     * incrementSearchCount.
     */
    public boolean isSearchLimitReached() {
        return getSearchCount() >= 3;
    }

    /**
     * No stored record means the dialog should be shown. Otherwise DateUtils.isExpired decides,
     * and a record it cannot parse reaches the caller as a RuntimeException wrapping the
     * ParseException. Nothing in this class writes that record.
     */
    public boolean shouldShowGotoSubscribeDialog() {
        String record = SpUtils.getInstance().getString("search_goto_subscribe_dialog_record", null);
        if (record == null) return true;
        try {
            return DateUtils.isExpired(record);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After this, isDetailViewed and isSearchLimitReached both return false.
     */
    public void resetCounts() {
        SpUtils.getInstance().putInt("detail_count", 0);
        SpUtils.getInstance().putInt("search_count", 0);
    }

    public void setPageArea(String pageArea) {
        this.pageArea = pageArea;
    }

    public void setFlag(boolean b) {

    }

    public void setHomePageAreaId(String areaId) {
        SpUtils.getInstance().putString("home_page_area_id", areaId);
    }

}
