package cn.belrotec.score.module.main.model.ai.model

/**
 * Holds three odds values, an option and a color, all kept as non-null strings.
 */
data class Choose(
    val odds1: String,
    val odds2: String,
    val odds3: String,
    val option: String,
    val color: String
)
