/*
 * Checks LoginInfoHolder through a login, a simulated restart and a logout, and checks its expiry.
 * Hawk is built over the Robolectric application before each test and built again for the restart.
 */
package cn.mivilio.user.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mivilio.domain.account.LoginEntity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginInfoHolderTest {

    private final LoginInfoHolder holder = LoginInfoHolder.newInstance();

    @Before
    public void setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    /**
     * Gson's fromJson reads leniently, so the unquoted key and the single quotes parse; only
     * utoken is set.
     */
    private static LoginEntity loginEntity(String utoken) {
        return new Gson().fromJson("{utoken:'" + utoken + "'}", LoginEntity.class);
    }

    @Test
    public void loginIsKeptUntilLogout() {
        assertFalse(holder.isUserLogin());
        assertEquals("", holder.token());

        holder.login(loginEntity("t-1"));
        assertTrue(holder.isUserLogin());
        assertFalse(holder.isExpired());
        assertEquals("t-1", holder.token());
        // kept in Hawk, so a restart still finds it
        Hawk.destroy();
        setUp();
        assertEquals("t-1", holder.token());

        holder.logout();
        assertFalse(holder.isUserLogin());
        // A logged-out holder counts as expired, and its token falls back to the empty string.
        assertTrue(holder.isExpired());
        assertEquals("", holder.token());
    }

    @Test
    public void aLoginExpiresAfterThirtyDays() {
        holder.login(loginEntity("t-2"));
        // 31 days is 2,678,400,000 ms, which is above the int maximum of 2,147,483,647, hence the
        // long literal. loginTime is written straight into Hawk to age the login.
        Hawk.put("loginTime", System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000);
        // Login and expiry are separate checks: the holder stays logged in while expired.
        assertTrue(holder.isUserLogin());
        assertTrue(holder.isExpired());
    }
}
