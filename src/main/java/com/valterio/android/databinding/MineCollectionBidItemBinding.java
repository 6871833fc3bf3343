/*
 * Concrete binding for one bid record row. It maps fourteen views, and whenever setData supplies a
 * MineCollectionBidModel.DataDTO.DataDetail it copies the title, two company names, area and
 * notice type into text views. It hides each view whose text is empty, keeps only the first
 * space-separated part of the publish time and picks a coloured badge for the notice type. The
 * shared state is the dirtyFlags field, guarded by synchronized(this): setData and invalidateAll
 * set bits and call requestRebind, and executeBindings later takes and clears them before touching
 * any view. The constructor calls invalidateAll, so the first pass binds whatever data is set by
 * then, possibly null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valterio.android.R;
import com.valterio.android.model.mine.MineCollectionBidModel;

public class MineCollectionBidItemBinding extends MineCollectBidItemBinding  {

    /**
     * No nested binding layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 9 to 13 of the bindings array; slots 0 to 8 are filled by mapBindings
     * from the layout itself, and the constructor casts each slot to the type it expects.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_title, 9);
        sparseIntArray.put(R.id.iv_collect_list, 10);
        sparseIntArray.put(R.id.tv_2, 11);
        sparseIntArray.put(R.id.tv_1, 12);
        sparseIntArray.put(R.id.v_line, 13);
    }
    /**
     * Visible only when bidWinCompany is non-empty; set on each dirty pass in executeBindings.
     */
    @NonNull
    private final RelativeLayout titleLayout;
    /**
     * Visible only when bidCompanyName is non-empty.
     */
    @NonNull
    private final RelativeLayout statusLayout;
    /**
     * Bit 0x1 means data changed and 0x2 means everything must rebind. All bits start set until
     * the constructor's invalidateAll replaces them with 0x2. The wider bits used during binding
     * live only in a local copy inside executeBindings, never in this field.
     */
    private long dirtyFlags = -1L;

    public MineCollectionBidItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, matching the highest index, 13, used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root , 14, includes, viewIds));
    }
    private MineCollectionBidItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout. The superclass receives the views positionally, so each
        // index and cast must agree with the layout, or the cast throws at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[13]
            );
        // The two RelativeLayouts are kept here rather than passed to the superclass.
        this.titleLayout = (RelativeLayout) bindings[5];
        this.titleLayout.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[7];
        this.statusLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.areaText.setTag(null);
        this.companyText.setTag(null);
        this.noticeTypeText.setTag(null);
        this.publishTimeText.setTag(null);
        this.titleText.setTag(null);
        this.countdownText.setTag(null);
        // Tags on the bound views are cleared and this binding is recorded on the root view;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing them in, which still forces every view to
     * rebind because executeBindings treats 0x1 and 0x2 alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, that is between a setData or invalidateAll call and the
     * next executeBindings.
     */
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
    public void setData(@Nullable MineCollectionBidModel.DataDTO.DataDetail Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local long shadows the field, so the branch bits ORed in below never reach shared
        // state and each pass starts from only 0x1 and 0x2.
        long dirtyFlags;
        // Because the flags are taken and cleared under the lock, a setData arriving while views
        // are being updated sets 0x1 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MineCollectionBidModel.DataDTO.DataDetail data = this.data;
        int noticeTypeVISIBLEGONE = 0;
        // Nonzero whenever data changed or all views were invalidated; every text, visibility and
        // colour below is computed and applied only under this condition.
        long dataDirtyFlags = dirtyFlags & 0x3L;
        String noticeType;
        String itemArea;
        boolean isBidInfo;
        boolean itemAreaIsNull;
        boolean noticeTypeIsNull;
        boolean bidWinCompanyIsNull;
        boolean bidCompanyNameIsNull;
        int bidTitleVISIBLEGONE;
        String bidPublishDate;
        String bidTitle;
        int titleLayoutVISIBLEGONE;
        int statusLayoutVISIBLEGONE;
        int bidPublishTimeVISIBLEGONE;
        int itemAreaVISIBLEGONE;
        String bidCompanyName;
        String bidWinCompany;

        if (dataDirtyFlags != 0) {
            String bidPublishTime;
            // With null data every field is treated as null. On the next pass areaText,
            // noticeTypeText, publishTimeText, titleText and both RelativeLayouts become GONE, and
            // the two company texts become empty strings.
            if (data != null) {
                noticeType = data.getNoticeType();
                bidWinCompany = data.getBidWinCompany();
                bidCompanyName = data.getBidCompanyName();
                bidPublishTime = data.getBidPublishTime();
                itemArea = data.getItemArea();
                bidTitle = data.getBidTitle();
            } else {
                noticeType = null;
                bidWinCompany = null;
                bidCompanyName = null;
                bidPublishTime = null;
                itemArea = null;
                bidTitle = null;
            }

            // isBidInfo is decided first because at the end it overrides every other badge style.
            if (noticeType != null) {
                isBidInfo = noticeType.contains("招标");
            } else {
                isBidInfo = false;
            }
            // Each test records its outcome as a pair of bits in the local copy, one for true and
            // one for false, and later blocks test these bits to decide whether a further keyword
            // check is needed. A false isBidInfo sets 0x400000000 for the colour chain and 0x100
            // for the background chain.
            if (dataDirtyFlags != 0) {
                if (isBidInfo) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Null and empty are tracked separately: a null value is later replaced by an empty
            // string for display, while emptiness, which also covers an empty string, decides
            // visibility.
            noticeTypeIsNull = noticeType == null;
            boolean isNoticeTypeEmpty = TextUtils.isEmpty(noticeType);
            boolean isBidWinCompanyEmpty = TextUtils.isEmpty(bidWinCompany);
            bidWinCompanyIsNull = bidWinCompany == null;
            boolean isBidCompanyEmpty = TextUtils.isEmpty(bidCompanyName);
            bidCompanyNameIsNull = bidCompanyName == null;
            boolean isBidPublishTimeEmpty = TextUtils.isEmpty(bidPublishTime);
            itemAreaIsNull = itemArea == null;
            boolean isItemAreaEmpty = TextUtils.isEmpty(itemArea);
            boolean isBidTitleEmpty = TextUtils.isEmpty(bidTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if(noticeTypeIsNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isNoticeTypeEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isBidWinCompanyEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(bidWinCompanyIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isBidCompanyEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(bidCompanyNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isBidPublishTimeEmpty) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemAreaIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isItemAreaEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isBidTitleEmpty) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // Splits on a single space; getFromArray then returns element 0, so a time with no
            // space is kept whole, and an empty one stays empty and its view is hidden.
            String[] bidPublishTimeParts = (bidPublishTime != null) ? (bidPublishTime.split(" ")) : (null);
            // Each view is GONE when its text is null or empty and VISIBLE otherwise.
            noticeTypeVISIBLEGONE = (isNoticeTypeEmpty) ? (View.GONE) : (View.VISIBLE);
            titleLayoutVISIBLEGONE = (isBidWinCompanyEmpty) ? (View.GONE) : (View.VISIBLE);
            statusLayoutVISIBLEGONE = (isBidCompanyEmpty) ? (View.GONE) : (View.VISIBLE);
            bidPublishTimeVISIBLEGONE = (isBidPublishTimeEmpty) ? (View.GONE) : (View.VISIBLE);
            itemAreaVISIBLEGONE = (isItemAreaEmpty) ? (View.GONE) : (View.VISIBLE);
            bidTitleVISIBLEGONE = (isBidTitleEmpty) ? (View.GONE) : (View.VISIBLE);
            // only the date part of the publish time is shown
            if (bidPublishTimeParts != null) {
                bidPublishDate = getFromArray(bidPublishTimeParts, 0);
            } else {
                bidPublishDate = null;
            }
        } else {
            // Nothing is dirty, so these placeholders only satisfy definite assignment; the block
            // that writes to views is skipped.
            noticeType = null;
            bidWinCompany = null;
            bidPublishDate = null;
            bidTitleVISIBLEGONE = 0;
            isBidInfo = false;
            itemAreaIsNull = false;
            bidCompanyName = null;
            itemArea = null;
            noticeTypeIsNull = false;
            bidWinCompanyIsNull = false;
            bidCompanyNameIsNull = false;
            bidTitle = null;
            titleLayoutVISIBLEGONE = 0;
            statusLayoutVISIBLEGONE = 0;
            bidPublishTimeVISIBLEGONE = 0;
            itemAreaVISIBLEGONE = 0;
        }
        String itemAreaText;
        // companyText and countdownText get an empty string instead of null, and areaText gets the
        // same through itemAreaText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bidCompanyNameIsNull) {
                bidCompanyName = "";
            }
            if (bidWinCompanyIsNull) {
                bidWinCompany = "";
            }
            itemAreaText = (itemAreaIsNull) ? ("") : (itemArea);
        } else {
            bidWinCompany = null;
            bidCompanyName = null;
            itemAreaText = null;
        }
        boolean isChangeInfo;
        // Colour and background are each found by walking the notice type through a chain of
        // keyword tests in the order isChangeInfo, isContractInfo, isAcceptInfo, isBidWinInfo,
        // isWarnInfo, then grey. A test runs only when the previous one failed on at least one of
        // the two chains. This mask admits entry from the not-bid bits 0x400000000 or 0x100, or
        // from 0x10000000, which is set when noticeType is non-null.
        if ((dirtyFlags & 0x410000100L) != 0) {
            if (data != null) {
                // When data is non-null, noticeType is read from it again here and in each later
                // link of the chain.
                noticeType = data.getNoticeType();
            }
            if ((dirtyFlags & 0x400000100L) != 0) {
                if (noticeType != null) {
                    isChangeInfo = noticeType.contains("变更");
                } else {
                    isChangeInfo = false;
                }
                // 0x400000000 and 0x100 are kept apart so the colour and background chains advance
                // separately: a failed test here sets 0x10 for colour and 0x100000 for background.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if(isChangeInfo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if(isChangeInfo) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                isChangeInfo = false;
            }
        } else {
            isChangeInfo = false;
        }
        // The badge text shown: empty when noticeType is null, otherwise the value as read, and
        // null when nothing is dirty.
        String noticeTypeText = ((dirtyFlags & 0x3L) != 0) ? ((noticeTypeIsNull) ? ("") : (noticeType)) : (null);
        boolean isContractInfo;
        // Runs only when the change test failed on either chain; a failure here sets 0x1000000000
        // for colour or 0x100000000000 for background to continue.
        if ((dirtyFlags & 0x100010L) != 0) {
            if (data != null) {
                noticeType = data.getNoticeType();
            }
            if (noticeType != null) {
                isContractInfo = noticeType.contains("合同");
            } else {
                isContractInfo = false;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if(isContractInfo) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if(isContractInfo) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            isContractInfo = false;
        }
        boolean isAcceptInfo;
        // Reached after the contract test failed; a failure here continues with 0x40 for colour
        // and 0x10000 for background.
        if ((dirtyFlags & 0x101000000000L) != 0) {
            if (data != null) {
                noticeType = data.getNoticeType();
            }
            if (noticeType != null) {
                isAcceptInfo = noticeType.contains("验收");
            } else {
                isAcceptInfo = false;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if(isAcceptInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if(isAcceptInfo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isAcceptInfo = false;
        }
        boolean isBidWinInfo;
        // Reached after the accept test failed; a failure here continues with 0x40000000000 for
        // colour and 0x4000 for background.
        if ((dirtyFlags & 0x10040L) != 0) {
            if (data != null) {
                noticeType = data.getNoticeType();
            }
            if (noticeType != null) {
                isBidWinInfo = noticeType.contains("中标");
            } else {
                isBidWinInfo = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if(isBidWinInfo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if(isBidWinInfo) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            isBidWinInfo = false;
        }
        boolean isWarnInfo;
        // The last keyword test before grey; a failure here sets 0x1000000 for colour and
        // 0x100000000 for background.
        if ((dirtyFlags & 0x40000004000L) != 0) {
            if (data != null) {
                noticeType = data.getNoticeType();
            }
            if (noticeType != null) {
                isWarnInfo = noticeType.contains("预告");
            } else {
                isWarnInfo = false;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if(isWarnInfo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if(isWarnInfo) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            isWarnInfo = false;
        }
        // badge colour and background: the first matching notice type wins, grey when none matches
        Drawable noticeTypeDrawable;
        int noticeTypeColor;
        // Grey is assigned whenever a chain reaches this level, that is when all five earlier
        // keyword tests failed on that chain.
        if ((dirtyFlags & 0x101000000L) != 0) {
            boolean isWasteInfo;
            if (noticeType != null) {
                isWasteInfo = noticeType.contains("废标");
            } else {
                isWasteInfo = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if(isWasteInfo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if(isWasteInfo) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                noticeTypeDrawable = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_grey);
            } else {
                noticeTypeDrawable = null;
            }
            noticeTypeColor = ((dirtyFlags & 0x1000000L) != 0) ? (getColorFromResource(this.noticeTypeText, R.color.item_new_grey)) : (0);
        } else {
            noticeTypeColor = 0;
            noticeTypeDrawable = null;
        }
        // The assignments below run from the deepest link back to the first. A link whose gate bit
        // is set overwrites the value when its test matched; a link whose gate bit is clear resets
        // the value to 0 or null, because the chain stopped earlier. For example, with a notice
        // type matching only the isContractInfo keyword, the change test fails and sets 0x10 and
        // 0x100000, and the contract test matches. Every deeper gate is then clear and resets the
        // values, the contract links set purple, and the change links, gated but not matching,
        // leave purple in place.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (isWarnInfo) {
                noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_cyan);
            }
        } else {
            noticeTypeColor = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isWarnInfo) {
                noticeTypeDrawable = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_cyan);
            }
        } else {
            noticeTypeDrawable = null;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (isBidWinInfo) {
                noticeTypeDrawable = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_green);
            }
        } else {
            noticeTypeDrawable = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (isBidWinInfo) {
                noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_green);
            }
        } else {
            noticeTypeColor = 0;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (isAcceptInfo) {
                noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_blue);
            }
        } else {
            noticeTypeColor = 0;
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (isAcceptInfo) {
                noticeTypeDrawable = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_blue);
            }
        } else {
            noticeTypeDrawable = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (isContractInfo) {
                noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_purple);
            }
        } else {
            noticeTypeColor = 0;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (isContractInfo) {
                noticeTypeDrawable = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_purple);
            }
        } else {
            noticeTypeDrawable = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (isChangeInfo) {
                noticeTypeColor = getColorFromResource(this.noticeTypeText, R.color.item_new_orange);
            }
        } else {
            noticeTypeColor = 0;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (isChangeInfo) {
                noticeTypeDrawable = AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_orange);
            }
        } else {
            noticeTypeDrawable = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        int noticeTextColor;
        Drawable noticeBackground;
        if (bindDirtyFlags != 0) {
            // isBidInfo takes precedence: a match gives the red background and colour regardless
            // of the chain, which was not walked in that case and so left 0 and null.
            noticeBackground = (isBidInfo) ? (AppCompatResources.getDrawable(this.noticeTypeText.getContext(), R.drawable.shape_common_level_new_red)) : (noticeTypeDrawable);
            noticeTextColor = (isBidInfo) ? (getColorFromResource(this.noticeTypeText, R.color.item_new_red)) : (noticeTypeColor);
        } else {
            noticeTextColor = 0;
            noticeBackground = null;
        }
        // Views are written only on a dirty pass. countdownText shows bidWinCompany, and neither
        // company text has its own visibility set here; only titleLayout and statusLayout do.
        if (bindDirtyFlags != 0) {
            this.titleLayout.setVisibility(titleLayoutVISIBLEGONE);
            this.statusLayout.setVisibility(statusLayoutVISIBLEGONE);
            TextViewBindingAdapter.setText(this.areaText, itemAreaText);
            this.areaText.setVisibility(itemAreaVISIBLEGONE);
            TextViewBindingAdapter.setText(this.companyText, bidCompanyName);
            ViewBindingAdapter.setBackground(this.noticeTypeText, noticeBackground);
            TextViewBindingAdapter.setText(this.noticeTypeText, noticeTypeText);
            this.noticeTypeText.setTextColor(noticeTextColor);
            this.noticeTypeText.setVisibility(noticeTypeVISIBLEGONE);
            TextViewBindingAdapter.setText(this.publishTimeText, bidPublishDate);
            this.publishTimeText.setVisibility(bidPublishTimeVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleText, bidTitle);
            this.titleText.setVisibility(bidTitleVISIBLEGONE);
            TextViewBindingAdapter.setText(this.countdownText, bidWinCompany);
        }
    }

    /**
     * Accepts only variable id 13 and returns false for any other id. A value of another type
     * throws ClassCastException at the cast, while null is passed on to setData.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 != variableId) return false;
        setData((MineCollectionBidModel.DataDTO.DataDetail) variable);
        return true;
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
