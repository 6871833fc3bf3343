/*
 * Binds one bid-notice list row to a DataItem. Setting the item sets a dirty bit and schedules a
 * rebind, and executeBindings later reads every field, derives visibilities, colors and drawables,
 * and writes them into the views. The dirty flags are shared between callers and the rebind under
 * the object lock: bit 0x1 means a new item and 0x2 means a full invalidation. setVariable accepts
 * only id 13 and routes it through bindItem.
 */
package com.valterio.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.mine.HelpNoticeBidModel;

public class BidNoticeItemBinding2 extends BidNoticeItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // These four views are found by resource id rather than by binding tag and fill slots 10 to
    // 13. The constructor passes them to the superclass as the LinearLayout, TextView,
    // CountdownTextView and View arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 10);
    sViewsWithIds.put(R.id.tv_1, 11);
    sViewsWithIds.put(R.id.tv_days, 12);
    sViewsWithIds.put(R.id.v_line, 13);
  }

  // views
  private final ImageView ivStatus;
  private final RelativeLayout rlContainer;

  private long mDirtyFlags = -1L;

  public BidNoticeItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BidNoticeItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (com.valterio.android.view.CountdownTextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[13]
    );
    // Clearing the binding tags on the bound views frees each view's tag for other use. Slots 10
    // to 13 were matched by id, so they carry no such tag to clear.
    this.collectIcon.setTag(null);
    this.ivStatus = (android.widget.ImageView) bindings[1];
    this.ivStatus.setTag(null);
    this.rlContainer = (android.widget.RelativeLayout) bindings[8];
    this.rlContainer.setTag(null);
    this.collectLayout.setTag(null);
    this.areaText.setTag(null);
    this.companyText.setTag(null);
    this.noticeTypeText.setTag(null);
    this.budgetText.setTag(null);
    this.publishTimeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Starting with a full invalidation binds every view on the first frame even before any item
    // is set. With a null item the text views are hidden, and the status marker shows because a
    // null read status unboxes to 0.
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
  public void bindItem(HelpNoticeBidModel.DataDTO.DataItem item) {
    // Only the flag update is guarded by the lock. The rebind runs later, so several calls in a
    // row bind only the last item written here.
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared under one lock, so a bindItem arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HelpNoticeBidModel.DataDTO.DataItem item = this.item;

    // Either 0x1 (new item) or 0x2 (full invalidation) is enough, because the whole row is rebound
    // at once with no per-field tracking.
    if ((dirtyFlags & 0x3L) != 0) {
        String itemBidTitle = null;
        Integer itemReadStatus = null;
        String itemNoticeType = null;
        String itemBudget = null;
        Integer itemCollectionStatus = null;
        String itemBidCompanyName = null;
        String itemBidPublishTime = null;
        String itemItemArea = null;

        if (item != null) {
            itemBidTitle = item.getBidTitle();
            itemReadStatus = item.getReadStatus();
            itemNoticeType = item.getNoticeType();
            itemBudget = item.getBudget();
            itemCollectionStatus = item.getCollectionStatus();
            itemBidCompanyName = item.getBidCompanyName();
            itemBidPublishTime = item.getBidPublishTime();
            itemItemArea = item.getItemArea();
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing field hides its view. For
        // example, a null budget gives GONE and an empty text.
        int titleVisibility = TextUtils.isEmpty(itemBidTitle) ? View.GONE : View.VISIBLE;
        // the status marker is shown only for unread items
        int statusVisibility = ViewDataBinding.safeUnbox(itemReadStatus) == 0 ? View.VISIBLE : View.GONE;
        int noticeTypeVisibility = TextUtils.isEmpty(itemNoticeType) ? View.GONE : View.VISIBLE;
        int budgetVisibility = TextUtils.isEmpty(itemBudget) ? View.GONE : View.VISIBLE;
        // The container's visibility follows the company name alone, so the whole container
        // disappears when that name is empty.
        int containerVisibility = TextUtils.isEmpty(itemBidCompanyName) ? View.GONE : View.VISIBLE;
        int publishTimeVisibility = TextUtils.isEmpty(itemBidPublishTime) ? View.GONE : View.VISIBLE;
        int areaVisibility = TextUtils.isEmpty(itemItemArea) ? View.GONE : View.VISIBLE;

        // only the date part of the publish time is shown
        String[] publishTimeParts = itemBidPublishTime != null ? itemBidPublishTime.split(" ") : null;
        // Splitting on a single space keeps the part before the first space. A value "X Y" shows
        // "X", and a value with no space shows in full. An empty string splits into one empty
        // element, so slot 0 still exists.
        String publishDate = publishTimeParts != null ? getFromArray(publishTimeParts, 0) : null;

        // safeUnbox maps a null collection status to 0, so an item with no status shows the
        // not-collected icon; any nonzero value shows the collected one.
        Drawable collectDrawable = AppCompatResources.getDrawable(this.collectIcon.getContext(),
            ViewDataBinding.safeUnbox(itemCollectionStatus) == 0
                ? R.drawable.icon_collect : R.drawable.icon_collected);

        // each notice type has its own text color and background
        int noticeTypeColor;
        Drawable noticeTypeBackground;
        // Matching uses exact equals, so null, a label with extra spaces, or any value other than
        // the six listed falls through to the grey style.
        if (itemNoticeType != null && itemNoticeType.equals("招标")) {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_red);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_red);
        } else if (itemNoticeType != null && itemNoticeType.equals("变更")) {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_orange);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_orange);
        } else if (itemNoticeType != null && itemNoticeType.equals("合同")) {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_purple);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_purple);
        } else if (itemNoticeType != null && itemNoticeType.equals("验收")) {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_blue);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_blue);
        } else if (itemNoticeType != null && itemNoticeType.equals("中标")) {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_green);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_green);
        } else if (itemNoticeType != null && itemNoticeType.equals("预告")) {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_cyan);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_cyan);
        } else {
            noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_grey);
            noticeTypeBackground = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_grey);
        }

        // Every view is written on each pass, so a reused row never keeps values from its previous
        // item.
        ViewBindingAdapter.setBackground(this.collectIcon, collectDrawable);
        this.ivStatus.setVisibility(statusVisibility);
        this.rlContainer.setVisibility(containerVisibility);
        TextViewBindingAdapter.setText(this.areaText, itemItemArea == null ? "" : itemItemArea);
        this.areaText.setVisibility(areaVisibility);
        TextViewBindingAdapter.setText(this.companyText, itemBidCompanyName == null ? "" : itemBidCompanyName);
        ViewBindingAdapter.setBackground(this.noticeTypeText, noticeTypeBackground);
        TextViewBindingAdapter.setText(this.noticeTypeText, itemNoticeType == null ? "" : itemNoticeType);
        this.noticeTypeText.setTextColor(noticeTypeColor);
        this.noticeTypeText.setVisibility(noticeTypeVisibility);
        TextViewBindingAdapter.setText(this.budgetText, itemBudget == null ? "" : itemBudget);
        this.budgetText.setVisibility(budgetVisibility);
        TextViewBindingAdapter.setText(this.publishTimeText, publishDate);
        this.publishTimeText.setVisibility(publishTimeVisibility);
        TextViewBindingAdapter.setText(this.titleText, itemBidTitle);
        this.titleText.setVisibility(titleVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 13 is the only variable id this layout accepts; any other id returns false so the caller can
    // treat it as unknown.
    if (13 != variableId) return false;
    bindItem((HelpNoticeBidModel.DataDTO.DataItem) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can mark this binding dirty.
    return false;
  }
}
