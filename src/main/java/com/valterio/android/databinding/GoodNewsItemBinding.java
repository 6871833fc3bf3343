/*
 * Abstract binding for one good-news list item. It holds the cover and logo images, the title,
 * source and date, and the view, comment, like and share counts, plus the HomeGoodNewsItemModel it
 * displays. A concrete subclass supplies the views and implements setItem.
 */
package com.valterio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterio.android.model.home.goodnews.HomeGoodNewsItemModel;

public abstract class GoodNewsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView viewCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView shareText;
    /**
     * Protected, so only this class, its subclasses and the package can reach it; setItem accepts
     * null.
     */
    protected HomeGoodNewsItemModel mItem;

    /**
     * Several fields take arguments with other names: logoImage comes from iv, titleText from
     * realtime and container from recommendLists, so reordering these parameters changes which
     * view each field points at.
     */
    protected GoodNewsItemBinding(Object bindingComponent, View root, int localFieldCount, 
            ImageView coverImage, ImageView iv, TextView more,
            TextView realtime, RelativeLayout realtimeLists, RelativeLayout recommend,
            RelativeLayout recommendLists, TextView sourceText, TextView dateText,
            TextView viewCountText, TextView commentCountText, View vCommentLine,
            TextView likeCountText, TextView shareText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.logoImage = iv;
        this.titleText = realtime;
        this.container = recommendLists;
        this.sourceText = sourceText;
        this.dateText = dateText;
        this.viewCountText = viewCountText;
        this.commentCountText = commentCountText;
        this.likeCountText = likeCountText;
        this.shareText = shareText;
    }

    public abstract void setItem(@Nullable HomeGoodNewsItemModel item);
}
