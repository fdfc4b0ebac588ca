/*
 * Builds a NormalDialog in a Robolectric activity with only a right button. It checks that the
 * title and message land in their views, that the unused left button is gone, and that clicking
 * right reports NORMAL_DIALOG_RIGHT to the listener.
 */
package com.soldatra;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import com.soldatra.widget.NormalDialog;
import com.soldatra.widget.NormalDialogKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import pro.xx.com.soldatra.R;

@RunWith(RobolectricTestRunner.class)
public class NormalDialogTest {
    @Test
    public void inflatesFromResourcesAndShowsOnlyGivenButtons() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda record the click.
        int[] clicked = {0};
        NormalDialog dialog = new NormalDialog.Builder(activity).setTitle("提示").setMessage("内容")
                .setRightBtn("确定", (d, which) -> clicked[0] = which).create();
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("内容", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // setLeftBtn was never called, so the left button is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnLeft).getVisibility());
        dialog.findViewById(R.id.btnRight).performClick();
        // The listener's `which` argument tells which button was clicked.
        assertEquals(NormalDialogKt.NORMAL_DIALOG_RIGHT, clicked[0]);
    }
}
