/*
 * Holds a required banner string and a list of LstBaseBean items; every other section is nullable,
 * so any section that is absent comes through as null.
 */
package cn.belrotec.score.module.main.model.ai.model

data class AIPredictionMainBean(
    val banner: String,
    val lst: List<LstBaseBean>,
    val notice: List<String>?,
    val price: PriceBean?,
    val statistic: List<StatisticBean>?,
    val bind: BindBean?,
    val note: String?,
    val menu: List<MenuBean>?,
    val tips: TipsBean?
)
