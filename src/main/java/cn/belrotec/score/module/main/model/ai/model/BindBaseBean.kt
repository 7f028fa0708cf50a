package cn.belrotec.score.module.main.model.ai.model

/**
 * Pairs an integer state with a tips string, and neither field can be null.
 */
data class BindBaseBean(
    val state: Int,
    val tips: String)
