/*
 * Covers the training-records list, a record's detail, its photos and the complaint flow against
 * the AppDriver's server, and also the conversion of reason codes to texts. records builds the
 * list screen directly with the extras the main tab's button would send, and keeps it in a field
 * so the complaint test can reopen a row later. row waits until a position is loaded and bound and
 * returns its view, and detail opens the detail of a part-1 row. Paging expects ten records plus a
 * loading row until all twelve are in. An "expired" token makes requests fail, and the real token
 * is then restored.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.garreza.templatepro.bean.Complaint;
import com.garreza.templatepro.bean.ComplaintOption;
import com.garreza.templatepro.global.JsonServiceImpl;
import com.garreza.templatepro.mvp.ui.activity.ComplainActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.TransRecordDetailActivity;
import com.garreza.templatepro.mvp.ui.activity.TransRecordsActivity;
import com.garreza.templatepro.mvp.ui.activity.WebActivity;
import com.garreza.templatepro.util.CenterImageSpan;
import com.garreza.templatepro.util.ConvertUtils;
import com.kennyc.view.MultiStateView;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Set by each call to records; the complaint test reopens a row from this screen after the
     * detail has taken the result back.
     */
    private TransRecordsActivity records;

    @After
    public void close() {
        driver.close();
    }


    /** The records screen opened with the extras the tab's "check records" button puts. */
    private TransRecordsActivity records(int part, int validTime, int requireTime) {
        // transPart is zero-based: 0 gives the first part's title and 3 the fourth's. validTime
        // and requireTime are minutes (see the worked numbers in the title test), and isHistory
        // false asks for current records.
        Intent intent = new Intent(driver.app, TransRecordsActivity.class).putExtra("transPart", part)
                .putExtra("validTime", validTime).putExtra("requireTime", requireTime).putExtra("isHistory", false);
        // setup runs the activity through create, start, resume and visible, so the first load has
        // begun when it returns.
        return records = Robolectric.buildActivity(TransRecordsActivity.class, intent).setup().get();
    }

    /** The list's row at the position, once shown. */
    private static View row(RecyclerView list, int position) {
        // Waits for the adapter to reach the position, then scrolls to it so a view holder gets
        // bound; rows off screen have no holder. Binding the loading row at the end is also what
        // asks for the next page.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > position, 10000);
        list.scrollToPosition(position);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The detail screen of the row at the position of part 1's records. */
    private Activity detail(int position) throws Exception {
        driver.loggedIn();
        // Part index 0 with no valid or required time; loggedIn comes first because the list needs
        // the logged-in token.
        row(records(0, 0, 0).findViewById(R.id.rvTransRecord), position).performClick();
        Activity detail = driver.next(5000);
        assertEquals(TransRecordDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void recordsOfThePartFromTheTabPageByPage() throws Exception {
        driver.loggedIn();
        MainActivity main = driver.launch(MainActivity.class);
        View button = main.findViewById(R.id.btnCheckRecord);
        // The tab puts the is-history tag on the button after it loads, and the click waits for
        // it.
        AppDriver.waitUntil(() -> button.getTag(R.id.btn_tag_is_history) != null, 10000);
        button.performClick();
        Activity screen = driver.next(5000);
        assertEquals(TransRecordsActivity.class, screen.getClass());
        assertTrue(AppDriver.texts(screen.findViewById(R.id.toolbar)).contains("第一部分学时记录"));
        assertEquals("14学时15分钟", AppDriver.text(screen, R.id.tvTotalQualiflyTime));
        RecyclerView list = screen.findViewById(R.id.rvTransRecord);
        assertEquals(Arrays.asList("2026-11-08", "科目一", "09:00:00~10:00:00", "培训时长：", "1小时00分钟", "有效学时：", "-",
                "教练员：", "陈志强", "教练车：", "渝A5678学"), AppDriver.texts(row(list, 0)));
        assertEquals(11, list.getAdapter().getItemCount()); // the first 10 and the loading row
        // Binding position 10, the loading row, asks for page two; the count then becomes 12 with
        // no loading row, since no more records remain.
        row(list, 10);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 12, 10000); // all 12, no loading row
        List<String> failed = AppDriver.texts(row(list, 9));
        assertTrue(failed.contains("1学时00分钟"));
        // Row 9's reason codes 8 and 51 each become "code: text", joined by a newline, the same
        // way as in reasonCodesToTexts.
        assertTrue(failed.contains("8: 过程照片人脸比对不通过！\n51: 培训总学时未达标！"));

        ((TransRecordsActivity) screen).onRefresh(); // what pulling the list down calls
        // Refreshing goes back to the first page: ten records and the loading row again.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 11, 5000);
    }

    @Test
    public void titleRemainingTimeAndEmptyPartSwitchingToHistory() throws Exception {
        driver.loggedIn();
        records(3, 100, 450);
        assertTrue(AppDriver.texts(records.findViewById(R.id.toolbar)).contains("第四部分学时记录"));
        // Minutes show as 45-minute periods plus minutes: 100 = 2×45+10, and the remaining 450−100
        // = 350 = 7×45+35.
        assertEquals("2学时10分钟", AppDriver.text(records, R.id.tvTotalQualiflyTime));
        assertEquals("7学时35分钟", AppDriver.text(records, R.id.tvNeedTransTime));
        MultiStateView states = records.findViewById(R.id.multiView);
        View toHistory = records.findViewById(R.id.tvEmpty);
        AppDriver.waitUntil(() -> states.getViewState() == MultiStateView.VIEW_STATE_EMPTY, 5000);
        assertTrue(toHistory.isShown());
        // Clicking the empty state asks for the part's history records.
        states.performClick();
        // part 4 has no history records either: the empty state stays, without the link to history
        AppDriver.waitUntil(() -> toHistory.getVisibility() == View.INVISIBLE, 5000);
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, states.getViewState());
    }

    @Test
    public void errorStateRetries() throws Exception {
        driver.loggedIn();
        String token = driver.preferences().getString("token", null);
        // The server treats an unknown token as logged out, so the first load ends in the error
        // state with the expired-login toast. commit writes at once, so the screen reads the new
        // value.
        driver.preferences().edit().putString("token", "expired").commit();
        records(0, 0, 0);
        MultiStateView states = records.findViewById(R.id.multiView);
        AppDriver.waitUntil(() -> states.getViewState() == MultiStateView.VIEW_STATE_ERROR, 5000);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        driver.preferences().edit().putString("token", token).commit();
        // With the real token back, clicking the error state retries the load, and the first page
        // arrives.
        states.performClick();
        AppDriver.waitUntil(() -> states.getViewState() == MultiStateView.VIEW_STATE_CONTENT, 5000);
        assertEquals(11, ((RecyclerView) records.findViewById(R.id.rvTransRecord)).getAdapter().getItemCount());
    }

    @Test
    public void failedLoadMoreAsksForThePageAgain() throws Exception {
        driver.loggedIn();
        String token = driver.preferences().getString("token", null);
        RecyclerView list = records(0, 0, 0).findViewById(R.id.rvTransRecord);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 11, 10000);
        driver.preferences().edit().putString("token", "expired").commit();
        // Reaching the loading row with the bad token makes the page-two request fail.
        row(list, 10);
        AppDriver.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 5000);
        driver.preferences().edit().putString("token", token).commit();
        // Scrolling back and down again rebinds the loading row, which asks for page two again. A
        // total of twelve shows that the retry fetched the same page, not a later one.
        list.scrollToPosition(0);
        row(list, 10);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 12, 10000);
        assertTrue(AppDriver.texts(row(list, 9)).contains("1学时00分钟"));
    }

    @Test
    public void detailShowsTheRecordAndOpensItsPhotos() throws Exception {
        Activity detail = detail(5);
        assertEquals("编号：P2026102201", AppDriver.text(detail, R.id.tvTransRecordId));
        assertEquals("14:00:00", AppDriver.text(detail, R.id.tvTransStartTime));
        assertEquals("15:00:00", AppDriver.text(detail, R.id.tvTransEndTime));
        assertEquals("1学时15分钟", AppDriver.text(detail, R.id.tvTransStudyTime));
        assertEquals("重庆安达驾校", AppDriver.text(detail, R.id.tvTransOrganization));
        assertEquals("渝A5678学", AppDriver.text(detail, R.id.tvTransCarCode));
        assertEquals("陈志强", AppDriver.text(detail, R.id.tvCoachName));
        TextView reason = detail.findViewById(R.id.tvTransDisqualifyReason);
        Spanned spanned = (Spanned) reason.getText();
        assertEquals("3: 同一学员在不同车上同时培训!图", spanned.toString());
        // The reason text ends in one character that carries both the image span and the click
        // span; last is its index.
        int last = spanned.length() - 1;
        assertEquals(1, spanned.getSpans(last, last + 1, CenterImageSpan.class).length);
        // Calling the click span does what tapping the icon does: it starts the web screen with
        // the explanation page.
        spanned.getSpans(last, last + 1, ClickableSpan.class)[0].onClick(reason);
        Intent help = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://203.0.113.10:10022/UnqualifiedExplain.html", help.getStringExtra("url"));

        for (int id : new int[]{R.id.ivSignin, R.id.ivTraining, R.id.ivSignOut}) {
            ImageView photo = detail.findViewById(id);
            // DrawableImageViewTarget reads the Glide request stored on the view, and waiting for
            // it to complete means each photo has loaded.
            AppDriver.waitUntil(() -> new DrawableImageViewTarget(photo).getRequest().isComplete(), 5000);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.ivTraining).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        // A different latest dialog shows that the click opened a new viewer.
        assertNotSame(before, viewer);
        assertTrue(viewer.isShowing());
    }

    @Test
    public void missingPhotoSaysSo() throws Exception {
        Activity detail = detail(6);
        // Row 6's record has no sign-out photo, so the click shows a toast instead of a viewer.
        detail.findViewById(R.id.ivSignOut).performClick();
        assertEquals("没有照片可以查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintSentDisablesTheButton() throws Exception {
        Activity detail = detail(5);
        View button = detail.findViewById(R.id.btnComplain);
        assertTrue(button.isEnabled());
        button.performClick();
        Activity complain = driver.next(5000);
        assertEquals(ComplainActivity.class, complain.getClass());
        complain.findViewById(R.id.cdComplainType).performClick();
        ListView targets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A part-1 record offers two targets: the coach at 0 and the school at 1.
        assertEquals(2, targets.getAdapter().getCount());
        assertEquals("重庆安达驾校", ((ComplaintOption) targets.getAdapter().getItem(1)).getName());
        // A null view still selects position 0, the coach.
        targets.performItemClick(null, 0, 0);
        assertEquals("陈志强", AppDriver.text(complain, R.id.etComplainType));
        ((EditText) complain.findViewById(R.id.etComplainContent)).setText("教练在培训时一直打电话，没有认真教学。");
        // The counter counts characters against the limit of 100; this sentence is 19 characters.
        assertEquals("19/100", AppDriver.text(complain, R.id.tvSuggest));
        complain.findViewById(R.id.btnCommitComplain).performClick();
        AppDriver.waitUntil(complain::isFinishing, 5000);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        ShadowActivity result = shadowOf(complain);
        // The complain screen's result code and intent are handed back by hand for the request the
        // detail started, and that result disables the detail's button.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, result.getResultCode(),
                result.getResultIntent());
        assertFalse(button.isEnabled());

        // opened again from the unchanged row, the record asks the server, which now knows of the complaint
        row(records.findViewById(R.id.rvTransRecord), 5).performClick();
        View again = driver.next(5000).findViewById(R.id.btnComplain);
        AppDriver.waitUntil(() -> !again.isEnabled(), 5000);
    }

    @Test
    public void complaintChecksItsTargetAndLength() {
        // The record is of part 4, which is why the school is the only target further down.
        Complaint complaint = new Complaint("P2026111601", "王建国", "C5001030012", "重庆安达驾校", "5001030001", "4");
        Intent intent = new Intent(driver.app, ComplainActivity.class)
                .putExtra("complaint", new JsonServiceImpl().object2Json(complaint));
        Activity complain = Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
        EditText content = complain.findViewById(R.id.etComplainContent);
        View commit = complain.findViewById(R.id.btnCommitComplain);
        content.setText("教练在培训时一直打电话，没有认真教学。");
        // With no target chosen, the target check fails before the length checks run.
        commit.performClick();
        assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());

        complain.findViewById(R.id.cdComplainType).performClick();
        ListView targets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, targets.getAdapter().getCount()); // part 4: the school only
        targets.performItemClick(null, 0, 0);
        assertEquals("重庆安达驾校", AppDriver.text(complain, R.id.etComplainType));

        content.setText("  太慢了  ");
        // Leading and trailing spaces are not counted, so "  太慢了  " counts 3 and fails the minimum
        // of 10.
        assertEquals("3/100", AppDriver.text(complain, R.id.tvSuggest));
        commit.performClick();
        assertEquals("投诉详情至少10个字", ShadowToast.getTextOfLatestToast());
        // new char[101] holds 101 '\0' characters, and each is replaced, so the text is one
        // character over the limit.
        content.setText(new String(new char[101]).replace('\0', '慢'));
        commit.performClick();
        assertEquals("投诉详情不能超过100个字", ShadowToast.getTextOfLatestToast());
        content.setText(" ");
        // Text of spaces only counts as empty, and the counter shows the hint instead of a count.
        assertEquals("请填写投诉详情，10～100个字", AppDriver.text(complain, R.id.tvSuggest));
        // None of the rejected submits finished the screen.
        assertFalse(complain.isFinishing());
    }

    @Test
    public void reasonCodesToTexts() {
        assertEquals("1: 同一教练员同时带教多名学员!\n21: 登入或登出照片缺失或时间不在规定时间段内！\n56: 模拟器教学不够规定时间！",
                ConvertUtils.Companion.convertDisqualifyReason("1,21,56,"));
    }
}
