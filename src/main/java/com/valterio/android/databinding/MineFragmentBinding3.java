/*
 * Binding for the mine screen. mapBindings fills 52 slots, with slot 13 holding the included
 * action bar, and the private constructor passes most of them to MineFragmentBinding2 while
 * keeping the root and two action text views locally. Twelve PositionClickListener instances each
 * carry a fixed id and call back into onPositionClick, which reads the current listener and calls
 * the matching method on it. executeBindings attaches those click listeners on a full refresh and
 * then runs the action bar's bindings. Because callbacks read the listener at click time, changing
 * it never requires reattaching.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.fragment.MineFragment;
import com.valterio.android.listener.PositionClickListener;

/**
 * Implements the callback interface itself, so each PositionClickListener forwards clicks straight
 * into onPositionClick.
 */
public class MineFragmentBinding3 extends MineFragmentBinding2
    implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // 52 slots: 0 is the root, 1 to 12 hold views not listed in the id table, 13 is the included
    // action bar and 14 to 51 are the views in the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(52);
    sIncludes.setIncludes(
        0,
        new String[] {"action_bar_layout"},
        new int[] {13},
        new int[] {R.layout.action_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_root, 14);
    sViewsWithIds.put(R.id.iv_user, 15);
    sViewsWithIds.put(R.id.rl_name, 16);
    sViewsWithIds.put(R.id.tv_user_name, 17);
    sViewsWithIds.put(R.id.iv_vip, 18);
    sViewsWithIds.put(R.id.tv_user_company, 19);
    sViewsWithIds.put(R.id.ll_mine_login_success_vip, 20);
    sViewsWithIds.put(R.id.tv_user_time, 21);
    sViewsWithIds.put(R.id.ll_share_star, 22);
    sViewsWithIds.put(R.id.ll_share_common, 23);
    sViewsWithIds.put(R.id.iv_user_right, 24);
    sViewsWithIds.put(R.id.tv_company_header, 25);
    sViewsWithIds.put(R.id.tv_company_company, 26);
    sViewsWithIds.put(R.id.iv_company_right, 27);
    sViewsWithIds.put(R.id.proportion, 28);
    sViewsWithIds.put(R.id.iv_message, 29);
    sViewsWithIds.put(R.id.tv_message, 30);
    sViewsWithIds.put(R.id.iv_message_right, 31);
    sViewsWithIds.put(R.id.tv_unread_all_count, 32);
    sViewsWithIds.put(R.id.iv_subscribe, 33);
    sViewsWithIds.put(R.id.tv_subscribe, 34);
    sViewsWithIds.put(R.id.iv_subscribe_right, 35);
    sViewsWithIds.put(R.id.iv_see_subscribe_res, 36);
    sViewsWithIds.put(R.id.tv_see_subscribe_res, 37);
    sViewsWithIds.put(R.id.iv_see_subscribe_res_right, 38);
    sViewsWithIds.put(R.id.iv_history, 39);
    sViewsWithIds.put(R.id.tv_history, 40);
    sViewsWithIds.put(R.id.iv_history_right, 41);
    sViewsWithIds.put(R.id.iv_collect, 42);
    sViewsWithIds.put(R.id.tv_collect, 43);
    sViewsWithIds.put(R.id.iv_collect_right, 44);
    sViewsWithIds.put(R.id.iv_subscribe_set, 45);
    sViewsWithIds.put(R.id.tv_subscribe_set, 46);
    sViewsWithIds.put(R.id.rv_subscribe_set_right, 47);
    sViewsWithIds.put(R.id.iv_setting_set, 48);
    sViewsWithIds.put(R.id.tv_setting_set, 49);
    sViewsWithIds.put(R.id.rv_common_set_right, 50);
    sViewsWithIds.put(R.id.rv_out_login, 51);
  }

  /**
   * Starts with all bits set until invalidateAll sets 0x4; bit 0x2 tracks the listener and bit 0x4
   * a full refresh.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mainRoot;
  @NonNull
  private final TextView tvFirstAction;
  @NonNull
  private final TextView tvSecondAction;

  /**
   * Each field is a PositionClickListener built in the constructor; the number in its name is the
   * id it reports to onPositionClick.
   */
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback3;

  public MineFragmentBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Public entry point: mapBindings resolves all 52 slots from the view tree before the private
    // constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52,
        sIncludes, sViewsWithIds));
  }
  private MineFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow MineFragmentBinding2's parameter order, so slot numbers appear out of
    // sequence; a cast that doesn't match the inflated view fails with ClassCastException at
    // construction.
    super(bindingComponent, root, 1
        , (ImageView) bindings[42]
        , (ImageView) bindings[44]
        , (ImageView) bindings[27]
        , (ImageView) bindings[39]
        , (ImageView) bindings[41]
        , (ImageView) bindings[29]
        , (ImageView) bindings[31]
        , (ImageView) bindings[36]
        , (ImageView) bindings[38]
        , (ImageView) bindings[48]
        , (ImageView) bindings[33]
        , (ImageView) bindings[35]
        , (ImageView) bindings[45]
        , (ImageView) bindings[15]
        , (ImageView) bindings[24]
        , (ImageView) bindings[18]
        , (RelativeLayout) bindings[20]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[28]
        , (RelativeLayout) bindings[16]
        , (ActionBarBinding) bindings[13]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[50]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[51]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[9]
        , (ImageView) bindings[47]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[43]
        , (TextView) bindings[26]
        , (TextView) bindings[25]
        , (TextView) bindings[40]
        , (TextView) bindings[30]
        , (TextView) bindings[37]
        , (TextView) bindings[49]
        , (TextView) bindings[34]
        , (TextView) bindings[46]
        , (TextView) bindings[32]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[21]
        );
    // Slot 0 is the layout's root view.
    this.mainRoot = (LinearLayout) bindings[0];
    this.mainRoot.setTag(null);
    // Slots 11 and 12 are kept in private fields here rather than passed to the parent, and
    // executeBindings gives them callbacks 11 and 12.
    this.tvFirstAction = (TextView) bindings[11];
    this.tvFirstAction.setTag(null);
    this.tvSecondAction = (TextView) bindings[12];
    this.tvSecondAction.setTag(null);
    // Registers the action bar as a child binding of this one.
    setContainedBinding(this.actionBar);
    this.cacheLayout.setTag(null);
    this.couponLayout.setTag(null);
    this.collectLayout.setTag(null);
    this.historyLayout.setTag(null);
    this.messageLayout.setTag(null);
    this.helpLayout.setTag(null);
    this.versionLayout.setTag(null);
    this.orderLayout.setTag(null);
    this.feedbackLayout.setTag(null);
    this.profileLayout.setTag(null);
    setRootTag(root);
    // Each callback id equals the binding index of the view it is attached to.
    mCallback11 = new PositionClickListener(this, 11);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback12 = new PositionClickListener(this, 12);
    mCallback9 = new PositionClickListener(this, 9);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback8 = new PositionClickListener(this, 8);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback10 = new PositionClickListener(this, 10);
    mCallback7 = new PositionClickListener(this, 7);
    mCallback3 = new PositionClickListener(this, 3);
    // Called last, once every callback exists, so the pass it schedules can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included action bar is invalidated along with this binding, so both report pending work
    // until the next pass.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child binding also counts, so callers see pending work until the action bar has
    // run too.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 2 matches the id setListener notifies with; any other id returns false and changes
      // nothing.
      if (2 == variableId) {
        setListener((MineFragment.Listener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable MineFragment.Listener Listener) {
    this.listener = Listener;
    synchronized(this) {
        // Only bit 0x2 is set, and executeBindings checks just 0x4, so a new listener triggers a
        // pass that reattaches nothing; the existing callbacks pick up the new listener on the
        // next click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void onPositionClick(int sourceId, View view) {
    // The listener is read once into a local variable, so a single click uses one consistent value
    // even if setListener runs meanwhile.
    MineFragment.Listener listener = this.listener;
    // listener != null
    boolean listener_IsNull = false;

    // Ids with no case, such as 0 or 13, do nothing. For example, id 3 reaches onCompanyInfoClick
    // only when a listener has been set; with a null listener every click is ignored.
    switch(sourceId) {
      // Id 11 comes from mCallback11, which executeBindings attaches to tvFirstAction.
      case 11: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onLogOffClick();
        }

        break;
      }
      case 6: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onSubscribeResultClick();
        }

        break;
      }
      case 2: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onUserInfoClick();
        }

        break;
      }
      // tvSecondAction's click arrives here through mCallback12.
      case 12: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onLogoutClick();
        }

        break;
      }
      case 9: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onSettingClick();
        }

        break;
      }
      case 5: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onSubscriberClick();
        }

        break;
      }
      // Id 1 comes from mCallback1, which executeBindings attaches to collectLayout.
      case 1: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onSmsLoginClick();
        }

        break;
      }
      case 8: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onCollectClick();
        }

        break;
      }
      case 4: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onNoticeClick();
        }

        break;
      }
      case 10: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onCommonSettingClick();
        }

        break;
      }
      case 7: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onHistoryClick();
        }

        break;
      }
      case 3: {
        listener_IsNull = listener != null;
        if (listener_IsNull) {


          listener.onCompanyInfoClick();
        }

        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // marks a new one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Listeners are attached only on a full refresh. Each view gets the callback whose id
    // onPositionClick routes; for example, tvFirstAction gets mCallback11, which ends in
    // onLogOffClick.
    if ((dirtyFlags & 0x4L) != 0) {

        this.tvFirstAction.setOnClickListener(mCallback11);
        this.tvSecondAction.setOnClickListener(mCallback12);
        this.cacheLayout.setOnClickListener(mCallback8);
        this.couponLayout.setOnClickListener(mCallback3);
        this.collectLayout.setOnClickListener(mCallback1);
        this.historyLayout.setOnClickListener(mCallback7);
        this.messageLayout.setOnClickListener(mCallback4);
        this.helpLayout.setOnClickListener(mCallback6);
        this.versionLayout.setOnClickListener(mCallback10);
        this.orderLayout.setOnClickListener(mCallback5);
        this.feedbackLayout.setOnClickListener(mCallback9);
        this.profileLayout.setOnClickListener(mCallback2);
    }
    // Runs after this binding's own work, so the child bar's pending bindings are flushed in the
    // same pass.
    ViewDataBinding.executeBindingsOn(actionBar);
  }
}
