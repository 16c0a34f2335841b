/*
 * Checks that a user API call is refused with TokenExpireExceptioin before any login, then logs in
 * by password and repeats the same call. The repeat must return the details of the account that
 * logged in. The same ApiParams object is used for both calls, so only the login between them
 * changes the outcome.
 */
package cn.mivilio.user.api;

import static org.junit.Assert.assertEquals;

import cn.mivilio.base.net.TokenExpireExceptioin;
import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.account.LoginType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The stand-in refuses a request whose jy_signature is not the MD5 of nonce&timestamp&secret&MD5,
 * and a user endpoint whose jy_utoken is not a live login.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void setUp() {
        // Runs before each test method, ahead of every ApiClient call that test makes.
        AppDriver.pointAtBackend();
    }

    @Test
    public void requestsAreSignedAndCarryTheLoginToken() {
        ApiParams detail = new ApiParams.Builder().addParameter("loadDefaultInfo", true).getApiParams();
        // test() subscribes a TestObserver, and awaitDone waits up to ten seconds for the call to
        // finish; with no login saved yet, it must end in the token error.
        ApiClient.getUserApi().getUserDetails(detail).test()
                .awaitDone(10, TimeUnit.SECONDS).assertError(TokenExpireExceptioin.class);

        ApiParams login = new ApiParams.Builder()
                .addParameter("type", LoginType.BY_PASSWORD.getVal())
                .addParameter("mobile", "13800138000")
                .addParameter("password", "abc123")
                .getApiParams();
        // blockingFirst waits for the login reply, and LoginInfoHolder stores it so that later
        // requests carry its token.
        LoginInfoHolder.newInstance().login(ApiClient.getUserApi().login(login).blockingFirst());

        // The mobile must equal the one used to log in, so the reply belongs to that account.
        assertEquals("13800138000", ApiClient.getUserApi().getUserDetails(detail).blockingFirst().getMobile());
    }
}
