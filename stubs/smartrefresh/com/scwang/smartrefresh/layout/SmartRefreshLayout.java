// Small replacement for SmartRefreshLayout 1.x's SmartRefreshLayout, with only the members this app calls:
// a layout that holds one content view with an optional header (a RefreshInternal child before the content) and
// footer (one after it). Pulling down at the top of the content past the header's height starts a refresh, pulling
// up at its end (or scrolling a RecyclerView content to its end) starts a load-more; each calls its listener and
// keeps the header or footer shown until finishRefresh()/finishLoadMore() is called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pushes the content down or up by one shared offset, set by touch drags and by refresh and
 * load-more starts and finishes, and places the header above and the footer below it; a single
 * state value keeps a refresh and a load-more from running at once.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    private static final float DRAG_RATE = 0.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mDefaultTriggerHeight;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mAutoRefreshPending;
    private int mState = STATE_NONE;
    /** Generation of the current refresh or load, so a late spring-back does not close a newer one. */
    private int mGeneration;

    private View mContent;
    private View mHeader;
    private View mFooter;
    private RecyclerView mScrollWatched;

    /** How far the content is moved: positive while the header shows, negative while the footer shows. */
    private int mSpinner;
    private float mDownY;
    private float mLastY;
    private int mDragMode; // 0 none, 1 pulling the header, 2 pulling the footer

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- children

    private void resolveChildren() {
        mContent = null;
        mHeader = null;
        mFooter = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshInternal) {
                if (mContent == null && mHeader == null && !(child instanceof ClassicsFooter)) {
                    mHeader = child;
                } else if (mFooter == null) {
                    mFooter = child;
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mContent instanceof RecyclerView && mContent != mScrollWatched) {
            mScrollWatched = (RecyclerView) mContent;
            mScrollWatched.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // reaching the end of the list while scrolling down asks for the next page
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && canStartLoadMore()) {
                        startLoadMore(false);
                    }
                }
            });
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        resolveChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        resolveChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        int measuredWidth = resolveSize(width + horizontal, widthMeasureSpec);
        setMeasuredDimension(measuredWidth, resolveSize(height + vertical, heightMeasureSpec));
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, measuredWidth - horizontal), MeasureSpec.EXACTLY);
        for (View edge : new View[]{mHeader, mFooter}) {
            if (edge != null) {
                LayoutParams lp = edge.getLayoutParams();
                int heightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                edge.measure(childWidthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
            mContent.setTranslationY(mSpinner);
        }
        if (mHeader != null) {
            int headerBottom = top + Math.max(0, mSpinner);
            mHeader.layout(left, headerBottom - mHeader.getMeasuredHeight(), right, headerBottom);
        }
        if (mFooter != null) {
            int footerTop = bottom + Math.min(0, mSpinner);
            mFooter.layout(left, footerTop, right, footerTop + mFooter.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The offset jumps straight to the new value here, with no animation, unlike
     * SmartRefreshLayout, which animates the content and the header or footer into place and back.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        requestLayout();
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
    }

    private int headerHeight() {
        return mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mDefaultTriggerHeight;
    }

    private int footerHeight() {
        return mFooter != null && mFooter.getMeasuredHeight() > 0 ? mFooter.getMeasuredHeight() : mDefaultTriggerHeight;
    }

    // ---------------------------------------------------------------- touch

    private boolean contentCanScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private boolean canStartRefresh() {
        return mEnableRefresh && mState == STATE_NONE;
    }

    private boolean canStartLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mState == STATE_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0) {
                    mDragMode = dragModeFor(ev.getY() - mDownY);
                }
                break;
            default:
                break;
        }
        return mDragMode != 0;
    }

    private int dragModeFor(float dy) {
        if (dy > mTouchSlop && canStartRefresh() && !contentCanScroll(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && canStartLoadMore() && !contentCanScroll(1)) {
            return 2;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragMode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0) {
                    mDragMode = dragModeFor(ev.getY() - mDownY);
                }
                mLastY = ev.getY();
                int pulled = (int) ((mLastY - mDownY) * DRAG_RATE);
                if (mDragMode == 1) {
                    moveSpinner(Math.max(0, pulled));
                } else if (mDragMode == 2) {
                    moveSpinner(Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int mode = mDragMode;
                mDragMode = 0;
                if (released && mode == 1 && mSpinner >= headerHeight()) {
                    startRefresh();
                } else if (released && mode == 2 && -mSpinner >= footerHeight()) {
                    startLoadMore(true);
                } else if (mState == STATE_NONE) {
                    moveSpinner(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---------------------------------------------------------------- refresh and load

    private void startRefresh() {
        mState = STATE_REFRESHING;
        mGeneration++;
        mNoMoreData = false;
        if (mFooter instanceof ClassicsFooter) {
            ((ClassicsFooter) mFooter).setNoMoreData(false);
        }
        int height = headerHeight();
        moveSpinner(mHeader != null ? height : 0);
        if (mHeader instanceof InternalAbstract) {
            ((InternalAbstract) mHeader).onStartAnimator(this, height, (int) (height * 2.5f));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore(boolean pulled) {
        mState = STATE_LOADING;
        mGeneration++;
        int height = footerHeight();
        moveSpinner(mFooter != null || pulled ? -height : 0);
        if (mFooter instanceof InternalAbstract) {
            ((InternalAbstract) mFooter).onStartAnimator(this, height, (int) (height * 2.5f));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** Ends the current refresh or load; the header or footer stays shown for the delay it asks for. */
    private void finish(int state, View edge, final boolean noMoreData) {
        int delay = 0;
        if (mState == state) {
            mState = STATE_NONE;
            if (edge instanceof InternalAbstract) {
                delay = Math.max(0, ((InternalAbstract) edge).onFinish(this, true));
            }
        }
        if (state == STATE_LOADING) {
            mNoMoreData = noMoreData;
        }
        final int generation = mGeneration;
        mHandler.postDelayed(() -> {
            if (generation != mGeneration) {
                return;
            }
            if (mState == STATE_NONE && mDragMode == 0) {
                moveSpinner(0);
            }
            if (state == STATE_LOADING && mFooter instanceof ClassicsFooter) {
                ((ClassicsFooter) mFooter).setNoMoreData(mNoMoreData);
            }
        }, delay);
    }

    @Override
    public RefreshLayout finishRefresh() {
        finish(STATE_REFRESHING, mHeader, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(STATE_LOADING, mFooter, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finish(STATE_LOADING, mFooter, true);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as if the user had pulled the header down: the refresh listener is called on the main thread. */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 300, 1f, false);
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (!canStartRefresh() || mAutoRefreshPending) {
            return false;
        }
        mAutoRefreshPending = true;
        mHandler.postDelayed(() -> {
            mAutoRefreshPending = false;
            if (!canStartRefresh()) {
                return;
            }
            if (animationOnly) {
                // shows the header without asking the listener for data
                mState = STATE_REFRESHING;
                mGeneration++;
                moveSpinner(mHeader != null ? headerHeight() : 0);
            } else {
                startRefresh();
            }
        }, Math.max(0, delayed));
        return true;
    }
}
