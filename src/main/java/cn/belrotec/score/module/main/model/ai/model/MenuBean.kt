/*
 * Immutable pair of a name and an integer type; neither field may be null.
 */
package cn.belrotec.score.module.main.model.ai.model

data class MenuBean(
    //name名称，type值
    val name: String, val type: Int
)
