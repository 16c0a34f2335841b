package me.yokeyword.fragmentation.anim;

/**
 * Replaces Fragmentation's FragmentAnimator (me.yokeyword:fragmentation, served by no registry):
 * the four anim resources of a fragment, used when it is started over another and when it is popped.
 */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
