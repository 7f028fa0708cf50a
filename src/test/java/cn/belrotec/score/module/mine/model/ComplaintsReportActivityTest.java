/*
 * Drives the complaint form, reached through the 我的 tab and the help centre. It submits the form
 * after each missing or bad field and checks the toast each time, then sends a valid complaint and
 * reads the stored row back from server.store. The failed clicks follow the order of the form's
 * checks: feedback text first, then whether a contact is given, then its format. The last steps
 * move past the close delay and wait for the activity to finish.
 */
package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 投诉举报, from the 我的 tab's help centre: the form checks the text and the contact (an email or
 * QQ number), sends the complaint with its kind, and closes five seconds after.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsReportActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void aComplaintIsCheckedSentAndTheFormCloses() {
        StandInServer server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.tv_help).performClick();
        UserHelpCenterActivity help = Screens.next(main, UserHelpCenterActivity.class);
        help.findViewById(R.id.tv_feedback).performClick();
        ComplaintsReportActivity report = Screens.next(help, ComplaintsReportActivity.class);

        // With both fields empty, the first check that fails is the missing feedback text.
        report.findViewById(R.id.tv_publish).performClick();
        assertEquals("未填写反馈意见!", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_problem_des)).setText("比分推送延迟了十分钟");
        report.findViewById(R.id.tv_publish).performClick();
        assertEquals("未填写联系方式!", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_contact_way)).setText("13800000001x");
        report.findViewById(R.id.tv_publish).performClick();
        assertEquals("联系方式有误!", ShadowToast.getTextOfLatestToast());
        // None of the three rejected clicks may have written anything to the server.
        assertTrue(server.store.rows("feedbacks").isEmpty());

        ((RadioButton) report.findViewById(R.id.rb_type_3)).setChecked(true);
        ((EditText) report.findViewById(R.id.et_contact_way)).setText("fan@score.example");
        report.findViewById(R.id.tv_publish).performClick();
        // The row is polled through waitFor because the store may be written after performClick
        // returns.
        Screens.waitFor(() -> !server.store.rows("feedbacks").isEmpty());
        JsonObject feedback = server.store.rows("feedbacks").get(0);
        assertEquals(1, feedback.get("uid").getAsInt());
        // The third kind button, rb_type_3, is stored as type 102, and uid 1 is the user logged in
        // above.
        assertEquals(102, feedback.get("type").getAsInt());
        assertEquals("比分推送延迟了十分钟", feedback.get("feedback").getAsString());
        assertEquals("fan@score.example", feedback.get("contact").getAsString());
        Screens.settle(300);
        // After the short settle, ll_next is shown while the form waits to close.
        assertTrue(report.findViewById(R.id.ll_next).isShown());
        // Six seconds moves the clock past the five-second close, after which isFinishing turns
        // true.
        Screens.pass(6000);
        Screens.waitFor(report::isFinishing);
    }
}
