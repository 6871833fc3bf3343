/*
 * Turns an inflated layout's root view into its typed ViewDataBinding for the data binding
 * runtime. It also maps between platform layout ids, local numbers and root-view tag strings. A
 * static SparseIntArray renumbers the 60 known R.layout ids to 1..60. getDataBinder looks the
 * layout up there, requires the root view to carry a tag, then sends the local number to one of
 * two switch methods split at 50, where each case accepts only the one tag string for its layout
 * and builds a specific binding class or throws. getLayoutId runs the other way, from tag string
 * to R.layout id, through a lazily built HashMap in a nested holder class.
 */
package com.valterio.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.databinding.BidPolicyBindingImpl;
import com.valterio.android.databinding.GroupEditBindingImpl;
import com.valterio.android.databinding.GoodNewsDetailBindingImpl;
import com.valterio.android.databinding.MineCollectionBidItemBinding;
import com.valterio.android.databinding.PolicyListBinding;
import com.valterio.android.databinding.SearchBinding;
import com.valterio.android.databinding.GoodNewsItemBinding2;
import com.valterio.android.databinding.CollectionPolicyItemBinding;
import com.valterio.android.databinding.PolicyListBindingImpl;
import com.valterio.android.databinding.LoginBindingImpl;
import com.valterio.android.databinding.HomePolicyRvItemBindingImpl;
import com.valterio.android.databinding.MineHistoryRvItemBindingImpl;
import com.valterio.android.databinding.MainPageBindingImpl;
import com.valterio.android.databinding.HomeFragmentBindingImpl;
import com.valterio.android.databinding.BidTypeBindingImpl;
import com.valterio.android.databinding.RecommendItemBindingImpl;
import com.valterio.android.databinding.HelpNoticePolicyItemBinding;
import com.valterio.android.databinding.MineFragmentBinding;
import com.valterio.android.databinding.CountdownBinding;
import com.valterio.android.databinding.GoodNewsDetailBindingImpl2;
import com.valterio.android.databinding.RealtimeTabsBindingImpl;
import com.valterio.android.databinding.HomeRecommendItemBinding;
import com.valterio.android.databinding.FilterDialogBinding;
import com.valterio.android.databinding.BidNoticeItemBinding2;
import com.valterio.android.databinding.SubscribePageBinding;
import com.valterio.android.databinding.ActionBarPageBinding;
import com.valterio.android.databinding.KeywordSearchItemBindingImpl;
import com.valterio.android.databinding.SubscribeSearchBindingImpl;
import com.valterio.android.databinding.DialogItemBindingImpl;
import com.valterio.android.databinding.LogOffBindingImpl;
import com.valterio.android.databinding.ChangePasswordBindingImpl;
import com.valterio.android.databinding.KeywordSearchItemBindingImpl2;
import com.valterio.android.databinding.SubscribeListItemBindingImpl;
import com.valterio.android.databinding.MineCompanyOptionBinding;
import com.valterio.android.databinding.MineFragmentBinding3;
import com.valterio.android.databinding.WebBinding;
import com.valterio.android.databinding.KeywordBinding;
import com.valterio.android.databinding.LoadMoreBinding;
import com.valterio.android.databinding.RecyclerBinding;
import com.valterio.android.databinding.AboutBinding;
import com.valterio.android.databinding.WebActionBarBinding;
import com.valterio.android.databinding.ShareRegisterBinding;
import com.valterio.android.databinding.BottomViewDialogLineBinding;
import com.valterio.android.databinding.ActivityCompanyInfoBinding;
import com.valterio.android.databinding.LoginBindingImpl2;
import com.valterio.android.databinding.ShareRegisterBindingImpl;
import com.valterio.android.databinding.HistoryFilterItemBindingImpl;
import com.valterio.android.databinding.FragmentMineSettingsBinding;
import com.valterio.android.databinding.GroupNameItemBinding2;
import com.valterio.android.databinding.MainLoginSuccessDialogBinding;
import com.valterio.android.databinding.LoginBindingImpl3;
import com.valterio.android.databinding.UserProfileBindingImpl;
import com.valterio.android.databinding.HelpNoticeLabelBindingImpl;
import com.valterio.android.databinding.RegisterSuccessBindingImpl;
import com.valterio.android.databinding.HeadActionBindingImpl;
import com.valterio.android.databinding.LoginBinding2;
import com.valterio.android.databinding.BidListItemBinding2;
import com.valterio.android.databinding.ConfirmDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static and filled once during class
 * initialization, so every instance answers the same way. Three places have to stay in step:
 * sparseLayoutIds, the case labels with their tag literals, and LayoutIdLookup.tagToLayoutId. A
 * layout present in one but not another is answered with null or 0. A case whose tag literal
 * differs from the view's tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The key is the R.layout resource id and the value is the local number used by the switch
     * cases. SparseIntArray.get returns 0 for a missing key, and no entry here is 0, so 0 is the
     * "not handled here" signal that getDataBinder tests. The constructor argument 60 is only an
     * initial capacity, equal to the number of puts below.
     */
    private static final SparseIntArray sparseLayoutIds = new SparseIntArray(60);

    static {
        // Numbers run from 1 in alphabetical order of layout name and must equal the case labels
        // further down. For example, fragment_home is 17 here, and case 17 builds
        // HomeFragmentBindingImpl. Renumbering one entry without its case sends the view to a case
        // expecting another layout's tag, so the tag check fails and an IllegalArgumentException
        // is thrown.
        sparseLayoutIds.put(R.layout.action_bar_layout, 1);
        sparseLayoutIds.put(R.layout.action_bar_layout_2, 2);
        sparseLayoutIds.put(R.layout.activity_main, 3);
        sparseLayoutIds.put(R.layout.activity_mine_detail, 4);
        sparseLayoutIds.put(R.layout.activity_splash, 5);
        sparseLayoutIds.put(R.layout.bid_notice_item_layout, 6);
        sparseLayoutIds.put(R.layout.bottom_view_collect_dialog_item, 7);
        sparseLayoutIds.put(R.layout.bottom_view_count_dialog_item, 8);
        sparseLayoutIds.put(R.layout.bottom_view_dialog, 9);
        sparseLayoutIds.put(R.layout.bottom_view_dialog_item, 10);
        sparseLayoutIds.put(R.layout.bottom_view_history_dialog_item, 11);
        sparseLayoutIds.put(R.layout.fragment_forget_password, 12);
        sparseLayoutIds.put(R.layout.fragment_head_photo, 13);
        sparseLayoutIds.put(R.layout.fragment_helper_notice, 14);
        sparseLayoutIds.put(R.layout.fragment_history_and_collect, 15);
        sparseLayoutIds.put(R.layout.fragment_history_and_collect_child, 16);
        sparseLayoutIds.put(R.layout.fragment_home, 17);
        sparseLayoutIds.put(R.layout.fragment_home_goodnews_detail, 18);
        sparseLayoutIds.put(R.layout.fragment_home_subscribe, 19);
        sparseLayoutIds.put(R.layout.fragment_log_off, 20);
        sparseLayoutIds.put(R.layout.fragment_mine, 21);
        sparseLayoutIds.put(R.layout.fragment_mine_common_settings, 22);
        sparseLayoutIds.put(R.layout.fragment_mine_company_info, 23);
        sparseLayoutIds.put(R.layout.fragment_mine_settings, 24);
        sparseLayoutIds.put(R.layout.fragment_mine_user_info, 25);
        sparseLayoutIds.put(R.layout.fragment_password_login, 26);
        sparseLayoutIds.put(R.layout.fragment_realtime_subscription, 27);
        sparseLayoutIds.put(R.layout.fragment_search, 28);
        sparseLayoutIds.put(R.layout.fragment_sms_verify_login, 29);
        sparseLayoutIds.put(R.layout.fragment_subscriber, 30);
        sparseLayoutIds.put(R.layout.fragment_subscription_cycle, 31);
        sparseLayoutIds.put(R.layout.fragment_text_detail, 32);
        sparseLayoutIds.put(R.layout.fragment_update_user_info, 33);
        sparseLayoutIds.put(R.layout.fragment_user_private, 34);
        sparseLayoutIds.put(R.layout.fragment_user_service, 35);
        sparseLayoutIds.put(R.layout.fragment_wx_login, 36);
        sparseLayoutIds.put(R.layout.group_name_item, 37);
        sparseLayoutIds.put(R.layout.help_notice_label_layout, 38);
        sparseLayoutIds.put(R.layout.home_bid_rv_new_item, 39);
        sparseLayoutIds.put(R.layout.home_good_news_detail, 40);
        sparseLayoutIds.put(R.layout.home_goodnews_banner_item, 41);
        sparseLayoutIds.put(R.layout.home_policy_rv_new_item, 42);
        sparseLayoutIds.put(R.layout.home_recommend_rv_item, 43);
        sparseLayoutIds.put(R.layout.home_recommend_rv_new_item, 44);
        sparseLayoutIds.put(R.layout.keyword_layout, 45);
        sparseLayoutIds.put(R.layout.keyword_search_layout, 46);
        sparseLayoutIds.put(R.layout.keyword_search_select, 47);
        sparseLayoutIds.put(R.layout.main_invite_success_dialog_share, 48);
        sparseLayoutIds.put(R.layout.main_login_share_dialog, 49);
        sparseLayoutIds.put(R.layout.main_login_success_dialog, 50);
        sparseLayoutIds.put(R.layout.main_register_dialog, 51);
        sparseLayoutIds.put(R.layout.main_share_dialog, 52);
        sparseLayoutIds.put(R.layout.mine_collect_bid_rv_item, 53);
        sparseLayoutIds.put(R.layout.mine_collect_policy_rv_item, 54);
        sparseLayoutIds.put(R.layout.mine_history_rv_item, 55);
        sparseLayoutIds.put(R.layout.policy_notice_item_layout, 56);
        sparseLayoutIds.put(R.layout.search_more, 57);
        sparseLayoutIds.put(R.layout.search_more_for_collect, 58);
        sparseLayoutIds.put(R.layout.subscribe_list_item, 59);
        // view_load_more holds the highest number, 60, and the second switch method stops at case
        // 60. A 61st layout would still be routed to that method, since (61 - 1) / 50 is 1, but it
        // would find no case there.
        sparseLayoutIds.put(R.layout.view_load_more, 60);
    }

    /**
     * Returns the other mappers this one depends on, here a single androidx base adapters mapper.
     * The list is sized for exactly that one entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new mapper instance is created on every call; nothing here keeps or reuses it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** Names this module's BR ids; the only named one is _all. */
    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than BR._all yields null, so a null result means "no name for this id"
        // rather than an error.
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Resolves the binding for a single inflated root view. The table lookup, the tag presence
     * check and the dispatch happen here; the tag content is compared only inside the chosen
     * switch method. It returns null for any layout id missing from sparseLayoutIds.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table gives 0, which fails the test below and goes straight to
        // return null without reading the view at all.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A known layout whose root view has no tag
            // throws a RuntimeException here instead of returning null, so a tagless view of these
            // layouts is never bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are handled in blocks of 50 per method
            switch((localizedLayoutId - 1) / 50) {
                case  0:
                    // The block method receives the tag already known to be non-null and does the
                    // exact string comparison itself.
                    return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
                case  1:
                    return createBindingForLayouts51To60(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for unknown layout ids and for a block index with no case; both are reported as
        // null, not as an error.
        return null;
    }

    /**
     * Handles local numbers 1 to 50. Every case follows one pattern: the tag must equal "layout/"
     * plus the layout name plus "_0". On a match, a new binding for this view is constructed with
     * the given component. On any other tag, including a non-String object, it throws
     * IllegalArgumentException naming the layout and echoing the received tag. The binding class
     * for each case is fixed by the case, not derived from the layout name.
     */
    private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            case  1: {
                // Calling equals on the literal rather than on tag lets a tag of any type be
                // compared without a cast. A non-String tag simply does not match and leads to the
                // throw.
                if ("layout/action_bar_layout_0".equals(tag)) {
                    // ActionBarLayoutBinding and TitleBarBinding are written with their full
                    // package name because neither appears in the import list.
                    return new com.valterio.android.databinding.ActionBarLayoutBinding(component, view);
                }
                // A known layout with the wrong tag is treated as an error, not as a null result,
                // because the layout id and the view disagree. For example, a view tagged
                // "layout/fragment_home_0" passed with action_bar_layout's id ends here, and the
                // message ends "Received: layout/fragment_home_0".
                throw new IllegalArgumentException("The tag for action_bar_layout is invalid. Received: " + tag);
            }
            case  2: {
                // The layout name already ends in _2, so its tag is
                // "layout/action_bar_layout_2_0". The trailing _0 is appended as for every other
                // layout, and the whole-string comparison keeps it distinct from case 1's literal.
                if ("layout/action_bar_layout_2_0".equals(tag)) {
                    return new com.valterio.android.databinding.TitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for action_bar_layout_2 is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_mine_detail_0".equals(tag)) {
                    // activity_mine_detail builds MineFragmentBinding here, while fragment_mine in
                    // case 21 builds MineFragmentBinding3; each case constructs its own class.
                    return new MineFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_detail is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new CountdownBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/bid_notice_item_layout_0".equals(tag)) {
                    return new BidNoticeItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for bid_notice_item_layout is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/bottom_view_collect_dialog_item_0".equals(tag)) {
                    return new DialogItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_collect_dialog_item is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/bottom_view_count_dialog_item_0".equals(tag)) {
                    return new MineCompanyOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_count_dialog_item is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/bottom_view_dialog_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_dialog is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/bottom_view_dialog_item_0".equals(tag)) {
                    return new BottomViewDialogLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_dialog_item is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/bottom_view_history_dialog_item_0".equals(tag)) {
                    return new HistoryFilterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_history_dialog_item is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/fragment_forget_password_0".equals(tag)) {
                    // Cases 12, 26, 29 and 36 build four different classes: LoginBindingImpl3,
                    // LoginBinding2, LoginBindingImpl and LoginBindingImpl2. The numeric suffixes
                    // do not follow the case order, so match a layout to its class by the case,
                    // not by the suffix.
                    return new LoginBindingImpl3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/fragment_head_photo_0".equals(tag)) {
                    return new HeadActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_head_photo is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/fragment_helper_notice_0".equals(tag)) {
                    return new BidPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_helper_notice is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/fragment_history_and_collect_0".equals(tag)) {
                    // fragment_history_and_collect builds PolicyListBinding, while its _child
                    // layout in case 16 builds PolicyListBindingImpl, a separate class.
                    return new PolicyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history_and_collect is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/fragment_history_and_collect_child_0".equals(tag)) {
                    // This tag differs from case 15's only by the inserted "_child". The exact
                    // equals comparison keeps the two apart, so neither view can be bound with the
                    // other's layout id.
                    return new PolicyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history_and_collect_child is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/fragment_home_goodnews_detail_0".equals(tag)) {
                    // fragment_home_goodnews_detail builds GoodNewsDetailBindingImpl2, while
                    // home_good_news_detail in case 40 builds GoodNewsDetailBindingImpl. The two
                    // layout names differ in their underscores and so produce different tag
                    // strings.
                    return new GoodNewsDetailBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_goodnews_detail is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/fragment_home_subscribe_0".equals(tag)) {
                    return new SubscribePageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_subscribe is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/fragment_log_off_0".equals(tag)) {
                    return new LogOffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_log_off is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new MineFragmentBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/fragment_mine_common_settings_0".equals(tag)) {
                    // fragment_mine_common_settings builds AboutBinding and
                    // fragment_mine_company_info in case 23 builds ActivityCompanyInfoBinding.
                    // Here the class name does not repeat the layout name, unlike
                    // fragment_mine_settings in case 24.
                    return new AboutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_common_settings is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/fragment_mine_company_info_0".equals(tag)) {
                    return new ActivityCompanyInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_company_info is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/fragment_mine_settings_0".equals(tag)) {
                    return new FragmentMineSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_settings is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/fragment_mine_user_info_0".equals(tag)) {
                    return new UserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_user_info is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/fragment_password_login_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/fragment_realtime_subscription_0".equals(tag)) {
                    return new GroupEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_realtime_subscription is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/fragment_sms_verify_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sms_verify_login is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/fragment_subscriber_0".equals(tag)) {
                    return new BidTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscriber is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/fragment_subscription_cycle_0".equals(tag)) {
                    return new RealtimeTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription_cycle is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/fragment_text_detail_0".equals(tag)) {
                    return new ActionBarPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_text_detail is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/fragment_update_user_info_0".equals(tag)) {
                    return new ChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/fragment_user_private_0".equals(tag)) {
                    return new WebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_private is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/fragment_user_service_0".equals(tag)) {
                    return new WebActionBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_service is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/fragment_wx_login_0".equals(tag)) {
                    return new LoginBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wx_login is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/group_name_item_0".equals(tag)) {
                    return new GroupNameItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for group_name_item is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/help_notice_label_layout_0".equals(tag)) {
                    return new HelpNoticeLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for help_notice_label_layout is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/home_bid_rv_new_item_0".equals(tag)) {
                    return new BidListItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for home_bid_rv_new_item is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/home_good_news_detail_0".equals(tag)) {
                    return new GoodNewsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_good_news_detail is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/home_goodnews_banner_item_0".equals(tag)) {
                    return new GoodNewsItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for home_goodnews_banner_item is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/home_policy_rv_new_item_0".equals(tag)) {
                    return new HomePolicyRvItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_policy_rv_new_item is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/home_recommend_rv_item_0".equals(tag)) {
                    return new RecommendItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_recommend_rv_item is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/home_recommend_rv_new_item_0".equals(tag)) {
                    return new HomeRecommendItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_recommend_rv_new_item is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/keyword_layout_0".equals(tag)) {
                    // keyword_layout and keyword_search_layout (case 46) build
                    // KeywordSearchItemBindingImpl and KeywordSearchItemBindingImpl2, while
                    // keyword_search_select in case 47 builds KeywordBinding.
                    return new KeywordSearchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for keyword_layout is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/keyword_search_layout_0".equals(tag)) {
                    return new KeywordSearchItemBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for keyword_search_layout is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/keyword_search_select_0".equals(tag)) {
                    return new KeywordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for keyword_search_select is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/main_invite_success_dialog_share_0".equals(tag)) {
                    return new ShareRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_invite_success_dialog_share is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/main_login_share_dialog_0".equals(tag)) {
                    // main_invite_success_dialog_share (case 48) and main_login_share_dialog build
                    // ShareRegisterBinding and ShareRegisterBindingImpl. Only the tag check tells
                    // these two apart, so passing one view with the other's layout id throws.
                    return new ShareRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_login_share_dialog is invalid. Received: " + tag);
            }
            // Case 50 is the last one this method owns, since 50 is the highest number whose (n -
            // 1) / 50 is 0.
            case  50: {
                if ("layout/main_login_success_dialog_0".equals(tag)) {
                    return new MainLoginSuccessDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_login_success_dialog is invalid. Received: " + tag);
            }
        }
        // Only reached when internalId is outside 1 to 50. getDataBinder never sends such a value
        // here, so on that path every number in this range ends in either a binding or an
        // exception.
        return null;
    }

    /**
     * Handles local numbers 51 to 60 with the same match-or-throw tag pattern as the first method.
     * getDataBinder routes every number from 51 to 100 here, but only 51 to 60 occur in
     * sparseLayoutIds.
     */
    private final ViewDataBinding createBindingForLayouts51To60(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            case  51: {
                if ("layout/main_register_dialog_0".equals(tag)) {
                    return new RegisterSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_register_dialog is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/main_share_dialog_0".equals(tag)) {
                    // main_share_dialog builds ConfirmDialogBinding, while main_register_dialog
                    // just above builds RegisterSuccessBindingImpl. As elsewhere, the class is
                    // tied to the case number.
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_share_dialog is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/mine_collect_bid_rv_item_0".equals(tag)) {
                    return new MineCollectionBidItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_collect_bid_rv_item is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/mine_collect_policy_rv_item_0".equals(tag)) {
                    return new CollectionPolicyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_collect_policy_rv_item is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/mine_history_rv_item_0".equals(tag)) {
                    return new MineHistoryRvItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_history_rv_item is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/policy_notice_item_layout_0".equals(tag)) {
                    return new HelpNoticePolicyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for policy_notice_item_layout is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/search_more_0".equals(tag)) {
                    // search_more builds FilterDialogBinding, and search_more_for_collect in case
                    // 58 builds SubscribeSearchBindingImpl. The two tags share the
                    // "layout/search_more" prefix, but equals requires the whole string, so
                    // "layout/search_more_for_collect_0" never matches this case.
                    return new FilterDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_more is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/search_more_for_collect_0".equals(tag)) {
                    return new SubscribeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_more_for_collect is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/subscribe_list_item_0".equals(tag)) {
                    return new SubscribeListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscribe_list_item is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/view_load_more_0".equals(tag)) {
                    // view_load_more, number 60, is the highest entry. Any tag other than
                    // "layout/view_load_more_0" throws, as in every other case.
                    return new LoadMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers 61 to 100, which no entry in sparseLayoutIds currently
        // produces, so such a layout would yield null.
        return null;
    }

    /**
     * Variant for layouts inflated with several root views. A null or empty array gives null. For
     * a known layout, only the first view's tag is required to be non-null. After that check it
     * returns null for every layout, so no binding in this mapper is built from a view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view variant: an unknown id gives 0 and skips the tag check
        // entirely.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected. A null tag on it throws, while tags on later views are
            // not read at all.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id. Both a null tag and a tag
     * missing from the map give 0, the same "not found" value that sparseLayoutIds.get uses, so a
     * 0 result means the tag belongs to no layout known here.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before the map access means a null tag never touches LayoutIdLookup, so the
        // holder class is not initialized just to answer a null lookup.
        if (tag == null) {
            return 0;
        }
        // The value is kept as Integer so that a miss shows up as null; unboxing a miss directly
        // to int would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class for the tag map. Under Java's class initialization rules, its static map is
     * built the first time getLayoutId reads it, not when the outer mapper loads. The initializer
     * runs once even when several threads arrive together.
     */
    private static class LayoutIdLookup {

        /**
         * Keys must equal, character for character, the tag literals in the two switch methods,
         * and values must be the R.layout keys of sparseLayoutIds. The map is written only by the
         * static block and only read afterwards. The 60 passed to the constructor is an initial
         * capacity, not a limit.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(60);

        static {
            // Round trip: "layout/action_bar_layout_0" maps to R.layout.action_bar_layout, which
            // sparseLayoutIds numbers 1. Case 1 then accepts that same tag and builds
            // ActionBarLayoutBinding.
            tagToLayoutId.put("layout/action_bar_layout_0", R.layout.action_bar_layout);
            tagToLayoutId.put("layout/action_bar_layout_2_0", R.layout.action_bar_layout_2);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_mine_detail_0", R.layout.activity_mine_detail);
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/bid_notice_item_layout_0", R.layout.bid_notice_item_layout);
            tagToLayoutId.put("layout/bottom_view_collect_dialog_item_0", R.layout.bottom_view_collect_dialog_item);
            tagToLayoutId.put("layout/bottom_view_count_dialog_item_0", R.layout.bottom_view_count_dialog_item);
            tagToLayoutId.put("layout/bottom_view_dialog_0", R.layout.bottom_view_dialog);
            tagToLayoutId.put("layout/bottom_view_dialog_item_0", R.layout.bottom_view_dialog_item);
            tagToLayoutId.put("layout/bottom_view_history_dialog_item_0", R.layout.bottom_view_history_dialog_item);
            tagToLayoutId.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
            tagToLayoutId.put("layout/fragment_head_photo_0", R.layout.fragment_head_photo);
            tagToLayoutId.put("layout/fragment_helper_notice_0", R.layout.fragment_helper_notice);
            tagToLayoutId.put("layout/fragment_history_and_collect_0", R.layout.fragment_history_and_collect);
            tagToLayoutId.put("layout/fragment_history_and_collect_child_0", R.layout.fragment_history_and_collect_child);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_home_goodnews_detail_0", R.layout.fragment_home_goodnews_detail);
            tagToLayoutId.put("layout/fragment_home_subscribe_0", R.layout.fragment_home_subscribe);
            tagToLayoutId.put("layout/fragment_log_off_0", R.layout.fragment_log_off);
            tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
            tagToLayoutId.put("layout/fragment_mine_common_settings_0", R.layout.fragment_mine_common_settings);
            tagToLayoutId.put("layout/fragment_mine_company_info_0", R.layout.fragment_mine_company_info);
            tagToLayoutId.put("layout/fragment_mine_settings_0", R.layout.fragment_mine_settings);
            tagToLayoutId.put("layout/fragment_mine_user_info_0", R.layout.fragment_mine_user_info);
            tagToLayoutId.put("layout/fragment_password_login_0", R.layout.fragment_password_login);
            tagToLayoutId.put("layout/fragment_realtime_subscription_0", R.layout.fragment_realtime_subscription);
            tagToLayoutId.put("layout/fragment_search_0", R.layout.fragment_search);
            tagToLayoutId.put("layout/fragment_sms_verify_login_0", R.layout.fragment_sms_verify_login);
            tagToLayoutId.put("layout/fragment_subscriber_0", R.layout.fragment_subscriber);
            tagToLayoutId.put("layout/fragment_subscription_cycle_0", R.layout.fragment_subscription_cycle);
            tagToLayoutId.put("layout/fragment_text_detail_0", R.layout.fragment_text_detail);
            tagToLayoutId.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
            tagToLayoutId.put("layout/fragment_user_private_0", R.layout.fragment_user_private);
            tagToLayoutId.put("layout/fragment_user_service_0", R.layout.fragment_user_service);
            tagToLayoutId.put("layout/fragment_wx_login_0", R.layout.fragment_wx_login);
            tagToLayoutId.put("layout/group_name_item_0", R.layout.group_name_item);
            tagToLayoutId.put("layout/help_notice_label_layout_0", R.layout.help_notice_label_layout);
            tagToLayoutId.put("layout/home_bid_rv_new_item_0", R.layout.home_bid_rv_new_item);
            tagToLayoutId.put("layout/home_good_news_detail_0", R.layout.home_good_news_detail);
            tagToLayoutId.put("layout/home_goodnews_banner_item_0", R.layout.home_goodnews_banner_item);
            tagToLayoutId.put("layout/home_policy_rv_new_item_0", R.layout.home_policy_rv_new_item);
            tagToLayoutId.put("layout/home_recommend_rv_item_0", R.layout.home_recommend_rv_item);
            tagToLayoutId.put("layout/home_recommend_rv_new_item_0", R.layout.home_recommend_rv_new_item);
            tagToLayoutId.put("layout/keyword_layout_0", R.layout.keyword_layout);
            tagToLayoutId.put("layout/keyword_search_layout_0", R.layout.keyword_search_layout);
            tagToLayoutId.put("layout/keyword_search_select_0", R.layout.keyword_search_select);
            tagToLayoutId.put("layout/main_invite_success_dialog_share_0", R.layout.main_invite_success_dialog_share);
            tagToLayoutId.put("layout/main_login_share_dialog_0", R.layout.main_login_share_dialog);
            tagToLayoutId.put("layout/main_login_success_dialog_0", R.layout.main_login_success_dialog);
            tagToLayoutId.put("layout/main_register_dialog_0", R.layout.main_register_dialog);
            tagToLayoutId.put("layout/main_share_dialog_0", R.layout.main_share_dialog);
            tagToLayoutId.put("layout/mine_collect_bid_rv_item_0", R.layout.mine_collect_bid_rv_item);
            tagToLayoutId.put("layout/mine_collect_policy_rv_item_0", R.layout.mine_collect_policy_rv_item);
            tagToLayoutId.put("layout/mine_history_rv_item_0", R.layout.mine_history_rv_item);
            tagToLayoutId.put("layout/policy_notice_item_layout_0", R.layout.policy_notice_item_layout);
            tagToLayoutId.put("layout/search_more_0", R.layout.search_more);
            tagToLayoutId.put("layout/search_more_for_collect_0", R.layout.search_more_for_collect);
            tagToLayoutId.put("layout/subscribe_list_item_0", R.layout.subscribe_list_item);
            // Last of the 60 entries, one per local number. A tag absent from this list makes
            // getLayoutId return 0 even when a switch case would accept that tag, because the two
            // lookups are kept separately.
            tagToLayoutId.put("layout/view_load_more_0", R.layout.view_load_more);
        }
    }
}
