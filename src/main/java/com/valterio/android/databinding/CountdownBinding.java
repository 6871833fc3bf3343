/*
 * Binds a countdown layout that has no data variables. The public constructor maps the root's
 * views into a two-slot array, and the private constructor takes the CustomLinearLayout from slot
 * 0 and the seconds TextView from slot 1. The dirty flag only records whether a rebind is pending;
 * executeBindings just resets it because nothing is bound.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;
import com.valterio.android.view.CustomLinearLayout;

public class CountdownBinding extends CountdownBaseBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CustomLinearLayout countdownLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CountdownBinding(DataBindingComponent unused, View view) {
        this(unused, view, ViewDataBinding.mapBindings(unused, view, 2, bindingComponent, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private CountdownBinding(DataBindingComponent dataBindingComponent, View root, Object aobj[]) {
        super(dataBindingComponent, root, 0, (TextView) aobj[1]);
        countdownLayout = (CustomLinearLayout) aobj[0];
        countdownLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; the flag is the only state a
        // rebind changes here.
        invalidateAll();
    }

    static {
        // Puts the seconds TextView, found by its id, into slot 1 of the mapped array that the
        // private constructor reads.
        sViewsWithIds.put(R.id.tv_countdown_second, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
