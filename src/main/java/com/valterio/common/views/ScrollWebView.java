/*
 * Reports each scroll change of a WebView to a ScrollListener as reaching the bottom, the top, or
 * scrolling in between.
 */
package com.valterio.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView {

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 内容的实际高度
        float webContent = getContentHeight() * getScale();
        // 可见区域底部的位置
        float webviewHeight = getHeight() + getScrollY();
        if (scrollListener != null) {
            // Bottom is tested first with 10 px slack: content 3000, view 800 and scrollY 2195
            // leave a gap of 5, so onReachBottom fires, and a page about as tall as the view
            // reports bottom even at offset 0.
            if (Math.abs(webContent - webviewHeight) <=10) {
                scrollListener.onReachBottom(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                scrollListener.onReachTop(l, t, oldl, oldt);
            } else {
                scrollListener.onScrolling(l, t, oldl, oldt);
            }
        }
    }

    public ScrollListener scrollListener;

    public void setOnScrollChangeListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onReachTop(int l, int t, int oldl, int oldt);

        void onReachBottom(int l, int t, int oldl, int oldt);

        void onScrolling(int l, int t, int oldl, int oldt);

    }
}
