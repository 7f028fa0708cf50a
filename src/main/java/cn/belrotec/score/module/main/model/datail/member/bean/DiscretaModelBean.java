package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean;

import java.util.List;

/**
 * The 离散分析 model's lists: how the companies' odds spread (离散) over time (chgList), the
 * average odds over time (avgList) and the past matches whose spread was the same at the same
 * moment (sameMoment). Each list comes a page at a time; more 1 means another page follows.
 */
public class DiscretaModelBean {
    private ChgListBean chgList;
    private ChgListBean avgList;
    private SameMomentBean sameMoment;

    public ChgListBean getChgList() {
        return chgList;
    }

    public ChgListBean getAvgList() {
        return avgList;
    }

    public SameMomentBean getSameMoment() {
        return sameMoment;
    }

    public static class ChgListBean {
        private int page;
        private int more;
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public int getMore() {
            return more;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One moment: its time and, per outcome, the odds and their spread.
         */
        public static class ListBean {
            private String time;
            private DiscreteBaseBean win;
            private DiscreteBaseBean draw;
            private DiscreteBaseBean loss;

            public String getTime() {
                return time;
            }

            public DiscreteBaseBean getWin() {
                return win;
            }

            public DiscreteBaseBean getDraw() {
                return draw;
            }

            public DiscreteBaseBean getLoss() {
                return loss;
            }

            public static class DiscreteBaseBean {
                private String odds;
                private String discrete;

                public String getOdds() {
                    return odds;
                }

                public String getDiscrete() {
                    return discrete;
                }
            }
        }
    }

    /**
     * The past matches of the same spread; type is the outcome the spread was taken on (1 主胜, 2
     * 平局, 3 客胜).
     */
    public static class SameMomentBean {
        private int type;
        private int page;
        private int more;
        private List<LotteryCompetBean.LstBean> list;

        public int getType() {
            return type;
        }

        public int getPage() {
            return page;
        }

        public int getMore() {
            return more;
        }

        public List<LotteryCompetBean.LstBean> getList() {
            return list;
        }
    }
}
