/*
 * Binds one good-news list item. setItem or setVariable stores the item and sets dirty bit 0x1,
 * and executeBindings copies its company count, unity and policy title into three text views. Bit
 * 0x2 comes from invalidateAll, and either bit makes the next pass read the item and write all
 * three texts.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class GoodNewsItemBinding2 extends GoodNewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are not in this table; the constructor reads them as views found by their
        // binding tags and clears those tags after mapping.
        sViewsWithIds.put(R.id.tv_recommend_item_line, 4);
        sViewsWithIds.put(R.id.rv_content1, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.rv_content2, 7);
        sViewsWithIds.put(R.id.tv_company1, 8);
        sViewsWithIds.put(R.id.tv_price1, 9);
        sViewsWithIds.put(R.id.iv_buite1, 10);
        sViewsWithIds.put(R.id.tv_company2, 11);
        sViewsWithIds.put(R.id.tv_price2, 12);
        sViewsWithIds.put(R.id.iv_buite2, 13);
    }

    public GoodNewsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodNewsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.likeCountText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the texts even if no item was set, in which case
        // each text is null.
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
        java.lang.String stringValueOfItemCompanyCount = null;
        java.lang.Integer itemCompanyCount = null;
        java.lang.String itemPolicyTitle = null;
        java.lang.String itemUnity = null;
        // Flags are taken and cleared under the lock before mItem is read, so a setItem arriving
        // meanwhile leaves its bit set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valterio.android.model.home.goodnews.HomeGoodNewsItemModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, so each text view is set to null.
                if (item != null) {
                    // read item.companyCount
                    itemCompanyCount = item.getCompanyCount();
                    // read item.policyTitle
                    itemPolicyTitle = item.getPolicyTitle();
                    // read item.unity
                    itemUnity = item.getUnity();
                }


                // read item.companyCount.toString()
                if (itemCompanyCount != null) {
                    // A null count stays a null string rather than becoming the text "null"; for
                    // example, a count of 12 is shown as "12".
                    stringValueOfItemCompanyCount = itemCompanyCount.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText shows the company count, likeCountText the unity and shareText the policy
            // title, and they are written only when bit 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfItemCompanyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, itemUnity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, itemPolicyTitle);
        }
    }

    @Override
    public void setItem(@Nullable com.valterio.android.model.home.goodnews.HomeGoodNewsItemModel Item) {
        // mItem is stored before the dirty bit is raised, so the scheduled pass reads the new
        // item; 13 is the id that setVariable accepts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and stores nothing; a value of the wrong type for id 13
        // throws ClassCastException at the cast.
        if (13 != variableId) return false;
        setItem((com.valterio.android.model.home.goodnews.HomeGoodNewsItemModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the item do not rebind; a new
        // setItem call is needed.
        return false;
    }
}
