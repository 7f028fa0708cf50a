package cn.belrotec.score.module.main.model.datail.detailBean;

import static org.junit.Assert.assertEquals;

import cn.belrotec.score.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The running minute and progress of a football match that the detail's header and live bar show,
 * from its state and the start of its halves (epoch seconds, as getMatchInfo gives them).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailBeanTest {

    @Test
    public void minuteAndProgressOfEachHalf() {
        // 9.5 minutes into the first half is its 11th minute; past 45 it reads 45+.
        assertEquals("11", match("1", ago(570), "0").getMatchLiveTime());
        assertEquals("45+", match("1", ago(50 * 60), "0").getMatchLiveTime());
        assertEquals(45, match("1", ago(50 * 60), "0").getProgress());
        // The second half counts from its own start, on from 45; past 90 it reads 90+.
        assertEquals("56", match("3", ago(3 * 3600), ago(570)).getMatchLiveTime());
        assertEquals("90+", match("3", ago(3 * 3600), ago(50 * 60)).getMatchLiveTime());
        // Without the second half's start, the whole time less a 15 minute break.
        assertEquals("56", match("3", ago(4170), "").getMatchLiveTime());
        // No clock outside the halves: half time is at 45, the end at 90, before the start 0.
        assertEquals("", match("2", ago(3000), "0").getMatchLiveTime());
        assertEquals(45, match("2", ago(3000), "0").getProgress());
        assertEquals(90, match("-1", ago(3 * 3600), ago(7000)).getProgress());
        assertEquals(0, match("0", "0", "0").getProgress());
        assertEquals("完", match("-1", "0", "0").getMatchStatusName("-1"));
        assertEquals("待定", match("0", "0", "0").getMatchStatusName("99"));
    }

    private static LiveDetailBean match(String state, String start1, String start3) {
        return GsonUtils.fromJson(String.format("{\"match_state\":\"%s\",\"match_time\":\"%s\",\"start_time_1\":\"%s\",\"start_time_3\":\"%s\"}",
                state, ago(3600), start1, start3), LiveDetailBean.class);
    }

    private static String ago(long seconds) {
        return String.valueOf(System.currentTimeMillis() / 1000 - seconds);
    }
}
