package cn.belrotec.score.module.main.model.datail.member.recordaspect;

/**
 * The 战绩特征 model: its sections (AdvInfoBean), each the records of past matches opened with the
 * given Europe odds.
 */
public class RecordAapectBean {

    public static class AdvInfoBean {

        /**
         * The opening Europe odds the section's matches share.
         */
        public static class EuropeOddsBean {
            private String first_homewin;
            private String first_draw;
            private String first_awaywin;

            public String getFirst_homewin() {
                return first_homewin;
            }

            public String getFirst_draw() {
                return first_draw;
            }

            public String getFirst_awaywin() {
                return first_awaywin;
            }
        }

        /**
         * One kind of record (e.g. the home team at home): the counts of wins, draws and losses and
         * their shares in percent.
         */
        public static class HomeAwayHisResultBean {
            private String title;
            private NumBean num;
            private PerBean per;

            public String getTitle() {
                return title;
            }

            public NumBean getNum() {
                return num;
            }

            public PerBean getPer() {
                return per;
            }

            public static class NumBean {
                private int win;
                private int draw;
                private int loss;

                public int getWin() {
                    return win;
                }

                public int getDraw() {
                    return draw;
                }

                public int getLoss() {
                    return loss;
                }
            }

            public static class PerBean {
                private String win_per;
                private String draw_per;
                private String loss_per;

                public String getWin_per() {
                    return win_per;
                }

                public String getDraw_per() {
                    return draw_per;
                }

                public String getLoss_per() {
                    return loss_per;
                }
            }
        }
    }
}
