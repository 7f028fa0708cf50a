/*
 * Tests the rebound settings screen by watching what it posts on the LiveDataBus channel
 * SETREBOUNDSETTING. The screen is opened with the chosen counts for each streak kind and the
 * chosen handicap lines as #-joined strings. Confirming with nothing changed posts nothing. A
 * change posts one list of four strings: the win, draw and loss counts, then the lines. The second
 * part checks that the two zero lines -0.0 and +0.0 are told apart. The last part checks that 重置
 * posts every count for all three kinds and all 36 lines.
 */
package cn.belrotec.score.module.main.model.extreme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import cn.belrotec.score.Screens;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchTabs;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of the rebound settings: the streaks and handicap lines given show chosen; only a
 * change is handed to the lists, the two zero lines told apart; 重置 chooses all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ExtremeReboundSettingActivityTest {

    /**
     * All six count cells of one streak kind, joined with "#" as the screen posts them.
     */
    private static final String ALL_COUNTS = "2#3#4#5#6#7+";

    /**
     * Every list posted on the channel, in order, for this test to inspect.
     */
    private final List<List<?>> posted = new ArrayList<>();
    /**
     * A single observer instance is kept so the same object can be removed in tearDown.
     */
    private final Observer<List> observer = posted::add;

    @After
    public void tearDown() {
        // The observer is registered with observeForever, so it is removed explicitly before the
        // screens are closed.
        LiveDataBus.INSTANCE.with("SETREBOUNDSETTING", List.class).removeObserver(observer);
        Screens.close();
    }

    @Before
    public void setUp() {
        // Only the server is needed here; its store is not read directly.
        Screens.server();
    }

    private static ExtremeReboundSettingActivity open(MainActivity main, String win, String draw, String loss, String rang) {
        // a while after the last time (a second start within 500 ms is taken for a double tap)
        Screens.pass(600);
        ExtremeReboundSettingActivity.start(main, main, win, draw, loss, rang);
        return Screens.next(main, ExtremeReboundSettingActivity.class);
    }

    private static List<RaceWeekBean> cells(ExtremeReboundSettingActivity setting, boolean lines) {
        // lines selects the handicap-line list (rvOddsRange); otherwise it is the streak-count
        // list (rvNum).
        return ((RaceWeekAdapter) (lines ? setting.mBinding.rvOddsRange : setting.mBinding.rvNum).getAdapter()).getData();
    }

    /** The chosen counts of the streak kind, or the chosen lines (kind null), as they read. */
    private static List<String> chosen(ExtremeReboundSettingActivity setting, String kind) {
        // Count cells carry their streak kind in type and their count in weekName; line cells
        // carry the line in type. Cells of other kinds map to null and are filtered out.
        return cells(setting, kind == null).stream().filter(RaceWeekBean::isSelect)
                .map(cell -> kind == null ? cell.getType() : kind.equals(cell.getType()) ? cell.getWeekName() : null)
                .filter(name -> name != null).collect(Collectors.toList());
    }

    private void confirm(ExtremeReboundSettingActivity setting) {
        setting.mBinding.btnConfirm.performClick();
        Screens.settle(300);
        // A confirm must close the screen, whether or not it posts anything.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void theChosenStreaksAndLinesShowAndOnlyAChangeIsHandedOn() {
        MainActivity main = MatchTabs.open();
        LiveDataBus.INSTANCE.with("SETREBOUNDSETTING", List.class).observeForever(observer);
        // Anything posted while the main screen starts is cleared, so only the settings screen's
        // posts are counted.
        Screens.settle(100);
        posted.clear();

        // The arguments are win counts, draw counts, loss counts and lines, each #-joined; an
        // empty string means none chosen.
        ExtremeReboundSettingActivity setting = open(main, "3#7+", "", "2", "-0.0#+其它");
        assertEquals(Arrays.asList("3", "7+"), chosen(setting, "连胜"));
        assertEquals(Arrays.asList(), chosen(setting, "连平"));
        assertEquals(Arrays.asList("2"), chosen(setting, "连负"));
        assertEquals(Arrays.asList("-0.0", "+其它"), chosen(setting, null));
        confirm(setting);
        // The same choices were confirmed, so nothing may be posted.
        assertTrue(posted.isEmpty());

        // the negative zero line off, the positive one on, 连平 4 on
        setting = open(main, "3#7+", "", "2", "-0.0#+其它");
        List<RaceWeekBean> lines = cells(setting, true);
        for (int i = 0; i < lines.size(); i++) {
            // Each click toggles its line, so -0.0, which was chosen, goes off and +0.0 comes on.
            if ("-0.0".equals(lines.get(i).getType()) || "+0.0".equals(lines.get(i).getType())) {
                Screens.row(setting.mBinding.rvOddsRange, i).performClick();
            }
        }
        // Count cells run six per kind in the order 连胜, 连平, 连负, for the counts 2 to 7+. Index 6 +
        // 2 is 连平's third cell, which is the count 4.
        Screens.row(setting.mBinding.rvNum, 6 + 2).performClick();
        confirm(setting);
        // One post of [win, draw, loss, lines]: the draw counts become "4", and the lines lose
        // -0.0 and gain +0.0.
        assertEquals(Arrays.asList(Arrays.asList("3#7+", "4", "2", "+0.0#+其它")), posted);

        // 重置 chooses every count and line
        posted.clear();
        setting = open(main, "3", "", "", "");
        setting.mBinding.tvReset.performClick();
        confirm(setting);
        assertEquals(1, posted.size());
        assertEquals(Arrays.asList(ALL_COUNTS, ALL_COUNTS, ALL_COUNTS), posted.get(0).subList(0, 3));
        // After the reset the line string holds 36 #-separated lines.
        assertEquals(36, ((String) posted.get(0).get(3)).split("#").length);
    }
}
