package cn.belrotec.score.module.main.model.ai.model

//id,tips描述,赠送高级币,价格
data class PriceBean(
    val gift_points: String, val id: String, val price: String,
    val isVip: Int, val tips: String
)
