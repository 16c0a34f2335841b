package cn.mivilio.user;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A test of the app as its host runs it: pointed at the backend stand-in before, and the activities
 * it launched closed after, so that no countdown or reply of theirs runs on into the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void pointAtBackend() {
        AppDriver.pointAtBackend();
    }

    @After
    public void stopApp() {
        AppDriver.stopApp();
    }
}
