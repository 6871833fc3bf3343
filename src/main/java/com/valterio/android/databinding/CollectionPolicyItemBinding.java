/*
 * Binds one collected-policy list item to a detail object: setDetail or setVariable stores it and
 * marks it dirty, and executeBindings later reads its fields, puts defaults in place of missing
 * values, hides views whose text is empty and picks a color and background for the level label
 * from the level type. The dirty flags are a bit set: 0x1 means the detail changed and 0x2 means
 * everything was invalidated, while higher bits record which branch of each decision was taken,
 * some of which later steps read. All view updates happen in one block at the end, and only when
 * 0x1 or 0x2 was set.
 */
package com.valterio.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.R;

public class CollectionPolicyItemBinding extends MineCollectPolicyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Kept here rather than in the superclass; rlLevelLeft is hidden when the policy area is empty
     * and rlLevelRight when the unity text is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout rlLevelLeft;
    @NonNull
    private final android.widget.RelativeLayout rlLevelRight;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 8 are absent from this table; the constructor reads them as views found by
        // their binding tags, which it then clears.
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.iv_collect_list, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.tv_days, 13);
        sViewsWithIds.put(R.id.v_line, 14);
    }

    public CollectionPolicyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14, so the highest id index, 14, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CollectionPolicyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.valterio.android.view.CountdownTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        this.rlLevelLeft = (android.widget.RelativeLayout) bindings[5];
        this.rlLevelLeft.setTag(null);
        this.rlLevelRight = (android.widget.RelativeLayout) bindings[7];
        this.rlLevelRight.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies every view value even if no detail was
        // ever set, in which case each field is treated as null.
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
        // Flags are copied and cleared under the lock before mDetail is read, so a setDetail that
        // arrives during the pass sets a bit that survives and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valterio.android.model.mine.MineCollectionPolicyModel.DataDTO.DataDetail detail = this.mDetail;
        long detailDirty = dirtyFlags & 0x3L;
        java.lang.String detailLevel;
        java.lang.String detailPolicyArea;
        java.lang.String detailPerk;
        java.lang.Integer detailLevelType;
        java.lang.String detailUnity;
        boolean detailLevelIsNull;
        boolean detailPolicyAreaIsNull;
        boolean detailPerkIsNull;
        int safeLevelType;
        boolean detailUnityIsNull;
        int rlLevelRightVisibility;
        boolean levelTypeIsOne;
        java.lang.String publishDate;
        int timeTextVisibility;
        int rlLevelLeftVisibility;
        java.lang.String detailPolicyTitle;
        int statusTextVisibility;
        int countTextVisibility;
        int footerTextVisibility;
        // Nothing is read or computed unless the detail changed or all was invalidated; otherwise
        // the else branch zeroes the locals, and they are never applied because the final update
        // block checks the same mask.
        if (detailDirty != 0) {
            java.lang.String detailPolicyPublishTime;
            if (detail != null) {
                detailLevel = detail.getLevel();
                detailPolicyArea = detail.getPolicyArea();
                detailPerk = detail.getPerk();
                detailLevelType = detail.getLevelType();
                detailPolicyPublishTime = detail.getPolicyPublishTime();
                detailPolicyTitle = detail.getPolicyTitle();
                detailUnity = detail.getUnity();
            } else {
                detailLevel = null;
                detailPolicyArea = null;
                detailPerk = null;
                detailLevelType = null;
                detailPolicyPublishTime = null;
                detailPolicyTitle = null;
                detailUnity = null;
            }
            detailLevelIsNull = detailLevel == null;
            boolean detailLevelIsEmpty = TextUtils.isEmpty(detailLevel);
            detailPolicyAreaIsNull = detailPolicyArea == null;
            boolean detailPolicyAreaIsEmpty = TextUtils.isEmpty(detailPolicyArea);
            detailPerkIsNull = detailPerk == null;
            boolean detailPerkIsEmpty = TextUtils.isEmpty(detailPerk);
            // safeUnbox turns a null level type into 0, which later falls through to the red
            // style.
            safeLevelType = ViewDataBinding.safeUnbox(detailLevelType);
            boolean detailPolicyPublishTimeIsEmpty = TextUtils.isEmpty(detailPolicyPublishTime);
            boolean detailPolicyTitleIsEmpty = TextUtils.isEmpty(detailPolicyTitle);
            boolean detailUnityIsEmpty = TextUtils.isEmpty(detailUnity);
            detailUnityIsNull = detailUnity == null;
            if (detailDirty != 0) {
                // Each pair of bits records which side of a null or empty test was taken in this
                // pass.
                dirtyFlags |= detailLevelIsNull ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailLevelIsEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailPolicyAreaIsNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailPolicyAreaIsEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailPerkIsNull ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailPerkIsEmpty ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailPolicyPublishTimeIsEmpty ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailPolicyTitleIsEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailUnityIsEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailUnityIsNull ? 0x200000000L : 0x100000000L;
            }
            java.lang.String[] detailPolicyPublishTimeSplit;
            // A null publish time skips the split, so countText gets null text and, because the
            // value is empty, is hidden.
            if (detailPolicyPublishTime != null) {
                detailPolicyPublishTimeSplit = detailPolicyPublishTime.split(" ");
            } else {
                detailPolicyPublishTimeSplit = null;
            }
            // rlLevelRight starts hidden and is shown below only when the unity text is non-empty,
            // so both null and "" hide it.
            rlLevelRightVisibility = View.GONE;
            // TextUtils.isEmpty is true for null or length 0. For example, a level of "" hides
            // timeText, and a null level also hides it even though its text becomes a single space
            // below.
            timeTextVisibility = detailLevelIsEmpty ? View.GONE : View.VISIBLE;
            rlLevelLeftVisibility = detailPolicyAreaIsEmpty ? View.GONE : View.VISIBLE;
            statusTextVisibility = detailPerkIsEmpty ? View.GONE : View.VISIBLE;
            levelTypeIsOne = safeLevelType == 1;
            countTextVisibility = detailPolicyPublishTimeIsEmpty ? View.GONE : View.VISIBLE;
            footerTextVisibility = detailPolicyTitleIsEmpty ? View.GONE : View.VISIBLE;
            if (!detailUnityIsEmpty) {
                rlLevelRightVisibility = View.VISIBLE;
            }
            // Level type 1 sets 0x8 and 0x20000000; any other value, including null unboxed to 0,
            // sets 0x4 and 0x10000000, which gate the green, orange and red choices further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (levelTypeIsOne) {
                    dirtyFlags |= 0x8L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10000000L;
                }
            }
            // only the date part of the publish time is shown
            if (detailPolicyPublishTimeSplit != null) {
                // getFromArray returns null instead of throwing when the index is out of range.
                // For example, "a b" gives "a", and a value made only of spaces splits into an
                // empty array, so the result is null.
                publishDate = ViewDataBinding.getFromArray(detailPolicyPublishTimeSplit, 0);
            } else {
                publishDate = null;
            }
        } else {
            timeTextVisibility = 0;
            detailLevel = null;
            detailPolicyArea = null;
            publishDate = null;
            rlLevelRightVisibility = 0;
            safeLevelType = 0;
            detailPerk = null;
            detailLevelType = null;
            detailUnity = null;
            detailLevelIsNull = false;
            detailPolicyAreaIsNull = false;
            levelTypeIsOne = false;
            detailPerkIsNull = false;
            detailUnityIsNull = false;
            rlLevelLeftVisibility = 0;
            detailPolicyTitle = null;
            statusTextVisibility = 0;
            countTextVisibility = 0;
            footerTextVisibility = 0;
        }
        java.lang.String perkText;
        java.lang.String unityText;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null area, level and perk become a single space and a null unity becomes an empty
            // string, while an empty string passes through unchanged; these defaults affect only
            // the text, since visibility was already decided from emptiness.
            if (detailPolicyAreaIsNull) {
                detailPolicyArea = " ";
            }
            if (detailLevelIsNull) {
                detailLevel = " ";
            }
            perkText = detailPerkIsNull ? " " : detailPerk;
            unityText = detailUnityIsNull ? "" : detailUnity;
        } else {
            detailLevel = null;
            detailPolicyArea = null;
            perkText = null;
            unityText = null;
        }
        boolean levelTypeIsTwo;
        if ((dirtyFlags & 0x10000004L) != 0) {
            // Reached only when the type is not 1 (0x4 or 0x10000000 set). Type 2 then sets 0x20
            // and 0x2000, and any other type sets 0x10 and 0x1000.
            safeLevelType = ViewDataBinding.safeUnbox(detail != null ? detail.getLevelType() : detailLevelType);
            levelTypeIsTwo = safeLevelType == 2;
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (levelTypeIsTwo) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (levelTypeIsTwo) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            levelTypeIsTwo = false;
        }
        int levelColor;
        Drawable levelBackground;
        // Runs only for a type that is neither 1 nor 2: type 3 picks orange and anything else red,
        // for both the text color and the background drawable; for example, a null type unboxes to
        // 0 and gets red.
        if ((dirtyFlags & 0x1010L) != 0) {
            boolean levelTypeIsThree = safeLevelType == 3;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= levelTypeIsThree ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= levelTypeIsThree ? 0x200L : 0x100L;
            }
            levelColor = (dirtyFlags & 0x1000L) != 0
                    ? ViewDataBinding.getColorFromResource(this.timeText, levelTypeIsThree ? R.color.item_orange : R.color.item_red)
                    : 0;
            if ((dirtyFlags & 0x10L) != 0) {
                levelBackground = AppCompatResources.getDrawable(this.timeText.getContext(),
                        levelTypeIsThree ? R.drawable.shape_common_level_orange : R.drawable.shape_common_level_red);
            } else {
                levelBackground = null;
            }
        } else {
            levelColor = 0;
            levelBackground = null;
        }
        // Type 2 replaces the background with the green shape. When 0x10000000 is clear, the type
        // is 1 or nothing is dirty, so the background is dropped and either the blue one or no
        // update follows.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (levelTypeIsTwo) {
                levelBackground = AppCompatResources.getDrawable(this.timeText.getContext(), R.drawable.shape_common_level_green);
            }
        } else {
            levelBackground = null;
        }
        // The same rule applies to text color: type 2 gets green, other types keep the orange or
        // red value, and with 0x4 clear the color resets to 0.
        if ((dirtyFlags & 0x4L) != 0) {
            if (levelTypeIsTwo) {
                levelColor = ViewDataBinding.getColorFromResource(this.timeText, R.color.item_green);
            }
        } else {
            levelColor = 0;
        }
        long bindDirty = dirtyFlags & 0x3L;
        Drawable timeTextBackground;
        int timeTextColor;
        if (bindDirty != 0) {
            // Type 1 short-circuits to the blue color and background, so the values built above
            // are used only for other types. The full mapping is 1 blue, 2 green, 3 orange and
            // anything else red.
            timeTextColor = levelTypeIsOne ? ViewDataBinding.getColorFromResource(this.timeText, R.color.item_blue) : levelColor;
            timeTextBackground = levelTypeIsOne
                    ? AppCompatResources.getDrawable(this.timeText.getContext(), R.drawable.shape_common_level_blue)
                    : levelBackground;
        } else {
            timeTextColor = 0;
            timeTextBackground = null;
        }
        // Every view update is applied together and only when 0x1 or 0x2 was set, so a pass with
        // neither leaves the views as they are.
        if (bindDirty != 0) {
            this.rlLevelLeft.setVisibility(rlLevelLeftVisibility);
            this.rlLevelRight.setVisibility(rlLevelRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailPolicyArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, unityText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeText, timeTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailLevel);
            this.timeText.setTextColor(timeTextColor);
            this.timeText.setVisibility(timeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, perkText);
            this.statusText.setVisibility(statusTextVisibility);
            // countText shows only the first space-separated token of the publish time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, publishDate);
            this.countText.setVisibility(countTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, detailPolicyTitle);
            this.footerText.setVisibility(footerTextVisibility);
        }
    }

    @Override
    public void setDetail(@Nullable com.valterio.android.model.mine.MineCollectionPolicyModel.DataDTO.DataDetail Detail) {
        // The field is written before the flag is raised so the next executeBindings sees the new
        // detail; notifyPropertyChanged uses id 13, the same id that setVariable accepts.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls made before the next pass are applied in one pass.
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and stores nothing; a value of the wrong type for id
        // 13 throws ClassCastException at the cast.
        if (13 != variableId) return false;
        setDetail((com.valterio.android.model.mine.MineCollectionPolicyModel.DataDTO.DataDetail) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the detail object do not rebind;
        // only a new setDetail call or invalidateAll does.
        return false;
    }
}
