/*
 * Holds a set of entry sections, each read through getters. kicks carries a URL and a nested share
 * section. The other five sections (king, turn, guess, expert, live) share one shape: cover,
 * description, title and URL. kicks and the contents of KicksBean have getters only, so they can
 * be filled only by code that writes the fields directly.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserGetSilkBagBean {

    private KicksBean kicks;
    private BaseBean king;
    private BaseBean turn;
    private BaseBean guess;
    private BaseBean expert;
    private BaseBean live;

    public BaseBean getKing() {
        return king;
    }

    public void setKing(BaseBean king) {
        this.king = king;
    }

    public BaseBean getTurn() {
        return turn;
    }

    public void setTurn(BaseBean turn) {
        this.turn = turn;
    }

    public BaseBean getGuess() {
        return guess;
    }

    public void setGuess(BaseBean guess) {
        this.guess = guess;
    }

    public BaseBean getExpert() {
        return expert;
    }

    public void setExpert(BaseBean expert) {
        this.expert = expert;
    }

    public BaseBean getLive() {
        return live;
    }

    public void setLive(BaseBean live) {
        this.live = live;
    }

    public KicksBean getKicks() {
        return kicks;
    }

    /**
     * Has only getters, so the URL and share section can't be changed through this class.
     */
    public static class KicksBean {
        private String url;
        private BaseBean wx_share;

        public BaseBean getWx_share() {
            return wx_share;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Shared shape for the five plain entries. title and desc can be read but not set through
     * methods.
     */
    public static class BaseBean {
        private String cover;
        private String desc;
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
