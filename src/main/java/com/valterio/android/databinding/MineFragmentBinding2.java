/*
 * Holds the views of a profile screen and a listener of type MineFragment.Listener. The screen has
 * rows for orders, coupons, collections, history, messages, help, feedback, version, cache and
 * about. It also has text views for a name, a balance, points and two counts, wallet and logout
 * layouts, a settings icon and an included action bar. A subclass maps the inflated layout into
 * the long constructor, which stores the named views as final fields, and implements setListener
 * to supply the listener.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterio.android.fragment.MineFragment;

/**
 * 我的界面绑定
 */
public abstract class MineFragmentBinding2 extends androidx.databinding.ViewDataBinding {

	// 绑定的属性和变量
	@Nullable
	protected MineFragment.Listener listener;
	@NonNull
	public final ImageView settingsIcon;
	@NonNull
	public final android.widget.RelativeLayout aboutLayout;
	@NonNull
	public final android.widget.RelativeLayout cacheLayout;
	@NonNull
	public final android.widget.TextView couponCountText;
	@NonNull
	public final android.widget.RelativeLayout couponLayout;
	@NonNull
	public final android.widget.RelativeLayout collectLayout;
	/**
	 * balanceText, pointsText, couponCountText and orderCountText are text views, so code that
	 * shows numbers must convert them to strings before setting them.
	 */
	@NonNull
	public final android.widget.TextView balanceText;
	@NonNull
	public final android.widget.LinearLayout extraLinearLayout;
	@NonNull
	public final android.widget.RelativeLayout feedbackLayout;
	@NonNull
	public final android.widget.RelativeLayout helpLayout;
	@NonNull
	public final android.widget.RelativeLayout historyLayout;
	@NonNull
	public final android.widget.RelativeLayout messageLayout;
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView orderCountText;
	@NonNull
	public final android.widget.RelativeLayout orderLayout;
	@NonNull
	public final android.widget.TextView pointsText;
	@NonNull
	public final android.widget.RelativeLayout profileLayout;
	@NonNull
	public final android.widget.LinearLayout logoutLayout;
	@NonNull
	public final android.widget.RelativeLayout versionLayout;
	@NonNull
	public final android.widget.LinearLayout walletLayout;
	// 顶部栏
	public final ActionBarBinding actionBar;

	/**
	 * Parameters are grouped by view type rather than by screen position, so a subclass must pass
	 * each slot at exactly this position. The unnamed icon and text parameters sit between named
	 * ones of the same type, so a shift by one would still compile and would, for example, put a
	 * plain icon where settingsIcon belongs.
	 */
	protected MineFragmentBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull ImageView icon1
		, @NonNull ImageView icon2
		, @NonNull ImageView icon3
		, @NonNull ImageView icon4
		, @NonNull ImageView icon5
		, @NonNull ImageView icon6
		, @NonNull ImageView icon7
		, @NonNull ImageView icon8
		, @NonNull ImageView icon9
		, @NonNull ImageView icon10
		, @NonNull ImageView icon11
		, @NonNull ImageView icon12
		, @NonNull ImageView icon13
		, @NonNull ImageView icon14
		, @NonNull ImageView icon15
		, @NonNull ImageView settingsIcon
		, @NonNull android.widget.RelativeLayout aboutLayout
		, @NonNull android.widget.LinearLayout extraLinearLayout
		, @NonNull android.widget.LinearLayout walletLayout
		, @NonNull android.widget.LinearLayout linearLayout
		, @NonNull android.widget.TextView nameText
		, @NonNull android.widget.RelativeLayout vipLayout
		, ActionBarBinding actionBar
		, @NonNull android.widget.RelativeLayout cacheLayout
		, @NonNull ImageView icon16
		, @NonNull android.widget.RelativeLayout couponLayout
		, @NonNull android.widget.RelativeLayout collectLayout
		, @NonNull android.widget.RelativeLayout historyLayout
		, @NonNull android.widget.RelativeLayout messageLayout
		, @NonNull android.widget.LinearLayout logoutLayout
		, @NonNull android.widget.RelativeLayout helpLayout
		, @NonNull android.widget.RelativeLayout versionLayout
		, @NonNull android.widget.RelativeLayout orderLayout
		, @NonNull android.widget.RelativeLayout feedbackLayout
		, @NonNull ImageView icon17
		, @NonNull android.widget.RelativeLayout profileLayout
		, @NonNull android.widget.TextView text1
		, @NonNull android.widget.TextView text2
		, @NonNull android.widget.TextView text3
		, @NonNull android.widget.TextView text4
		, @NonNull android.widget.TextView text5
		, @NonNull android.widget.TextView text6
		, @NonNull android.widget.TextView text7
		, @NonNull android.widget.TextView text8
		, @NonNull android.widget.TextView text9
		, @NonNull android.widget.TextView balanceText
		, @NonNull android.widget.TextView pointsText
		, @NonNull android.widget.TextView couponCountText
		, @NonNull android.widget.TextView orderCountText
		) {
		// The superclass receives the plain root view and localFieldCount unchanged. Every stored
		// field after that is assigned once.
		super(bindingComponent, root, localFieldCount);
		this.settingsIcon = settingsIcon;
		this.aboutLayout = aboutLayout;
		this.extraLinearLayout = extraLinearLayout;
		this.cacheLayout = cacheLayout;
		this.couponCountText = couponCountText;
		this.couponLayout = couponLayout;
		this.collectLayout = collectLayout;
		this.balanceText = balanceText;
		this.feedbackLayout = feedbackLayout;
		this.helpLayout = helpLayout;
		this.historyLayout = historyLayout;
		this.messageLayout = messageLayout;
		this.nameText = nameText;
		this.orderCountText = orderCountText;
		this.orderLayout = orderLayout;
		this.pointsText = pointsText;
		this.profileLayout = profileLayout;
		this.logoutLayout = logoutLayout;
		this.versionLayout = versionLayout;
		this.walletLayout = walletLayout;
		// actionBar holds the included bar's binding, and it is the one stored reference without a
		// NonNull marker.
		this.actionBar = actionBar;
	}
	/**
	 * Abstract, so callers work through the concrete binding. Whether a new listener triggers a
	 * rebind is left to the subclass.
	 */
	public abstract void setListener(@Nullable MineFragment.Listener listener);
}
