package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Replaces Fragmentation's SupportFragment (me.yokeyword:fragmentation, served by no registry),
 * with only the members this app calls. Screens form a stack in the container of the fragment
 * that starts them, on its support FragmentManager: each start adds the new screen under its
 * class name and puts that on the back stack, so pop, popTo and back undo one start at a time.
 * The bottom screen of a stack is never popped; back on it finishes the activity.
 */
public class SupportFragment extends Fragment {
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;
    /** Launch mode: a screen of the same class already on top is not started again. */
    static final int SINGLETOP = 1;

    private Bundle mSavedState;
    private boolean mSupportVisible;
    private boolean mLazyInit;
    private long mEnterAnimDuration;

    /** Set by startForResult: who gets this screen's result when it is popped. */
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The enter animation is chosen after this call in the same transaction, so its length is
        // known only on the next turn of the looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> handler.postDelayed(() -> {
            if (isAdded()) onEnterAnimationEnd(savedInstanceState);
        }, mEnterAnimDuration));
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter || nextAnim == 0) return null;
        Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
        mEnterAnimDuration = animation.getDuration();
        return animation;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A popped screen hands its result to the screen that started it for one, if that one
        // stays.
        if (isRemoving() && mResultTarget != null && mResultTarget.isAdded() && !mResultTarget.isRemoving()) {
            SupportFragment target = mResultTarget;
            mResultTarget = null;
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    /**
     * Visible to the user: resumed, not hidden, the shown page of a pager, and inside a visible
     * parent. The first time it becomes visible onLazyInitView runs before onSupportVisible.
     */
    private void dispatchSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInit) {
                mLazyInit = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) ((SupportFragment) child).dispatchSupportVisible();
            }
        }
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return mSupportVisible;
    }

    /**
     * Runs once the enter animation has ended (at once when there is none).
     */
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Back reached this screen; true when it has handled it, false to let the activity pop it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void start(SupportFragment toFragment) {
        startFragment(toFragment, true, null);
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.setResultTarget(this, requestCode);
        start(toFragment);
    }

    /**
     * Starts the new screen in place of this one, which leaves the stack.
     */
    public void startWithPop(SupportFragment toFragment) {
        SupportFragment pre = getPreFragment();
        getFragmentManager().popBackStack();
        commitStart(pre, toFragment, null);
    }

    /**
     * With addToBackStack false the new screen takes this one's place, as startWithPop.
     */
    public void replaceFragment(SupportFragment toFragment, boolean addToBackStack) {
        if (addToBackStack) {
            start(toFragment);
        } else {
            startWithPop(toFragment);
        }
    }

    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 1) fm.popBackStack();
    }

    /**
     * Pops every screen above the last one of the given class, and that one too when
     * includeTargetFragment is set, unless it is the bottom of the stack.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getFragmentManager();
        String name = targetFragmentClass.getName();
        boolean bottom = fm.getBackStackEntryCount() > 0 && name.equals(fm.getBackStackEntryAt(0).getName());
        fm.popBackStack(name, includeTargetFragment && !bottom ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * The screen under this one in its stack, or null.
     */
    public SupportFragment getPreFragment() {
        if (getFragmentManager() == null) return null;
        List<Fragment> fragments = getFragmentManager().getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) return (SupportFragment) fragments.get(i);
        }
        return null;
    }

    /**
     * The top screen of the stack this one belongs to.
     */
    public SupportFragment getTopFragment() {
        return SupportActivity.getTopFragment(getFragmentManager());
    }

    public void hideSoftInput() {
        View view = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (view == null) view = getView();
        if (view != null) inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    void setResultTarget(SupportFragment target, int requestCode) {
        mResultTarget = target;
        mRequestCode = requestCode;
    }

    void startFragment(SupportFragment toFragment, boolean hideSelf, int[] animations) {
        commitStart(hideSelf ? this : null, toFragment, animations);
    }

    /**
     * Adds toFragment in this screen's container, hiding the given screen, as one back stack step.
     */
    private void commitStart(SupportFragment hide, SupportFragment toFragment, int[] animations) {
        FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        int[] anim = animations != null ? animations : new int[]{animator.getEnter(), animator.getExit(),
                animator.getPopEnter(), animator.getPopExit()};
        String name = toFragment.getClass().getName();
        android.support.v4.app.FragmentTransaction ft = getFragmentManager().beginTransaction()
                .setCustomAnimations(anim[0], anim[1], anim[2], anim[3])
                .add(getId(), toFragment, name);
        if (hide != null) ft.hide(hide);
        ft.addToBackStack(name).commitAllowingStateLoss();
    }
}
