/*
 * Exercises the login screen against the AppDriver's server by typing into fields by id and
 * clicking login. The tests cover a full login with the server's captcha, a student who is shown a
 * notice dialog first, the order of the client-side field checks, a wrong captcha rejected by the
 * server, a stopped server, and a not-logged-in answer that sends main back to login. The expected
 * captcha is read from the server for the token the screen asked with: "0" when the login screen
 * is launched directly.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity;
import com.soldatra.widget.NormalDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The ID card number passes the app's check; with its last digit changed to 9 it fails, as the
     * field-check test shows.
     */
    private static final String NEW_PHONE = "13912345678", NEW_ID_CARD = "440304199003071248";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /**
     * Casting to TextView covers the EditText fields as well.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private static String toastAfterLogin(LoginActivity login) {
        login.findViewById(R.id.btnLogin).performClick();
        // The toast is read right after the click, so this fits only checks that toast before any
        // request is sent.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newStudentLogsInWithTheDrawnCaptchaAndOpensMain() {
        driver.launch(VersionActivity.class);
        LoginActivity login = (LoginActivity) driver.next(10000);
        String token = driver.preferences().getString("token", "0");
        AppDriver.waitUntil(() -> driver.server.captchaFor(token) != null, 5000);
        type(login, R.id.etPhoneNumber, NEW_PHONE);
        type(login, R.id.etCardNumber, NEW_ID_CARD);
        // The captcha is read from the server's record for the token the app registered with.
        type(login, R.id.etSecurityCode, driver.server.captchaFor(token));
        login.findViewById(R.id.cdCarType).performClick();
        ListView carTypes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so getView builds the first row; the click then
        // selects the first car type, which must equal AppDriver.CAR_TYPE.
        carTypes.performItemClick(carTypes.getAdapter().getView(0, null, carTypes), 0, 0);
        assertEquals(AppDriver.CAR_TYPE, ((TextView) login.findViewById(R.id.etCarType)).getText().toString());
        AppDriver.waitUntil(() -> login.findViewById(R.id.btnLogin).isEnabled(), 5000);

        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class, driver.next(10000).getClass());
        assertTrue(driver.preferences().getBoolean("isLogin", false));
        // The server now holds the new student under the ID card, with the phone that was typed.
        assertEquals(NEW_PHONE, driver.server.studentByIdCard(NEW_ID_CARD).get("phone"));
    }

    @Test
    public void studentEnrolledBefore20180710GetsTheNoticeFirst() {
        LoginActivity login = driver.launch(LoginActivity.class);
        AppDriver.waitUntil(() -> driver.server.captchaFor("0") != null, 5000);
        type(login, R.id.etPhoneNumber, "13700137000");
        type(login, R.id.etCardNumber, "500103199805123029");
        // The car type is typed into the field instead of picked, since the checks read only the
        // field.
        type(login, R.id.etCarType, "C2");
        type(login, R.id.etSecurityCode, driver.server.captchaFor("0"));
        login.findViewById(R.id.btnLogin).performClick();
        // The server answers this student's login with a notice dialog, and its middle button then
        // leads to main.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog, 5000);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("查询说明"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMiddle).performClick();
        assertEquals(MainActivity.class, driver.next(5000).getClass());
    }

    @Test
    public void fieldChecksRunInOrderWithTheirMessages() {
        LoginActivity login = driver.launch(LoginActivity.class);
        // Each step fixes the field the previous toast named, so the assertions show the order of
        // the checks. A 10-digit phone fails the format check, the ID card with a changed last
        // digit fails, then the car type, then the captcha.
        assertEquals("手机号不能为空", toastAfterLogin(login));
        type(login, R.id.etPhoneNumber, "1391234567");
        assertEquals("手机号码不正确", toastAfterLogin(login));
        type(login, R.id.etPhoneNumber, NEW_PHONE);
        type(login, R.id.etCardNumber, "440304199003071249");
        assertEquals("身份证无效，不是合法的身份证号码", toastAfterLogin(login));
        type(login, R.id.etCardNumber, NEW_ID_CARD);
        assertEquals("请选择培训车型", toastAfterLogin(login));
        type(login, R.id.etCarType, AppDriver.CAR_TYPE);
        assertEquals("验证码不能为空", toastAfterLogin(login));
    }

    @Test
    public void wrongCaptchaShowsTheServersMessage() {
        LoginActivity login = driver.launch(LoginActivity.class);
        AppDriver.waitUntil(() -> driver.server.captchaFor("0") != null, 5000);
        type(login, R.id.etPhoneNumber, NEW_PHONE);
        type(login, R.id.etCardNumber, NEW_ID_CARD);
        type(login, R.id.etCarType, AppDriver.CAR_TYPE);
        // This is not the server's captcha, so the server rejects it, its message shows in a
        // dialog, and no student is registered.
        type(login, R.id.etSecurityCode, "####");
        login.findViewById(R.id.btnLogin).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && AppDriver.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"), 5000);
        assertEquals(null, driver.server.studentByIdCard(NEW_ID_CARD));
    }

    @Test
    public void loginThatCannotReachTheServerEndsItsLoading() {
        LoginActivity login = driver.launch(LoginActivity.class);
        type(login, R.id.etPhoneNumber, NEW_PHONE);
        type(login, R.id.etCardNumber, NEW_ID_CARD);
        type(login, R.id.etCarType, AppDriver.CAR_TYPE);
        type(login, R.id.etSecurityCode, "AB12");
        // The server is stopped after the fields are filled, so the local checks pass and only the
        // login request fails.
        driver.server.stop();
        login.findViewById(R.id.btnLogin).performClick();
        // Right after the click the latest dialog is the loading dialog, which must close once the
        // request fails.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppDriver.waitUntil(() -> !loading.isShowing(), 15000);
    }

    @Test
    public void notLoggedInAnswerLeadsBackToLogin() {
        // Without driver.loggedIn, main's requests get a not-logged-in answer, and the app opens
        // login.
        driver.launch(MainActivity.class);
        assertEquals(LoginActivity.class, driver.next(10000).getClass());
    }
}
