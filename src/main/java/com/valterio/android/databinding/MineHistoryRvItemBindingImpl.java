/*
 * Copies a history record's business type, title and creation time into a list row, hiding each
 * text view whose value is null or empty. setDetail stores the record, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under a lock. When either bit is set, it reads the record once and writes all three text views
 * and their visibility.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterio.android.R;

public class MineHistoryRvItemBindingImpl extends MineHistoryRvItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that get no values are found by id and put in slots 4 to 7. Slots 0 to 3 are the
        // root and the three bound text views, found by mapBindings from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.tv_time_des, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    public MineHistoryRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineHistoryRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags after mapping; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.businessTypeTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes the views even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 routes to setDetail. The value must be a DataDetail or null, otherwise the cast
        // throws ClassCastException. Other ids return false.
        if (13 == variableId) {
            setDetail((com.valterio.android.model.mine.MineHistoryModel.DataDTO.DataDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.valterio.android.model.mine.MineHistoryModel.DataDTO.DataDetail Detail) {
        this.mDetail = Detail;
        // The bit is set after the record is stored, so the pass started by requestRebind sees the
        // new record.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together, so a setDetail during a pass schedules another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valterio.android.model.mine.MineHistoryModel.DataDTO.DataDetail detail = mDetail;
        java.lang.String businessTypeTextViewBusinessTypeText = null;
        boolean detailBusinessTypeTextNull = false;
        // Mask 0x3 tests both the set bit and the invalidate bit. Bits 0x4 to 0x200 only record
        // which branch each empty or null check took.
        long detailDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String detailBusinessTypeText;
        java.lang.String detailTitle;
        int dateTextViewVisibility;
        int businessTypeTextViewVisibility;
        int titleTextViewVisibility;
        java.lang.String dateTextViewCreateTimeSplit0;
        if (detailDirtyFlags != 0) {
            java.lang.String detailCreateTime;
            if (detail != null) {
                detailBusinessTypeText = detail.getBusinessTypeText();
                detailTitle = detail.getTitle();
                detailCreateTime = detail.getCreateTime();
            } else {
                detailCreateTime = null;
                detailBusinessTypeText = null;
                detailTitle = null;
            }
            boolean businessTypeTextEmpty = android.text.TextUtils.isEmpty(detailBusinessTypeText);
            detailBusinessTypeTextNull = detailBusinessTypeText == null;
            boolean titleEmpty = android.text.TextUtils.isEmpty(detailTitle);
            boolean createTimeEmpty = android.text.TextUtils.isEmpty(detailCreateTime);
            if (detailDirtyFlags != 0) {
                dirtyFlags |= businessTypeTextEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailBusinessTypeTextNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= createTimeEmpty ? 0x8L : 0x4L;
            }
            // Only the text before the first space of the creation time is shown: "a b" yields
            // "a", and a value without spaces is shown whole.
            java.lang.String[] dateTextViewCreateTimeSplit = detailCreateTime != null ? detailCreateTime.split(" ") : null;
            businessTypeTextViewVisibility = businessTypeTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            titleTextViewVisibility = titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            dateTextViewVisibility = createTimeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            dateTextViewCreateTimeSplit0 = dateTextViewCreateTimeSplit != null ? getFromArray(dateTextViewCreateTimeSplit, 0) : null;
        } else {
            // Reached only when neither bit is set. These defaults never reach the views, because
            // the write block tests the same mask.
            dateTextViewCreateTimeSplit0 = null;
            detailBusinessTypeText = null;
            detailTitle = null;
            dateTextViewVisibility = 0;
            businessTypeTextViewVisibility = 0;
            titleTextViewVisibility = 0;
        }
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        if (bindingDirtyFlags != 0) {
            // A null business type becomes a single space, but the view is already gone because
            // isEmpty(null) is true.
            businessTypeTextViewBusinessTypeText = detailBusinessTypeTextNull ? " " : detailBusinessTypeText;
        }
        if (bindingDirtyFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTypeTextView, businessTypeTextViewBusinessTypeText);
            this.businessTypeTextView.setVisibility(businessTypeTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateTextViewCreateTimeSplit0);
            this.dateTextView.setVisibility(dateTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, detailTitle);
            this.titleTextView.setVisibility(titleTextViewVisibility);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets 0x2. Later accesses are
     * synchronized on the binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
