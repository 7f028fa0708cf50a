package cn.belrotec.score.network.webscoket.bean;

/**
 * A match event push (goal, card, substitution ...): a LiveScoreBean with the second player of
 * the event (the one coming on, or the assist).
 */
public class LiveMatchEventBean extends LiveScoreBean {
    private String player2_name;

    public String getPlayer2_name() {
        return player2_name;
    }
}
