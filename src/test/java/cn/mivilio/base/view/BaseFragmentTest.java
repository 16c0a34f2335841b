/*
 * Robolectric tests run BaseFragment screens inside a Fragmentation SupportActivity whose only
 * view is a FrameLayout with CONTAINER_ID. TestApp and Screen each return an injector that does
 * nothing, so dependency injection succeeds with no component. Each transaction is followed by
 * settle, which runs one second of main-looper time, so commits and enter animations finish before
 * the asserts. Screen records callbacks and results in lists that tests compare in order.
 */
package cn.mivilio.base.view;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.appcompat.R;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import me.yokeyword.fragmentation.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen stack that every job walks through: start, results, back, pop, lazy loading, and the
 * loading, empty and retry states of a screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseFragmentTest.TestApp.class)
public class BaseFragmentTest {
    /**
     * Fixed id of the root container that HostActivity creates and that loadRootFragment fills.
     */
    private static final int CONTAINER_ID = 0x0f0f0001;

    private HostActivity activity;

    @Before
    public void setUp() {
        // setup takes the Activity through create, start and resume, so transactions can be
        // committed at once.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void startForResultDeliversTheResultToTheStarterWhenTheScreenIsPopped() {
        Screen a = new Screen();
        activity.loadRootFragment(CONTAINER_ID, a);
        settle();
        Screen b = new Screen();
        // Request code 7 comes back as the first part of a's result text.
        a.startForResult(b, 7);
        settle();
        Screen c = new Screen();
        b.start(c);
        settle();

        assertTrue(a.isHidden());
        assertFalse(a.isSupportVisible());
        assertSame(c, c.getTopFragment());
        assertSame(b, c.getPreFragment());
        // The first load waits for the end of the enter animation, after the lazy init.
        assertEquals("lazy,visible,enterEnd", String.join(",", c.events));

        c.pop();
        settle();
        assertSame(b, b.getTopFragment());
        assertTrue(b.isSupportVisible());
        // Popping c delivers nothing to a, since a started b, not c.
        assertTrue(a.results.isEmpty());

        Bundle data = new Bundle();
        data.putString("remarks", "少辣");
        // RESULT_OK shows as -1 in the result text.
        b.setFragmentResult(Screen.RESULT_OK, data);
        b.pop();
        settle();

        assertEquals("7 -1 少辣", a.results.get(0));
        assertTrue(a.isSupportVisible());
        // a is the bottom screen, so no screen comes before it.
        assertNull(a.getPreFragment());
    }

    @Test
    public void backGoesToTheTopScreenFirstThenPopsItAndFinishesOnTheLast() {
        Screen a = new Screen();
        activity.loadRootFragment(CONTAINER_ID, a);
        settle();
        Screen b = new Screen();
        // b claims the next back press, so nothing is popped.
        b.consumeBack = true;
        a.start(b);
        settle();

        activity.onBackPressed();
        settle();
        assertSame(b, a.getTopFragment());

        b.consumeBack = false;
        activity.onBackPressed();
        settle();
        assertSame(a, a.getTopFragment());
        assertFalse(activity.isFinishing());

        // With only the root left, back finishes the Activity; isFinishing is set at once, so no
        // settle is needed.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithPopReplacesTheScreenAndPopToKeepsTheBottomOne() {
        Screen a = new Screen();
        activity.loadRootFragment(CONTAINER_ID, a);
        settle();
        // Second and Third subclass Screen only to give the stack screens of distinct classes.
        Screen b = new Second();
        a.start(b);
        settle();
        Screen c = new Third();
        // b is removed as c is added, so c's previous screen is a.
        b.startWithPop(c);
        settle();

        assertFalse(b.isAdded());
        assertSame(a, c.getPreFragment());
        assertTrue(a.isHidden());

        Screen d = new Second();
        // Keeps c shown under d instead of hiding it.
        c.extraTransaction().startDontHideSelf(d);
        settle();
        assertTrue(c.isSupportVisible());

        d.popTo(Screen.class, true);
        settle();
        assertSame(a, a.getTopFragment());
        assertTrue(a.isSupportVisible());
    }

