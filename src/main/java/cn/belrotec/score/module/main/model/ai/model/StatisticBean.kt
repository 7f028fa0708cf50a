package cn.belrotec.score.module.main.model.ai.model

//tit标题,c内容
data class StatisticBean(
    val c: String, val tit: String
)
