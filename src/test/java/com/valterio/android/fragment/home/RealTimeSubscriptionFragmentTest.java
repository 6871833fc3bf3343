/*
 * Exercises the realtime subscription editor, opened in MineDetailActivity on its bid tab, against
 * TestBackend. Inputs are set straight into the EditTexts and the OK button is clicked. Results
 * are read through SubscribeViews.rows, and saved groups are checked by listing label groups per
 * groupType, 0 for policy and 1 for bid. The first test covers the empty-name and ten-keyword
 * limits, per-tab inputs, saving a group with two keywords and a required area, and editing that
 * group. The second checks that a name typed on the bid tab is not used on the policy tab and that
 * a doubled space yields no empty keyword.
 */
package com.valterio.android.fragment.home;

import static com.valterio.android.TestBackend.call;
import static com.valterio.android.TestBackend.waitFor;
import static com.valterio.android.fragment.SubscribeViews.byText;
import static com.valterio.android.fragment.SubscribeViews.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

import app.session.page.PageType;

/** The realtime subscription editor as Home's advanced-subscription shortcut opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class RealTimeSubscriptionFragmentTest {
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /**
     * Rethrows any failure of call unchecked, so the helper can be used inside the waitFor
     * conditions and the stream predicate below.
     */
    private static JsonArray groups(String token, String type) {
        try {
            return call("/platform/subscriber/labelGroup/list?groupType=" + type, "GET", null, token).getAsJsonArray("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setText alone still fires any TextWatcher on the field, which is how the over-limit toast
     * appears without clicking OK.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void newGroupShowsItsResultsAndEditingChangesThem() throws Exception {
        String token = TestBackend.logIn("13800000073");
        Activity activity = Robolectric.buildActivity(MineDetailActivity.class, new Intent()
                .putExtra("action", PageType.REALTIME_SUBSCRIPTION_PAGE).putExtra("type_from_child", false)
                .putExtra("type_policy_or_bid", "bid")).setup().get();
        View root = activity.findViewById(android.R.id.content);

        // limits: no name, then more than ten keywords
        type(root, R.id.et_auxiliary_condition, "路灯");
        // There are keywords but no group name, so OK is refused with the empty-name toast.
        root.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> "订阅组名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // Ten space-separated words plus a trailing space. The editor answers with the over-limit
        // toast, and the field ends up holding only the ten words without the trailing space.
        type(root, R.id.et_auxiliary_condition, "一 二 三 四 五 六 七 八 九 十 ");
        waitFor(() -> "关键词最多为不能超过10个".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("一 二 三 四 五 六 七 八 九 十", ((EditText) root.findViewById(R.id.et_auxiliary_condition)).getText().toString());

        // each tab keeps its own inputs
        type(root, R.id.et_group_name, "路灯");
        // The policy tab shows an empty name field, and switching back restores 路灯, so each tab
        // keeps its own text.
        root.findViewById(R.id.bt_policy).performClick();
        assertEquals("", ((EditText) root.findViewById(R.id.et_group_name)).getText().toString());
        root.findViewById(R.id.bt_bid).performClick();
        assertEquals("路灯", ((EditText) root.findViewById(R.id.et_group_name)).getText().toString());

        // Two auxiliary keywords plus one required condition should be saved as three label
        // details, one per word.
        type(root, R.id.et_auxiliary_condition, "路灯 照明");
        type(root, R.id.et_necessary_condition, "西湖区");
        // A typed keyword appears as its own shown text view under fl_keyword before anything is
        // saved.
        assertNotNull(byText(root.findViewById(R.id.fl_keyword), "照明"));
        root.findViewById(R.id.bt_ok).performClick();
        // After saving, the page shows results: the new group appears in rv_group and 路灯's two
        // rows load.
        waitFor(() -> rows(root).size() == 2 && byText(root.findViewById(R.id.rv_group), "路灯") != null);
        // No policy group was stored, so the single bid group can be read at index 0.
        assertEquals(0, groups(token, "0").size());
        JsonObject saved = groups(token, "1").get(0).getAsJsonObject();
        assertEquals(3, saved.getAsJsonArray("labelDetails").size());
        assertTrue(rows(root).get(0).startsWith("西湖区智慧路灯改造项目招标公告"));
        assertTrue(rows(root).get(1).startsWith("西湖区智慧路灯设计服务中标结果公告"));

        // Edit reopens the editor filled with the saved values; the wait ends only once the
        // required field reads 西湖区.
        root.findViewById(R.id.tv_edit_group).performClick();
        waitFor(() -> root.findViewById(R.id.et_group_name) != null
                && "西湖区".equals(((TextView) root.findViewById(R.id.et_necessary_condition)).getText().toString()));
        assertEquals("路灯 照明", ((EditText) root.findViewById(R.id.et_auxiliary_condition)).getText().toString());
        type(root, R.id.et_group_name, "学校");
        type(root, R.id.et_auxiliary_condition, "学校 校园");
        // Emptying the required condition leaves the edited group with only the two new keywords.
        type(root, R.id.et_necessary_condition, "");
        root.findViewById(R.id.bt_ok).performClick();
        // The rename is confirmed on the server, where it must now be the first bid group.
        waitFor(() -> groups(token, "1").get(0).getAsJsonObject().get("groupName").getAsString().equals("学校"));
        // Back from the editor returns to the results, which must reload for the edited group: two
        // rows, each naming one of its keywords.
        root.findViewById(R.id.iv_back).performClick();
        waitFor(() -> byText(root.findViewById(R.id.rv_group), "学校") != null && rows(root).size() == 2
                && rows(root).stream().allMatch(row -> row.contains("学校") || row.contains("校园")));
    }

    @Test
    public void aNameLeftOnTheOtherTabAndEmptyKeywordsAreNotSent() throws Exception {
        String token = TestBackend.logIn("13800000074");
        View root = Robolectric.buildActivity(MineDetailActivity.class, new Intent()
                .putExtra("action", PageType.REALTIME_SUBSCRIPTION_PAGE).putExtra("type_from_child", false)
                .putExtra("type_policy_or_bid", "bid")).setup().get().findViewById(android.R.id.content);
        type(root, R.id.et_group_name, "路灯");
        // The name was typed on the bid tab, so the policy tab has none and saving there is
        // refused.
        root.findViewById(R.id.bt_policy).performClick();
        type(root, R.id.et_auxiliary_condition, "人才");
        root.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> "订阅组名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save stored no policy group on the server.
        assertEquals(0, groups(token, "0").size());

        root.findViewById(R.id.bt_bid).performClick();
        // Two spaces separate the words, and the saved group must still hold exactly two label
        // details.
        type(root, R.id.et_auxiliary_condition, "路灯  照明");
        root.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> groups(token, "1").size() == 1);
        assertEquals(2, groups(token, "1").get(0).getAsJsonObject().getAsJsonArray("labelDetails").size());
    }
}