    @Test
    public void aTabLoadsLazilyWhenFirstShownAndHidesWithItsParent() {
        Screen a = new Screen();
        activity.loadRootFragment(CONTAINER_ID, a);
        settle();
        Screen tab = new Screen();
        // A false hint before adding acts as a tab not yet selected, so lazy init is held back.
        tab.setUserVisibleHint(false);
        // CONTENT_ID is the id initView gave a's content view, so the tab is placed inside a;
        // commitNow applies it at once.
        a.getChildFragmentManager().beginTransaction().add(Screen.CONTENT_ID, tab).commitNow();
        settle();
        assertFalse(tab.events.contains("lazy"));

        tab.setUserVisibleHint(true);
        // Here enterEnd was recorded while hidden, ahead of lazy, unlike the started screen c,
        // where it came last.
        assertEquals("enterEnd,lazy,visible", String.join(",", tab.events));

        a.start(new Second());
        settle();
        assertFalse(tab.isSupportVisible());
        // Index 3 is the first event after enterEnd, lazy and visible.
        assertEquals("invisible", tab.events.get(3));
    }

    @Test
    public void loadingLayoutSwitchesBetweenContentLoadingEmptyAndRetry() {
        Screen a = new Screen();
        // Set before loading, so the loading layout is added when the view is created.
        a.injectLoading = true;
        activity.loadRootFragment(CONTAINER_ID, a);
        settle();
        View content = a.mContentView;
        // isShowLoading reports the loading layout is in use, while the content itself starts out
        // visible.
        assertTrue(a.isShowLoading());
        assertEquals(View.VISIBLE, content.getVisibility());

        a.showLoadingView();
        assertEquals(View.GONE, content.getVisibility());

        a.showFailView("网络异常");
        View retry = activity.findViewById(cn.mivilio.base.R.id.id_btn_retry);
        assertTrue(retry.isShown());
        // One click on retry calls onRetry once.
        retry.performClick();
        assertEquals(1, a.retries);

        a.showEmptyView();
        // The empty view hides both the retry button and the content.
        assertFalse(retry.isShown());
        assertFalse(content.isShown());

        a.showContentView();
        assertTrue(content.isShown());
    }

    private static void settle() {
        // One second of fake time, enough here for commits and enter animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static class TestApp extends Application implements HasSupportFragmentInjector {
        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return instance -> {
            };
        }
    }

    public static class HostActivity extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate, since AppCompat views need a
            // Theme.AppCompat.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER_ID);
            setContentView(container);
        }
    }

    /**
     * Minimal screen on an empty layout; it logs lifecycle callbacks to events and results to
     * results, and its flags let each test steer back handling, the loading layout and retries.
     */
    public static class Screen extends BaseFragment {
        static final int CONTENT_ID = 0x0f0f0002;
        final List<String> events = new ArrayList<>();
        final List<String> results = new ArrayList<>();
        boolean consumeBack;
        boolean injectLoading;
        int retries;

        @Override
        protected int getRootLayoutResID() {
            return cn.mivilio.base.R.layout.layout_base_empty;
        }

        @Override
        protected boolean isInjectionLoadingLayout() {
            return injectLoading;
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            // A fixed id lets a child tab be added into this screen's content view.
            mContentView.setId(CONTENT_ID);
        }

        @Override
        protected void setListener() {
        }

        @Override
        protected void processLogic(Bundle savedInstanceState) {
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            events.add("lazy");
        }

        @Override
        public void onSupportVisible() {
            events.add("visible");
        }

        @Override
        public void onSupportInvisible() {
            events.add("invisible");
        }

        @Override
        public void onEnterAnimationEnd(Bundle savedInstanceState) {
            events.add("enterEnd");
        }

        @Override
        public boolean onBackPressedSupport() {
            // true keeps the back press here; false lets the stack pop this screen.
            return consumeBack;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            // Result text is the request code, result code and remarks extra, separated by spaces,
            // e.g. "7 -1 少辣".
            results.add(requestCode + " " + resultCode + " " + data.getString("remarks"));
        }

        @Override
        protected void onRetry() {
            retries++;
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            // Does nothing, so no dependencies are injected into these screens.
            return instance -> {
            };
        }
    }

    /**
     * Distinct subclass used only to give stack screens their own class.
     */
    public static class Second extends Screen {
    }

    public static class Third extends Screen {
    }
}
