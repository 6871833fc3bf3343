/*
 * Lays out child views in rows like wrapped text. setData inflates one view per entry and hands it
 * to a binder. onMeasure then packs the children left to right and starts a new row when the next
 * child would overflow the width inside the padding. onLayout repeats the same wrapping test with
 * the final width to place each child. Children need MarginLayoutParams, which the layout-params
 * overrides supply, because both passes read the margins.
 */
package com.valterio.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one inflated item per data entry, left to right, starting a new row when the next item
 * does not fit in the width left.
 */
public class FlowLayout extends ViewGroup {

    public interface ItemBinder<T> {
        void bind(T item, ItemViewHolder holder, View itemView, int position);
    }

    public static class ItemViewHolder {

        private final View itemView;

        ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * The view with this id must be a TextView, or the cast throws.
         */
        public void setText(int viewId, CharSequence text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all items: one view is inflated from layoutId for each entry and handed to the
     * binder with its position.
     */
    public <T> void setData(List<T> data, int layoutId, ItemBinder<T> binder) {
        // Old children are dropped first, so calling setData again replaces the items instead of
        // appending to them.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < data.size(); i++) {
            // Inflating with this layout as the parent but without attaching gives the item
            // MarginLayoutParams from its XML. addView then attaches it.
            View itemView = inflater.inflate(layoutId, this, false);
            binder.bind(data.get(i), new ItemViewHolder(itemView), itemView, i);
            addView(itemView);
        }
    }

    /**
     * Same as setData, under another name.
     */
    public <T> void bind(List<T> data, int layoutId, ItemBinder<T> binder) {
        setData(data, layoutId, binder);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit every child stays on one row. Otherwise the row limit is the given
        // width minus the horizontal padding.
        int maxLineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child that would overflow starts a new row, unless the row is still empty. A child
            // wider than the whole limit therefore sits alone on its own row instead of looping.
            // Example: with a limit of 300 and children 120 wide, two fit (240), and the third
            // would reach 360, so it wraps.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            width = Math.max(width, lineWidth);
        }
        // The last row's height is added here, because rows are only added to the total when the
        // next row starts.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This right edge is relative to this view, matching the limit used in onMeasure. Rows
        // break at the same children only if the laid-out width equals the measured width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Same test as onMeasure. x beyond the left padding means the row already holds a
            // child.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The child is placed inside its margins, but the full width including margins is
            // added to x.
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    /**
     * These four overrides make every child use MarginLayoutParams, whether it is inflated, added
     * without params or added with plain ViewGroup params. The casts in onMeasure and onLayout
     * rely on this.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
