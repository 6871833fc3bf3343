/*
 * Binds a QueryCircleModel's subscription settings onto the settings screen. setModel stores the
 * model and sets dirty bit 2, invalidateAll sets bit 4, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the flags under the object lock, derives
 * switch states and display strings from the model's DataDTO, and writes them to views only when
 * bit 2 or 4 was set. The included action bar binding is registered as contained, so it is checked
 * in hasPendingBindings, invalidated in invalidateAll and executed at the end of every
 * executeBindings.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.mine.QueryCircleModel;
import com.valterio.common.views.SwitchButton;

public class FragmentMineSettingsBinding extends CircleSettingsBinding {

    /**
     * Tells mapBindings that slot 0's layout includes action_bar_layout, whose binding goes into
     * slot 6 of the 26-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids to slots 7 to 25. Slots 1 to 5 are found through binding tags instead, which
     * is why the constructor clears tags on exactly those five views plus the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, but the private constructor's invalidateAll replaces this with 4
     * before any rebind. executeBindings ORs extra branch bits only into its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{6}, new int[]{R.layout.action_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_root, 7);
        sViewsWithIds.put(R.id.rv_cycle, 8);
        sViewsWithIds.put(R.id.tv_cycle_name_pre, 9);
        sViewsWithIds.put(R.id.iv_cycle_next, 10);
        sViewsWithIds.put(R.id.rl_receive, 11);
        sViewsWithIds.put(R.id.rl_phone, 12);
        sViewsWithIds.put(R.id.rv_phone_receive, 13);
        sViewsWithIds.put(R.id.tv_phone_cycle_name_pre, 14);
        sViewsWithIds.put(R.id.rv_phone_number_set, 15);
        sViewsWithIds.put(R.id.tv_phone_number_pre_set, 16);
        sViewsWithIds.put(R.id.iv_phone_number_cycle_next, 17);
        sViewsWithIds.put(R.id.rl_email, 18);
        sViewsWithIds.put(R.id.rv_email_receive, 19);
        sViewsWithIds.put(R.id.tv_email_cycle_name_pre, 20);
        sViewsWithIds.put(R.id.rv_email_number_set, 21);
        sViewsWithIds.put(R.id.tv_email_number_pre_set, 22);
        sViewsWithIds.put(R.id.iv_email_number_cycle_next, 23);
        sViewsWithIds.put(R.id.rv_gong, 24);
        sViewsWithIds.put(R.id.tv_gong, 25);
    }

    public FragmentMineSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 26-entry array, resolving the include and the id table,
        // and hands it to the private constructor, which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(@Nullable QueryCircleModel queryCircleModel) {
        // The flag is set under the same lock executeBindings uses to take and clear it, so a
        // model set during a rebind is kept for the next one.
        this.model = queryCircleModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 13 is the same variable id that setVariable routes to this setter, so observers of that
        // id hear about the change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means any setModel arriving after this
        // point schedules a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QueryCircleModel queryCircleModel = this.model;
        String email;
        String phoneNumber;
        int subscribeCycleValue;
        boolean emailMissing;
        boolean phoneNumberMissing;
        boolean emailReceiveOn;
        boolean realTime;
        boolean phoneReceiveOn;
        // bit 2 marks the model as changed, bit 4 a full rebind
        if ((dirtyFlags & 6) != 0) {
            // A null model or DataDTO makes all five inputs null. Both switches end off, the email
            // and phone strings become empty, and the cycle text shows the real-time label.
            QueryCircleModel.DataDTO dataDTO = queryCircleModel != null ? queryCircleModel.getData() : null;
            Integer emailReceiveStatus;
            Integer subscribeCycle;
            Integer phoneReceiveStatus;
            if (dataDTO != null) {
                emailReceiveStatus = dataDTO.getEmailReceiveStatus();
                subscribeCycle = dataDTO.getSubscribeCycle();
                email = dataDTO.getEmail();
                phoneNumber = dataDTO.getPhoneNumber();
                phoneReceiveStatus = dataDTO.getPhoneReceiveStatus();
            } else {
                phoneReceiveStatus = null;
                emailReceiveStatus = null;
                subscribeCycle = null;
                email = null;
                phoneNumber = null;
            }
            // safeUnbox maps null to 0, which the checks below read as off for the two statuses
            // and as real-time for the cycle.
            int emailReceiveValue = ViewDataBinding.safeUnbox(emailReceiveStatus);
            subscribeCycleValue = ViewDataBinding.safeUnbox(subscribeCycle);
            emailMissing = email == null;
            phoneNumberMissing = phoneNumber == null;
            int phoneReceiveValue = ViewDataBinding.safeUnbox(phoneReceiveStatus);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= emailMissing ? 64L : 32L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= phoneNumberMissing ? 256L : 128L;
            }
            // Only status 1 turns a switch on; any other value, such as 0 or 2, leaves it off.
            emailReceiveOn = emailReceiveValue == 1;
            // Cycle 0 selects the real-time label "实时接收"; every other value falls through to the
            // bit 512 branch below.
            realTime = subscribeCycleValue == 0;
            phoneReceiveOn = phoneReceiveValue == 1;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= emailReceiveOn ? 4096L : 2048L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= realTime ? 1024L : 512L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= phoneReceiveOn ? 16384L : 8192L;
            }
        } else {
            phoneReceiveOn = false;
            emailReceiveOn = false;
            subscribeCycleValue = 0;
            realTime = false;
            email = null;
            phoneNumber = null;
            emailMissing = false;
            phoneNumberMissing = false;
        }
        String emailShown;
        String phoneNumberShown;
        // A null email or phone number is shown as an empty string rather than passed on as null.
        if ((dirtyFlags & 6) != 0) {
            emailShown = emailMissing ? "" : email;
            phoneNumberShown = phoneNumberMissing ? "" : phoneNumber;
        } else {
            emailShown = null;
            phoneNumberShown = null;
        }
        // bit 512 is set when the cycle is not real-time
        String timesADay;
        // Example: cycle 1 sets bit 512 and makes twiceADay true, giving "一天两次". Cycle 2 or -1
        // also sets bit 512 but gives "一天一次", since only 1 counts as twice a day.
        if ((dirtyFlags & 512) != 0) {
            boolean twiceADay = subscribeCycleValue == 1;
            if ((dirtyFlags & 512) != 0) {
                dirtyFlags |= twiceADay ? 16L : 8L;
            }
            timesADay = twiceADay ? "一天两次" : "一天一次";
        } else {
            timesADay = null;
        }
        // Outside a model change or full rebind this is null, but it is then never written,
        // because the view updates below share the same guard.
        String cycleSummary = (dirtyFlags & 6) != 0 ? realTime ? "实时接收" : timesADay : null;
        // All five view writes depend only on the model, so they run together under the
        // model-or-full-rebind guard and are skipped when neither bit was set.
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.emailSwitch, emailReceiveOn);
            CompoundButtonBindingAdapter.setChecked(this.phoneSwitch, phoneReceiveOn);
            TextViewBindingAdapter.setText(this.cycleText, cycleSummary);
            TextViewBindingAdapter.setText(this.phoneText, emailShown);
            TextViewBindingAdapter.setText(this.emailSummaryText, phoneNumberShown);
        }
        // Runs the included action bar's own pending bindings on every pass, regardless of this
        // binding's flags.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding has uncleared flags or the included action bar still has
        // pending bindings of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending flags with the full-rebind bit, then invalidates the action bar
        // too, so both refresh on the next pass.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    private FragmentMineSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions follow the include and id tables: 6 is the action bar, 7 to 25 come from
        // sViewsWithIds, and 0 to 5 are the root and tagged views. The casts must follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1, (ImageView) bindings[10], (ImageView) bindings[23], (ImageView) bindings[17], (RelativeLayout) bindings[7], (RelativeLayout) bindings[18], (RelativeLayout) bindings[12], (RelativeLayout) bindings[11], (ActionBarBinding) bindings[6], (RelativeLayout) bindings[8], (RelativeLayout) bindings[21], (RelativeLayout) bindings[19], (RelativeLayout) bindings[24], (RelativeLayout) bindings[15], (RelativeLayout) bindings[13], (SwitchButton) bindings[4], (SwitchButton) bindings[2], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        // Links the action bar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.actionBar);
        this.emailSwitch.setTag(null);
        this.phoneSwitch.setTag(null);
        this.cycleText.setTag(null);
        this.phoneText.setTag(null);
        this.emailSummaryText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 13, the model, is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (13 != variableId) return false;
        setModel((QueryCircleModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }
}
