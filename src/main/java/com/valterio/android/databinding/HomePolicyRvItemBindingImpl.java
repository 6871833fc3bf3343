/*
 * Copies a policy list item's fields into a list row, hiding each text view whose source string is
 * null or empty. It also picks colours and drawables from the item's level type and collection
 * status. setPolicyItem stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the bits under a lock and, when
 * either bit is set, reads the model once and writes every bound view. mDirtyFlags is the state
 * these methods share, always guarded by synchronizing on the binding.
 */
package com.valterio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterio.android.R;

public class HomePolicyRvItemBindingImpl extends HomePolicyRvItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that get no values from the model are looked up by id and put in slots 8 to 12.
        // Slots 0 to 7 hold the root and the written views, which mapBindings finds from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.tv_1, 10);
        sViewsWithIds.put(R.id.tv_days, 11);
        sViewsWithIds.put(R.id.v_line, 12);
    }
    /**
     * Row area whose visibility follows the unity string, not the level string: it is gone when
     * unity is null or empty.
     */
    @NonNull
    private final android.widget.RelativeLayout levelLayout;

    public HomePolicyRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for each index 0 to 12 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomePolicyRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.valterio.android.view.CountdownTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root view.
        this.collectImageView.setTag(null);
        this.levelLayout = (android.widget.RelativeLayout) bindings[6];
        this.levelLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.unityTextView.setTag(null);
        this.levelTextView.setTag(null);
        this.perkTextView.setTag(null);
        this.publishTimeTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes every view even if
        // setPolicyItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits rather than adding to them, since a full
                // rebind already covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a set or invalidate call until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, so field callbacks never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 13 is the only variable id accepted. The value must be a PolicyListItemModel or null,
     * otherwise the cast throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPolicyItem((com.valterio.android.model.policy.policynews.PolicyListItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the pass started by requestRebind reads the
     * new value; null is accepted.
     */
    @Override
    public void setPolicyItem(@Nullable com.valterio.android.model.policy.policynews.PolicyListItemModel PolicyItem) {
        this.mPolicyItem = PolicyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for id 13 are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setPolicyItem arriving during the
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valterio.android.model.policy.policynews.PolicyListItemModel policyItem = mPolicyItem;
        // Mask 0x3 covers both the model-set bit and the invalidate bit. The higher bits OR'ed in
        // below only record which branch each condition took, and they steer the later colour and
        // drawable blocks.
        long policyItemDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String policyItemLevel;
        java.lang.String policyItemPerk;
        java.lang.Integer policyItemLevelType;
        java.lang.String policyItemUnity;
        boolean policyItemLevelNull;
        boolean policyItemPerkNull;
        int levelTypeInt;
        boolean policyItemUnityNull;
        int levelLayoutVisibility;
        boolean levelTypeEqual1;
        java.lang.String policyPublishTimeTvBeanArray0;
        android.graphics.drawable.Drawable collectImageViewDrawable;
        int levelTextViewVisibility;
        int perkTextViewVisibility;
        java.lang.String policyItemPolicyTitle;
        int publishTimeTextViewVisibility;
        int titleTextViewVisibility;
        if (policyItemDirtyFlags != 0) {
            java.lang.Integer policyItemCollectionStatus;
            java.lang.String policyItemPolicyPublishTime;
            // A null model is treated as every getter returning null.
            if (policyItem != null) {
                policyItemLevel = policyItem.getLevel();
                policyItemCollectionStatus = policyItem.getCollectionStatus();
                policyItemPerk = policyItem.getPerk();
                policyItemLevelType = policyItem.getLevelType();
                policyItemPolicyPublishTime = policyItem.getPolicyPublishTime();
                policyItemPolicyTitle = policyItem.getPolicyTitle();
                policyItemUnity = policyItem.getUnity();
            } else {
                policyItemLevel = null;
                policyItemCollectionStatus = null;
                policyItemPerk = null;
                policyItemLevelType = null;
                policyItemPolicyPublishTime = null;
                policyItemPolicyTitle = null;
                policyItemUnity = null;
            }
            policyItemLevelNull = policyItemLevel == null;
            boolean levelEmpty = android.text.TextUtils.isEmpty(policyItemLevel);
            // safeUnbox turns a null status or level type into 0. A missing collection status
            // therefore shows the not-collected icon, and a missing level type falls through to
            // the red style.
            int collectionStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(policyItemCollectionStatus);
            policyItemPerkNull = policyItemPerk == null;
            boolean perkEmpty = android.text.TextUtils.isEmpty(policyItemPerk);
            levelTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(policyItemLevelType);
            boolean publishTimeEmpty = android.text.TextUtils.isEmpty(policyItemPolicyPublishTime);
            boolean titleEmpty = android.text.TextUtils.isEmpty(policyItemPolicyTitle);
            boolean unityEmpty = android.text.TextUtils.isEmpty(policyItemUnity);
            policyItemUnityNull = policyItemUnity == null;
            if (policyItemDirtyFlags != 0) {
                dirtyFlags |= policyItemLevelNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= levelEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= policyItemPerkNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= perkEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= publishTimeEmpty ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= unityEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= policyItemUnityNull ? 0x80000000L : 0x40000000L;
            }
            // Publish time shows only the text before the first space. "a b" splits to {"a", "b"}
            // and element 0, "a", is bound; a string with no space is shown whole.
            java.lang.String[] policyPublishTimeTvBeanSplit = policyItemPolicyPublishTime != null ? policyItemPolicyPublishTime.split(" ") : null;
            levelLayoutVisibility = unityEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            levelTextViewVisibility = levelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            boolean collectionStatusZero = collectionStatusInt == 0;
            perkTextViewVisibility = perkEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            levelTypeEqual1 = levelTypeInt == 1;
            publishTimeTextViewVisibility = publishTimeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            titleTextViewVisibility = titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= collectionStatusZero ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Level type 1 is finished later by its own blue choice. Every other type sets
                // bits 0x4 and 0x4000000, which enable the blocks that test for types 2 and 3.
                if (levelTypeEqual1) {
                    dirtyFlags |= 0x8L | 0x8000000L;
                } else {
                    // levelType other than 1: resolve level colour and background below
                    dirtyFlags |= 0x4L | 0x4000000L;
                }
            }
            policyPublishTimeTvBeanArray0 = policyPublishTimeTvBeanSplit != null ? getFromArray(policyPublishTimeTvBeanSplit, 0) : null;
            // Status 0, including null, gets icon_collect; any other value gets icon_collected.
            collectImageViewDrawable = collectionStatusZero
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.collectImageView.getContext(), R.drawable.icon_collect)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.collectImageView.getContext(), R.drawable.icon_collected);
        } else {
            // Reached only when neither bit 0x1 nor 0x2 is set. These defaults never reach the
            // views, because the write block tests the same mask.
            policyItemLevel = null;
            collectImageViewDrawable = null;
            policyPublishTimeTvBeanArray0 = null;
            levelLayoutVisibility = 0;
            levelTextViewVisibility = 0;
            levelTypeInt = 0;
            policyItemPerk = null;
            policyItemLevelType = null;
            policyItemUnity = null;
            policyItemLevelNull = false;
            levelTypeEqual1 = false;
            policyItemPerkNull = false;
            policyItemUnityNull = false;
            perkTextViewVisibility = 0;
            policyItemPolicyTitle = null;
            publishTimeTextViewVisibility = 0;
            titleTextViewVisibility = 0;
        }
        java.lang.String levelText;
        java.lang.String perkText;
        java.lang.String unityText;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null level or perk becomes a single space and a null unity becomes an empty
            // string. The level and perk views are gone in that case anyway, since isEmpty(null)
            // is true.
            levelText = policyItemLevelNull ? " " : policyItemLevel;
            perkText = policyItemPerkNull ? " " : policyItemPerk;
            unityText = policyItemUnityNull ? "" : policyItemUnity;
        } else {
            levelText = null;
            perkText = null;
            unityText = null;
        }
        boolean levelTypeEqual2;
        // Runs only for level types other than 1. The type is read from the model again; with a
        // null model it reuses the earlier null value, which unboxes to 0.
        if ((dirtyFlags & 0x4000004L) != 0) {
            levelTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(policyItem != null ? policyItem.getLevelType() : policyItemLevelType);
            levelTypeEqual2 = levelTypeInt == 2;
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (levelTypeEqual2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (levelTypeEqual2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            levelTypeEqual2 = false;
        }
        int levelTextViewLevelTypeTextColor;
        android.graphics.drawable.Drawable levelTextViewLevelTypeDrawable;
        // Runs when the type is neither 1 nor 2: type 3 gets orange text and background, and every
        // other value gets red.
        if ((dirtyFlags & 0x410L) != 0) {
            boolean levelTypeEqual3 = levelTypeInt == 3;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= levelTypeEqual3 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= levelTypeEqual3 ? 0x200L : 0x100L;
            }
            levelTextViewLevelTypeTextColor = (dirtyFlags & 0x400L) != 0
                    ? getColorFromResource(this.levelTextView, levelTypeEqual3 ? R.color.item_orange : R.color.item_red)
                    : 0;
            if ((dirtyFlags & 0x10L) != 0) {
                levelTextViewLevelTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.levelTextView.getContext(),
                        levelTypeEqual3 ? R.drawable.shape_common_level_orange : R.drawable.shape_common_level_red);
            } else {
                levelTextViewLevelTypeDrawable = null;
            }
        } else {
            levelTextViewLevelTypeTextColor = 0;
            levelTextViewLevelTypeDrawable = null;
        }
        // Type 2 overrides the drawable with the green background. For type 1 this clears the
        // drawable, and the blue choice below replaces it.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (levelTypeEqual2) {
                levelTextViewLevelTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.levelTextView.getContext(), R.drawable.shape_common_level_green);
            }
        } else {
            levelTextViewLevelTypeDrawable = null;
        }
        // Same pattern for the text colour: green for type 2, otherwise the orange or red picked
        // above is kept.
        if ((dirtyFlags & 0x4L) != 0) {
            if (levelTypeEqual2) {
                levelTextViewLevelTypeTextColor = getColorFromResource(this.levelTextView, R.color.item_green);
            }
        } else {
            levelTextViewLevelTypeTextColor = 0;
        }
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        android.graphics.drawable.Drawable levelTextViewBackground;
        int levelTextViewTextColor;
        // Worked result per level type: 1 gives blue, 2 green, 3 orange, and anything else
        // including null gives red. The colour and the background always come from the same
        // choice.
        if (bindingDirtyFlags != 0) {
            levelTextViewTextColor = levelTypeEqual1 ? getColorFromResource(this.levelTextView, R.color.item_blue) : levelTextViewLevelTypeTextColor;
            levelTextViewBackground = levelTypeEqual1
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.levelTextView.getContext(), R.drawable.shape_common_level_blue)
                    : levelTextViewLevelTypeDrawable;
        } else {
            levelTextViewTextColor = 0;
            levelTextViewBackground = null;
        }
        // All view writes sit under the same mask as the reads, so a pass with no dirty bits
        // touches no view.
        if (bindingDirtyFlags != 0) {

                // The collect icon is set as the image view's background, not its image source.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collectImageView, collectImageViewDrawable);
                this.levelLayout.setVisibility(levelLayoutVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unityTextView, unityText);
                this.levelTextView.setVisibility(levelTextViewVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.levelTextView, levelTextViewBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTextView, levelText);
                this.levelTextView.setTextColor(levelTextViewTextColor);
                this.perkTextView.setVisibility(perkTextViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perkTextView, perkText);
                this.publishTimeTextView.setVisibility(publishTimeTextViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeTextView, policyPublishTimeTvBeanArray0);
                this.titleTextView.setVisibility(titleTextViewVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, policyItemPolicyTitle);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. Every later
     * read and write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
