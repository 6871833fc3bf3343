/*
 * Fills a recommendation list row from a HomeRecommendNewItemModel.DataDTO. setItem marks bit 0x1
 * and invalidateAll marks bit 0x2, and both request a rebind that later runs executeBindings. That
 * pass snapshots the flags, reads the item once, hides views whose text is empty, and picks the
 * collect icon from the collection status. It then classifies the notice type through chained
 * string tests that record each outcome as extra bits in the local flags, so each test runs only
 * after the earlier ones missed, and finally writes every view in one block.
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
import com.valterio.android.model.home.recommend.HomeRecommendNewItemModel;
import com.valterio.android.view.CountdownTextView;

public class HomeRecommendItemBinding extends HomeRecommendNewItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 12 are for views found by id; slots 0 to 9 are filled from the layout's binding
    // tags, and the total of 13 is passed to mapBindings below.
    sViewsWithIds.put(R.id.tv_1, 10);
    sViewsWithIds.put(R.id.tv_days, 11);
    sViewsWithIds.put(R.id.v_line, 12);
  }

  /**
   * Not exposed by the superclass, so this class keeps the slot-8 view itself in order to toggle
   * its visibility.
   */
  @NonNull
  private final RelativeLayout companyLayout;

  private long dirtyFlags = -1L;

  public HomeRecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
  }

  private HomeRecommendItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass arguments are positional, so each index must match both the slot and the class of
    // the view; for instance, the CountdownTextView argument comes from slot 11, which the tv_days
    // mapping above fills.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (CountdownTextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (View) bindings[12]
        );
    // Each bound view's lookup tag is cleared once the view has been captured in a field.
    this.cover.setTag(null);
    this.priceRow.setTag(null);
    this.companyLayout = (RelativeLayout) bindings[8];
    this.companyLayout.setTag(null);
    this.infoRow.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.price.setTag(null);
    this.oldPrice.setTag(null);
    this.tag.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is dropped, but executeBindings treats 0x1
        // and 0x2 alike through its 0x3 mask and still does a full pass.
        dirtyFlags = 0x2L;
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
  public void setItem(@Nullable HomeRecommendNewItemModel.DataDTO Item) {
    // The item is stored first; bit 0x1 then marks it for the next executeBindings pass, which
    // reads this.item after taking its flag snapshot.
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // id of the bound item variable
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Snapshot and reset happen under the lock, so a setItem that arrives during the pass sets
        // fresh bits and requests another pass instead of having its bit wiped.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    HomeRecommendNewItemModel.DataDTO item = this.item;
    // Bit 0x1 (item set) or 0x2 (invalidateAll) means the whole row must be recomputed; with
    // neither bit set, no view is touched at the end.
    long itemDirtyFlags = dirtyFlags & 0x3L;
    String itemBudget;
    String itemBidCompanyName;
    String itemItemArea;
    boolean noticeTypeIsNull;
    boolean budgetIsNull;
    boolean companyNameIsNull;
    boolean itemAreaIsNull;
    boolean isTenderNotice;
    int itemAreaVisibility;
    Drawable collectDrawable;
    int companyVisibility;
    int bidTitleVisibility;
    int publishTimeVisibility;
    String itemBidTitle;
    String itemNoticeType;
    String publishDate;
    int budgetVisibility;
    int noticeTypeVisibility;
    if (itemDirtyFlags != 0) {
      Integer itemCollectionStatus;
      String itemBidPublishTime;
      // A null item is treated like an item whose fields are all null: every optional view is
      // hidden, the texts become empty, and the not-collected icon is shown.
      if (item != null) {
        itemBidTitle = item.getBidTitle();
        itemNoticeType = item.getNoticeType();
        itemBudget = item.getBudget();
        itemCollectionStatus = item.getCollectionStatus();
        itemBidCompanyName = item.getBidCompanyName();
        itemBidPublishTime = item.getBidPublishTime();
        itemItemArea = item.getItemArea();
      } else {
        itemBidTitle = null;
        itemNoticeType = null;
        itemBudget = null;
        itemCollectionStatus = null;
        itemBidCompanyName = null;
        itemBidPublishTime = null;
        itemItemArea = null;
      }
      boolean bidTitleIsEmpty = TextUtils.isEmpty(itemBidTitle);
      boolean notCollected = true;
      noticeTypeIsNull = itemNoticeType == null;
      boolean noticeTypeIsEmpty = TextUtils.isEmpty(itemNoticeType);
      budgetIsNull = itemBudget == null;
      boolean budgetIsEmpty = TextUtils.isEmpty(itemBudget);
      // safeUnbox turns a null status into 0, which the check further down reads as not collected.
      int collectionStatus = ViewDataBinding.safeUnbox(itemCollectionStatus);
      boolean companyNameIsEmpty = TextUtils.isEmpty(itemBidCompanyName);
      companyNameIsNull = itemBidCompanyName == null;
      boolean publishTimeIsEmpty = TextUtils.isEmpty(itemBidPublishTime);
      itemAreaIsNull = itemItemArea == null;
      boolean itemAreaIsEmpty = TextUtils.isEmpty(itemItemArea);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= bidTitleIsEmpty ? 2251799813685248L : 1125899906842624L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= noticeTypeIsNull ? 137438953472L : 68719476736L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= noticeTypeIsEmpty ? 128L : 64L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= budgetIsNull ? 8L : 4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= budgetIsEmpty ? 8589934592L : 4294967296L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= companyNameIsEmpty ? 131072L : 65536L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= companyNameIsNull ? 134217728L : 67108864L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= publishTimeIsEmpty ? 33554432L : 16777216L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= itemAreaIsNull ? 34359738368L : 17179869184L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= itemAreaIsEmpty ? 35184372088832L : 17592186044416L;
      }
      // Compared against a fixed notice-type string; a null type counts as no match instead of
      // throwing.
      if (itemNoticeType != null) {
        isTenderNotice = itemNoticeType.equals("\u62db\u6807");
      } else {
        isTenderNotice = false;
      }
      // A match sets 0x800000 and 0x2000000000000, which no later gate mask contains, so every
      // other type test is skipped. A miss sets 0x400000 for the text color path and
      // 0x1000000000000 for the background path, and these bits open the next test.
      if ((dirtyFlags & 0x3L) != 0) {
        if (isTenderNotice) {
          dirtyFlags = dirtyFlags | 0x800000L | 0x2000000000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x400000L | 0x1000000000000L;
        }
      }
      String[] publishTimeParts;
      if (itemBidPublishTime != null) {
        publishTimeParts = itemBidPublishTime.split(" ");
      } else {
        publishTimeParts = null;
      }
      // Starts hidden and is switched to VISIBLE only for a non-empty area, the same outcome the
      // ternaries give the other views.
      itemAreaVisibility = android.view.View.GONE;
      bidTitleVisibility = bidTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      noticeTypeVisibility = noticeTypeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      budgetVisibility = budgetIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // Any non-zero status, negative ones included, counts as collected.
      if (collectionStatus != 0) {
        notCollected = false;
      }
      companyVisibility = companyNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      publishTimeVisibility = publishTimeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      if (!itemAreaIsEmpty) {
        itemAreaVisibility = android.view.View.VISIBLE;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= notCollected ? 8192L : 4096L;
      }
      // only the date part of the publish time is shown
      if (publishTimeParts != null) {
        // For example, a publish time of "A B" yields "A". A lone space splits into an empty
        // array, and getFromArray then returns null instead of throwing.
        publishDate = ViewDataBinding.getFromArray(publishTimeParts, 0);
      } else {
        publishDate = null;
      }
      // The chosen drawable becomes the cover's background below, so the icon follows the
      // collection status.
      collectDrawable = notCollected ? AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_collect)
          : AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_collected);
    } else {
      // These values are never written to views, because the final block is guarded by the same
      // 0x3 mask.
      budgetVisibility = 0;
      noticeTypeVisibility = 0;
      publishDate = null;
      itemAreaVisibility = 0;
      collectDrawable = null;
      companyVisibility = 0;
      isTenderNotice = false;
      bidTitleVisibility = 0;
      itemBudget = null;
      itemNoticeType = null;
      itemBidCompanyName = null;
      itemBidTitle = null;
      itemItemArea = null;
      noticeTypeIsNull = false;
      budgetIsNull = false;
      companyNameIsNull = false;
      itemAreaIsNull = false;
      publishTimeVisibility = 0;
    }
    String budgetText;
    String companyText;
    String itemAreaText;
    if ((dirtyFlags & 0x3L) != 0) {
      // Null strings become "" here, so these three setText calls never receive null.
      budgetText = budgetIsNull ? "" : itemBudget;
      companyText = companyNameIsNull ? "" : itemBidCompanyName;
      itemAreaText = itemAreaIsNull ? "" : itemItemArea;
    } else {
      budgetText = null;
      companyText = null;
      itemAreaText = null;
    }
    boolean isChangeNotice;
    // Runs only when the tender test missed, on the background path (0x1000000000000) or the color
    // path (0x400000). A change-type match sets 0x20 or 0x800 respectively. A miss sets 0x10 or
    // 0x400, which opens the contract test.
    if ((dirtyFlags & 0x1001000400000L) != 0) {
      if (item != null) {
        itemNoticeType = item.getNoticeType();
      }
      if ((dirtyFlags & 0x1000000400000L) != 0) {
        if (itemNoticeType != null) {
          isChangeNotice = itemNoticeType.equals("\u53d8\u66f4");
        } else {
          isChangeNotice = false;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
          if (isChangeNotice) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
          if (isChangeNotice) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
      } else {
        isChangeNotice = false;
      }
    } else {
      isChangeNotice = false;
    }
    // Null type shows as empty text; with neither 0x1 nor 0x2 set the value stays null and is not
    // used.
    String noticeTypeText = (dirtyFlags & 0x3L) != 0 ? noticeTypeIsNull ? "" : itemNoticeType : null;
    boolean isContractNotice;
    // Each following block repeats the pattern one level deeper: its mask holds the miss bits of
    // the test before it, and its own miss bits open the next test. The order is contract,
    // acceptance, winning, preview.
    if ((dirtyFlags & 0x410L) != 0) {
      if (item != null) {
        itemNoticeType = item.getNoticeType();
      }
      if (itemNoticeType != null) {
        isContractNotice = itemNoticeType.equals("\u5408\u540c");
      } else {
        isContractNotice = false;
      }
      if ((dirtyFlags & 0x10L) != 0) {
        if (isContractNotice) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0x400L) != 0) {
        if (isContractNotice) {
          dirtyFlags |= 0x800000000000L;
        } else {
          dirtyFlags |= 0x400000000000L;
        }
      }
    } else {
      isContractNotice = false;
    }
    boolean isAcceptanceNotice;
    if ((dirtyFlags & 0x400000100000L) != 0) {
      if (item != null) {
        itemNoticeType = item.getNoticeType();
      }
      if (itemNoticeType != null) {
        isAcceptanceNotice = itemNoticeType.equals("\u9a8c\u6536");
      } else {
        isAcceptanceNotice = false;
      }
      if ((dirtyFlags & 0x400000000000L) != 0) {
        if (isAcceptanceNotice) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0x100000L) != 0) {
        if (isAcceptanceNotice) {
          dirtyFlags |= 0x20000000L;
        } else {
          dirtyFlags |= 0x10000000L;
        }
      }
    } else {
      isAcceptanceNotice = false;
    }
    boolean isWinningNotice;
    if ((dirtyFlags & 0x10040000L) != 0) {
      if (item != null) {
        itemNoticeType = item.getNoticeType();
      }
      if (itemNoticeType != null) {
        isWinningNotice = itemNoticeType.equals("\u4e2d\u6807");
      } else {
        isWinningNotice = false;
      }
      if ((dirtyFlags & 0x10000000L) != 0) {
        if (isWinningNotice) {
          dirtyFlags |= 0x80000000L;
        } else {
          dirtyFlags |= 0x40000000L;
        }
      }
      if ((dirtyFlags & 0x40000L) != 0) {
        if (isWinningNotice) {
          dirtyFlags |= 0x80000000000L;
        } else {
          dirtyFlags |= 0x40000000000L;
        }
      }
    } else {
      isWinningNotice = false;
    }
    boolean isPreviewNotice;
    if ((dirtyFlags & 0x40040000000L) != 0) {
      if (item != null) {
        itemNoticeType = item.getNoticeType();
      }
      if (itemNoticeType != null) {
        isPreviewNotice = itemNoticeType.equals("\u9884\u544a");
      } else {
        isPreviewNotice = false;
      }
      if ((dirtyFlags & 0x40000000L) != 0) {
        if (isPreviewNotice) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x40000000000L) != 0) {
        if (isPreviewNotice) {
          dirtyFlags |= 0x20000000000L;
        } else {
          dirtyFlags |= 0x10000000000L;
        }
      }
    } else {
      isPreviewNotice = false;
    }
    Drawable typeBackground;
    int typeTextColor;
    // Reached only when every test from tender to preview missed. The grey drawable and grey color
    // are chosen here for any type that reaches this point.
    if ((dirtyFlags & 0x10000000100L) != 0) {
      boolean isFailedNotice;
      if (itemNoticeType != null) {
        isFailedNotice = itemNoticeType.equals("\u5e9f\u6807");
      } else {
        isFailedNotice = false;
      }
      if ((dirtyFlags & 0x100L) != 0) {
        dirtyFlags |= isFailedNotice ? 32768L : 16384L;
      }
      if ((dirtyFlags & 0x10000000000L) != 0) {
        dirtyFlags |= isFailedNotice ? 549755813888L : 274877906944L;
      }
      if ((dirtyFlags & 0x100L) != 0) {
        typeBackground = AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_grey);
      } else {
        typeBackground = null;
      }
      typeTextColor = (dirtyFlags & 0x10000000000L) != 0 ? ViewDataBinding.getColorFromResource(price, R.color.item_new_grey) : 0;
    } else {
      typeTextColor = 0;
      typeBackground = null;
    }
    // Resolution now runs back outward from the deepest test. Each step keeps the value from the
    // step before, overwrites it when its own type matched, or resets it to null or 0 when its
    // test was never reached. The value therefore ends as the first match in the order tender,
    // change, contract, acceptance, winning, preview, else grey.
    if ((dirtyFlags & 0x40000000L) != 0) {
      if (isPreviewNotice) {
        typeBackground = AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_cyan);
      }
    } else {
      typeBackground = null;
    }
    if ((dirtyFlags & 0x40000000000L) != 0) {
      if (isPreviewNotice) {
        typeTextColor = ViewDataBinding.getColorFromResource(price, R.color.item_new_cyan);
      }
    } else {
      typeTextColor = 0;
    }
    // Example with a winning-type item: the preview and grey steps were skipped, so the background
    // and color are null and 0 at this point. This step and the color step below set green, and
    // every outer step has its miss bit set and keeps green.
    if ((dirtyFlags & 0x10000000L) != 0) {
      if (isWinningNotice) {
        typeBackground = AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_green);
      }
    } else {
      typeBackground = null;
    }
    if ((dirtyFlags & 0x40000L) != 0) {
      if (isWinningNotice) {
        typeTextColor = ViewDataBinding.getColorFromResource(price, R.color.item_new_green);
      }
    } else {
      typeTextColor = 0;
    }
    if ((dirtyFlags & 0x400000000000L) != 0) {
      if (isAcceptanceNotice) {
        typeTextColor = ViewDataBinding.getColorFromResource(price, R.color.item_new_blue);
      }
    } else {
      typeTextColor = 0;
    }
    if ((dirtyFlags & 0x100000L) != 0) {
      if (isAcceptanceNotice) {
        typeBackground = AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_blue);
      }
    } else {
      typeBackground = null;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      if (isContractNotice) {
        typeBackground = AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_purple);
      }
    } else {
      typeBackground = null;
    }
    if ((dirtyFlags & 0x400L) != 0) {
      if (isContractNotice) {
        typeTextColor = ViewDataBinding.getColorFromResource(price, R.color.item_new_purple);
      }
    } else {
      typeTextColor = 0;
    }
    if ((0x1000000000000L & dirtyFlags) != 0) {
      if (isChangeNotice) {
        typeBackground = AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_orange);
      }
    } else {
      typeBackground = null;
    }
    if ((0x400000L & dirtyFlags) != 0) {
      if (isChangeNotice) {
        typeTextColor = ViewDataBinding.getColorFromResource(price, R.color.item_new_orange);
      }
    } else {
      typeTextColor = 0;
    }
    long bindDirtyFlags = dirtyFlags & 0x3L;
    int noticeTypeColor;
    Drawable noticeTypeBackground;
    if (bindDirtyFlags != 0) {
      // A tender match takes red here. A tender item skipped every other test, so typeTextColor
      // and typeBackground arrive as 0 and null, and only this branch supplies a value.
      noticeTypeColor = isTenderNotice ? ViewDataBinding.getColorFromResource(price, R.color.item_new_red) : typeTextColor;
      noticeTypeBackground = isTenderNotice ? AppCompatResources.getDrawable(price.getContext(), R.drawable.shape_common_level_new_red) : typeBackground;
    } else {
      noticeTypeColor = 0;
      noticeTypeBackground = null;
    }
    // All view writes happen together, and only after a change to the item or a full invalidation.
    if (bindDirtyFlags != 0) {
      ViewBindingAdapter.setBackground(this.cover, collectDrawable);
      // The visibility of priceRow follows the bid title, while the bid title text itself is
      // written to badge at the end.
      this.priceRow.setVisibility(bidTitleVisibility);
      this.companyLayout.setVisibility(companyVisibility);
      // The area text and the area visibility both go to title.
      TextViewBindingAdapter.setText(this.title, itemAreaText);
      this.title.setVisibility(itemAreaVisibility);
      TextViewBindingAdapter.setText(this.subtitle, companyText);
      // price carries the notice type, with the background and color picked by the classification
      // above.
      ViewBindingAdapter.setBackground(this.price, noticeTypeBackground);
      TextViewBindingAdapter.setText(this.price, noticeTypeText);
      this.price.setTextColor(noticeTypeColor);
      this.price.setVisibility(noticeTypeVisibility);
      TextViewBindingAdapter.setText(this.oldPrice, budgetText);
      this.oldPrice.setVisibility(budgetVisibility);
      TextViewBindingAdapter.setText(this.tag, publishDate);
      this.tag.setVisibility(publishTimeVisibility);
      TextViewBindingAdapter.setText(this.badge, itemBidTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 13 is the same variable id that setItem passes to notifyPropertyChanged, and any other id
    // returns false. A value of the wrong class throws a ClassCastException at the cast.
    if (13 != variableId) return false;
    setItem((HomeRecommendNewItemModel.DataDTO) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observable field is registered
    // and every notification is ignored.
    return false;
  }
}
