/*
 * Runs CheckAccountPresenter under Robolectric against a view whose only working callback appends
 * each AccountCheckResult to a list. Each test first calls AppDriver.pointAtBackend. It then
 * checks one number at a time, and next() pumps the main looper until the view has recorded that
 * check's answer.
 */
package cn.mivilio.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.presenter.contract.CheckAccountContract;

import com.mivilio.domain.account.AccountCheckResult;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter asks the stand-in and hands its answer to the view on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckAccountPresenterTest {

    /**
     * Filled by checkAccountSuccess and emptied oldest first by next(), so each answer pairs with
     * the check made just before it.
     */
    private final List<AccountCheckResult> results = new ArrayList<>();

    private final CheckAccountContract.View view = new CheckAccountContract.View() {
        @Override
        public void checkAccountSuccess(AccountCheckResult accountCheck) {
            results.add(accountCheck);
        }

        @Override
        public Context context() {
            return RuntimeEnvironment.getApplication();
        }

        // Token expiry is ignored here, so a check that ended that way would leave results empty.
        @Override
        public void tokenExpired(String message) {
        }

        // Bound to Observable.never(), the lifecycle never ends, so it never cuts a request short.
        @Override
        public <T> LifecycleTransformer<T> bindLifecycle() {
            return RxLifecycle.bind(Observable.never());
        }
    };

    @Before
    public void setUp() {
        AppDriver.pointAtBackend();
    }

    @Test
    public void tellsARegisteredNumberFromANewOne() throws InterruptedException {
        CheckAccountPresenter presenter = new CheckAccountPresenter();
        presenter.takeView(view);

        presenter.checkAccount("13800138000");
        AccountCheckResult registered = next();
        assertTrue(registered.isRegistered());
        assertEquals("小南", registered.getUserInfo().getNickname());

        presenter.checkAccount("13911112222");
        assertFalse(next().isRegistered());
    }

    /**
     * Polls for up to 10000 ms, idling the main looper and sleeping 20 ms each round. If nothing
     * has arrived by then, remove(0) throws IndexOutOfBoundsException and the test fails.
     */
    private AccountCheckResult next() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return results.remove(0);
    }
}
