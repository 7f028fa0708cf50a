/*
 * Fixed lookup tables map a zero-based position index to a string key, one table for each screen
 * area: football live, schedule, result, trend and detail-analysis tabs, basketball live, schedule
 * and result filters, and two recommendation lists. Each table is an anonymous HashMap subclass
 * filled in its own init block. That block runs when the singleton object is first initialized.
 * Callers read a key by index, and get() returns null for any index without an entry.
 */
package cn.belrotec.score.push

/**
 * All tables are vals on a Kotlin object, so each is built once and shared by every caller of that
 * object.
 */
object UMMobclickAgentValue {
    // 比赛 FT 直播的小分类过滤
    val sMatchFTLiveFilter = object : HashMap<Int, String>() {
        // The entries go in while the anonymous map is being constructed, so the map is already
        // full before any caller can read it.
        init {
            put(0, "app_match_ft_live_all")
            put(1, "app_match_ft_live_one")
            put(2, "app_match_ft_live_jing")
            put(3, "app_match_ft_live_bei")
            put(4, "app_match_ft_live_zu")
        }
    }

    // 比赛 FT 赛程的小分类过滤
    val sMatchFTScheduleFilter = object : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_schedule_all")
            put(1, "app_match_ft_schedule_one")
            put(2, "app_match_ft_schedule_jing")
            put(3, "app_match_ft_schedule_bei")
            put(4, "app_match_ft_schedule_zu")
        }
    }

    // 比赛 FT 赛果的小分类过滤
    val sMatchFTResultFilter = object : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_result_all")
            put(1, "app_match_ft_result_one")
            put(2, "app_match_ft_result_jing")
            put(3, "app_match_ft_result_bei")
            put(4, "app_match_ft_result_zu")
        }
    }

    // 比赛 FT 走势的 tab
    val sMatchFTTrendTab = object : HashMap<Int, String>() {
        // This table has only four entries, indices 0 to 3, so a lookup with index 4 returns null
        // here.
        init {
            put(0, "app_match_ft_trend_spf")
            put(1, "app_match_ft_trend_jqs")
            put(2, "app_match_ft_trend_dxq")
            put(3, "app_match_ft_trend_sxp")
        }
    }

    // 比赛 FT 详情的分析 tab
    val sMatchFTDetailAnalyTab = object : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_detail_fenxi")
            put(1, "app_match_ft_detail_yapan")
            put(2, "app_match_ft_detail_spf")
            put(3, "app_match_ft_detail_dxq")
        }
    }


    // 篮球比赛 BSK 直播
    val sMatchBSKLiveFilter = object : HashMap<Int, String>() {
        // Indices 0 to 2 follow the same all, one and jing pattern as the football filters, while
        // 3 and 4 map to cba and nba.
        init {
            put(0, "app_match_bsk_live_all")
            put(1, "app_match_bsk_live_one")
            put(2, "app_match_bsk_live_jing")
            put(3, "app_match_bsk_live_cba")
            put(4, "app_match_bsk_live_nba")
        }
    }

    // 比赛 BSK 赛程的小分类过滤
    val sMatchBSKScheduleFilter = object : HashMap<Int, String>() {
        init {
            put(0, "app_match_bsk_schedule_all")
            put(1, "app_match_bsk_schedule_one")
            put(2, "app_match_bsk_schedule_jing")
            put(3, "app_match_bsk_schedule_cba")
            put(4, "app_match_bsk_schedule_nba")        }
    }

    // 比赛 BSK 赛果的小分类过滤
    val sMatchBSKResultFilter = object : HashMap<Int, String>() {
        init {
            put(0, "app_match_bsk_result_all")
            put(1, "app_match_bsk_result_one")
            put(2, "app_match_bsk_result_jing")
            put(3, "app_match_bsk_result_cba")
            put(4, "app_match_bsk_result_nba")
        }
    }

    // 推荐 推荐-方案超市 的 tabs
    val sPickPlanMarket = object : HashMap<Int, String>() {
        init {
            put(0, "app_pick_planmarket_all")
            put(1, "app_pick_planmarket_yapan")
            put(2, "app_pick_planmarket_spf")
            put(3, "app_pick_planmarket_rope")
            put(4, "app_pick_planmarket_new")
        }
    }

    // 推荐 推荐榜单
    val sPickKingList = object : HashMap<Int, String>() {
        // This table has eight entries, indices 0 to 7, more than any other table in the object.
        init {
            put(0, "app_pick_kinglist_yp")
            put(1, "app_pick_kinglist_hunhe")
            put(2, "app_pick_kinglist_jifen")
            put(3, "app_pick_kinglist_lianghong")
            put(4, "app_pick_kinglist_liansai")
            put(5, "app_pick_kinglist_huiyuan")
            put(6, "app_pick_kinglist_fengsheng")
            put(7, "app_pick_kinglist_honor")
        }
    }
}
