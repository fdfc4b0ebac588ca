package com.garreza.templatepro;

import android.app.Activity;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the app on its launcher activity against the backend replacement, as a phone would run it.
 * Prints each screen it reaches with its texts and writes a screenshot of it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        System.out.println("backend replacement at " + driver.server.baseUrl());
        Activity screen = driver.launch(VersionActivity.class);
        for (int n = 1; screen != null; n++) {
            Activity shown = screen;
            AppDriver.waitUntil(() -> true, 0);
            Thread.sleep(1500);
            AppDriver.waitUntil(() -> true, 0);
            File png = new File("screens", n + "-" + shown.getClass().getSimpleName() + ".png").getAbsoluteFile();
            AppDriver.screenshot(shown.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + shown.getClass().getSimpleName() + " " + AppDriver.texts(shown.getWindow().getDecorView()));
            System.out.println("  screenshot: " + png);
            screen = driver.next(6000);
        }
        driver.close();
    }
}
