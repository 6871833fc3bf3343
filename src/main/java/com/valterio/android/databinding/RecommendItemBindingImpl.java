/*
 * Fills a recommended-policy row's texts from a HomeRecommendItemModel. invalidateAll sets dirty
 * bit 0x2 and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and, when bit 0x1 or 0x2 is set, reads title, perk, department and publish time from the item.
 * It writes them to four text views and hides the department line when no department is given.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class RecommendItemBindingImpl extends RecommendItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the price layout, badge image and divider have ids; slots 0 to 4 come from binding
        // tags on the root and the four bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.iv_butie, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final com.valterio.common.views.CommonCustomTextView mboundView4;

    public RecommendItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 slots hold five tagged views and three id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The perk text view has no id or public field, so it is kept privately for
        // executeBindings.
        this.mboundView4 = (com.valterio.common.views.CommonCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.container.setTag(null);
        this.deptText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass fills the texts.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same item.
        com.valterio.android.model.home.recommend.HomeRecommendItemModel item = this.item;
        boolean itemUnityNull = false;
        java.lang.String stringDepartment = null;
        java.lang.String itemPolicyTitle;
        java.lang.String itemPerk;
        java.lang.String itemUnity;
        java.lang.String stringPublishTime;
        int deptTextVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemPolicyPublishTime;
            // A null item makes every source string null.
            if (item != null) {
                itemPolicyPublishTime = item.getPolicyPublishTime();
                itemPolicyTitle = item.getPolicyTitle();
                itemPerk = item.getPerk();
                itemUnity = item.getUnity();
            }
            else {
                itemUnity = null;
                itemPolicyPublishTime = null;
                itemPolicyTitle = null;
                itemPerk = null;
            }
            // Splits on spaces so only the first part is shown; for example, "day time" gives
            // ["day", "time"] and the label shows "day".
            java.lang.String[] publishTimeParts = (itemPolicyPublishTime != null) ? itemPolicyPublishTime.split(" ") : null;

            itemUnityNull = ((itemUnity) == (null));
            // Bits 0x4 to 0x20 record which department branch was taken, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnityNull) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // date part of the publish time
            java.lang.String publishDate = (publishTimeParts != null) ? androidx.databinding.ViewDataBinding.getFromArray(publishTimeParts, 0) : null;
            // A missing department hides deptText entirely; a present one makes it visible.
            deptTextVisibility = ((itemUnityNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            stringPublishTime = ("发布时间："+publishDate);
        }
        else {
            // Needed only for definite assignment; the write step uses the same 0x3 mask, so these
            // values are never applied.
            itemUnity = null;
            stringPublishTime = null;
            itemPolicyTitle = null;
            itemPerk = null;
            deptTextVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no department, the label is followed by a single space instead.
            stringDepartment = ("发布部门："+((itemUnityNull) ? (" ") : (itemUnity)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts and the visibility are written together whenever the item changed or
            // everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPerk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, stringDepartment);
            this.deptText.setVisibility(deptTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemPolicyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setVariable never assigns item here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
