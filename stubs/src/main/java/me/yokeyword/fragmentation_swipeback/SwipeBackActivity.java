package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Replaces Fragmentation's swipe-back activity (served by no registry). Only its switch is called;
 * the edge-swipe gesture is not drawn here.
 */
public class SwipeBackActivity extends SupportActivity {

    public void setSwipeBackEnable(boolean enable) {
    }
}
