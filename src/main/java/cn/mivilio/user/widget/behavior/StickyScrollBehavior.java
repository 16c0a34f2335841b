/*
 * Moves one content child of a CoordinatorLayout, the view with id rl_content_container,
 * vertically between its top margin and the bottom of the title bar as nested vertical scrolls
 * arrive. When a drag ends or a bus event arrives, it animates the child to a rest position. The
 * child is measured to the parent height minus the title bar, then shifted with
 * offsetTopAndBottom, and offsetTotal is kept equal to its top minus contentMargin. A pre-scroll
 * first collapses or expands the child within that range. Once the nested target cannot scroll
 * further toward its top, a touch can also pull the child below its rest position, and the release
 * then springs it back or drops it off the bottom. While any animator runs, touches are
 * intercepted and scroll deltas swallowed, so the animation and the finger never move the view at
 * once.
 */
package cn.mivilio.user.widget.behavior;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.user.R;

import com.mivilio.domain.ActionMessageEvent;

import io.reactivex.disposables.Disposable;

public class StickyScrollBehavior extends CoordinatorLayout.Behavior<View> {

    @SuppressLint("CheckResult")
    public StickyScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The status bar height is looked up by name in the android package. Added to the action
        // bar size, it gives the smallest top the content child may reach.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        titleBarHeight = context.getResources().getDimensionPixelSize(R.dimen.actionBarSize)
                + context.getResources().getDimensionPixelSize(resourceId);
        kickDownAnimThreshold = context.getResources().getDimensionPixelSize(R.dimen.shop_content_kick_down_anim_threshold);

        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Subscribing here and again when the content child reattaches keeps the bus live, since a
        // detach disposes the subscription.
        subscribeBus();
    }

    private void subscribeBus() {
        // Events with an empty action are dropped; the return only leaves this consumer, not the
        // subscription.
        busDisposable = RxBus.toObservable(ActionMessageEvent.class).subscribe(messageEvent -> {
            if (TextUtils.isEmpty(messageEvent.getAction())) {
                return;
            }
            switch (messageEvent.action) {
                case "scroll_up_on_sort_click": {
                    scrollUpAnim();
                }
                break;
                case "reset_shop_fragment_content": {
                    // A reset is ignored while another animation runs. It starts only when the
                    // child sits below its rest position (offsetTotal > 0), so it does not undo a
                    // collapse toward the title bar.
                    if (null != valueAnimator && valueAnimator.isRunning()) {
                        return;
                    }
                    if (offsetTotal > 0) {
                        resetAnim();
                    }
                }
                break;
                default:
                    break;
            }
        });
    }

    // 总线订阅
    private Disposable busDisposable;

    // 内容容器view
    private View contentChildView;
    // top距离
    private int contentMargin;
    // 标题栏高度 包括statusBar和标题栏本身
    private int titleBarHeight;

    // 偏移量
    private int offsetTotal = 0;
    // 总滑动量
    private int totalDy = 0;

    // 达到开始松手阈值
    private int kickDownAnimThreshold;

    // 当前动画
    private ValueAnimator valueAnimator;

    // 识别为滑动最小距离
    private int scaledTouchSlop;

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        if (child.getId() == R.id.rl_content_container) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            // 为content指定宽高，适应于自己
            final int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
                    parentWidthMeasureSpec,
                    lp.leftMargin + lp.rightMargin + widthUsed,
                    lp.width);
            // 内容高度为 可用高度 - 标题栏高度
            int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(parentHeightMeasureSpec) - titleBarHeight,
                    View.MeasureSpec.EXACTLY);
            // The height is exactly the parent height minus titleBarHeight, so the child's bottom
            // meets the parent's bottom when its top reaches titleBarHeight. For example, a parent
            // of 1920 and a title bar of 200 give a 1720-tall child.
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            child.setLeft(0);
            child.setRight(child.getMeasuredWidth());
            // The top is taken from topMargin only while it is still 0, so later measures keep
            // whatever offset scrolling or animation has applied.
            if (child.getTop() == 0) {
                child.setTop(((CoordinatorLayout.LayoutParams) child.getLayoutParams()).topMargin);
            }
            child.setBottom(child.getTop() + child.getMeasuredHeight());
            // contentMargin is the rest top. offsetTotal is measured from it, and recoverAnim and
            // resetAnim return to it.
            contentMargin = lp.topMargin;
            return true;
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (child.getId() == R.id.rl_content_container) {
            // The attach listener is added once per distinct child instance, so repeated layouts
            // of the same view do not stack listeners.
            if (contentChildView != child) {
                child.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (null == busDisposable || busDisposable.isDisposed()) {
                            subscribeBus();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (null != busDisposable) {
                            busDisposable.dispose();
                        }
                    }
                });
            }
            contentChildView = child;
            // Laying the child out at its current bounds keeps the applied offset through
            // relayouts.
            child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // 动画中拦截事件，不向下传
        if (null != valueAnimator && valueAnimator.isRunning()) {
            // Returning true keeps the gesture from reaching children while the animator runs.
            return true;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only a purely vertical axis passes the equality check; a scroll reporting both axes is
        // ignored.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onStopNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // 复位拖拽距离
        totalDy = 0;
        handleDrag4Anim(coordinatorLayout, child);

    }

    /**
     * 拖拽后，根据放开位置，或恢复，或下降
     */
    private void handleDrag4Anim(CoordinatorLayout parent, View child) {
        if (null != valueAnimator && valueAnimator.isRunning()) {
            return;
        }
        // Example with contentMargin 600, threshold 900 and parent height 1920: a release at top
        // 1000 drops the child to 1920, and a release at 700 springs it back to 600. A release at
        // top 600 or less leaves it where it is.
        if (child.getTop() > kickDownAnimThreshold && child.getTop() < parent.getHeight()) {
            // 进入松手下降动画
            kickDownAnim(parent, child);
        } else if (child.getTop() > contentMargin && child.getTop() <= kickDownAnimThreshold) {
            // 进入恢复动画
            recoverAnim(parent, child);
        }

    }

    /**
     * 复位动画
     */
    private void resetAnim() {
        // 内容容器未初始化
        if (null == contentChildView) {
            return;
        }
        // 已在正常位置时不做复位
        if (contentChildView.getTop() == contentMargin) {
            return;
        }
        final View child = contentChildView;
        valueAnimator = ValueAnimator.ofInt(child.getTop(), contentMargin);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // Each frame moves the child by the difference between the animated top and its
                // current top, then rewrites offsetTotal so it stays equal to top minus
                // contentMargin.
                ViewCompat.offsetTopAndBottom(child, animatedValue - child.getTop());
                offsetTotal = animatedValue - contentMargin;
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 向上滑动到顶部，固定在标题栏下方
     */
    private void scrollUpAnim() {
        // 内容容器未初始化
        if (null == contentChildView) {
            return;
        }
        // 在滑动到标题栏底部状态下，不进行操作
        if (contentChildView.getTop() == titleBarHeight) {
            return;
        }
        final View child = contentChildView;
        // Animates the top to titleBarHeight, the smallest top offset() allows, where offsetTotal
        // is -(contentMargin - titleBarHeight).
        valueAnimator = ValueAnimator.ofInt(child.getTop(), titleBarHeight);
        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            ViewCompat.offsetTopAndBottom(child, animatedValue - child.getTop());
            offsetTotal = animatedValue - contentMargin;
        });
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 松手下降动画
     */
    private void kickDownAnim(CoordinatorLayout parent, View child) {
        final View view = child;
        // Ends with the child fully below the parent's bottom edge. offsetTotal is then positive,
        // so a later reset event can bring it back.
        valueAnimator = ValueAnimator.ofInt(child.getTop(), parent.getHeight());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewCompat.offsetTopAndBottom(view, animatedValue - view.getTop());
                offsetTotal = animatedValue - contentMargin;
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 回复原位动画
     */
    private void recoverAnim(CoordinatorLayout parent, View child) {
        final View view = child;
        valueAnimator = ValueAnimator.ofInt(child.getTop(), contentMargin);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewCompat.offsetTopAndBottom(view, animatedValue - view.getTop());
                offsetTotal = animatedValue - contentMargin;
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // 动画中不处理滑动事件
        if (null != valueAnimator && valueAnimator.isRunning()) {
            // Consuming the whole dy keeps the nested target from scrolling its own content during
            // the animation.
            consumed[1] = dy;
            return;
        }

        // offsetTotal runs from -(contentMargin - titleBarHeight), with the child at the title
        // bar, up to 0 at rest, and goes above 0 only during a pull. Upward scrolls move the child
        // until that minimum; downward scrolls move it only once the target cannot scroll toward
        // its top and offsetTotal is still negative.
        boolean moveUpAndNeedScroll = dy > 0 && offsetTotal > -(contentMargin - titleBarHeight);
        boolean moveDownAndNeedScroll = dy < 0 && !ViewCompat.canScrollVertically(target, -1) && offsetTotal < 0;
        totalDy += dy;
        // 滑动超过最小距离后，禁止父容器拦截事件
        if (Math.abs(totalDy) > scaledTouchSlop && null != target.getParent()) {
            target.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Otherwise, a downward touch scroll at the target's top becomes a pull below rest. Flings
        // are not turned into pulls, and in any remaining case nothing is consumed.
        if (moveUpAndNeedScroll || moveDownAndNeedScroll) {
            // 内容要改变
            offset(dy, child, consumed);
        } else if (dy < 0 && !ViewCompat.canScrollVertically(target,-1) && type == ViewCompat.TYPE_TOUCH) {
            // 下拉操作直接跟随手指移动内容
            drag4Anim(dy, child, consumed);
        }
    }


    /**
     * Shifts the child by -dy and clamps offsetTotal to the range from -(contentMargin -
     * titleBarHeight) to 0, consuming the whole dy whenever it moves. With dy 0, nothing is
     * consumed.
     */
    private void offset(int dy, View child, int[] consumed) {
        // 原有偏移量
        int oldOffset = this.offsetTotal;
        // 计算出新的偏移量
        // 滑动时dy大于0，此时应像上滑动
        // dy小于0，下滑动时，当容器滑动到头后现象处理
        this.offsetTotal -= dy;
        // 未产生偏移量
        if (oldOffset == this.offsetTotal) {
            return;
        }
        final int offsetDy = this.offsetTotal - oldOffset;
        final int newOffset = offsetDy + oldOffset;
        // 产生向下力，此时回滚到0的位置
        if (newOffset > 0 && dy < 0) {
            // Crossing rest downward snaps to 0. For example, oldOffset -10 with dy -30 gives
            // newOffset 20, so the child moves by 10 and all 30 are still consumed.
            ViewCompat.offsetTopAndBottom(child, -oldOffset);
            this.offsetTotal = 0;
            consumed[1] = dy;
        } else if (dy > 0 && newOffset < -(contentMargin - titleBarHeight)) {
            // 滑动到和标题栏对齐位置，向上滑动
            ViewCompat.offsetTopAndBottom(child, -(contentMargin - titleBarHeight) - oldOffset);
            // Pinned at the minimum. With contentMargin 600 and titleBarHeight 200, oldOffset -390
            // and dy 25 give -415, so the child moves only -10 and offsetTotal stops at -400.
            this.offsetTotal = -(contentMargin - titleBarHeight);
            consumed[1] = dy;
        } else {
            // 在整体滑动范围内直接偏移
            ViewCompat.offsetTopAndBottom(child, offsetDy);
            consumed[1] = dy;
        }
    }

    /**
     * 下拉拖拽时，内容跟随偏移
     */
    private void drag4Anim(int dy, View child, int[] consumed) {
        // 原有偏移量
        int oldOffset = this.offsetTotal;
        // 计算出新的偏移量
        this.offsetTotal -= dy;
        // 未产生偏移量
        if (oldOffset == this.offsetTotal) {
            return;
        }
        // There is no upper bound here. Each downward step adds -dy to offsetTotal, and the
        // release in onStopNestedScroll then chooses between recover and kick-down.
        final int offsetDy = this.offsetTotal - oldOffset;
        ViewCompat.offsetTopAndBottom(child, offsetDy);
        consumed[1] = dy;
    }
}
