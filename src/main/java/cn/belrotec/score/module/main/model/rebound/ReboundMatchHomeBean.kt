package cn.belrotec.score.module.main.model.rebound

import cn.belrotec.score.module.main.model.datail.member.rebound.ReboundListBean

/**
 * Answer of Home/getHomeRebound: the rebound rows of the chosen tab and date, whether the user
 * is a member (isVip 1: the rows are shown, else the upgrade prompt) and whether any row met the
 * filters (isHas 1).
 */
class ReboundMatchHomeBean {
    var isVip: Int = 0
    var isHas: Int = 0
    var rebound: List<ReboundListBean>? = null
}
