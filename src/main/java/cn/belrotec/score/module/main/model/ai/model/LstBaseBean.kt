package cn.belrotec.score.module.main.model.ai.model

/**
 * Describes one list entry; selectType and is_vip are var and can change after construction, while
 * choose, publish_score and publish_time may be null.
 */
data class LstBaseBean(
    var selectType: Int,
    val choose: Choose?,
    var is_vip: Int,
    val match: MatchBean,
    val publish_score: String?,
    val publish_time: String?,
    val tips: String,
    val guess_succ: Int
)
