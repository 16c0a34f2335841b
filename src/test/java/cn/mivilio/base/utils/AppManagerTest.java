/*
 * Checks AppManager's exit on double back press: the first call only toasts a hint, and the second
 * finishes the Activity and kills the process.
 */
package cn.mivilio.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any Activity being built, and the test then expects
        // AppManager to report the app as in front.
        AppManager.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void backTwiceExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(AppManager.getInstance().isFrontStage());

        // The first press only warns; the Activity must not be finishing yet.
        AppManager.getInstance().exitWithDoubleClick();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press follows straight after the first, with no time advanced between them.
        AppManager.getInstance().exitWithDoubleClick();
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM, so it can be asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
