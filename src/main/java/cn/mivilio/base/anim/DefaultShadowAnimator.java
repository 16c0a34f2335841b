/*
 * Fragment transition: enter and pop-exit use the shadow animations, while exit and pop-enter pass
 * 0.
 */
package cn.mivilio.base.anim;

import cn.mivilio.base.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 弹窗式页面的动画：淡入，出栈时淡出
 */
public class DefaultShadowAnimator extends FragmentAnimator {

    public DefaultShadowAnimator() {
        super(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit);
    }
}
