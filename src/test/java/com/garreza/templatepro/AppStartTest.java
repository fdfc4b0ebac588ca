package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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
        assertEquals(MainActivity.class, driver.next(10000).getClass());
        assertEquals(token, driver.preferences().getString("token", null));
    }
}
