/*
 * Checks 个人资料 for user 1: the profile text saved to the store and shown on the 我的 tab, and nick
 * changes. setUp logs in and waits for the tab to show the stored nick, so each test starts from
 * user 1's data. open() reaches the edit screen from the tab's name, and rename() opens the nick
 * screen and types a nick. The second test makes three changes in a row and checks the tips, the
 * store's nick and the rename-card row after each.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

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
 * 个人资料 from the 我的 tab: the profile saved, the nick changed (free the first time, then with a
 * rename card), both shown on the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditActivityTest {

    /**
     * Fresh per test; user() and the prop row are read from its store.
     */
    private StandInServer server;
    private MainActivity main;
    /**
     * The 我的 tab's view, kept so tests can check that it shows the saved profile and nick.
     */
    private View mine;

    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login(server, 1);
        main = Screens.main();
        mine = Screens.tab(main, 4).requireView();
        // Waiting for the stored nick makes sure the tab has loaded user 1 before any tap.
        Screens.waitFor(() -> Screens.text(mine, R.id.tv_name).equals("球迷小王"));
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private UserInfoEditActivity open() {
        // Lets time pass before the tap, as rename() also does before its tap.
        Screens.pass(600);
        mine.findViewById(R.id.tv_name).performClick();
        return Screens.next(main, UserInfoEditActivity.class);
    }

    private UpdateUserNameActivity rename(UserInfoEditActivity edit, String nick) {
        Screens.pass(600);
        edit.findViewById(R.id.ll_nick).performClick();
        UpdateUserNameActivity rename = Screens.next(edit, UpdateUserNameActivity.class);
        // The tips text comes from the server and tells whether this change is free or takes a
        // card; the tests check it after this wait.
        Screens.waitFor(() -> !Screens.text(rename.getWindow().getDecorView(), R.id.tv_tips).isEmpty());
        ((EditText) rename.findViewById(R.id.et_nick)).setText(nick);
        return rename;
    }

    private JsonObject user() {
        // Looks the user up by id in the store, the same row the edit screens change.
        return server.store.find("users", "id", 1);
    }

    @Test
    public void theProfileIsSavedAndShownOnTheTab() {
        UserInfoEditActivity edit = open();
        EditText profile = edit.findViewById(R.id.et_profile);
        assertEquals("看球二十年", profile.getText().toString());
        profile.setText("只看英超");
        // The toolbar menu saves the profile; the wait then follows the store's value.
        edit.findViewById(R.id.tv_toolbar_menu).performClick();
        Screens.waitFor(() -> "只看英超".equals(user().get("profile").getAsString()));
        Screens.settle(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("只看英超", Screens.text(mine, R.id.tv_profile));
    }

    @Test
    public void theNickChangesFreeOnceThenWithARenameCard() {
        UserInfoEditActivity edit = open();
        UpdateUserNameActivity first = rename(edit, "路人甲");
        assertEquals("首次修改昵称免费", Screens.text(first.getWindow().getDecorView(), R.id.tv_tips));
        // Another user's nick is refused.
        first.findViewById(R.id.tv_sure).performClick();
        Screens.settle(1000);
        assertFalse(first.isFinishing());
        assertEquals("球迷小王", user().get("nick").getAsString());

        ((EditText) first.findViewById(R.id.et_nick)).setText("老王看球");
        first.findViewById(R.id.tv_sure).performClick();
        // A change that is accepted closes the rename screen, so isFinishing marks success.
        Screens.waitFor(first::isFinishing);
        assertEquals("老王看球", user().get("nick").getAsString());
        Screens.settle(300);
        // The edit screen and the 我的 tab both show the new nick after a short settle.
        assertEquals("老王看球", Screens.text(edit.getWindow().getDecorView(), R.id.tv_nick));
        assertEquals("老王看球", Screens.text(mine, R.id.tv_name));

        // The next change takes the one rename card; then there is none left.
        UpdateUserNameActivity second = rename(edit, "王老看球");
        assertEquals("修改昵称需使用改名卡，剩余1张", Screens.text(second.getWindow().getDecorView(), R.id.tv_tips));
        second.findViewById(R.id.tv_sure).performClick();
        Screens.waitFor(second::isFinishing);
        // The rename-card row (prop id 1) shows pUse "1" after the paid change.
        assertEquals("1", server.store.find("props", "id", 1).get("pUse").getAsString());

        UpdateUserNameActivity third = rename(edit, "又一个名字");
        // With no card left the change is refused and the nick stays as the second change set it.
        assertEquals("修改昵称需使用改名卡，剩余0张", Screens.text(third.getWindow().getDecorView(), R.id.tv_tips));
        third.findViewById(R.id.tv_sure).performClick();
        Screens.settle(1000);
        assertFalse(third.isFinishing());
        assertEquals("王老看球", user().get("nick").getAsString());
    }
}
