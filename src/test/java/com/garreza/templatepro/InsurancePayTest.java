/*
 * Walks an insurance purchase from the main screen's buy button, through the product choice, to
 * the pay screen and the answers of each payment channel, against the AppDriver's server.
 * buyingScreen, choose and payFor chain the steps each test needs, one after another. dialog and
 * waitForToast poll Robolectric's shadows for the latest dialog or toast. The Alipay outcome is
 * set through the static PayTask.answer, which close puts back to "6001", so every test starts
 * from the unpaid answer.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioGroup;
import com.alipay.sdk.app.PayTask;
import com.garreza.templatepro.dao.UserDaoOpe;
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.MySafeguardActivity;
import com.garreza.templatepro.mvp.ui.activity.PayActivity;
import com.garreza.templatepro.mvp.ui.widget.InsuranceInfoDialog;
import com.garreza.wxapi.WXPayEntryActivity;
import com.soldatra.widget.NormalDialog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying the insurance and paying for it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class InsurancePayTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        // PayTask.answer is static and outlives the test instance, so a test that sets "9000"
        // would otherwise leave later tests paid.
        PayTask.answer = "6001";
        driver.close();
    }

    /** The purchase screen, opened from the training tab's buy button once the user centre stored the student. */
    private Activity buyingScreen() throws Exception {
        driver.loggedIn();
        Activity main = driver.launch(MainActivity.class);
        // The purchase screen shows the stored student, so the buy button is clicked only after
        // the user box holds at least one.
        AppDriver.waitUntil(() -> UserDaoOpe.Companion.getInstance().getUserBox().count() > 0, 10000);
        main.findViewById(R.id.btnBuyInsurance).performClick();
        return driver.next(5000);
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // Both checks are needed, because the latest dialog may still be an earlier one or may not
        // be showing yet. The cast then returns the dialog that satisfied the wait.
        AppDriver.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static List<String> texts(Dialog dialog) {
        return AppDriver.texts(dialog.getWindow().getDecorView());
    }

    /** Chooses the product at the index in the product dialog and confirms; the screen the app opens. */
    private Activity choose(int product) {
        InsuranceInfoDialog products = dialog(InsuranceInfoDialog.class);
        ((RadioGroup) products.findViewById(R.id.radioGroup)).getChildAt(product).performClick();
        products.findViewById(R.id.btnConfirm).performClick();
        // This is null when the app opens no screen, which happens when an unpaid order of the
        // product exists.
        return driver.next(5000);
    }

    private PayActivity payFor(int payType) throws Exception {
        buyingScreen();
        PayActivity pay = (PayActivity) choose(0);
        // The pay button becomes enabled once the order has loaded, so choosing the pay type waits
        // for it.
        AppDriver.waitUntil(() -> pay.findViewById(R.id.btnPay).isEnabled(), 5000);
        pay.findViewById(payType).performClick();
        pay.findViewById(R.id.btnPay).performClick();
        return pay;
    }

    private static void waitForToast(String text) {
        AppDriver.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void orderOfTheChosenProductIsShownForPayment() throws Exception {
        Activity buying = buyingScreen();
        // the stored student, ID card and phone masked
        assertTrue(AppDriver.texts(buying.getWindow().getDecorView()).containsAll(List.of("李明", "500 103 **** **** 1233", "C1", "138 **** 8000")));
        // Confirm stays disabled until a product is chosen in the dialog.
        assertFalse(buying.findViewById(R.id.btnConfirm).isEnabled());
        Activity pay = choose(1);
        assertEquals(PayActivity.class, pay.getClass());
        AppDriver.waitUntil(() -> pay.findViewById(R.id.btnPay).isEnabled(), 5000);
        assertTrue(AppDriver.texts(pay.getWindow().getDecorView()).containsAll(
                List.of("李明", "500 103 **** **** 1233", "C1", "138 **** 8000", "学车无忧险·科目三", "¥49.0")));
    }

    @Test
    public void orderThatCannotReachTheServerEndsItsLoading() throws Exception {
        buyingScreen();
        InsuranceInfoDialog products = dialog(InsuranceInfoDialog.class);
        // The server is stopped only after the product dialog is up, so the earlier calls succeed
        // and only the order request fails.
        driver.server.stop();
        products.findViewById(R.id.btnConfirm).performClick();
        // Taken right after the click, the latest dialog is the loading dialog, which must close
        // once the failed request ends.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppDriver.waitUntil(() -> !loading.isShowing(), 15000);
    }

    @Test
    public void existingUnpaidOrderOfTheProductIsPaidInstead() throws Exception {
        buyingScreen();
        // The first order's id. The extra's default is 0, so the equality below only holds if the
        // real id travels on to the second pay screen.
        long first = choose(0).getIntent().getLongExtra("insuranceOrderId", 0);
        // Reopens the purchase screen directly, so choosing the same product again meets the order
        // left unpaid above.
        driver.launch(BuyingInsuranceActivity.class);
        assertNull(choose(0));
        NormalDialog alert = dialog(NormalDialog.class);
        assertTrue(texts(alert).contains("系统检测到您有相同类型的未支付订单，您可以选择："));
        // The alert's left button goes on to pay the existing order.
        alert.findViewById(pro.xx.com.soldatra.R.id.btnLeft).performClick();
        Activity pay = driver.next(5000);
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals(first, pay.getIntent().getLongExtra("insuranceOrderId", 0));
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        payFor(R.id.rbZFB);
        waitForToast("取消支付");
    }

    @Test
    public void weChatRefusesWithoutWeChatInstalled() throws Exception {
        payFor(R.id.rbWX);
        // The test runs without WeChat installed, so the app refuses with this toast and then
        // shows a failure dialog.
        waitForToast("支付失败 未安装微信或微信S版本号不支持微信支付");
        assertTrue(texts(dialog(NormalDialog.class)).contains("支付失败"));
    }

    @Test
    public void weChatResponseReachesWxPayThroughItsEntryActivity() throws Exception {
        PayActivity pay = payFor(R.id.rbWX);
        waitForToast("支付失败 未安装微信或微信S版本号不支持微信支付");
        // a second try takes a new pay module, and the first one stops listening
        int toasts = ShadowToast.shownToastCount();
        pay.findViewById(R.id.btnPay).performClick();
        // Exactly one new toast shows that only the new pay module reacted to the retry.
        AppDriver.waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1, 5000);
        // WeChat's answer, sent the way WeChat sends it, to the app's wxapi entry
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = driver.app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // toBundle writes the response's fields next to the token entry that the message carries.
        resp.toBundle(args.bundle);
        MMessageActV2.send(driver.app, args);
        assertEquals(WXPayEntryActivity.class, driver.next(5000).getClass());
        waitForToast("取消支付");
        // The count is two over the one taken before the retry: the retry's refusal and the cancel
        // answer. A first pay module that still listened would add one more.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void paidAnswerShowsSuccessAndLeadsToMyPolicies() throws Exception {
        // Set before payFor so that the Alipay call answers paid; close resets it.
        PayTask.answer = "9000";
        payFor(R.id.rbZFB);
        NormalDialog result = dialog(NormalDialog.class);
        AppDriver.waitUntil(() -> texts(result).contains("支付成功"), 5000);
        // The success dialog's middle button leads to the list of the user's policies.
        result.findViewById(pro.xx.com.soldatra.R.id.btnMiddle).performClick();
        assertEquals(MySafeguardActivity.class, driver.next(5000).getClass());
    }
}
