/*
 * Parses and writes the app's beans through GsonUtils under plain JUnit, without Robolectric. It
 * covers a list read through a TypeToken with a missing nested list, client-only fields that stay
 * out of written JSON, banner server keys with a nested extra, and null or malformed input.
 */
package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;

/**
 * GsonUtils on the answers the app parses: lists through a TypeToken, server keys, client-only
 * fields, and what a null or broken answer gives.
 */
public class GsonUtilsTest {

    @Test
    public void aMatchListParsesThroughATypeTokenAndMissingEventsStayAnEmptyList() {
        // Some numbers come as strings ("101", "1") and others as plain numbers (force,
        // lottery_type). The second match has no footballScheduleEvent at all.
        String json = "[{\"id\":\"101\",\"league_id\":\"8\",\"match_state\":\"1\",\"force\":1,\"lottery_type\":5,"
                + "\"home_score\":\"2\",\"footballScheduleEvent\":[{\"id\":\"e1\",\"kind\":1,\"happen_time\":23,\"if_home\":1}]},"
                + "{\"id\":\"102\",\"match_state\":\"-1\"}]";
        List<FootballCellInfo> list = GsonUtils.fromJson(json, new TypeToken<List<FootballCellInfo>>() {
        }.getType());
        assertEquals(2, list.size());
        FootballCellInfo first = list.get(0);
        assertEquals("101", first.getId());
        assertEquals(1, first.getForce());
        assertEquals(5, first.getLottery_type());
        assertEquals(23, first.getFootballScheduleEvent().get(0).getHappen_time());
        // A missing event list reads as an empty list, not null, so callers can index or loop
        // without a null check.
        assertTrue(list.get(1).getFootballScheduleEvent().isEmpty());
        // A match_state of "-1" maps to the name 完.
        assertEquals("完", FootballCellInfo.getMatchStatusName(list.get(1).getMatch_state()));
    }

    @Test
    public void clientOnlyFieldsOfAMatchAreNotWritten() {
        // Only id is given, so every other field keeps its default.
        FootballCellInfo info = GsonUtils.fromJson("{\"id\":\"7\"}", FootballCellInfo.class);
        info.setMultipleType(2);
        info.setAllMultipleBaseBeanMap(new HashMap<>());
        String json = GsonUtils.toJson(info);
        assertFalse(json.contains("multipleType"));
        assertFalse(json.contains("allMultipleBaseBeanMap"));
        // Because the field was not written, reading it back gives the int default 0, not the 2
        // that was set.
        assertEquals(0, GsonUtils.fromJson(json, FootballCellInfo.class).getMultipleType());
    }

    @Test
    public void bannersReadTheServerKeysAndNestedExtras() {
        BannerBean banner = GsonUtils.fromJson(
                "{\"cover1\":\"a.png\",\"open_type\":3,\"extra\":{\"page\":\"activity.jc.h5\"}}", BannerBean.class);
        assertEquals(3, banner.getOpenType());
        assertEquals("activity.jc.h5", banner.getExtraBean().getPage());
        // Writing the ExtraBean and reading it back keeps page.
        ExtraBean copy = GsonUtils.fromJson(GsonUtils.toJson(banner.getExtraBean()), ExtraBean.class);
        assertEquals("activity.jc.h5", copy.getPage());
    }

    @Test
    public void nullGivesNullAndBrokenJsonThrows() {
        // A null string gives null instead of throwing, while truncated JSON and an array given
        // for an object both throw JsonSyntaxException.
        assertNull(GsonUtils.fromJson((String) null, LeagueBean.class));
        assertThrows(JsonSyntaxException.class, () -> GsonUtils.fromJson("{\"id\":", LeagueBean.class));
        assertThrows(JsonSyntaxException.class, () -> GsonUtils.fromJson("[1,2]", LeagueBean.class));
    }
}
