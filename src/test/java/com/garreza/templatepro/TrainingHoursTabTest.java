/*
 * Drives the main screen's training hours tab against the backend, mostly through the seeded
 * student. mainWithProgress logs in, launches MainActivity and waits for the push status text that
 * marks part 1's progress as applied. Part tabs are switched by clicking children of the tab
 * layout's first child, and some checks feed PeriodStatus values straight into TransFragment's
 * setupData. Push locking is checked through the onePushTime and towPushTime keys in shared
 * preferences and through the server's reply over the driver.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import com.flyco.tablayout.CommonTabLayout;
import com.garreza.templatepro.bean.PeriodStatus;
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.WebActivity;
import com.garreza.templatepro.mvp.ui.fragment.TransFragment;
import com.garreza.templatepro.mvp.ui.fragment.UserCenterFragment;
import com.garreza.templatepro.mvp.ui.widget.AdvertDialog;
import java.time.Duration;
import lecho.lib.hellocharts.view.PieChartView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's first tab (培训学时): progress, push, help pages, advert, and the tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TrainingHoursTabTest {
    /**
     * JUnit creates a new instance for each test method, so every test has its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, failed or not.
     */
    @After
    public void close() {
        driver.close();
    }

    private TransFragment trans(MainActivity main) {
        // Assumes the hours tab is the first fragment the activity's manager holds.
        return (TransFragment) main.getSupportFragmentManager().getFragments().get(0);
    }


    private static int pieColour(Activity activity) {
        // The band colour is read from the pie's first slice.
        return ((PieChartView) activity.findViewById(R.id.chart)).getPieChartData().getValues().get(0).getColor();
    }

    /** Main opened by the seeded student, once the current part's progress has arrived. */
    private MainActivity mainWithProgress() throws Exception {
        driver.loggedIn();
        MainActivity main = driver.launch(MainActivity.class);
        // The push status begins with the pending text only after part 1's progress has been
        // shown.
        AppDriver.waitUntil(() -> AppDriver.text(main, R.id.tvPushStatus).startsWith("待推送"), 10000);
        return main;
    }

    @Test
    public void currentPartShowsItsProgressAndAnotherTabLoadsThatPart() throws Exception {
        MainActivity main = mainWithProgress();
        CommonTabLayout parts = main.findViewById(R.id.tabPart);
        assertEquals(0, parts.getCurrentTab());
        // The stored current part is 1, matching tab 0 being selected.
        assertEquals(1, driver.preferences().getInt("currentPart", 0));
        // Part 1's pass rate lies in the green band.
        assertEquals(ContextCompat.getColor(main, R.color.green_0b), pieColour(main));
        assertEquals("12小时30分钟", AppDriver.text(main, R.id.tvTransLong));
        assertEquals("14学时15分钟", AppDriver.text(main, R.id.tvValidLong));
        assertEquals("100%", AppDriver.text(main, R.id.tvProgress));

        ((ViewGroup) parts.getChildAt(0)).getChildAt(1).performClick();
        // The tab click on the second part starts a new load; its status text confirms part 2 is
        // shown.
        AppDriver.waitUntil(() -> AppDriver.text(main, R.id.tvPushStatus).equals("未满足推送考试系统要求"), 10000);
        // Part 2's rate of 28.0%, as the description states, lies in the yellow band.
        assertEquals(ContextCompat.getColor(main, R.color.yellow_fa), pieColour(main));
        assertEquals("本月有28.0%的学员\n无法一次性通过本科目考试", AppDriver.text(main, R.id.tvDesc));
        assertEquals("5小时30分钟", AppDriver.text(main, R.id.tvTransLong));
        assertEquals("6学时00分钟", AppDriver.text(main, R.id.tvValidLong));
        // Part 2 reaches 37%, against 100% for part 1.
        assertEquals("37%", AppDriver.text(main, R.id.tvProgress));
    }

    @Test
    public void pieColourFollowsThePassRateBandsAndEmptyTimesReadZero() {
        // No login is needed because the data is handed to the fragment directly.
        MainActivity main = driver.launch(MainActivity.class);
        // Rates on each side of the band limits: 49.9 is red, 50 and 79.9 yellow, 80 green, so red
        // is below 50, yellow from 50 to below 80, green from 80 up.
        float[] rates = {49.9f, 50f, 79.9f, 80f};
        int[] colours = {R.color.red_ff2, R.color.yellow_fa, R.color.yellow_fa, R.color.green_0b};
        for (int i = 0; i < rates.length; i++) {
            trans(main).setupData(new PeriodStatus(rates[i], "", 60, 0, -5, "9", false));
            assertEquals(ContextCompat.getColor(main, colours[i]), pieColour(main));
        }
        // With the time values passed here both durations read as zero.
        assertEquals("0小时00分钟", AppDriver.text(main, R.id.tvTransLong));
        assertEquals("0学时00分钟", AppDriver.text(main, R.id.tvValidLong));
        // The push status passed here gets the unknown-status label.
        assertEquals("未知状态", AppDriver.text(main, R.id.tvPushStatus));
    }

    @Test
    public void pushNeedsFastPushTickedAndOnlyAnAcceptedPushLocksThePartForFourHours() throws Exception {
        MainActivity main = mainWithProgress();
        View push = main.findViewById(R.id.btnPush);
        ((CheckBox) main.findViewById(R.id.checkFast)).setChecked(false);
        // With fast push unticked the click only shows a toast.
        push.performClick();
        assertEquals("请勾选快速推送到公安", ShadowToast.getTextOfLatestToast());
        ((CheckBox) main.findViewById(R.id.checkFast)).setChecked(true);

        // part 2's valid hours fall short: the server refuses, and the part stays unlocked
        ViewGroup parts = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabPart)).getChildAt(0);
        // Selects part 2, whose valid hours fall short.
        parts.getChildAt(1).performClick();
        AppDriver.waitUntil(() -> AppDriver.text(main, R.id.tvPushStatus).startsWith("未满足"), 10000);
        push.performClick();
        AppDriver.waitUntil(() -> "有效学时未达到推送要求，暂不能推送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A refused push stores no time, so part 2 stays open for another push; the key is spelled
        // as the app writes it.
        assertFalse(driver.preferences().contains("towPushTime"));

        // part 1, never pushed, goes to the server right after the start
        parts.getChildAt(0).performClick();
        AppDriver.waitUntil(() -> AppDriver.text(main, R.id.tvPushStatus).startsWith("待推送"), 10000);
        push.performClick();
        // An accepted push stores its time in onePushTime.
        AppDriver.waitUntil(() -> driver.preferences().getLong("onePushTime", 0) > 0, 10000);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("推送成功"));
        // The regex keeps the single digit after trainType in the server's reply, which must now
        // be 3 for subject 1.
        assertEquals("3", studentPeriod(1).replaceAll(".*\"trainType\":\"(\\d)\".*", "$1"));

        push.performClick();
        // Just under four hours are left, shown in whole minutes as 3 hours 59.
        assertEquals("3小时59分钟后可再次推送", ShadowToast.getTextOfLatestToast());
        // Moving the stored time back by exactly four hours ends the lock.
        long fourHoursAgo = driver.preferences().getLong("onePushTime", 0) - Duration.ofHours(4).toMillis();
        driver.preferences().edit().putLong("onePushTime", fourHoursAgo).commit();
        push.performClick();
        // The push goes through again and stores a newer time.
        AppDriver.waitUntil(() -> driver.preferences().getLong("onePushTime", 0) > fourHoursAgo, 10000);
    }

    private String studentPeriod(int subject) throws Exception {
        // Sends the stored token, or "0" without one, with the subject in a JSON body.
        return driver.post("/studentPeriod/periodStatus", driver.preferences().getString("token", "0"), "{\"subject\":" + subject + "}");
    }

    @Test
    public void helpButtonOpensItsPageAndBackClosesIt() throws Exception {
        MainActivity main = mainWithProgress();
        // The help button next to the training status opens a web page.
        main.findViewById(R.id.ibtTransStatus).performClick();
        Activity web = driver.next(5000);
        assertEquals(WebActivity.class, web.getClass());
        // The WebView is the first child of the page's container.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webContainer)).getChildAt(0);
        assertEquals("http://203.0.113.10:10022/TrainTypeExplain.html", shadowOf(page).getLastLoadedUrl());
        // A full back press, down then up, finishes the web screen.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void advertShowsForAStudentWithoutPolicyAndLeadsToThePurchase() throws Exception {
        // This phone and ID card are new to the server, so the student holds no policy.
        driver.loggedIn("13900139000", "500103200501011234"); // a student the server doesn't know yet, with no policy
        driver.launch(MainActivity.class);
        // The advert appears after the policy lookup, so the test waits for it to be showing.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdvertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog advert = ShadowDialog.getLatestDialog();
        advert.findViewById(R.id.ivAdvert).performClick();
        // Tapping the advert image closes the dialog before opening the purchase.
        assertFalse(advert.isShowing());
        Activity purchase = driver.next(5000);
        assertEquals(BuyingInsuranceActivity.class, purchase.getClass());
        // The purchase screen is told the advert started it through the eventId extra.
        assertEquals("AD_", purchase.getIntent().getStringExtra("eventId"));
    }

    @Test
    public void tabsSwitchBetweenTrainingHoursAndUserCentreAndOneBackOnlyWarns() throws Exception {
        MainActivity main = mainWithProgress();
        CommonTabLayout navBar = main.findViewById(R.id.navBar);
        ((ViewGroup) navBar.getChildAt(0)).getChildAt(1).performClick();
        // Runs the pending work so the fragment switch has taken effect.
        AppDriver.waitUntil(() -> true, 0);
        // The second nav tab hides the hours tab and shows the user centre.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof UserCenterFragment);
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isHidden());
        ((ViewGroup) navBar.getChildAt(0)).getChildAt(0).performClick();
        AppDriver.waitUntil(() -> true, 0);
        // The first nav tab shows the hours tab again.
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isHidden());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A single back press only shows the warning toast; the test asserts nothing about the
        // activity finishing.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
    }
}
