/*
 * Tests the diamond withdrawal screen, opened through the wallet, the diamonds page and its
 * withdraw row. The single test runs twice through that path: first with no real-name row, to
 * reach the verify prompt, then after seeding a real-name record, a withdrawal password and a bank
 * card, to finish a withdrawal. The number pad in the popup is driven key by key through key().
 * The store's users row and withdrawals table are then checked.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSuccessActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 钻石提现, from the 我的 tab's wallet: a user not verified is sent to verify; a verified one with
 * a card and a password sees the fee, types the password and has the diamonds taken for review.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDiamoCashActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void aVerifiedUserWithdrawsWithThePassword() {
        JsonObject user = server.store.get("users", 1);
        user.addProperty("diamo", "500");
        Screens.login(server, 1);
        UserDiamoCashActivity cash = fromWallet();
        View screen = cash.getWindow().getDecorView();

        // Not verified: the withdrawal offers the real-name check.
        ((EditText) screen.findViewById(R.id.et_damio_cash_num)).setText("200");
        screen.findViewById(R.id.bt_sure_cash).performClick();
        // Without a realnames row, confirming opens a dialog that asks the user to verify. Its
        // positive button leads to ID-card recognition.
        View ask = WalletScreens.dialog();
        assertEquals("您尚未实名，请先去实名", Screens.text(ask, R.id.txt_msg));
        ask.findViewById(R.id.btn_pos).performClick();
        Screens.next(cash, IDCardRecognitionActivity.class);
        // The first pass is closed here, before the verification rows are added and the user logs
        // in again. The second pass therefore starts fresh and loads the seeded rows.
        Screens.close();

        row("realnames", "uid", 1, "realname", "王小明", "idcard", "110101199003071234", "state", 1);
        row("diamo_passwords", "uid", 1, "password", "246810");
        // The card row returned by the store keeps its assigned id, which the withdrawal must
        // point to.
        JsonObject card = row("bank_cards", "uid", 1, "bank_holder", "王小明", "bank_card", "6222020200112233", "bank_info", "工商银行", "bank_deposit", "");
        Screens.login(server, 1);
        cash = fromWallet();
        View verified = cash.getWindow().getDecorView();
        // The bank line ends in the last four digits of bank_card, which shows the card was
        // loaded.
        Screens.waitFor(() -> Screens.shows(verified, "工商银行（尾号 2233）"));
        ((EditText) verified.findViewById(R.id.et_damio_cash_num)).setText("200");
        verified.findViewById(R.id.bt_sure_cash).performClick();
        Screens.waitFor(() -> popup() != null && popup().isShowing());
        View pad = popup().getContentView();
        // For 200 diamonds the pad shows a 10.00 fee and 190.00 paid out: 200 − 10 = 190.
        assertEquals("190.00元", Screens.text(pad, R.id.tv_real));
        assertEquals("服务费：10.00元", Screens.text(pad, R.id.tv_service_fee));
        // Each digit of the seeded password is tapped in order. The request goes out only after
        // the sixth digit.
        for (char digit : "246810".toCharArray()) {
            key(pad, String.valueOf(digit)).performClick();
        }
        // cash was reassigned above, so a final copy is needed for the lambda below.
        UserDiamoCashActivity from = cash;
        // 500 seeded − 200 withdrawn = 300 left, taken at once for review.
        Screens.waitFor(() -> "300".equals(user.get("diamo").getAsString()));
        JsonObject withdrawal = server.store.find("withdrawals", "uid", 1);
        assertEquals(200, withdrawal.get("diamo").getAsInt());
        assertEquals(card.get("id").getAsInt(), withdrawal.get("bank").getAsInt());
        // The success page starts asynchronously, so the test waits for the start before
        // Screens.next checks it.
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Screens.next(from, UserDiamoCashSuccessActivity.class);
    }

    /** 我的 tab → 钱包 → 钻石 → 提现. */
    private static UserDiamoCashActivity fromWallet() {
        MallPointsActivity wallet = WalletScreens.fromMine(R.id.ll_wallet, MallPointsActivity.class);
        wallet.findViewById(R.id.tv_user_damio).performClick();
        UserDiamoActivity diamonds = Screens.next(wallet, UserDiamoActivity.class);
        diamonds.findViewById(R.id.ll_withdraw).performClick();
        return Screens.next(diamonds, UserDiamoCashActivity.class);
    }

    private static PopupWindow popup() {
        // The latest popup of the application, which is the pad while no other popup has opened
        // since.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private JsonObject row(String table, Object... fields) {
        JsonObject row = new JsonObject();
        // fields holds name/value pairs. A Number value is stored as a JSON number and any other
        // value is cast to String, so fields must have even length with a String name at each even
        // index.
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) {
                row.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                row.addProperty((String) fields[i], (String) fields[i + 1]);
            }
        }
        // The returned row is the one the store added, so its id is visible to the caller.
        return server.store.add(table, row);
    }

    /** The key of the number pad that shows the digit. */
    private static View key(View pad, String digit) {
        // Each TextView inside the keyboard view is searched for an exact text match. If no key
        // shows the digit, the test fails with an AssertionError.
        for (android.widget.TextView text : Screens.textViews(pad.findViewById(R.id.keyboardview))) {
            if (digit.equals(text.getText().toString())) {
                return text;
            }
        }
        throw new AssertionError("no key " + digit);
    }
}
