package cn.belrotec.score.module.expert.model.plan.choose.rule;

import static org.junit.Assert.assertEquals;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The odds a parlay counts for each pick of one match (oddsAry): a pick's own odds plus those of
 * the match's other picks that win on the same final score, at their best. Odds of one match:
 * 胜 2.10 平 3.20 负 4.50, 让胜 1.60 让平 3.90 让负 6.80 (rang is the home side's goals: -1 gives one).
 */
@RunWith(RobolectricTestRunner.class)
public class RopeCalcUtilTest {

    private static final String[] ODDS = {"2.10", "3.20", "4.50", "1.60", "3.90", "6.80"};

    /** A 竞彩 match with the handicap and the picks (1-3 胜平负, 4-6 让球胜平负). */
    private static RopeJingcaiBaseBean match(String rang, int... picks) {
        RopeJingcaiBaseBean bean = new RopeJingcaiBaseBean();
        bean.setRang(rang);
        bean.setOdds1(ODDS[0]);
        bean.setOdds2(ODDS[1]);
        bean.setOdds3(ODDS[2]);
        bean.setOdds1_r(ODDS[3]);
        bean.setOdds2_r(ODDS[4]);
        bean.setOdds3_r(ODDS[5]);
        for (int pick : picks) {
            bean.setOdd1_check(bean.isOdd1_check() || pick == 1);
            bean.setOdd2_check(bean.isOdd2_check() || pick == 2);
            bean.setOdd3_check(bean.isOdd3_check() || pick == 3);
            bean.setOdd1_r_check(bean.isOdd1_r_check() || pick == 4);
            bean.setOdd2_r_check(bean.isOdd2_r_check() || pick == 5);
            bean.setOdd3_r_check(bean.isOdd3_r_check() || pick == 6);
        }
        return bean;
    }

    private static List<Double> combined(RopeJingcaiBaseBean bean) {
        RopeCalcUtil.updateBaseBeanMuiltList(bean);
        List<Double> odds = new ArrayList<>();
        for (double value : bean.getOddsAry()) {
            odds.add(Math.round(value * 100) / 100.0);
        }
        return odds;
    }

    private static MorePlayOddsBean play(String chose, String... titAndOdds) {
        MorePlayOddsBean play = new MorePlayOddsBean();
        List<MorePlayOddsBean.LstBean> lst = new ArrayList<>();
        for (int i = 0; i < titAndOdds.length; i += 2) {
            MorePlayOddsBean.LstBean item = new MorePlayOddsBean.LstBean();
            item.setTypeX(String.valueOf(30 + i / 2));
            item.setTit(titAndOdds[i]);
            item.setOdds(titAndOdds[i + 1]);
            lst.add(item);
        }
        play.setLst(lst);
        play.setPlay_choseX(chose);
        return play;
    }

    @Test
    public void eachResultOfAOneGoalHandicapAddsThePicksThatWinWithIt() {
        // Home gives one: 胜 by one goal is 让平, by more 让胜; 平 and 负 are 让负.
        assertEquals(Arrays.asList(6.00, 10.00, 11.30, 3.70, 6.00, 11.30), combined(match("-1", 1, 2, 3, 4, 5, 6)));
        // Home gets one: 负 by one goal is 让平, by more 让负; 胜 and 平 are 让胜.
        assertEquals(Arrays.asList(3.70, 4.80, 11.30, 4.80, 8.40, 11.30), combined(match("1", 1, 2, 3, 4, 5, 6)));
        // Picks of the two plays that never win together (二选一: 主胜 and 客不败) keep their own odds.
        assertEquals(Arrays.asList(2.10, 6.80), combined(match("-1", 1, 6)));
        assertEquals(Arrays.asList(4.50, 1.60), combined(match("1", 3, 4)));
        // A single pick is its own odds.
        assertEquals(Arrays.asList(3.20), combined(match("-1", 2)));
        assertEquals(Arrays.asList(3.90), combined(match("1", 5)));
    }

    @Test
    public void withoutAHandicapEachResultWinsWithItsHandicapTwin() {
        assertEquals(Arrays.asList(3.70, 7.10, 11.30, 3.70, 7.10, 11.30), combined(match("0", 1, 2, 3, 4, 5, 6)));
        // 北单 keeps its only 胜平负 in the _r odds; a 0 handicap is usual there.
        RopeJingcaiBaseBean beidan = match("0", 5);
        beidan.setOdds1("");
        beidan.setOdds2("");
        beidan.setOdds3("");
        assertEquals(Arrays.asList(3.90), combined(beidan));
        assertEquals(Arrays.asList(4.50), combined(match("0", 3)));
    }

    @Test
    public void aTwoGoalHandicapLetsTheOtherSideWinByOneAndStillTakeTheHandicap() {
        // Home gives two: a one-goal home win is 让负 as well, so 主胜 and 客不败 then both win.
        assertEquals(Arrays.asList(8.90, 10.00, 11.30, 3.70, 6.00, 11.30), combined(match("-2", 1, 2, 3, 4, 5, 6)));
        assertEquals(Arrays.asList(8.90, 8.90), combined(match("-2", 1, 6)));
        // Home gets two: a one-goal home defeat is 让胜 as well.
        assertEquals(Arrays.asList(3.70, 4.80, 11.30, 6.10, 8.40, 11.30), combined(match("2", 1, 2, 3, 4, 5, 6)));
    }

    @Test
    public void extraPlaysAddTheResultPicksTheirScoreWinsWith() {
        // 比分: 2:1 with home giving one is 胜 and 让平; home getting two, 1:0 is 胜 and 让胜.
        RopeJingcaiBaseBean bean = match("-1", 1, 2, 3, 4, 5, 6);
        bean.setPoints(play("30#31#32", "2:1", "8.00", "0:0", "9.00", "1:3", "30.0"));
        assertEquals(Arrays.asList(14.00, 19.00, 41.30), combined(bean).subList(6, 9));
        bean = match("2", 1, 4);
        bean.setPoints(play("30#31", "1:0", "6.50", "0:1", "7.00"));
        assertEquals(Arrays.asList(10.20, 8.60), combined(bean).subList(2, 4));
        // 总进球: none is 平 (and 让负 when home gives one); any goal takes the home side's defeat.
        bean = match("-1", 2, 3, 6);
        bean.setGoals(play("30#31", "0", "9.50", "3", "3.40"));
        assertEquals(Arrays.asList(19.50, 14.70), combined(bean).subList(3, 5));
        // 半全场: the full-time result decides, 负胜 with home giving one is 胜 and 让胜.
        bean = match("-1", 1, 4);
        bean.setHalfandall(play("30#31", "负胜", "30.0", "平平", "5.10"));
        assertEquals(Arrays.asList(33.70, 5.10), combined(bean).subList(2, 4));
    }
}
