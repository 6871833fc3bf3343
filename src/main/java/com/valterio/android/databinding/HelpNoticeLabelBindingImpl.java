/*
 * Turns two inputs into the look of a label row: showUnread picks the text colour and the
 * background, and labelGroup supplies the name and the unread count. Each setter stores its value,
 * sets one dirty bit (0x1 for showUnread, 0x2 for labelGroup) and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views tied
 * to the bits that are set. invalidateAll sets 0x4, which both masks 0x5 and 0x6 include, so a
 * full pass refreshes all four view properties.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valterio.android.R;

public class HelpNoticeLabelBindingImpl extends HelpNoticeLabelBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no included bindings to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rl_unread is found by id, in slot 4. Slots 1 to 3 are the views executeBindings
        // writes; they are found through their tags, which the constructor clears afterwards.
        sViewsWithIds.put(com.valterio.android.R.id.rl_unread, 4);
    }
    private final RelativeLayout rlRoot;

    public HelpNoticeLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpNoticeLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the base parameter order, not slot order: rlLabel 1, rlUnread 4, tvLabelName 2,
        // tvUnreadCount 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlLabel.setTag(null);
        this.tvLabelName.setTag(null);
        this.tvUnreadCount.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 start value is replaced by 0x4 in the constructor's invalidateAll call before the
     * first pass.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowUnread(Boolean ShowUnread) {
        this.showUnread = ShowUnread;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear,
            // so a change made during a pass is kept for the next pass rather than lost.
            dirtyFlags |= 0x1L;
        }
        // Id 8 is the id setVariable routes to this setter, and notifying it lets property-change
        // listeners on this binding react.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLabelGroup(com.valterio.android.model.mine.HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO LabelGroup) {
        this.labelGroup = LabelGroup;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together lets setters on other threads keep adding bits
        // for the next pass while this one works from a fixed snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showUnreadBoolean = false;
        int showUnreadTvLabelNameAndroidColorRed = 0;
        boolean labelGroupToStringIsEmptyType = false;
        java.lang.Integer labelGroupUnreadCount = null;
        android.graphics.drawable.Drawable showUnreadRlLabelAndroidDrawableShapeCommonLevelNewBlueShowUnreadRlLabelAndroidDrawableShapeCancelButtonJavaLangObjectNull = null;
        java.lang.String labelGroupGroupName = null;
        java.lang.String labelGroupToStringIsEmptyTypeLabelGroupGroupName = null;
        java.lang.String labelGroupToStringInEmptyToStringLabelGroupGroupName = null;
        // Both fields are read once into locals, so the whole pass uses one consistent pair of
        // values.
        java.lang.Boolean showUnread = this.showUnread;
        com.valterio.android.model.mine.HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO labelGroup = this.labelGroup;

        // Mask 0x5 is the showUnread bit or the invalidate-all bit. For example,
        // setShowUnread(null) sets 0x1 and safeUnbox turns null into false, so the name text gets
        // @color/black and rlLabel gets shape_cancel_button; setShowUnread(true) gives @color/blue
        // and shape_common_level_new_blue.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(showUnread)
                showUnreadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showUnread);
            if((dirtyFlags & 0x5L) != 0) {
                if(showUnreadBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read showUnread ? @color/blue : @color/black
                showUnreadTvLabelNameAndroidColorRed = androidx.databinding.ViewDataBinding.getColorFromResource(tvLabelName, showUnreadBoolean ? R.color.blue : R.color.black);
                // read showUnread ? @drawable/shape_common_level_new_blue : @drawable/shape_cancel_button
                showUnreadRlLabelAndroidDrawableShapeCommonLevelNewBlueShowUnreadRlLabelAndroidDrawableShapeCancelButtonJavaLangObjectNull = (showUnreadBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rlLabel.getContext(), R.drawable.shape_common_level_new_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rlLabel.getContext(), R.drawable.shape_cancel_button));
        }
        // Mask 0x6 is the labelGroup bit or the invalidate-all bit. A null labelGroup leaves both
        // reads null, so the name shows a single space and null goes to the count view; a group
        // named "Support" with unreadCount 3 shows "Support" and "3".
        if ((dirtyFlags & 0x6L) != 0) {

                // The null check lets a null group be bound without a NullPointerException, and
                // the null-name branch below then supplies the single space.
                if (labelGroup != null) {
                    // read labelGroup.unreadCount
                    labelGroupUnreadCount = labelGroup.getUnreadCount();
                    // read labelGroup.groupName
                    labelGroupGroupName = labelGroup.getGroupName();
                }

                // read (labelGroup.groupName) == null
                labelGroupToStringIsEmptyType = (labelGroupGroupName) == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(labelGroupToStringIsEmptyType) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (labelGroup.groupName) == null ? " " : (labelGroup.groupName)
                labelGroupToStringIsEmptyTypeLabelGroupGroupName = labelGroupToStringIsEmptyType ? " " : labelGroupGroupName;

                // read labelGroup.unreadCount != null ? labelGroup.unreadCount.toString() : null
                labelGroupToStringInEmptyToStringLabelGroupGroupName = labelGroupUnreadCount != null ? labelGroupUnreadCount.toString() : null;
        }
        // View writes come after all reads, and each group is written only when its bits are set,
        // so changing showUnread alone leaves the name text and the count untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlLabel, showUnreadRlLabelAndroidDrawableShapeCommonLevelNewBlueShowUnreadRlLabelAndroidDrawableShapeCancelButtonJavaLangObjectNull);
            this.tvLabelName.setTextColor(showUnreadTvLabelNameAndroidColorRed);
        }
        // TextViewBindingAdapter.setText compares against the current text and skips unchanged
        // writes.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, labelGroupToStringIsEmptyTypeLabelGroupGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, labelGroupToStringInEmptyToStringLabelGroupGroupName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 13 match the ids the setters notify. Any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (8 == variableId) setShowUnread((Boolean) variable);
        else if (13 == variableId) setLabelGroup((com.valterio.android.model.mine.HelpNoticeLabelModel.DataDTO.LabelGroupUnreadCountListDTO) variable);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
