package me.yokeyword.fragmentation;

/**
 * Replaces Fragmentation's ExtraTransaction (served by no registry): a start with its own
 * animations, optionally leaving the current screen shown under the new one (for dialog-like
 * screens over a transparent background).
 */
public class ExtraTransaction {
    private final SupportFragment mFrom;
    private int[] mAnimations;

    ExtraTransaction(SupportFragment from) {
        mFrom = from;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mAnimations = new int[]{enter, exit, popEnter, popExit};
        return this;
    }

    public void start(SupportFragment toFragment) {
        mFrom.startFragment(toFragment, true, mAnimations);
    }

    public void startDontHideSelf(SupportFragment toFragment) {
        mFrom.startFragment(toFragment, false, mAnimations);
    }

    /**
     * With launch mode SINGLETOP (1) nothing starts while a screen of the same class is on top.
     */
    public void startDontHideSelf(SupportFragment toFragment, int launchMode) {
        SupportFragment top = mFrom.getTopFragment();
        if (launchMode == SupportFragment.SINGLETOP && top != null && top.getClass() == toFragment.getClass()) return;
        startDontHideSelf(toFragment);
    }

    public void startForResultDontHideSelf(SupportFragment toFragment, int requestCode) {
        toFragment.setResultTarget(mFrom, requestCode);
        startDontHideSelf(toFragment);
    }
}
