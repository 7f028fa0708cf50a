package cn.belrotec.score.module.main.model.ai.model

//none:无方案显示描述:desc
data class TipsBean(
    val none: String,
    val desc: String,
)
