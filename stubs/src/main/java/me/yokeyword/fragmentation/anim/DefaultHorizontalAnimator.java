package me.yokeyword.fragmentation.anim;

import cn.mivilio.user.R;

/**
 * Replaces Fragmentation's DefaultHorizontalAnimator (served by no registry): the new screen comes
 * in from the right over the one it hides, and leaves to the right when popped.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
    }
}
