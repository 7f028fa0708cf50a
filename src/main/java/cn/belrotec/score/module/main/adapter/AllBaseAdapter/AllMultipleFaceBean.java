/*
 * Carries pre-match comparison data for one match, all as strings, in six sections that each have
 * a home and an away side. AllMultipleTypesAdapter gets it from AllMultipleBaseBean.getDate() when
 * the page's view type is 1 and turns each section into one labelled row of the banner page: rank,
 * vsSame, vs and recent become win/draw/loss text rows, while in and lose hold one average per
 * side that the adapter also parses as float to split a two-part bar.
 */
package cn.belrotec.score.module.main.adapter.AllBaseAdapter;

public class AllMultipleFaceBean {

    private String matchId;
    /**
     * Shown in the 排名 row; if this bean or one of its sides is null, the adapter shows zeros for
     * that side instead.
     */
    private RankBean rank;
    /**
     * Shown in the 主客 row, with the same zero fallback for a null bean or a null side.
     */
    private VsSameBean vsSame;
    /**
     * Shown in the 交锋 row; it shares VsSameBaseBean and the zero fallback with vsSame.
     */
    private VsBean vs;
    /**
     * Shown in the 近期 row, with the same zero fallback as vsSame and vs.
     */
    private RecentBean recent;
    /**
     * Averages for the 进攻 row; unlike the sections above, the adapter reads it with no null check,
     * so it must be set on every type 1 page.
     */
    private InBean in;
    /**
     * Averages for the 防守 row; the same non-null rule as in applies.
     */
    private LoseBean lose;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public RankBean getRank() {
        return rank;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public VsSameBean getVsSame() {
        return vsSame;
    }

    public void setVsSame(VsSameBean vsSame) {
        this.vsSame = vsSame;
    }

    public VsBean getVs() {
        return vs;
    }

    public void setVs(VsBean vs) {
        this.vs = vs;
    }

    public RecentBean getRecent() {
        return recent;
    }

    public void setRecent(RecentBean recent) {
        this.recent = recent;
    }

    public InBean getIn() {
        return in;
    }

    public void setIn(InBean in) {
        this.in = in;
    }

    public LoseBean getLose() {
        return lose;
    }

    public void setLose(LoseBean lose) {
        this.lose = lose;
    }

    /**
     * Standing of both sides; home and away use two separate classes with identical fields, so a
     * value of one cannot be passed where the other is expected.
     */
    public static class RankBean {

        private HomeBean home;
        private AwayBean away;

        public HomeBean getHome() {
            return home;
        }

        public void setHome(HomeBean home) {
            this.home = home;
        }

        public AwayBean getAway() {
            return away;
        }

        public void setAway(AwayBean away) {
            this.away = away;
        }

        public static class HomeBean {

            /**
             * Counts and points kept as text and inserted into the 排名 row unchanged by
             * String.format, so a null field shows as the word null rather than a zero.
             */
            private String total_win;
            private String total_draw;
            private String total_loss;
            private String total_score;

            public String getTotal_win() {
                return total_win;
            }

            public void setTotal_win(String total_win) {
                this.total_win = total_win;
            }

            public String getTotal_draw() {
                return total_draw;
            }

            public void setTotal_draw(String total_draw) {
                this.total_draw = total_draw;
            }

            public String getTotal_loss() {
                return total_loss;
            }

            public void setTotal_loss(String total_loss) {
                this.total_loss = total_loss;
            }

            public String getTotal_score() {
                return total_score;
            }

            public void setTotal_score(String total_score) {
                this.total_score = total_score;
            }
        }

        /**
         * Same four fields as HomeBean, read the same way for the away side of the 排名 row.
         */
        public static class AwayBean {

            private String total_win;
            private String total_draw;
            private String total_loss;
            private String total_score;

            public String getTotal_win() {
                return total_win;
            }

            public void setTotal_win(String total_win) {
                this.total_win = total_win;
            }

            public String getTotal_draw() {
                return total_draw;
            }

            public void setTotal_draw(String total_draw) {
                this.total_draw = total_draw;
            }

            public String getTotal_loss() {
                return total_loss;
            }

            public void setTotal_loss(String total_loss) {
                this.total_loss = total_loss;
            }

            public String getTotal_score() {
                return total_score;
            }

            public void setTotal_score(String total_score) {
                this.total_score = total_score;
            }
        }
    }

    /**
     * Home and away records for the 主客 row.
     */
    public static class VsSameBean {

        private VsSameBaseBean home;
        private VsSameBaseBean away;

        public VsSameBaseBean getHome() {
            return home;
        }

        public void setHome(VsSameBaseBean home) {
            this.home = home;
        }

        public VsSameBaseBean getAway() {
            return away;
        }

        public void setAway(VsSameBaseBean away) {
            this.away = away;
        }
    }

    /**
     * Record shared by VsSameBean, VsBean and RecentBean; win, draw and lose are shown as counts,
     * and wr is followed by a percent sign in the adapter's text.
     */
    public static class VsSameBaseBean {

        private String win;
        private String draw;
        private String lose;
        /**
         * Written without its own percent sign, since the adapter appends one; a wr of 60 displays
         * as 60%.
         */
        private String wr;

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getLose() {
            return lose;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public String getWr() {
            return wr;
        }

        public void setWr(String wr) {
            this.wr = wr;
        }
    }

    /**
     * Home and away records for the 交锋 row.
     */
    public static class VsBean {

        private VsSameBaseBean home;
        private VsSameBaseBean away;

        public VsSameBaseBean getHome() {
            return home;
        }

        public void setHome(VsSameBaseBean home) {
            this.home = home;
        }

        public VsSameBaseBean getAway() {
            return away;
        }

        public void setAway(VsSameBaseBean away) {
            this.away = away;
        }
    }

    /**
     * Home and away records for the 近期 row.
     */
    public static class RecentBean {

        private VsSameBaseBean home;
        private VsSameBaseBean away;

        public VsSameBaseBean getHome() {
            return home;
        }

        public void setHome(VsSameBaseBean home) {
            this.home = home;
        }

        public VsSameBaseBean getAway() {
            return away;
        }

        public void setAway(VsSameBaseBean away) {
            this.away = away;
        }
    }

    /**
     * Per-side averages as text; the adapter shows them raw and also parses both with
     * Float.parseFloat, so "1.5" and "0.5" fill three quarters of the bar on the home side.
     */
    public static class InBean {

        private String home;
        private String away;

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }
    }

    /**
     * Per-side averages for the 防守 row, shown and parsed the same way as InBean.
     */
    public static class LoseBean {

        private String home;
        private String away;

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }
    }

}
