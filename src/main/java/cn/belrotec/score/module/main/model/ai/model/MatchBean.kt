/*
 * Holds one match's teams, scores, league, time and state as strings; only the three id fields may
 * be null.
 */
package cn.belrotec.score.module.main.model.ai.model

data class MatchBean(
    val away_id: String?,
    val away_score: String,
    val home_id: String?,
    val home_score: String,
    val id: String?,
    val league_id: String,
    val match_time: String,
    val match_state: String,
    val league: String,
    val home: String,
    val away: String,
)
