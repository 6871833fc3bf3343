/*
 * Stretches its first child when dragged past an edge and springs it back on release, reporting
 * DRAG, SCROLLING and IDLE much like a simple rebound view, and adds a header and footer scheme
 * for a nested scrolling child. When the single child is a ViewGroup with two or more children,
 * its first is the header and its second the footer, which onMeasure makes as tall as this view.
 * Nested pre-scrolls move this view until the header is off screen, and after that the nested
 * child scrolls. A downward fling that reaches the bottom hands its unused distance to the first
 * vertically scrollable RecyclerView in the content. That distance comes from the velocity stored
 * by fling and the offset summed in onScrollChanged.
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
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ReboundScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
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
    private boolean wasAtTop = false;
    private boolean wasAtBottom = false;
    private TranslateAnimation reboundAnimation;
    private View contentView;
    private View headerView, footerView;

    private float lastTouchY;
    private float lastTouchX;
    private boolean isPulling = false;
    private int pullOffset;
    /**
     * Created lazily on the first settleScroll call.
     */
    FlingCalculator flingCalculator;

    /**
     * Velocity of the last downward fling, or 0; settleScroll hands nothing on while it is 0.
     */
    int flingVelocity;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Handler mainHandler;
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

    public ReboundScrollView(Context context, AttributeSet attrs) {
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
     * With content 1000 in an 800 view this holds only at scrollY 0; with content 600 it holds at
     * any offset, as does isAtBottom.
     */
    private boolean isAtTop() {
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    private boolean isAtBottom() {
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    /**
     * After a release a single background thread compares getScrollY() with the previous sample
     * every 50 ms or so. An unchanged value clears isScrolling and posts IDLE, and a changed one
     * posts SCROLLING. A move clears the flag, which ends the loop.
     */
    private void startIdleMonitor(){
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
                // Set before the monitor starts, because its loop exits at once on false.
                isScrolling = true;
                if (hasColorBackground) {
                    if (getScrollY()> 0){
                        startIdleMonitor();
                    }
                }else {
                    startIdleMonitor();
                }
                if (isPulling) {
                    // Animates from the current topMargin to 0 over 100 ms while the margins are
                    // zeroed at once; a bottom pull has topMargin 0 here, so it snaps back.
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
                // DRAG is reported on every move event, before the pull is decided.
                if (scrollListener != null) {
                    scrollListener.onStateChanged(ScrollState.DRAG);
                }
                // Away from the edges the anchor and edge flags are refreshed on every move, so dy
                // for a later pull counts from where the edge was reached.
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
                    // The stretch is half the drag: dy 80 gives topMargin 40 at the top, and dy
                    // -80 gives bottomMargin 40 at the bottom.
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

    /**
     * The colour string must be one Color.parseColor accepts, which throws
     * IllegalArgumentException otherwise.
     */
    public void setReboundBackground(boolean hasColorBackground,String backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.hasColorBackground = hasColorBackground;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(backgroundColor));
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Needs headerView, so the single child must hold at least two children. The range runs
        // from scrollY 0 up to one less than the header height.
        boolean scrollable = this.getScrollY() >= 0 && this.getScrollY() < headerView.getHeight();
        // 在headerView没有到顶之前，让NestedScrollView拦截消耗滚动距离，在之后让Recycler来消耗
        if (scrollable) {
            // Only the distance actually scrolled, up to the header height, is reported consumed.
            // With header 300, scrollY 250 and dy 80, 50 is claimed.
            int oldScrollY = getScrollY();
            // An upward dy is passed through whole; consumed still records only the real change in
            // scrollY.
            scrollBy(0, dy > 0 ? Math.min(dy, headerView.getHeight() - oldScrollY) : dy);
            consumed[1] = getScrollY() - oldScrollY;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasColorBackground&&!isScrolling) {
            paint.setColor(Color.parseColor(backgroundColor));
            // Paints the strip a top pull exposes, y 0 to topMargin, only while no post-release
            // scroll is being tracked.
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
        // getHeight() is the size from the previous layout, so on the first pass it is 0.
        viewportHeight = this.getHeight();
        if (footerView != null) {
            ViewGroup.LayoutParams params = footerView.getLayoutParams();
            // The footer is made exactly as tall as this view, so once the header has scrolled off
            // it fills the viewport.
            params.height = getMeasuredHeight();
            footerView.setLayoutParams(params);
        }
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
            // originalBounds.top is still 0 here.
            reboundAnimation = new TranslateAnimation(0, 0, contentView.getTop(), originalBounds.top);
            reboundAnimation.setDuration(100);
            contentLayoutParams = (LayoutParams) contentView.getLayoutParams();
        }
        // Header and footer are found only when there is exactly one direct child holding two or
        // more children; otherwise they stay null.
        if (getChildCount() ==1){
            View childAt = getChildAt(0);

            if (childAt != null && childAt instanceof ViewGroup){
                ViewGroup viewParent = (ViewGroup) childAt;

                if (viewParent.getChildCount()>1){
                    headerView = viewParent.getChildAt(0);
                    footerView = viewParent.getChildAt(1);

                }

            }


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
    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // The bottom is the largest offset: a 2300-tall child in an 800 view reaches it at scrollY
        // 1500.
        if (scrollY == (getChildAt(0).getMeasuredHeight() - getMeasuredHeight())) {
            // reached the bottom: pass the remaining fling on
            settleScroll();
        }
        // Added after settleScroll has reset the total, so the step that reached the bottom starts
        // the next count.
        accumulatedScroll += (scrollY - oldScrollY);
    }

    int accumulatedScroll;

    @Override
    public void fling(int velocityY) {
        // Each fling starts a fresh distance count, which onScrollChanged adds to and settleScroll
        // compares.
        accumulatedScroll = 0;
        super.fling(velocityY);
        // Upward flings store 0, so only a downward fling is carried over to the RecyclerView at
        // the bottom.
        if (velocityY <= 0) {
            flingVelocity = 0;
        } else {
            flingVelocity = velocityY;
        }
    }

    private void settleScroll() {
        if (flingCalculator == null) {
            flingCalculator = new FlingCalculator(getContext());
        }
        if (flingVelocity != 0) {
            // The distance FlingCalculator gives for the stored velocity is compared with what
            // this view scrolled. With 2000 against 1500, the difference of 500 goes back through
            // getFlingVelocity to fling the RecyclerView.
            double splineFlingDistance = flingCalculator.getFlingDistance(flingVelocity);
            // hand the distance not yet scrolled to the nested RecyclerView
            if (splineFlingDistance > accumulatedScroll) {
                // The search starts at the content view, which the cast requires to be a
                // ViewGroup.
                RecyclerView rv = findScrollableRecycler((ViewGroup) contentView);
                if (rv != null) {
                    rv.fling(0, flingCalculator.getFlingVelocity(splineFlingDistance - accumulatedScroll));
                }
            }
        }
        // reset
        accumulatedScroll = 0;
        // Zeroing the velocity means a later bottom hit with no new fling hands nothing on.
        flingVelocity = 0;
    }


    /**
     * Depth-first in child order. Returns the first RecyclerView whose layout manager's canScrollVertically() is
     * true, or null. A RecyclerView that fails is still searched inside, since it is a ViewGroup.
     */
    private RecyclerView findScrollableRecycler(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof RecyclerView) {
                if (((RecyclerView) viewGroup.getChildAt(i)).getLayoutManager().canScrollVertically()) {
                    return (RecyclerView) viewGroup.getChildAt(i);
                }
            }

            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                RecyclerView recycler = findScrollableRecycler((ViewGroup) viewGroup.getChildAt(i));
                if (recycler != null && Objects.requireNonNull(recycler.getLayoutManager()).canScrollVertically()) {
                    return recycler;
                }
            }
        }
        return null;
    }
}
