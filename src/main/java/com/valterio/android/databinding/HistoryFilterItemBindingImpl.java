/*
 * Shows a filter entry's key. setData stores the DataDTO and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings, scheduled through requestRebind, writes the key into keyText
 * whenever either bit is set. The flags are read and cleared under the object lock, so an update
 * arriving mid-rebind is kept for the next pass.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineHistoryFilterModel;

public class HistoryFilterItemBindingImpl extends HistoryFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is found by id, at slot 2; slots 0 and 1 come from binding tags, which the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.v_line_dialog, 2);
    }

    public HistoryFilterItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(@Nullable MineHistoryFilterModel.DataDTO dataDTO) {
        this.data = dataDTO;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String keyGet = null;
        MineHistoryFilterModel.DataDTO data = this.data;
        // With null data, keyGet stays null and keyText is given null text, replacing whatever key
        // it showed before.
        if ((dirtyFlags & 3) != 0 && data != null) {
            keyGet = data.getKey();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.keyText, keyGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private HistoryFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 key text, 2 divider. Only the first two carry binding tags, so
        // only they have their tags cleared below.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1], (View) bindings[2]);
        this.itemRoot.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 13, the same id that setData reports through
        // notifyPropertyChanged.
        if (13 != variableId) return false;
        setData((MineHistoryFilterModel.DataDTO) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
