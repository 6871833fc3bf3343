/*
 * Stretches the first child when a vertical drag goes on past the top or bottom edge, and springs
 * it back on release. dispatchTouchEvent drives this from the touch stream: it sets the child's
 * top or bottom margin to half the drag distance, then zeroes the margin on release while a short
 * TranslateAnimation slides the child back. It reads contentView and contentLayoutParams, which
 * onFinishInflate captures, so with no child it acts as a plain NestedScrollView. After a release
 * a background thread samples the scroll offset and reports SCROLLING or IDLE on the main thread,
 * sharing the volatile isScrolling flag with the touch code, which reports DRAG on each move.
 */
package com.valterio.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

public class NoLinkReboundScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
    public enum ScrollState {
        DRAG,
        SCROLLING,
        IDLE,
    }
    public interface OnScrollListener {
        void onScrolled(int newX, int newY, int oldX, int oldY);
        void onStateChanged(ScrollState state);
    }

    private int measuredWidth;
    private int touchSlop;
    private Rect originalBounds = new Rect();
    /**
     * Edge flags taken at ACTION_DOWN and refreshed on moves that start away from an edge; a pull
     * is considered only while one of them holds.
     */
    private boolean wasAtTop = false;
    private boolean wasAtBottom = false;
    private TranslateAnimation reboundAnimation;
    private View contentView;
    /**
     * Anchor for dy: it is not updated during a pull, so the offset follows the total distance
     * since the edge was reached.
     */
    private float lastTouchY;
    private float lastTouchX;
    private boolean isPulling = false;
    private int pullOffset;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Handler mainHandler;
    /**
     * Written on the UI thread and read by the monitor thread. True after a release; false ends
     * the monitor loop and, with a colour background enabled, lets onDraw paint the pull gap.
     */
    private volatile boolean isScrolling = false;
    private Thread idleMonitorThread;
    private int lastScrollY;
    private long lastCheckTime;
    private boolean hasColorBackground;
    private String backgroundColor;
    private Paint paint;
    private OnScrollListener scrollListener;
    public int contentHeight=0;
    public int viewportHeight=0;

    public NoLinkReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private boolean pullingTop;
    private void init(Context context) {
        setOnScrollChangeListener(this);
        this.mainHandler = new Handler(context.getMainLooper());

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * True at offset 0, and also whenever the content ends above the viewport bottom: with content
     * 600 in an 800 view both this and isAtBottom hold at any offset, so a pull may go either way.
     */
    private boolean isAtTop() {
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    private boolean isAtBottom() {
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    /**
     * Starts a thread, unless one is still running, that samples getScrollY() about every 50 ms
     * while isScrolling holds. Two equal samples post IDLE, otherwise SCROLLING, both run on the
     * main thread. A move clears isScrolling, which ends the loop.
     */
    private void startIdleMonitor(){
        // A release while the thread is alive only sets isScrolling again, and the running loop
        // keeps sampling.
        if (idleMonitorThread != null && idleMonitorThread.isAlive()) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isScrolling) {
                    if (System.currentTimeMillis()-lastCheckTime>50) {
                        int scrollY = getScrollY();
                        lastCheckTime = System.currentTimeMillis();
                        if (scrollY - lastScrollY == 0) {
                            isScrolling = false;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (scrollListener != null) {
                                        scrollListener.onStateChanged(ScrollState.IDLE);
                                    }
                                }
                            });
                        } else {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The flag is checked again on the main thread, so a SCROLLING
                                    // post that lands after a move or an IDLE is dropped.
                                    if (isScrolling && scrollListener != null) {
                                        scrollListener.onStateChanged(ScrollState.SCROLLING);
                                    }
                                }
                            });
                        }
                        lastScrollY = scrollY;
                    }
                }
            }
        });
        idleMonitorThread = thread;
        thread.start();
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                wasAtTop = isAtTop();
                wasAtBottom = isAtBottom();
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Must be set before startIdleMonitor, because the new thread's loop exits at once
                // if the flag is false.
                isScrolling = true;
                // With a colour background the monitor starts only when scrolled away from the
                // top; isScrolling stays true either way, which stops onDraw from painting.
                if (hasColorBackground) {
                    if (getScrollY()> 0){
                        startIdleMonitor();
                    }
                }else {
                    startIdleMonitor();
                }
                if (isPulling) {
                    // Only a top pull leaves a nonzero topMargin, so only it animates, from that
                    // offset to 0 over 100 ms; the margins are zeroed at once and the animation
                    // covers the jump.
                    reboundAnimation = new TranslateAnimation(0, 0, contentLayoutParams.topMargin, 0);
                    reboundAnimation.setDuration(100);
                    contentView.startAnimation(reboundAnimation);
                    contentLayoutParams.topMargin = contentLayoutParams.bottomMargin = 0;
                    contentView.setLayoutParams(contentLayoutParams);
                    wasAtTop = false;
                    wasAtBottom = false;
                    isPulling = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isScrolling = false;
                if (scrollListener != null) {
                    scrollListener.onStateChanged(ScrollState.DRAG);
                }
                // Away from both edges the anchor and flags are refreshed on every move, so a pull
                // that starts later measures dy from where the edge was reached.
                if (!wasAtTop && !wasAtBottom) {
                    lastTouchY = ev.getY();
                    lastTouchX = ev.getX();
                    wasAtTop = isAtTop();
                    wasAtBottom = isAtBottom();
                    return super.dispatchTouchEvent(ev);
                }
                float currentY = ev.getY();
                float currentX = ev.getX();
                int dy = (int) (currentY - lastTouchY);
                int dx = (int) (currentX - lastTouchX);
                // 判断是否进入拉伸回弹的条件
                boolean shouldPull = (wasAtTop && dy > 0) || (wasAtBottom && dy < 0) || (wasAtBottom && wasAtTop);
                // 上下拖动距离大于左右，且超过滑动阈值，则判断为上下推动
                if (shouldPull && Math.abs(dx) - Math.abs(dy) < 0 && Math.abs(dy) >= touchSlop) {
                    // 记录拖动的偏移量
                    pullingTop =  wasAtTop && dy > 0;
                    // Half the finger distance becomes the stretch: dy 120 gives topMargin 60, and
                    // dy -120 at the bottom gives bottomMargin 60.
                    pullOffset = (int) (dy * 0.5f);
                    // 通过layoutparams设置margin实现顶部或底部的拉伸
                    if (pullingTop) {
                        contentLayoutParams.topMargin = pullOffset;
                    } else {
                        contentLayoutParams.bottomMargin = -pullOffset;
                    }
                    contentView.setLayoutParams(contentLayoutParams);
                    // 标记下拉放开回弹动画
                    isPulling = true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the strip a top pull exposes, from y 0 down to topMargin across the measured
        // width; the colour string is parsed on each draw.
        if (hasColorBackground&&!isScrolling) {
            paint.setColor(Color.parseColor(backgroundColor));
            canvas.drawRect(0, 0, measuredWidth, contentLayoutParams.topMargin, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        contentHeight = 0;
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = this.getChildAt(i);
            contentHeight += childView.getMeasuredHeight();
        }
        // getHeight() is the size from the previous layout, so on the first measure pass it is 0.
        viewportHeight = this.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) return;
        originalBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount()>0) {
            contentView = getChildAt(0);
            // Each release replaces this with an animation built from the current topMargin;
            // originalBounds.top is still 0 here, since no layout has run yet.
            reboundAnimation = new TranslateAnimation(0, 0, contentView.getTop(), originalBounds.top);
            reboundAnimation.setDuration(100);
            contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollListener!=null) {
            scrollListener.onScrolled(scrollX, scrollY, oldScrollX, oldScrollY);
        }
        if (contentHeight>viewportHeight) {
            int bottomGap = contentHeight-viewportHeight;
        }
        getScrollY();
    }
}
