/*
 * Drives the app's start screen under Robolectric through a shared AppDriver, which the @After
 * hook closes after each test. A fresh install must get a token from the server, ask for a captcha
 * with that token and store a device token before login opens. A device already marked as logged
 * in goes straight to the main screen and keeps its token, and there only Back shows the exit
 * hint.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit builds one test instance per test, so each test gets its own driver and no driver
     * state crosses tests.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void newInstallRegistersTheDeviceAndOpensLogin() {
        driver.launch(VersionActivity.class);
        Activity next = driver.next(10000);
        assertEquals(LoginActivity.class, next.getClass());
        // Defaulting to "0" lets the next assertion tell a missing token from an issued one.
        String token = driver.preferences().getString("token", "0");
        assertNotEquals("0", token);
        // the login screen asked the server for a captcha with the token it was given
        AppDriver.waitUntil(() -> driver.server.captchaFor(token) != null, 5000);
        assertNotNull(driver.preferences().getString("deviceToken", null));
    }

    @Test
    public void loggedInDeviceGoesStraightToMain() throws Exception {
        driver.loggedIn();
        String token = driver.preferences().getString("token", null);
        driver.launch(VersionActivity.class);
        Activity main = driver.next(10000);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(token, driver.preferences().getString("token", null));
        // a volume key keeps its own handling, without the exit hint that Back gives
        int toasts = ShadowToast.shownToastCount();
        // Returning false leaves the volume key to default handling, and the unchanged toast count
        // shows that no hint appeared.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Back is consumed (true), and the toast checked next is the one it shows.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
    }
}
