/*
 * Holds the arena home data: four balances kept as strings, a list of play entries and a list of
 * contest types. Apart from the accessors there is no logic, and any field that is never assigned
 * stays null.
 */
package cn.belrotec.score.module.expert.model.arena;

import cn.belrotec.score.module.match.bean.ContestMatchTypeBean;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;

import java.util.List;

/**
 * Counts are stored as strings, so any caller that needs a number must parse them.
 */
public class ExpertArenaHomeBean {
    private String coins;
    private String diamo;
    private String silkbag;
    private String points;
    /**
     * Each PlayBean describes one play with its prize, fee, images, link, record and share data.
     */
    private List<PlayBean> play;
    /**
     * Has a getter but no setter, so nothing in this class assigns it.
     */
    private List<ContestMatchTypeBean> contest;


    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getDiamo() {
        return diamo;
    }

    public void setDiamo(String diamo) {
        this.diamo = diamo;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public List<PlayBean> getPlay() {
        return play;
    }

    public void setPlay(List<PlayBean> play) {
        this.play = play;
    }

    public List<ContestMatchTypeBean> getContest() {
        return contest;
    }

    /**
     * Describes one play entry; play_pay, url and wx_share have getters only, and the rest can
     * also be set.
     */
    public static class PlayBean {
        private String play;
        private String play_pay;
        private String prize;
        private String fee;
        /**
         * Being an int, type reads as 0 when it was never assigned.
         */
        private int type;
        private String type_open;
        private int sort;
        private String img_logo;
        private String img_bg;
        private String img_btn;
        private String url;
        /**
         * Per-play record, split by the same keys hp, ep and rope that the football fragment
         * matches against play_type.
         */
        private RecordBean record;
        private WxShareBean wx_share;

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public String getPlay_pay() {
            return play_pay;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_open() {
            return type_open;
        }

        public void setType_open(String type_open) {
            this.type_open = type_open;
        }

        public String getImg_logo() {
            return img_logo;
        }

        public void setImg_logo(String img_logo) {
            this.img_logo = img_logo;
        }

        public String getImg_bg() {
            return img_bg;
        }

        public void setImg_bg(String img_bg) {
            this.img_bg = img_bg;
        }

        public String getImg_btn() {
            return img_btn;
        }

        public void setImg_btn(String img_btn) {
            this.img_btn = img_btn;
        }

        public String getUrl() {
            return url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public RecordBean getRecord() {
            return record;
        }


        public void setRecord(RecordBean record) {
            this.record = record;
        }

        /**
         * Holds one string for each of hp, ep and rope, each null until set.
         */
        public static class RecordBean {
            private String hp;
            private String ep;
            private String rope;

            public String getHp() {
                return hp;
            }

            public void setHp(String hp) {
                this.hp = hp;
            }

            public String getEp() {
                return ep;
            }

            public void setEp(String ep) {
                this.ep = ep;
            }

            public String getRope() {
                return rope;
            }

            public void setRope(String rope) {
                this.rope = rope;
            }
        }
    }
}
