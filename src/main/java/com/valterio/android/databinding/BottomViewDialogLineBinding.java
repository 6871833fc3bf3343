/*
 * Shows the key of an OptionsDTO in the title view. setOptions, or setVariable with id 13, stores
 * the value, sets bit 0x1 in the dirty flags and requests a rebind. executeBindings later copies
 * and clears the flags under the instance lock and writes the key to the title. invalidateAll runs
 * at the end of construction and sets bit 0x2, so the first pass always runs.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.subscribe.SubscribeFilterModel;

public class BottomViewDialogLineBinding extends BottomViewDialogItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction on.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only v_line_dialog is looked up by id, into slot 2 of the three-slot array. Slots 0 and
        // 1 become the container and the title.
        sViewsWithIds.put(R.id.v_line_dialog, 2);
    }

    public BottomViewDialogLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    @Override
    public void setOptions(SubscribeFilterModel.DataDTO.OptionsDTO options) {
        this.mOptions = options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionsKey = null;
        SubscribeFilterModel.DataDTO.OptionsDTO options = mOptions;

        // The mask 0x3 covers both the setOptions bit and the invalidateAll bit. Example: after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the title is set to null if no
        // options were given.
        if ((dirtyFlags & 0x3L) != 0) {

                if (options != null) {
                    // read options.key
                    optionsKey = options.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, optionsKey);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it, so a pending 0x1 is replaced; the new
                // value still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    private BottomViewDialogLineBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 != variableId) return false;
        setOptions((SubscribeFilterModel.DataDTO.OptionsDTO) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
