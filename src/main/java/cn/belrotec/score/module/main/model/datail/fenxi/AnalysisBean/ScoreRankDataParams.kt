/*
 * Groups a league id, sub-league id and season list as one value.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean

data class ScoreRankDataParams(
    val league_id: String,
    val league_id_sub: String,
    val season: List<String>
)
