/*
 * Tests the user centre tab, the screens it opens, and the local user store. The UserDaoOpe
 * singleton is emptied before each test because it outlives test instances. userCentre logs in,
 * launches MainActivity and waits until the tab shows the server's student and the store holds it.
 * Other tests follow the profile editor and training info, log out and check the store,
 * preferences and server token, and exercise saveUser's matching.
 */
package com.garreza.templatepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.dao.UserDaoOpe;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.MyTranInfoActivity;
import com.garreza.templatepro.mvp.ui.activity.UpdateUserInfoActivity;
import com.garreza.templatepro.mvp.ui.activity.UserInfoActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Set before each test from the shared singleton.
     */
    private UserDaoOpe dao;

    @Before
    public void emptyBox() {
        dao = UserDaoOpe.Companion.getInstance();
        // The store is a singleton, so users from an earlier test are removed first.
        dao.clear();
    }

    @After
    public void close() {
        driver.close();
    }

    /** The code the backend answers a request of the given token with. */
    private int code(String path, String token) throws Exception {
        // The greedy (?s).* takes the last "code" value in the reply, negative ones included; a
        // reply without one stays unchanged and parseInt throws.
        return Integer.parseInt(driver.post(path, token, "").replaceAll("(?s).*\"code\":(-?\\d+).*", "$1"));
    }


    /** The main screen once the user centre has shown and stored the server's student. */
    private MainActivity userCentre() throws Exception {
        driver.loggedIn();
        MainActivity main = driver.launch(MainActivity.class);
        // Waits for both the shown name and a stored user, since each appears separately.
        AppDriver.waitUntil(() -> AppDriver.text(main, R.id.tvName).equals("李明") && !dao.userBox.getAll().isEmpty(), 10000);
        return main;
    }

    @Test
    public void userCentreShowsAndStoresTheServersStudent() throws Exception {
        MainActivity main = userCentre();
        assertEquals("重庆安达驾校学习C1技能", AppDriver.text(main, R.id.tvSignature));
        assertEquals("保障中", AppDriver.text(main, R.id.tvSafeguardStatus));
        List<User> stored = dao.userBox.getAll();
        // Exactly one user is stored, with the driver's ID card and phone.
        assertEquals(1, stored.size());
        assertEquals(AppDriver.ID_CARD, stored.get(0).getIdcard());
        assertEquals(AppDriver.PHONE, stored.get(0).getPhone());
    }

    @Test
    public void profileOpensTheEditorForNameAndSignature() throws Exception {
        userCentre().findViewById(R.id.rlMyHead).performClick();
        Activity info = driver.next(5000);
        assertEquals(UserInfoActivity.class, info.getClass());
        assertEquals("李明", AppDriver.text(info, R.id.tv_name));
        // The phone is shown with its middle digits masked.
        assertEquals("138 **** 8000", AppDriver.text(info, R.id.tv_phone));

        ((View) info.findViewById(R.id.tv_name).getParent()).performClick();
        // Tapping the row containing the name opens the editor.
        Activity name = driver.next(5000);
        assertEquals(UpdateUserInfoActivity.class, name.getClass());
        assertTrue(AppDriver.texts(name.findViewById(R.id.updateUserToolbar)).contains("修改姓名"));
        EditText edit = name.findViewById(R.id.etUpdateUserInfo);
        View save = name.findViewById(R.id.btnSave);
        assertEquals("李明", edit.getText().toString());
        assertTrue(save.isEnabled());
        edit.setText("  ");
        // A text of spaces only disables saving.
        assertFalse(save.isEnabled());

        ((View) info.findViewById(R.id.tv_signature).getParent()).performClick();
        Activity signature = driver.next(5000);
        // The signature row opens the same editor with its own title, text and hint.
        assertTrue(AppDriver.texts(signature.findViewById(R.id.updateUserToolbar)).contains("修改签名"));
        EditText signatureEdit = signature.findViewById(R.id.etUpdateUserInfo);
        assertEquals("重庆安达驾校学习C1技能", signatureEdit.getText().toString());
        assertEquals("请输入签名", signatureEdit.getHint().toString());

        // opened without the text to change, the editor starts empty
        Activity blank = Robolectric.buildActivity(UpdateUserInfoActivity.class, new Intent().putExtra("updateType", 1)).setup().get();
        // With only updateType given and no text to change, the field starts empty.
        assertEquals("", ((EditText) blank.findViewById(R.id.etUpdateUserInfo)).getText().toString());
    }

    @Test
    public void trainInfoShowsTheStoredStudent() throws Exception {
        MainActivity main = userCentre();
        // The current part is stored before the info screen opens, so it shows the second part.
        driver.preferences().edit().putInt("currentPart", 2).commit();
        main.findViewById(R.id.llMyTrainInfo).performClick();
        Activity info = driver.next(5000);
        assertEquals(MyTranInfoActivity.class, info.getClass());
        assertEquals("重庆安达驾校", AppDriver.text(info, R.id.tvTransInfoSchoolName));
        assertEquals("2026-03-02", AppDriver.text(info, R.id.tvTransInfoRegisterTime));
        assertEquals("138 **** 8000", AppDriver.text(info, R.id.tvTransInfoPhone));
        // The ID card is grouped and masked in the middle.
        assertEquals("500 103 **** **** 1233", AppDriver.text(info, R.id.tvTransInfoCardCode));
        assertEquals("重庆市机动车驾驶培训监管平台", AppDriver.text(info, R.id.tvTransInfoPlatform));
        assertEquals("培训中", AppDriver.text(info, R.id.tvTransInfoStudyStatus));
        assertEquals("第二部分", AppDriver.text(info, R.id.tvTransInfoTraining));
    }

    private void logOut(MainActivity main) {
        main.findViewById(R.id.btnSingOut).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("您是否要退出当前账号？"));
        // The dialog's left button confirms the log out.
        dialog.findViewById(R.id.btnLeft).performClick();
        assertEquals(LoginActivity.class, driver.next(10000).getClass());
        assertTrue(main.isFinishing());
        // Logging out empties the user store.
        assertTrue(dao.userBox.getAll().isEmpty());
        // The default of true makes a missing isLogin key fail this check.
        assertFalse(driver.preferences().getBoolean("isLogin", true));
        // The current part is removed rather than reset.
        assertFalse(driver.preferences().contains("currentPart"));
    }

    @Test
    public void logOutOpensLoginWithTheStoredUserGone() throws Exception {
        MainActivity main = userCentre();
        logOut(main);
        // After logging out the server rejects the old token with 402.
        assertEquals(402, code("/student/stuDetail", driver.preferences().getString("token", "0")));
    }

    @Test
    public void logOutCountsAnExpiredLoginAsLoggedOut() throws Exception {
        MainActivity main = userCentre();
        String token = driver.preferences().getString("token", "0");
        // Ends the login on the server first, so the app logs out with a token that is no longer
        // valid.
        assertEquals(0, code("/logout", token));
        // The app still completes its log out as in the normal case.
        logOut(main);
    }

    @Test
    public void saveUserMatchesByNameThenByIdCard() {
        dao.saveUser(new User(0, "李明", 1, "", "A", "", "", "", "", "", "0", "", false, false));
        // Same name as the first user, so it replaces it and the store keeps one user.
        dao.saveUser(new User(0, "李明", 1, "", "B", "", "", "", "", "", "0", "", false, false));
        // A different name but the same fifth argument, which the test treats as the ID card,
        // replaces that user.
        dao.saveUser(new User(0, "王芳", 2, "", "B", "", "", "", "", "", "0", "", false, false));
        assertEquals(1, dao.userBox.getAll().size());
        assertEquals("王芳", dao.userBox.getAll().get(0).getName());
        dao.saveUser(new User(0, "张伟", 1, "", "C", "", "", "", "", "", "0", "", false, false));
        // A new name and a new ID card match nothing, so the user is added as a second one.
        assertEquals(2, dao.userBox.getAll().size());
    }
}
