/*
 * Describes one extra option group: a title, a list of LstBean choices, and the group's chosen and
 * result text. LstBean adds three booleans that stay false until they are set, and its accessors
 * for the type field carry an X suffix.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class MorePlayOddsBean implements Serializable {
    private String tit;
    private List<LstBean> lst;
    private String play_chose;
    private String play_succ;

    public String getTit() {
        return tit;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    public String getPlay_chose() {
        return play_chose;
    }

    /**
     * Writes play_chose even though the matching getter is getPlay_chose, so tools that pair
     * getters and setters by name will not link the two.
     */
    public void setPlay_choseX(String play_chose) {
        this.play_chose = play_chose;
    }

    public String getPlay_succ() {
        return play_succ;
    }

    public void setPlay_succ(String play_succ) {
        this.play_succ = play_succ;
    }

    public static class LstBean implements Serializable {
        private String type;
        private String tit;
        private String odds;
        /**
         * These booleans start as false, and the setters are the only code shown that changes
         * them.
         */
        private boolean bSelect;
        private boolean bSuccess;
        private boolean bResult; // 是否有赛果
        private String match_state; // 比赛状态

        /**
         * Reads the field named type; only the accessor names carry the X.
         */
        public String getTypeX() {
            return type;
        }

        public void setTypeX(String type) {
            this.type = type;
        }

        public String getTit() {
            return tit;
        }

        public void setTit(String tit) {
            this.tit = tit;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public void setbSelect(boolean bSelect) {
            this.bSelect = bSelect;
        }

        public boolean isbSelect() {
            return bSelect;
        }

        public boolean isbSuccess() {
            return bSuccess;
        }

        public void setbSuccess(boolean bSuccess) {
            this.bSuccess = bSuccess;
        }

        public void setbResult(boolean bResult) {
            this.bResult = bResult;
        }

        public boolean isbResult() {
            return bResult;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }
    }
}
