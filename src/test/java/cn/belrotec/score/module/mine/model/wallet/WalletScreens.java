package cn.belrotec.score.module.mine.model.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The balances' screens as the user reaches them: from the 我的 tab of the main screen. */
final class WalletScreens {
    private WalletScreens() {
    }

    /** The screen that the 我的 tab's entry with the id opens. */
    static <T extends Activity> T fromMine(int entry, Class<T> type) {
        MainActivity main = Screens.main();
        View mine = Screens.tab(main, 4).requireView();
        mine.findViewById(entry).performClick();
        return Screens.next(main, type);
    }

    /** The plain dialog shown last, its window's views. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }
}
