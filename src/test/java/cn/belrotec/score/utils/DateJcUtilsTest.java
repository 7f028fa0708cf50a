package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.rule.RopeCalcUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bets and bonus range of a parlay (2 元 a bet) for its pass types, worked by hand on three
 * matches: A 胜 2.10; B 胜 1.50 or 平 3.00; C 负 4.00.
 */
@RunWith(RobolectricTestRunner.class)
public class DateJcUtilsTest {

    private static RopeJingcaiBaseBean match(String odds1, String odds2, String odds3) {
        RopeJingcaiBaseBean bean = new RopeJingcaiBaseBean();
        bean.setOdds1(odds1);
        bean.setOdds2(odds2);
        bean.setOdds3(odds3);
        bean.setOdd1_check(odds1 != null);
        bean.setOdd2_check(odds2 != null);
        bean.setOdd3_check(odds3 != null);
        RopeCalcUtil.updateBaseBeanSingleList(bean);
        return bean;
    }

    private static final List<RopeJingcaiBaseBean> MATCHES = Arrays.asList(
            match("2.10", null, null), match("1.50", "3.00", null), match(null, null, "4.00"));

    private static void assertBonus(int bets, double min, double max, PointBounsBean bonus) {
        assertEquals(bets, bonus.getMnCount());
        assertEquals(min, bonus.getMinBonus(), 0.001);
        assertEquals(max, bonus.getMaxBonus(), 0.001);
    }

    @Test
    public void eachPassTypeBetsEveryCombinationOfItsCountOfMatches() {
        // 2串1: AB, AC, BC = 2 + 1 + 2 bets; top 2 x (2.1x3 + 2.1x4 + 3x4); least 2 x 2.1 x 1.5.
        assertBonus(5, 6.30, 53.40, DateJcUtils.calculate(MATCHES, "2"));
        // 3串1: 2 bets; top 2 x 2.1 x 3 x 4; least 2 x 2.1 x 1.5 x 4.
        assertBonus(2, 25.20, 50.40, DateJcUtils.calculate(MATCHES, "3"));
        // 2串1 and 3串1 together: the bets and top bonuses add up; the least is the 2串1's.
        assertBonus(7, 6.30, 103.80, DateJcUtils.calculate(MATCHES, "23"));
    }

    @Test
    public void matchesWithoutPicksAndPassTypesOverTheCountAreLeftOut() {
        List<RopeJingcaiBaseBean> withEmpty = Arrays.asList(MATCHES.get(0), match(null, null, null), MATCHES.get(1), MATCHES.get(2));
        assertBonus(2, 25.20, 50.40, DateJcUtils.calculate(withEmpty, "34"));
        assertNull(DateJcUtils.calculate(MATCHES, "4"));
        assertNull(DateJcUtils.calculate(MATCHES, ""));
        // Half-up to cents, as shown.
        assertEquals(6.51, DateJcUtils.rundFunc(6.505, 2), 0);
    }
}
