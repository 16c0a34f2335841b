package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Replaces Fragmentation's swipe-back fragment (served by no registry). Only its switch is called;
 * the edge-swipe gesture is not drawn here, so screens close through back and pop alone.
 */
public class SwipeBackFragment extends SupportFragment {

    public void setSwipeBackEnable(boolean enable) {
    }
}
