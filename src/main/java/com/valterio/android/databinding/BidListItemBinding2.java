/*
 * Binds one bid list row. executeBindings reads title, notice type, budget, company name, publish
 * time, area and collection status from the BidListItemViewModel held in bidItem, then writes
 * text, visibility, colours and drawables onto the row's views. setBidItem and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits, and it writes to views only when bit 0x1 or 0x2 was among them. During that pass a
 * local copy of the flags is widened with further bits that route the notice-type label through a
 * chain of string comparisons to pick its background and text colour.
 */
package com.valterio.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.valterio.android.R;
import com.valterio.android.model.bid.bidnews.BidListItemViewModel;

/**
 * Fills the view fields and the bidItem field declared in BidListItemBinding, and performs the
 * binding pass for the row.
 */
public class BidListItemBinding2 extends BidListItemBinding {

    /**
     * Null here because the row layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 12 of the bindings array to views that have an id but no binding
     * expression, so mapBindings can still find them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valterio.android.R.id.ll_title, 9);
        sViewsWithIds.put(com.valterio.android.R.id.tv_1, 10);
        sViewsWithIds.put(com.valterio.android.R.id.tv_days, 11);
        sViewsWithIds.put(com.valterio.android.R.id.v_line, 12);
    }
    /**
     * Taken from slot 7 of the bindings array; executeBindings drives only its visibility, using
     * the emptiness test on the company name rather than on any text it shows.
     */
    private final android.widget.RelativeLayout mboundView0;

