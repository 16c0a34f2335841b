/*
 * Drives the shop header from the position of the content panel it depends on. The dividing line
 * is contentMargin, the placeholder's top margin recorded in onMeasureChild, so a measure pass has
 * to run before the first dependency update. When the panel's top is at or above that line, the
 * title bar fades to white and its icons switch between normal and gray sets. Each of these
 * updates posts events on RxBus. When the panel is pulled below the line, a cart alpha is posted
 * and offsetShopPic, offsetShopDesc and showOrDismissMainName move the shop picture and
 * description and show or hide the name. reset snaps everything back once the panel returns above
 * the line.
 */
package cn.mivilio.user.widget.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.user.R;

import com.mivilio.domain.ActionMessageEvent;

public class ShopHeadContainerBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Top margin of v_hide_content_container inside the header. It stays 0 until onMeasureChild
     * sees rl_header_container.
     */
    private int contentMargin;
    /**
     * Tolerance that keeps the shop name from hiding as soon as the description leaves its fully
     * pulled position.
     */
    private int scaledTouchSlop;


    /**
     * Action bar size plus the system status bar height, which is looked up by name in the android
     * package.
     */
    private int titleBarHeight;
    //默认 的 shop 图片 顶部距离
    private int shopPicTopMargin;
    //默认 shop 图片 左边 距离
    private int shopPicLeftMargin;
    //默认 shop desc 顶部的距离
    private int shopDescFormTopMargin;
    /**
     * Vertical distance the shop picture travels once the pull reaches its threshold.
     */
    private int shopPicYMoveDistance;
    /**
     * Makes reset run once for each return above contentMargin. Every pull-down frame clears it
     * again.
     */
    private boolean hadReset = false;
    //Shop Content Y方向位移阈值
    private int shop_content_move_dependency_threshold;
    //Shop Content 踢下去的过度动画阈值
    private int shop_content_kick_down_anim_threshold;


    public ShopHeadContainerBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        scaledTouchSlop = viewConfiguration.getScaledTouchSlop();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        titleBarHeight = context.getResources().getDimensionPixelSize(R.dimen.actionBarSize) + context.getResources().getDimensionPixelSize(resourceId);

        shopPicTopMargin = context.getResources().getDimensionPixelSize(R.dimen.shop_pic_top_margin);
        shopPicLeftMargin = context.getResources().getDimensionPixelSize(R.dimen.shop_pic_left_margin);
        shopDescFormTopMargin = context.getResources().getDimensionPixelSize(R.dimen.shop_desc_form_top_margin);
        shopPicYMoveDistance = context.getResources().getDimensionPixelSize(R.dimen.shop_pic_y_move_distance);

        shop_content_move_dependency_threshold = context.getResources().getDimensionPixelSize(R.dimen.shop_content_move_dependency_threshold);
        shop_content_kick_down_anim_threshold = context.getResources().getDimensionPixelSize(R.dimen.shop_content_kick_down_anim_threshold);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only the view with id rl_content_container, or whatever the base class accepts, triggers
        // onDependentViewChanged.
        return (dependency != null && dependency.getId() == R.id.rl_content_container) || super.layoutDependsOn(parent, child, dependency);
    }


    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {

        // Only the header container records contentMargin. Other children attached to this
        // behavior are measured normally.
        if (child.getId() == R.id.rl_header_container) {
            contentMargin = ((RelativeLayout.LayoutParams) (child.findViewById(R.id.v_hide_content_container).getLayoutParams())).topMargin;
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Collapsing branch: the content panel's top has reached or passed contentMargin.
        if (child != null && dependency != null && dependency.getTop() <= contentMargin) {

            int y = dependency.getTop() - child.getTop();   //_depended_ view 距离child（parent）顶边的距离
            // Remaining distance between the panel and the bottom of the title bar.
            int finalYDistance = y - titleBarHeight;

            //整个固定头部要移动的距离
            int headerContainerMovedDistance = contentMargin - titleBarHeight;

            //实时根据位移，计算此时的位移百分比
            //为1的时候，全部显示白色,即稳定状态
            float alphaDuration = (float) (headerContainerMovedDistance - finalYDistance) / headerContainerMovedDistance;

            View titleBar = child.findViewById(R.id.ll_title_bar);
            // The event is posted only when the fraction is exactly 1, which happens when the
            // panel sits exactly titleBarHeight below the child's top.
            if (alphaDuration == 1f) {
                RxBus.send(new ActionMessageEvent("shopping_cart_alpha_change", alphaDuration));
            }

            // The background is white with its alpha channel scaled by the fraction, from 0
            // (transparent) to 255.
            int argb = Color.argb((int) (255 * alphaDuration), 255, 255, 255);
            titleBar.setBackgroundColor(argb);
            // Above 0.4 the nearly white bar gets the gray icon set, and at or below 0.4 it keeps
            // the normal set. In the example, a top of 400 gives 0.5 and the gray icons.
            if (alphaDuration > 0.4) {
                ImageButton ibBack = ((ImageButton) titleBar.findViewById(R.id.ib_back));
                ImageButton ibCallShopPhone = ((ImageButton) titleBar.findViewById(R.id.ib_call_shop_phone));
                ImageButton ibListStyle = ((ImageButton) titleBar.findViewById(R.id.ib_list_style));
                ImageButton ibShare = ((ImageButton) titleBar.findViewById(R.id.ib_share));


                ibBack.setImageResource(R.mipmap.ic_back_arrow_gray);
                ibCallShopPhone.setImageResource(R.mipmap.ic_call_shop_phone_gray);
                ibShare.setImageResource(R.mipmap.ic_goods_list_style_share_gray);

                // The tag records whether the list-style button shows list or grid and in which
                // color, so the swap keeps that layout choice. Any other tag leaves the button
                // unchanged.
                if ("list".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_list_style_gray);
                    ibListStyle.setTag("list_gray");
                } else if ("grid".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_grid_style_gray);
                    ibListStyle.setTag("grid_gray");
                }
                RxBus.send(new ActionMessageEvent("CHANGE_TITLE_BAR_CONTENT_NORMAL"));
            } else {
                ImageButton ibBack = ((ImageButton) titleBar.findViewById(R.id.ib_back));
                ImageButton ibCallShopPhone = ((ImageButton) titleBar.findViewById(R.id.ib_call_shop_phone));
                ImageButton ibListStyle = ((ImageButton) titleBar.findViewById(R.id.ib_list_style));
                ImageButton ibShare = ((ImageButton) titleBar.findViewById(R.id.ib_share));


                ibBack.setImageResource(R.mipmap.ic_back_arrow_normal);
                ibCallShopPhone.setImageResource(R.mipmap.ic_call_shop_phone);
                ibShare.setImageResource(R.mipmap.ic_goods_list_style_share);

                if ("list_gray".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_list_style);
                    ibListStyle.setTag("list");
                } else if ("grid_gray".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_grid_style);
                    ibListStyle.setTag("grid");
                }
                RxBus.send(new ActionMessageEvent("CHANGE_TITLE_BAR_CONTENT_DARK"));
            }

        }


        // Pull-down branch: the fraction starts at 1 just below contentMargin and falls as the
        // panel drops further. For example, with threshold 900, margin 600 and top 750:
        // (900-600-150)/300 = 0.5.
        if (child != null && dependency != null && dependency.getTop() > contentMargin) {
            int currentDistance = dependency.getTop() - contentMargin;
            float alpha = (shop_content_kick_down_anim_threshold - contentMargin - currentDistance) / (float) (shop_content_kick_down_anim_threshold - contentMargin);
            RxBus.send(new ActionMessageEvent("shopping_cart_alpha_change", alpha));
        }

        // Pulling down positions the picture and re-arms reset. Any other position restores the
        // default layout, at most once until the next pull.
        if (child != null && dependency != null) {
            if (dependency.getTop() > contentMargin) {
                offsetShopPic(child, dependency);
                hadReset = false;
            } else {
                reset(child);
            }
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Each offset is the negative of the view's current displacement, which returns the picture to
     * shopPicLeftMargin and shopPicTopMargin and the description to shopDescFormTopMargin.
     */
    private void reset(View child) {
        if (hadReset) return;
        hadReset = true;
        ImageView shopPic = child.findViewById(R.id.iv_shop_pic);
        LinearLayout llHeadShopInfo = child.findViewById(R.id.ll_head_shop_info);
        RelativeLayout desc = child.findViewById(R.id.rl_desc);

        ViewCompat.offsetTopAndBottom(shopPic, -(shopPic.getTop() - shopPicTopMargin));
        ViewCompat.offsetLeftAndRight(shopPic, -(shopPic.getLeft() - shopPicLeftMargin));
        llHeadShopInfo.setAlpha(1);
        ViewCompat.offsetTopAndBottom(desc, -(desc.getTop() - shopDescFormTopMargin));
    }

    /**
     * 需要支持的功能：
     * 1. 上移的时候，透明度的变化
     * 2. X方向移动的变化
     * 3. Y方向移动的变化
     */
    private void offsetShopPic(View child, View dependency) {
        ImageView shopPic = child.findViewById(R.id.iv_shop_pic);
        LinearLayout llHeadShopInfo = child.findViewById(R.id.ll_head_shop_info);

        //1.  当前child（parent）的1／2中间线，到默认 shop 图片中间线 距离
        float widthNeedToMove = child.getWidth() / 2 - shopPic.getWidth() / 2 - shopPicLeftMargin;

        //2.  当前图标已经移动的X轴长度
        int movedDistanceX = shopPic.getLeft() - shopPicLeftMargin;

        //3.  图标Y轴的移动距离(top)
        int heightNeedToMove = shopPicYMoveDistance;

        //4.  图标Y轴已经移动的距离
        int movedDistanceY = shopPic.getTop() - shopPicTopMargin;

        int yMovingDistance = dependency.getTop() - contentMargin;

        // The pull past contentMargin is capped at the threshold and divided by it. It is always
        // positive here, so the fraction lies in (0, 1]. For example, a threshold of 200 and a
        // pull of 50 give 0.25.
        float offsetDuration = (float) (yMovingDistance > shop_content_move_dependency_threshold ? shop_content_move_dependency_threshold : yMovingDistance) / shop_content_move_dependency_threshold;


        // The shop info fades out as the pull grows and is fully transparent at the threshold.
        llHeadShopInfo.setAlpha(1 - offsetDuration);

        // The view is moved by the target minus the distance already moved, so the position
        // follows the fraction and does not add up over frames. In the example, the picture ends
        // 100 px right of its margin.
        ViewCompat.offsetLeftAndRight(shopPic, (int) (widthNeedToMove * offsetDuration - movedDistanceX));
        ViewCompat.offsetTopAndBottom(shopPic, (int) (heightNeedToMove * offsetDuration - movedDistanceY));

        offsetShopDesc(child, dependency);
    }

    private void offsetShopDesc(View child, View dependency) {
        RelativeLayout desc = child.findViewById(R.id.rl_desc);

        // The description travels the same threshold used for the cap, so at full pull its top is
        // exactly shopDescFormTopMargin plus the threshold, the value showOrDismissMainName
        // checks.
        int heightNeedToMove = shop_content_move_dependency_threshold;

        int movedDistanceY = desc.getTop() - shopDescFormTopMargin;

        int yMovingDistance = dependency.getTop() - contentMargin;

        float offsetDuration = (float) (yMovingDistance > shop_content_move_dependency_threshold ? shop_content_move_dependency_threshold : yMovingDistance) / shop_content_move_dependency_threshold;

        ViewCompat.offsetTopAndBottom(desc, (int) (heightNeedToMove * offsetDuration - movedDistanceY));

        // This runs after the description has been offset, so the name check sees the updated top.
        showOrDismissMainName(child, dependency);
    }

    private void showOrDismissMainName(View child, View dependency) {
        final TextView tv_shop_main_name = child.findViewById(R.id.tv_shop_main_name);

        RelativeLayout rlDesc = child.findViewById(R.id.rl_desc);

        // For example, with a threshold of 200 and a slop of 16, a visible name hides once the
        // description's top is less than 184 below its default.
        if (tv_shop_main_name.getVisibility() == View.VISIBLE) {
            if (rlDesc.getTop() < shopDescFormTopMargin + shop_content_move_dependency_threshold - scaledTouchSlop) {
                tv_shop_main_name.setVisibility(View.INVISIBLE);
            }
        } else if (tv_shop_main_name.getVisibility() == View.INVISIBLE) {
            // A hidden name comes back only at the exact fully pulled position. There it fades in
            // from alpha 0 to 1 over 200 ms and is made visible when the animation starts.
            if (rlDesc.getTop() == shopDescFormTopMargin + shop_content_move_dependency_threshold) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        tv_shop_main_name.setAlpha(value);
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        tv_shop_main_name.setVisibility(View.VISIBLE);
                    }
                });
                valueAnimator.setDuration(200);
                valueAnimator.start();
            }
        }
    }

}
