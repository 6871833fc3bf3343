/*
 * Renders one group-name row. setSelected and setGroupItem store their value and set dirty bit 1
 * or 2, invalidateAll sets bit 4, and executeBindings, run after requestRebind, uses mask 5 to
 * restyle the row for the selection state and mask 6 to refresh the name text. The flags are read
 * and cleared under the object lock, so a setter called during a rebind schedules another rebind
 * rather than being lost.
 */
package com.valterio.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.subscribe.SubscribeModel;

public class GroupNameItemBinding2 extends GroupNameItemBinding {

    /**
     * With no includes and no id table, mapBindings finds both views only through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 4 before
     * any rebind.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int textColor;
        Drawable background;
        String groupName;
        String shownName = null;
        boolean groupNameMissing = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.selected;
        SubscribeModel.GroupItem groupItem = this.groupItem;
        // bit 1 marks the selection as changed, bit 2 the group item, bit 4 a full rebind
        if ((dirtyFlags & 5) != 0) {
            // A null Boolean unboxes to false, so an unset selection styles the row as unselected.
            boolean isSelected = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 5) != 0) {
                long extraFlag;
                if (isSelected) {
                    dirtyFlags |= 16;
                    extraFlag = 64;
                } else {
                    dirtyFlags |= 8;
                    extraFlag = 32;
                }
                dirtyFlags |= extraFlag;
            }
            // Example: selected true gives blue text on the shape_common_level_new_blue
            // background; false or null gives black text on shape_cancel_button.
            textColor = ViewDataBinding.getColorFromResource(this.groupNameText, isSelected ? R.color.blue : R.color.black);
            Context context = this.root.getContext();
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, isSelected ? R.drawable.shape_common_level_new_blue : R.drawable.shape_cancel_button);
        } else {
            textColor = 0;
            background = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // A null item or null name ends up shown as a single space rather than null.
            groupName = groupItem != null ? groupItem.getGroupName() : null;
            groupNameMissing = groupName == null;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= groupNameMissing ? 256L : 128L;
            }
        } else {
            groupName = null;
        }
        if ((dirtyFlags & 6) != 0) {
            shownName = groupNameMissing ? " " : groupName;
        }
        // Style writes run only when the selection or a full rebind is pending, and the text write
        // only when the item or a full rebind is pending, so changing only the selection leaves
        // the text untouched.
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setBackground(this.root, background);
            this.groupNameText.setTextColor(textColor);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, shownName);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public GroupNameItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSelected(@Nullable Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setGroupItem(@Nullable SubscribeModel.GroupItem groupItem) {
        this.groupItem = groupItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    private GroupNameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 1 the name text, matching the two-entry array
        // built by the public constructor.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.root.setTag(null);
        this.groupNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 8 routes to the selection and id 13 to the group item; any other id returns
        // false as unhandled.
        if (8 == variableId) setSelected((Boolean) variable);
        else if (13 == variableId) setGroupItem((SubscribeModel.GroupItem) variable);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
