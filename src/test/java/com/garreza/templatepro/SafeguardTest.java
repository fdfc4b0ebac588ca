/*
 * Drives the app's insurance screens under Robolectric: the student's order list, the order detail
 * and the claim form with its picture grid. Each test logs in through the driver and may place
 * extra orders over the backend API with insure. It then opens activities and waits on their
 * views, because their data arrives after setup. Helpers build the detail screen for an order id,
 * open the claim screen from it, answer its gallery or camera requests with results, and fill and
 * commit the form.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garreza.templatepro.bean.CompensationStatus;
import com.garreza.templatepro.bean.OrderStatus;
import com.garreza.templatepro.bean.PolicyStatus;
import com.garreza.templatepro.bean.SafeguardDetail;
import com.garreza.templatepro.bean.SafeguardInfo;
import com.garreza.templatepro.mvp.ui.activity.ApplyClaimsActivity;
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.MySafeguardActivity;
import com.garreza.templatepro.mvp.ui.activity.PayActivity;
import com.garreza.templatepro.mvp.ui.activity.SafeguardDetailActivity;
import com.garreza.templatepro.mvp.ui.adapter.SafeguardAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SafeguardTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so every test gets its own
     * driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, a failing one included, so each driver is closed.
     */
    @After
    public void close() {
        driver.close();
    }

    /** Orders product as the logged-in student, which leaves a new UNPAID order. */
    private void insure(int product) throws Exception {
        // Uses the stored login token, or "0" if none is stored, and names the product in a JSON
        // body; a reply without a zero code fails the test and shows the reply as the message.
        String answer = driver.post("/policyOrder/insure", driver.preferences().getString("token", "0"), "{\"productId\":" + product + "}");
        assertTrue(answer, answer.contains("\"code\":0"));
    }


    /**
     * findViewHolderForAdapterPosition gives null for a row that has no bound holder yet, so
     * callers wait for the holder before calling this.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextIntent() {
        // A one-element array lets the lambda hand back the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls see the
        // started activities one by one in order.
        AppDriver.waitUntil(() -> (intent[0] = shadowOf(driver.app).getNextStartedActivity()) != null, 5000);
        return intent[0];
    }

    private static void assertOpens(Class<?> screen, long orderId, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check.
        assertEquals(orderId, intent.getLongExtra("insuranceOrderId", -1));
    }

    private static ActivityController<SafeguardDetailActivity> detail(long orderId) {
        // Builds the detail directly with the order id extra instead of reaching it through the
        // list.
        ActivityController<SafeguardDetailActivity> controller = Robolectric.buildActivity(SafeguardDetailActivity.class,
                new Intent().putExtra("insuranceOrderId", orderId)).setup();
        // The order number label is only filled once the screen has applied the fetched order; for
        // detail(1001) it waits for the label to read the prefix followed by 1001.
        AppDriver.waitUntil(() -> AppDriver.text(controller.get(), R.id.tv_order_id).equals("订单号：" + orderId), 10000);
        return controller;
    }

    @Test
    public void myPoliciesListsOrdersAndTapsLeadToPayDetailOrPurchase() throws Exception {
        driver.loggedIn();
        // Leaves order 1002 unpaid next to the paid order 1001, so the list should hold two
        // orders.
        insure(1);
        MainActivity main = driver.launch(MainActivity.class);
        main.findViewById(R.id.llMySafeguard).performClick();
        Activity policies = driver.next(5000);
        assertEquals(MySafeguardActivity.class, policies.getClass());
        RecyclerView list = policies.findViewById(R.id.safeguardRv);
        // Both the count and a bound holder for row 1 are needed before the rows' texts can be
        // read.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null, 10000);

        // The test expects the new unpaid order 1002 in row 0 and the paid order 1001 in row 1.
        List<String> unpaid = AppDriver.texts(row(list, 0)), paid = AppDriver.texts(row(list, 1));
        // The unpaid row shows its order status and a placeholder where the paid row shows its
        // policy number.
        assertTrue(unpaid.toString(), unpaid.containsAll(Arrays.asList("订单号：1002", "未支付", "学车无忧险·科目二", "李明", "未生成")));
        assertTrue(paid.toString(), paid.containsAll(Arrays.asList("订单号：1001", "已生效", "PICC2026112000012")));

        row(list, 0).performClick();
        // An unpaid order opens the pay screen for that order id.
        assertOpens(PayActivity.class, 1002, nextIntent());
        row(list, 1).performClick();
        // A paid order opens its detail instead, again with the order id.
        assertOpens(SafeguardDetailActivity.class, 1001, nextIntent());
        policies.findViewById(R.id.btnNewSafeguard).performClick();
        // The new-policy button opens the purchase screen; nextIntent consumed the two earlier
        // intents, so this one is the button's.
        assertEquals(BuyingInsuranceActivity.class.getName(), nextIntent().getComponent().getClassName());

        // a pull to refresh shows an order made meanwhile and stops the spinner
        insure(2);
        SwipeRefreshLayout swipe = policies.findViewById(R.id.swipeRefresh);
        // The refresh listener is kept in SwipeRefreshLayout's private mListener field, so it is
        // read by reflection and called directly instead of performing a drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the spinner on first matches what a real pull does, so the check below shows the
        // screen turning it off itself.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The third order from insure(2) must appear, and the screen must have stopped the spinner
        // after its reload.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3 && !swipe.isRefreshing(), 10000);
    }

    @Test
    public void detailAllowsAClaimForAValidPolicyOnly() throws Exception {
        driver.loggedIn();
        // Needed so that order 1002 exists for the second half of the test.
        insure(1);
        SafeguardDetailActivity valid = detail(1001).get();
        assertEquals("已生效", AppDriver.text(valid, R.id.tv_order_status));
        assertEquals("未发起", AppDriver.text(valid, R.id.tvClaimStatus));
        // The detail's log list holds three entries for this paid order.
        assertEquals(3, ((RecyclerView) valid.findViewById(R.id.safeguardDetailRv)).getAdapter().getItemCount());
        // A valid policy whose claim has not started allows a claim.
        assertTrue(valid.findViewById(R.id.btnApplyClaims).isEnabled());

        SafeguardDetailActivity unpaid = detail(1002).get();
        assertEquals("未支付", AppDriver.text(unpaid, R.id.tv_order_status));
        assertEquals("未生成", AppDriver.text(unpaid, R.id.tv_safeguard_v));
        // An unpaid order has no policy yet, so the claim button is off.
        assertFalse(unpaid.findViewById(R.id.btnApplyClaims).isEnabled());
    }

    /** Every status combination: the label the list and the detail show, and whether a claim may be made. */
    @Test
    public void statusLabelsAndClaimButtonFollowOrderPolicyAndClaimStates() throws Exception {
        driver.loggedIn();
        // A real detail activity gives a parent view for the adapter's holder and the views
        // setupData fills; the data it fetched is overwritten below.
        SafeguardDetailActivity activity = detail(1001).get();
        SafeguardAdapter adapter = new SafeguardAdapter();
        // A single holder is created and rebound by hand for every combination, so no layout pass
        // is needed.
        BaseViewHolder holder = adapter.onCreateViewHolder((RecyclerView) activity.findViewById(R.id.safeguardDetailRv), 0);
        for (OrderStatus order : OrderStatus.values()) {
            for (PolicyStatus policy : PolicyStatus.values()) {
                boolean paid = order == OrderStatus.PAID || order == OrderStatus.DONE;
                // Paid or done orders show the policy's label, others the order's: an unpaid order
                // with a VALID policy still shows the unpaid label.
                String label = paid ? policy.getKey() : order.getKey();
                adapter.setNewData(Arrays.asList(new SafeguardInfo(1, 2, "", "", "险", order, "", policy, "", "李明", 180)));
                adapter.onBindViewHolder(holder, 0);
                assertEquals(label, ((TextView) holder.itemView.findViewById(R.id.tv_order_status)).getText().toString());
                for (CompensationStatus claim : CompensationStatus.values()) {
                    // setupData is called with every claim status for the current order and
                    // policy.
                    activity.setupData(new SafeguardDetail(null, AppDriver.PHONE, AppDriver.ID_CARD, claim, "C1", "", "", "险", 1,
                            order, "", 2, policy, "", "", "李明", 180));
                    assertEquals(label, AppDriver.text(activity, R.id.tv_order_status));
                    // A claim is allowed only for a paid or done order with a VALID policy whose
                    // claim is neither CHECKING nor CHECK_OVER.
                    boolean allowed = paid && policy == PolicyStatus.VALID
                            && claim != CompensationStatus.CHECKING && claim != CompensationStatus.CHECK_OVER;
                    // The message names the combination, so a failure shows which of the cases
                    // broke.
                    assertEquals(order + " " + policy + " " + claim, allowed, activity.findViewById(R.id.btnApplyClaims).isEnabled());
                }
            }
        }
    }

    /** The claim screen as the detail of order 1001 opens it. */
    private ApplyClaimsActivity claimScreen(SafeguardDetailActivity detail) {
        detail.findViewById(R.id.btnApplyClaims).performClick();
        // driver.next yields the activity started by the tap.
        Activity claim = driver.next(5000);
        assertEquals(ApplyClaimsActivity.class, claim.getClass());
        return (ApplyClaimsActivity) claim;
    }

    private static void fill(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private Uri picture(String name, int color) throws Exception {
        // A 40 by 30 bitmap filled with one colour, so pictures given different colours have
        // different content.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Written into the app's cache directory; a second call with the same name overwrites the
        // file.
        File file = new File(driver.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the grid's tile at the position, chooses the gallery and picks the pictures there. */
    private static void pick(ApplyClaimsActivity claim, int position, Uri... pictures) {
        RecyclerView grid = claim.findViewById(R.id.applyClaimRv);
        // Tapping a tile opens a dialog offering the camera or the gallery.
        AppDriver.waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, 5000);
        row(grid, position).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFromGallerySelect).performClick();
        // The gallery choice starts an activity for result, which the test answers itself.
        ShadowActivity.IntentForResult gallery = shadowOf(claim).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Intent picked = new Intent();
        // Several pictures come back as ClipData: the first made with newRawUri and an empty
        // label, the rest added as items; an empty pictures array fails on pictures[0].
        picked.setClipData(ClipData.newRawUri("", pictures[0]));
        for (int i = 1; i < pictures.length; i++) picked.getClipData().addItem(new ClipData.Item(pictures[i]));
        // Delivers the answer with RESULT_OK to the claim screen as if the gallery had returned
        // it.
        shadowOf(claim).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
    }

    /** Fills in the claim's fields and commits it. */
    private static void commit(ApplyClaimsActivity claim) {
        // Fills the three text fields the claim screen checks; at least one picture must already
        // be picked or the commit is refused.
        fill(claim, R.id.et122Password, "122pass");
        fill(claim, R.id.etBankCardCode, "6222020200112233445");
        fill(claim, R.id.etBankName, "工商银行重庆分行");
        claim.findViewById(R.id.btnCommitApplyClaims).performClick();
    }

    @Test
    public void claimWithTwoPicturesIsSentAndTheDetailShowsItUnderReview() throws Exception {
        driver.loggedIn();
        // The controller is kept so the detail can be paused and resumed after the claim.
        ActivityController<SafeguardDetailActivity> detail = detail(1001);
        ApplyClaimsActivity claim = claimScreen(detail.get());
        assertEquals("李明", AppDriver.text(claim, R.id.tvName));
        // The claim screen shows the person and licence class taken from order 1001.
        assertEquals("C1", AppDriver.text(claim, R.id.tvTransCarType));

        RecyclerView grid = claim.findViewById(R.id.applyClaimRv);
        pick(claim, 0, picture("a.png", 0xffff0000), picture("b.png", 0xff0000ff));
        // Picking two pictures gives three tiles, one more than the pictures, just as one photo
        // gives two tiles in the camera test.
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(2) != null, 5000);

        commit(claim);
        // A successful commit finishes the claim screen, then shows the success toast.
        AppDriver.waitUntil(claim::isFinishing, 15000);
        assertEquals("成功申请理赔", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the detail makes it show the claim just sent, so the test expects
        // the screen to reload its order when resumed.
        detail.pause().resume();
        SafeguardDetailActivity shown = detail.get();
        AppDriver.waitUntil(() -> AppDriver.text(shown, R.id.tvClaimStatus).equals("核赔中"), 10000);
        // A claim under review disables the button, as the status rule in the combination test
        // requires.
        assertFalse(shown.findViewById(R.id.btnApplyClaims).isEnabled());
        RecyclerView log = shown.findViewById(R.id.safeguardDetailRv);
        AppDriver.waitUntil(() -> log.findViewHolderForAdapterPosition(3) != null, 5000);
        // The claim adds a fourth log entry, at position 3, whose first text ends with the claim
        // message counting the two photos.
        assertTrue(AppDriver.texts(row(log, 3)).get(0).endsWith("申请理赔（照片2张），核赔中"));
    }

    @Test
    public void pictureGridKeepsEveryPickAndLabelsWhatIsUploaded() throws Exception {
        driver.loggedIn();
        ActivityController<SafeguardDetailActivity> detail = detail(1001);
        // the claim button tapped twice opens two claim screens
        ApplyClaimsActivity claim = claimScreen(detail.get()), other = claimScreen(detail.get());
        pick(other, 0, picture("o.png", 0xff00ff00));
        // The second screen's claim reaches the server first, so the first screen's later commit
        // is refused.
        commit(other);
        AppDriver.waitUntil(other::isFinishing, 15000);

        RecyclerView grid = claim.findViewById(R.id.applyClaimRv);
        pick(claim, 0, picture("a.png", 0xffff0000));
        // Picking again on tile 0 replaces its picture and appends the extra one: two pictures
        // plus one tile make the three items waited for.
        pick(claim, 0, picture("b.png", 0xff0000ff), picture("c.png", 0xffffff00)); // replaces a, and adds one
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 3, 5000);
        commit(claim);
        // The server refuses the claim because one is already being handled.
        AppDriver.waitUntil(() -> "已有理赔正在处理".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // The pictures were uploaded before the refusal, so tile 0 shows the uploaded label.
        AppDriver.waitUntil(() -> AppDriver.texts(row(grid, 0)).contains("已上传"), 5000);
        // Position 2 is the tile after the two pictures; picking there appends a third picture,
        // giving four items.
        pick(claim, 2, picture("d.png", 0xff00ffff));
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(0) != null, 5000);
        // Tile 0 keeps its picture and offers a new choice instead of being emptied.
        assertEquals("重新选择", ((TextView) row(grid, 0).findViewById(R.id.tv_retry_select)).getText().toString());
    }

    @Test
    public void photoTakenWithTheCameraJoinsTheGrid() throws Exception {
        driver.loggedIn();
        ApplyClaimsActivity claim = claimScreen(detail(1001).get());
        RecyclerView grid = claim.findViewById(R.id.applyClaimRv);
        AppDriver.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null, 5000);
        row(grid, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakePhoto).performClick();
        // The take-photo choice starts a capture activity for result that names where the photo
        // goes.
        Intent camera = shadowOf(claim).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output location is a content URI rather than a file URI.
        assertEquals("content", output.getScheme());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // file_paths.xml maps <external storage>/temp/ to the path /temp/
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getPath()))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Camera results carry no data when EXTRA_OUTPUT was given, so null is passed.
        shadowOf(claim).receiveResult(camera, Activity.RESULT_OK, null);
        // One photo gives two tiles, and tile 0 then shows its image.
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null, 5000);
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.ivImage).getVisibility());
    }

    @Test
    public void claimChecksRunInTheirOrder() throws Exception {
        driver.loggedIn();
        ApplyClaimsActivity claim = claimScreen(detail(1001).get());
        View commit = claim.findViewById(R.id.btnCommitApplyClaims);
        // Each pair holds the expected toast and the value filled in before that click;
        // steps[0][1] is never used because nothing is filled before the first click.
        String[][] steps = {{"122密码不能为空", null}, {"银行卡号不能为空", "122pass"}, {"开户行不能为空", "6222020200112233445"},
                {"至少有一张照片", "工商银行"}};
        // Aligned with steps by index; fields[0] is a placeholder that the i > 0 check skips.
        int[] fields = {0, R.id.et122Password, R.id.etBankCardCode, R.id.etBankName};
        for (int i = 0; i < steps.length; i++) {
            // Each click fills one more field, so the toast moves to the next check; this proves
            // the checks run as password, card number, bank name, then photo.
            if (i > 0) fill(claim, fields[i], steps[i][1]);
            commit.performClick();
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading ends with the photo toast
        // A refused commit leaves the claim screen open.
        assertFalse(claim.isFinishing());
    }
}
