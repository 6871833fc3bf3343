/*
 * Binds one help/notice policy list item to its views. setItem stores the item, sets dirty bit 0
 * and requests a rebind; invalidateAll sets bit 1. executeBindings snapshots and clears the flags
 * under the lock, then, if either low bit is set, reads the item and writes texts, visibilities,
 * the level badge colour and background, and the collect icon drawable. Higher bits are set and
 * tested only inside one executeBindings run to choose among colour branches, so after
 * construction mDirtyFlags holds only bits 0 and 1.
 */
package com.valterio.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.mine.HelpNoticePolicyModel;
import com.valterio.android.view.CountdownTextView;

public class HelpNoticePolicyItemBinding extends PolicyNoticeItemBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Holds ids for five views with no bound values; the static block places them at slots 9 to 13
     * of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept in this class rather than the superclass; executeBindings sets its visibility from the
     * item's read status.
     */
    private final ImageView collectIcon;
    /**
     * Shown or hidden according to whether the item's unity text is empty.
     */
    private final RelativeLayout collectContainer;
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public HelpNoticePolicyItemBinding(DataBindingComponent unused, View view) {
        // 14 sizes the mapped view array to slots 0 to 13, matching the highest index the private
        // constructor reads.
        this(unused, view, ViewDataBinding.mapBindings(unused, view, 14, bindingComponent, sViewsWithIds));
    }

    @Override
    public void setItem(HelpNoticePolicyModel.DataDTO.DataItem dataitem) {
        // The field is assigned before the dirty bit is raised, so executeBindings, which reads
        // item after taking the flags, finds the new value.
        item = dataitem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 13, the same id setVariable accepts, then asks for a
        // rebind that later runs executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setItem arriving during
            // this run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HelpNoticePolicyModel.DataDTO.DataItem dataitem = item;
        // bits 0-1 mark the item as changed; the higher bits record which branches still need evaluating
        long itemDirty = dirtyFlags & 3L;
        String level;
        String perk;
        Integer levelType;
        String unity;
        boolean levelNull;
        boolean perkNull;
        int levelTypeValue;
        boolean unityNull;
        boolean blueLevel;
        String publishDate;
        Drawable collectDrawable;
        int levelVisibility;
        int perkVisibility;
        String policyTitle;
        int publishTimeVisibility;
        int titleVisibility;
        int unityVisibility;
        int unreadVisibility;
        // Bit 0 or 1 set means recompute everything from the item; otherwise every local gets a
        // placeholder and no view is touched at the end.
        if (itemDirty != 0L) {
            Integer readStatus;
            Integer collectionStatus;
            String policyPublishTime;
            // A null item behaves like one whose fields are all null: texts become blank
            // placeholders, the numeric statuses unbox to 0 and the level type falls to the red
            // branch.
            if (dataitem != null) {
                level = dataitem.getLevel();
                readStatus = dataitem.getReadStatus();
                collectionStatus = dataitem.getCollectionStatus();
                perk = dataitem.getPerk();
                levelType = dataitem.getLevelType();
                policyPublishTime = dataitem.getPolicyPublishTime();
                policyTitle = dataitem.getPolicyTitle();
                unity = dataitem.getUnity();
            } else {
                level = null;
                readStatus = null;
                collectionStatus = null;
                perk = null;
                levelType = null;
                policyPublishTime = null;
                policyTitle = null;
                unity = null;
            }
            levelNull = level == null;
            boolean levelEmpty = TextUtils.isEmpty(level);
            // safeUnbox turns a null Integer into 0, so a missing read or collection status counts
            // as unread and not collected.
            int readStatusValue = ViewDataBinding.safeUnbox(readStatus);
            int collectionStatusValue = ViewDataBinding.safeUnbox(collectionStatus);
            perkNull = perk == null;
            boolean perkEmpty = TextUtils.isEmpty(perk);
            levelTypeValue = ViewDataBinding.safeUnbox(levelType);
            boolean publishTimeEmpty = TextUtils.isEmpty(policyPublishTime);
            boolean titleEmpty = TextUtils.isEmpty(policyTitle);
            boolean unityEmpty = TextUtils.isEmpty(unity);
            unityNull = unity == null;
            if (itemDirty != 0L) {
                dirtyFlags |= levelNull ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= levelEmpty ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= perkNull ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= perkEmpty ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= publishTimeEmpty ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleEmpty ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= unityEmpty ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= unityNull ? 8589934592L : 4294967296L;
            }
            String[] publishTimeParts;
            // split(" ") breaks the publish time at spaces, so "A B C" gives ["A","B","C"] and
            // element 0 is "A"; a value without a space yields a one-element array holding the
            // whole string.
            if (policyPublishTime != null) {
                publishTimeParts = policyPublishTime.split(" ");
            } else {
                publishTimeParts = null;
            }
            // Visibility uses the platform constants 8 for View.GONE and 0 for View.VISIBLE, so a
            // null or empty string hides its view.
            levelVisibility = levelEmpty ? 8 : 0;
            // A read status of 0 makes the ImageView held in collectIcon visible; any other value
            // hides it.
            boolean unread = readStatusValue == 0;
            boolean notCollected = collectionStatusValue == 0;
            perkVisibility = perkEmpty ? 8 : 0;
            blueLevel = levelTypeValue == 1;
            publishTimeVisibility = publishTimeEmpty ? 8 : 0;
            titleVisibility = titleEmpty ? 8 : 0;
            unityVisibility = unityEmpty ? 8 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= unread ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= notCollected ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Level type 1 (blue) sets bits 8 and 0x20000000; every other type sets bit 4 and
                // 0x10000000, which open the green, orange and red checks further down.
                if (blueLevel) {
                    dirtyFlags = dirtyFlags | 8L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10000000L;
                }
            }
            // only the date part of the publish time is shown
            publishDate = publishTimeParts != null ? ViewDataBinding.getFromArray(publishTimeParts, 0) : null;
            unreadVisibility = unread ? 0 : 8;
            // Uses icon_collect when the collection status is 0 and icon_collected otherwise,
            // resolved with the inherited icon view's context.
            collectDrawable = AppCompatResources.getDrawable(icon.getContext(),
                    notCollected ? R.drawable.icon_collect : R.drawable.icon_collected);
        } else {
            level = null;
            collectDrawable = null;
            publishDate = null;
            levelVisibility = 0;
            perkVisibility = 0;
            levelTypeValue = 0;
            perk = null;
            levelType = null;
            unity = null;
            levelNull = false;
            blueLevel = false;
            perkNull = false;
            unityNull = false;
            policyTitle = null;
            publishTimeVisibility = 0;
            titleVisibility = 0;
            unityVisibility = 0;
            unreadVisibility = 0;
        }
        String perkValue;
        String unityValue;
        if ((dirtyFlags & 3L) != 0L) {
            // A null level becomes a single space, a null perk also a space and a null unity an
            // empty string, so the TextViews get non-null text; a null level or perk is still
            // hidden because its visibility was computed from emptiness.
            if (levelNull) {
                level = " ";
            }
            perkValue = perkNull ? " " : perk;
            unityValue = unityNull ? "" : unity;
        } else {
            level = null;
            perkValue = null;
            unityValue = null;
        }
        // level type 1 is blue, 2 green, 3 orange, anything else red
        boolean greenLevel;
        // Entered only for non-blue items. For a non-null item getLevelType is read again; for a
        // null item levelType is null and safeUnbox yields 0.
        if ((dirtyFlags & 0x10000004L) != 0L) {
            levelTypeValue = ViewDataBinding.safeUnbox(dataitem != null ? dataitem.getLevelType() : levelType);
            greenLevel = levelTypeValue == 2;
            // Bit 0x10000000 drives the background choice and bit 4 the text colour; each becomes
            // green (0x20, 0x800) or falls through to the orange-or-red bits (0x10, 0x400).
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (greenLevel) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 4L) != 0L) {
                if (greenLevel) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            greenLevel = false;
        }
        int levelColor;
        Drawable levelBackground;
        // Reached only for non-blue, non-green items: type 3 gives orange colour and background,
        // any other value red. Example: type 5 sets 0x10 and 0x400, so levelColor is item_red and
        // levelBackground is shape_common_level_red.
        if ((dirtyFlags & 0x410L) != 0L) {
            boolean orangeLevel = levelTypeValue == 3;
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= orangeLevel ? 128L : 64L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= orangeLevel ? 512L : 256L;
            }
            levelColor = (dirtyFlags & 0x400L) != 0L
                    ? ViewDataBinding.getColorFromResource(typeText, orangeLevel ? R.color.item_orange : R.color.item_red)
                    : 0;
            if ((dirtyFlags & 0x10L) != 0L) {
                levelBackground = AppCompatResources.getDrawable(typeText.getContext(),
                        orangeLevel ? R.drawable.shape_common_level_orange : R.drawable.shape_common_level_red);
            } else {
                levelBackground = null;
            }
        } else {
            levelColor = 0;
            levelBackground = null;
        }
        // For a green item these replace the null background and 0 colour left by the skipped
        // orange/red block; for orange or red the earlier values pass through, and blue items take
        // the else branches and get null and 0.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (greenLevel) {
                levelBackground = AppCompatResources.getDrawable(typeText.getContext(), R.drawable.shape_common_level_green);
            }
        } else {
            levelBackground = null;
        }
        if ((4L & dirtyFlags) != 0L) {
            if (greenLevel) {
                levelColor = ViewDataBinding.getColorFromResource(typeText, R.color.item_green);
            }
        } else {
            levelColor = 0;
        }
        long bindDirty = dirtyFlags & 3L;
        Drawable finalLevelBackground;
        int finalLevelColor;
        if (bindDirty != 0L) {
            // Blue overrides whatever the chain produced. Example: type 2 sets bits 4 and
            // 0x10000000, then 0x20 and 0x800, skips the 0x410 block and ends with item_green and
            // shape_common_level_green.
            finalLevelColor = blueLevel ? ViewDataBinding.getColorFromResource(typeText, R.color.item_blue) : levelColor;
            finalLevelBackground = blueLevel
                    ? AppCompatResources.getDrawable(typeText.getContext(), R.drawable.shape_common_level_blue)
                    : levelBackground;
        } else {
            finalLevelColor = 0;
            finalLevelBackground = null;
        }
        // Views are written only when the item changed or everything was invalidated, so a pass
        // with no dirty bits leaves them unchanged.
        if (bindDirty != 0L) {
            ViewBindingAdapter.setBackground(icon, collectDrawable);
            // This ImageView follows the read status, while the collection state goes to the
            // inherited icon's background.
            collectIcon.setVisibility(unreadVisibility);
            // The container is hidden when unity is empty, and deptText receives the same unity
            // value.
            collectContainer.setVisibility(unityVisibility);
            TextViewBindingAdapter.setText(deptText, unityValue);
            ViewBindingAdapter.setBackground(typeText, finalLevelBackground);
            TextViewBindingAdapter.setText(typeText, level);
            typeText.setTextColor(finalLevelColor);
            typeText.setVisibility(levelVisibility);
            TextViewBindingAdapter.setText(statusText, perkValue);
            statusText.setVisibility(perkVisibility);
            TextViewBindingAdapter.setText(timeText, publishDate);
            timeText.setVisibility(publishTimeVisibility);
            TextViewBindingAdapter.setText(titleText, policyTitle);
            titleText.setVisibility(titleVisibility);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private HelpNoticePolicyItemBinding(DataBindingComponent dataBindingComponent, View root, Object aobj[]) {
        // Slots are passed positionally to the superclass constructor; each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(dataBindingComponent, root, 0, (ImageView) aobj[3], (LinearLayout) aobj[9],
                (LinearLayout) aobj[0], (TextView) aobj[11], (TextView) aobj[10],
                (TextView) aobj[8], (CountdownTextView) aobj[12], (TextView) aobj[4],
                (TextView) aobj[5], (TextView) aobj[6], (TextView) aobj[2],
                (View) aobj[13]);
        // Each view written in executeBindings, plus infoLayout, has its tag cleared after
        // mapping.
        icon.setTag(null);
        collectIcon = (ImageView) aobj[1];
        collectIcon.setTag(null);
        collectContainer = (RelativeLayout) aobj[7];
        collectContainer.setTag(null);
        infoLayout.setTag(null);
        deptText.setTag(null);
        typeText.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        titleText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.tv_days, 12);
        sViewsWithIds.put(R.id.v_line, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted; the cast throws if the value is not a DataItem, a null value is
        // passed on to setItem, and any other id returns false without changes.
        if (13 != variableId) return false;
        setItem((HelpNoticePolicyModel.DataDTO.DataItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
