/*
 * Checks the message centre, opened from the 我的 tab's message icon, against the notices rows in
 * server.store. setUp logs in user 1, opens the centre and keeps its list, which both tests read
 * through titles(), while read() looks at the stored is_read flag. The first test stays on the
 * default tab of system notices. The second switches to the user's tab and goes through open,
 * long-press delete and mark-all in that order, checking both the store and the unread count held
 * by DataUserInfo.
 */
package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.messagecenter.adapter.MessageNoticeAdapter;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeBean;
import cn.belrotec.score.server.StandInServer;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 消息中心 from the 我的 tab: the system notices and the user's own messages, a message read when
 * opened, deleted by a long press, all marked read at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    /**
     * Shared by both tests and set afresh in setUp; list is the centre's RecyclerView, whose
     * adapter titles() reads.
     */
    private StandInServer server;
    private MessageCenterActivity center;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.iv_user_msg).performClick();
        center = Screens.next(main, MessageCenterActivity.class);
        list = center.findViewById(R.id.swipe_target);
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than the drawn rows, so titles includes items whose rows
        // are off screen.
        for (MessageNoticeBean notice : ((MessageNoticeAdapter) list.getAdapter()).getData()) {
            titles.add(notice.getN_title());
        }
        return titles;
    }

    private boolean read(int id) {
        // Call this only for ids still in the store, since the delete step shows that get gives
        // null for a removed row.
        return server.store.get("notices", id).get("is_read").getAsInt() == 1;
    }

    @Test
    public void aSystemNoticeOpensWithItsText() {
        Screens.waitFor(() -> titles().contains("系统维护公告"));
        assertTrue(titles().contains("积分商城上新"));
        // 签到奖励到账 belongs to the user's tab, so the system tab must not list it.
        assertFalse(titles().contains("签到奖励到账"));
        Screens.row(list, titles().indexOf("系统维护公告")).performClick();
        MessageUserNoticeContenActivity notice = Screens.next(center, MessageUserNoticeContenActivity.class);
        View screen = notice.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.text(screen, R.id.tv_title).equals("系统维护公告"));
        assertTrue(Screens.text(screen, R.id.tv_cont).contains("期间比分与方案服务暂停"));
    }

    @Test
    public void theUsersMessagesAreReadDeletedAndAllMarkedRead() {
        ((TabLayout) center.findViewById(R.id.tabs)).getTabAt(1).select();
        Screens.waitFor(() -> titles().contains("签到奖励到账"));
        assertFalse(titles().contains("系统维护公告"));

        // Opening one reads it.
        Screens.row(list, titles().indexOf("签到奖励到账")).performClick();
        Screens.waitFor(() -> read(4));
        // Notice 3 stays unread, which shows that opening marks only the clicked message.
        assertFalse(read(3));
        Screens.next(center, MessageUserNoticeContenActivity.class);
        // The app-side count in DataUserInfo follows the server and is 1 after the open, notice 3
        // still being unread.
        Screens.waitFor(() -> DataUserInfo.getInstance().getUserInfoDataBean().getNotice_unread() == 1);

        // A long press deletes one, after asking.
        Screens.row(list, titles().indexOf("周榜获奖通知")).performLongClick();
        Screens.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.waitFor(() -> !titles().contains("周榜获奖通知"));
        // The deleted message leaves the store as well as the list.
        assertNull(server.store.get("notices", 5));

        // The toolbar menu marks every message read, which clears notice 3 and brings the count to
        // 0.
        center.findViewById(R.id.tv_toolbar_menu).performClick();
        Screens.waitFor(() -> read(3));
        Screens.waitFor(() -> DataUserInfo.getInstance().getUserInfoDataBean().getNotice_unread() == 0);
    }
}