    public BidListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 13 slots, indexes 0 to
        // 12, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BidListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly; a wrong slot
        // index gives a ClassCastException or binds the wrong view. The third argument 0 means no
        // observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.valterio.android.view.CountdownTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // setTag(null) clears the tag each bound view carried while mapBindings was locating it.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.llLeft.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvRightTop.setTag(null);
        this.tvRightBottom.setTag(null);
        this.tvExtra.setTag(null);
        this.tvSecondary.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 2. Bit 0x1 means
     * bidItem changed and bit 0x2 means full invalidation; executeBindings reacts to either one
     * through the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setBidItem(com.valterio.android.model.bid.bidnews.BidListItemViewModel BidItem) {
        // The field is stored before the flag is set, so the pass that the flag triggers sees the
        // new item. requestRebind schedules executeBindings rather than running it at once, so
        // several setter calls made before the pass collapse into one.
        this.bidItem = BidItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that this variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped; this is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setter running on another thread
        // during the pass sets a bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bidItem is read once into a local, so every getter call in this pass goes to the same
        // object.
        BidListItemViewModel item = bidItem;
        long itemDirty = dirtyFlags & 0x3L;
        String budget;
        String bidCompanyName;
        String itemArea;
        boolean noticeTypeNull;
        boolean budgetNull;
        boolean companyNameNull;
        boolean itemAreaNull;
        boolean isTender;
        int itemAreaVisibility;
        int bidTitleVisibility;
        Drawable collectDrawable;
        int companyNameVisibility;
        int noticeTypeVisibility;
        String bidTitle;
        String noticeType;
        int publishTimeVisibility;
        String publishDate;
        int budgetVisibility;
        // When neither 0x1 nor 0x2 is set, the else branch fills defaults and the final block
        // writes nothing to the views.
        if (itemDirty != 0L) {
            Integer collectionStatus;
            String bidPublishTime;
            // A null item is treated as if every getter returned null. Every text then falls back
            // to empty, every field is hidden, the container at slot 7 goes GONE, and the icon
            // shows icon_collect.
            if (item != null) {
                bidTitle = item.getBidTitle();
                noticeType = item.getNoticeType();
                budget = item.getBudget();
                collectionStatus = item.getCollectionStatus();
                bidCompanyName = item.getBidCompanyName();
                bidPublishTime = item.getBidPublishTime();
                itemArea = item.getItemArea();
            } else {
                bidTitle = null;
                noticeType = null;
                budget = null;
                collectionStatus = null;
                bidCompanyName = null;
                bidPublishTime = null;
                itemArea = null;
            }
            // TextUtils.isEmpty is true for both null and "", so the visibility tests treat the
            // two alike; the separate == null tests only pick the text fallbacks further down.
            boolean bidTitleEmpty = TextUtils.isEmpty(bidTitle);
            noticeTypeNull = noticeType == null;
            boolean noticeTypeEmpty = TextUtils.isEmpty(noticeType);
            budgetNull = budget == null;
            boolean budgetEmpty = TextUtils.isEmpty(budget);
            // safeUnbox turns a null Integer into 0, so a missing collection status counts as not
            // collected.
            int collectionStatusValue = safeUnbox(collectionStatus);
            boolean companyNameEmpty = TextUtils.isEmpty(bidCompanyName);
            companyNameNull = bidCompanyName == null;
            boolean publishTimeEmpty = TextUtils.isEmpty(bidPublishTime);
            itemAreaNull = itemArea == null;
            boolean itemAreaEmpty = TextUtils.isEmpty(itemArea);
            // Each test ORs one bit of a pair into the local dirtyFlags to record which branch it
            // took; mDirtyFlags itself is not touched here.
            if (itemDirty != 0L) {
                dirtyFlags |= bidTitleEmpty ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noticeTypeNull ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noticeTypeEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= budgetNull ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= budgetEmpty ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= companyNameEmpty ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= companyNameNull ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= publishTimeEmpty ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= itemAreaNull ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= itemAreaEmpty ? 35184372088832L : 17592186044416L;
            }
            // Exact comparison against a fixed literal; a null notice type gives false.
            if (noticeType != null) {
                isTender = noticeType.equals("\u62db\u6807");
            } else {
                isTender = false;
            }
            // A tender value sets 0x800000 and 0x2000000000000. Any other value sets 0x400000 and
            // 0x1000000000000, which are the two bits that open the colour chain below, so a
            // tender value never gets a colour from that chain.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isTender) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000000000L;
                }
            }
            String[] publishTimeParts;
            if (bidPublishTime != null) {
                // Splits on a single space and only the first piece is shown. For example, "A B"
                // gives ["A", "B"] and the row shows "A"; a value with no space is shown whole.
                publishTimeParts = bidPublishTime.split(" ");
            } else {
                publishTimeParts = null;
            }
            bidTitleVisibility = bidTitleEmpty ? View.GONE : View.VISIBLE;
            noticeTypeVisibility = noticeTypeEmpty ? View.GONE : View.VISIBLE;
            budgetVisibility = budgetEmpty ? View.GONE : View.VISIBLE;
            boolean notCollected = collectionStatusValue == 0;
            companyNameVisibility = companyNameEmpty ? View.GONE : View.VISIBLE;
            publishTimeVisibility = publishTimeEmpty ? View.GONE : View.VISIBLE;
            itemAreaVisibility = itemAreaEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notCollected ? 8192L : 4096L;
            }
            if (publishTimeParts != null) {
                // Index 0 picks the part before the first space.
                publishDate = getFromArray(publishTimeParts, 0);
            } else {
                publishDate = null;
            }
            // Status 0 gives icon_collect; any other value, negative ones included, gives
            // icon_collected.
            collectDrawable = notCollected
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.icon_collect)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.icon_collected);
        } else {
            // These defaults satisfy Java's definite-assignment rule. None of them reaches a view,
            // because the final write is guarded by the same 0x3 bits that are clear in this
            // branch.
            publishTimeVisibility = 0;
            noticeTypeVisibility = 0;
            publishDate = null;
            itemAreaVisibility = 0;
            collectDrawable = null;
            companyNameVisibility = 0;
            isTender = false;
            budgetVisibility = 0;
            budget = null;
            noticeType = null;
            bidCompanyName = null;
            bidTitleVisibility = 0;
            itemArea = null;
            bidTitle = null;
            noticeTypeNull = false;
            budgetNull = false;
            companyNameNull = false;
            itemAreaNull = false;
        }
        String budgetText;
        String companyNameText;
        String itemAreaText;
        // A null field becomes "" instead of null text. For example, a null budget sets the
        // right-bottom text to "".
        if ((dirtyFlags & 0x3L) != 0L) {
            budgetText = budgetNull ? "" : budget;
            companyNameText = companyNameNull ? "" : bidCompanyName;
            itemAreaText = itemAreaNull ? "" : itemArea;
        } else {
            budgetText = null;
            companyNameText = null;
            itemAreaText = null;
        }
        boolean isChange;
        // Start of the colour chain. Each step runs only if a bit left by the previous non-match
        // is set, then sets one bit on a match and another on a non-match, once for the background
        // line and once for the text-colour line. The steps run in this order: change, contract,
        // acceptance, win bid, preview, then the grey fallback. Each step re-reads noticeType from
        // item.
        if ((dirtyFlags & 0x1001000400000L) != 0L) {
            if (item != null) {
                noticeType = item.getNoticeType();
            }
            if ((dirtyFlags & 0x1000000400000L) != 0L) {
                if (noticeType != null) {
                    isChange = noticeType.equals("\u53d8\u66f4");
                } else {
                    isChange = false;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0L) {
                    if (isChange) {
                        // 0x20 or 0x10 marks a match or non-match on the background line; the
                        // block below uses 0x800 or 0x400 for the colour line.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    if (isChange) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                isChange = false;
            }
        } else {
            isChange = false;
        }
        // Null when the pass is not dirty, "" for a null notice type, otherwise the type itself.
        String noticeTypeText = (dirtyFlags & 0x3L) != 0L ? noticeTypeNull ? "" : noticeType : null;
        boolean isContract;
        // Entered through 0x10 (background not change) or 0x400 (colour not change).
        if ((dirtyFlags & 0x410L) != 0L) {
            if (item != null) {
                noticeType = item.getNoticeType();
            }
            if (noticeType != null) {
                isContract = noticeType.equals("\u5408\u540c");
            } else {
                isContract = false;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                if (isContract) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (isContract) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            isContract = false;
        }
        boolean isAcceptance;
        // Entered through 0x100000 or 0x400000000000, which the contract step sets on a non-match.
        if ((dirtyFlags & 0x400000100000L) != 0L) {
            if (item != null) {
                noticeType = item.getNoticeType();
            }
            if (noticeType != null) {
                isAcceptance = noticeType.equals("\u9a8c\u6536");
            } else {
                isAcceptance = false;
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (isAcceptance) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (isAcceptance) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            isAcceptance = false;
        }
        boolean isWinBid;
        // Entered through 0x10000000 or 0x40000, which the acceptance step sets on a non-match.
        if ((dirtyFlags & 0x10040000L) != 0L) {
            if (item != null) {
                noticeType = item.getNoticeType();
            }
            if (noticeType != null) {
                isWinBid = noticeType.equals("\u4e2d\u6807");
            } else {
                isWinBid = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (isWinBid) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (isWinBid) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            isWinBid = false;
        }
        boolean isPreview;
        // Entered through 0x40000000 or 0x40000000000, which the win-bid step sets on a non-match.
        if ((dirtyFlags & 0x40040000000L) != 0L) {
            if (item != null) {
                noticeType = item.getNoticeType();
            }
            if (noticeType != null) {
                isPreview = noticeType.equals("\u9884\u544a");
            } else {
                isPreview = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (isPreview) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (isPreview) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            isPreview = false;
        }
        // Label background and text colour follow the notice type, grey when no other type matches
        Drawable levelBackground;
        int levelTextColor;
        // Reached only when preview also failed to match. Grey is chosen whether or not isFailed
        // holds, because the assignments depend only on 0x100 and 0x10000000000.
        if ((dirtyFlags & 0x10000000100L) != 0L) {
            boolean isFailed;
            if (noticeType != null) {
                isFailed = noticeType.equals("\u5e9f\u6807");
            } else {
                isFailed = false;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= isFailed ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                dirtyFlags |= isFailed ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                levelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_grey);
            } else {
                levelBackground = null;
            }
            levelTextColor = (dirtyFlags & 0x10000000000L) != 0L ? getColorFromResource(this.tvRightTop, R.color.item_new_grey) : 0;
        } else {
            levelTextColor = 0;
            levelBackground = null;
        }
        // Resolution runs from the last comparison back to the first. Each block keeps the value
        // when its bit is set and the type does not match, overwrites it when the bit is set and
        // the type matches, and clears it when the bit is absent, meaning an earlier type matched
        // and a later block assigns it. For the preview literal, 0x40000000 is set and isPreview
        // is true, so the label is cyan, and every later block keeps cyan.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (isPreview) {
                levelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_cyan);
            }
        } else {
            levelBackground = null;
        }
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (isPreview) {
                levelTextColor = getColorFromResource(this.tvRightTop, R.color.item_new_cyan);
            }
        } else {
            levelTextColor = 0;
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (isWinBid) {
                levelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_green);
            }
        } else {
            levelBackground = null;
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (isWinBid) {
                levelTextColor = getColorFromResource(this.tvRightTop, R.color.item_new_green);
            }
        } else {
            levelTextColor = 0;
        }
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (isAcceptance) {
                levelTextColor = getColorFromResource(this.tvRightTop, R.color.item_new_blue);
            }
        } else {
            levelTextColor = 0;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (isAcceptance) {
                levelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_blue);
            }
        } else {
            levelBackground = null;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            if (isContract) {
                levelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_purple);
            }
        } else {
            levelBackground = null;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            if (isContract) {
                levelTextColor = getColorFromResource(this.tvRightTop, R.color.item_new_purple);
            }
        } else {
            levelTextColor = 0;
        }
        // For the change literal, each earlier block found its bit absent and cleared the value,
        // so this block alone sets orange.
        if ((0x1000000000000L & dirtyFlags) != 0L) {
            if (isChange) {
                levelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_orange);
            }
        } else {
            levelBackground = null;
        }
        if ((0x400000L & dirtyFlags) != 0L) {
            if (isChange) {
                levelTextColor = getColorFromResource(this.tvRightTop, R.color.item_new_orange);
            }
        } else {
            levelTextColor = 0;
        }
        long applyDirty = dirtyFlags & 0x3L;
        int noticeTypeColor;
        Drawable noticeTypeBackground;
        if (applyDirty != 0L) {
            // Tender overrides the chain with red text and a red background; every other value
            // takes the chain's result. For example, an unmatched type ends grey from the fallback
            // step, and no later block replaces it.
            noticeTypeColor = isTender ? getColorFromResource(this.tvRightTop, R.color.item_new_red) : levelTextColor;
            noticeTypeBackground = isTender ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRightTop.getContext(), R.drawable.shape_common_level_new_red) : levelBackground;
        } else {
            noticeTypeBackground = null;
            noticeTypeColor = 0;
        }
        // All view writes happen in one group, and only when 0x1 or 0x2 was dirty.
        if (applyDirty != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIcon, collectDrawable);
            // GONE removes a view from layout, so an empty company name collapses the whole
            // container at slot 7, not only the subtitle.
            this.mboundView0.setVisibility(companyNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemAreaText);
            this.tvTitle.setVisibility(itemAreaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, companyNameText);
            // The background is set before the text and the colour; the three are independent, so
            // this order has no effect on the result.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRightTop, noticeTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTop, noticeTypeText);
            this.tvRightTop.setTextColor(noticeTypeColor);
            this.tvRightTop.setVisibility(noticeTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBottom, budgetText);
            this.tvRightBottom.setVisibility(budgetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra, publishDate);
            this.tvExtra.setVisibility(publishTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, bidTitle);
            this.tvSecondary.setVisibility(bidTitleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted; any other id returns false so the caller knows the variable is
        // not handled. A non-null object of the wrong type throws ClassCastException at the cast.
        if (13 != variableId) return false;
        setBidItem((com.valterio.android.model.bid.bidnews.BidListItemViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
