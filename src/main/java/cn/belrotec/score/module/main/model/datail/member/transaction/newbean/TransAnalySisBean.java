/*
 * Holds a parsed transaction-analysis response as a tree of plain beans that Gson fills by
 * reflection. The root has two branches read from the JSON keys "LetWin" and "Win", and both use
 * the same BaseTransBean shape. That shape holds a dev snapshot per outcome plus a hot entry, a
 * chart time series per outcome in axisList, and hit and upset statistics with a two-value predict
 * in analyze. Apart from the two annotated root fields, each JSON key is matched by the exact Java
 * field name, so renaming a field such as x_avis or sub_data changes which key is read. No method
 * computes anything; the getters return what parsing stored.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.newbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransAnalySisBean {
    /**
     * The annotation maps the capitalized JSON key "LetWin" onto this lower-case field; without it
     * Gson would look for a key named letWin and leave the field null.
     */
    @SerializedName("LetWin")
    private BaseTransBean letWin;
    @SerializedName("Win")
    private BaseTransBean win;

    public BaseTransBean getWin() {
        return win;
    }

    public void setWin(BaseTransBean win) {
        this.win = win;
    }

    public BaseTransBean getLetWin() {
        return letWin;
    }

    public void setLetWin(BaseTransBean letWin) {
        this.letWin = letWin;
    }

    /**
     * One complete analysis block; both root branches share this class, so a field added here
     * appears under LetWin and Win alike. Each of its three parts is null when the response omits
     * that key, so readers must null-check dev, axisList and analyze separately.
     */
    public static class BaseTransBean {
        /**
         * dev : {"win":{"odds":"","pr":"","support":"","dev":""},"draw":{"odds":"","pr":"","support":"","dev":""},"lose":{"odds":"","pr":"","support":"","dev":""},"hot":{"team":"","strength":"","hot":""}}
         * axisList : {"x_avis":[],"y_avis":{"win":[{"op_time":"","point":"","sub_data":{"win":{"odds":"","support":"","dev":"","firstOdds": "",},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}}],"draw":[{"op_time":"","point":"","sub_data":{"win":{"odds":"","support":"","dev":""},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}}],"lose":[{"op_time":"","point":"","sub_data":{"win":{"odds":"","support":"","dev":""},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}}]}}
         * analyze : {"win":{"hitNum":"","hitPer":"","upsetPer":""},"draw":{"hitNum":"","hitPer":"","upsetPer":""},"lose":{"hitNum":"","hitPer":"","upsetPer":""},"bLetWin":false,"predict":{"first":"","second":""}}
         */

        private DevBean dev;
        private AxisListBean axisList;
        private AnalyzeBean analyze;

        public DevBean getDev() {
            return dev;
        }

        public void setDev(DevBean dev) {
            this.dev = dev;
        }

        public AxisListBean getAxisList() {
            return axisList;
        }

        public void setAxisList(AxisListBean axisList) {
            this.axisList = axisList;
        }

        public AnalyzeBean getAnalyze() {
            return analyze;
        }

        public void setAnalyze(AnalyzeBean analyze) {
            this.analyze = analyze;
        }

        /**
         * Snapshot per outcome (win, draw, lose) plus a hot entry, each a nested object matched by
         * field name; an absent outcome key leaves its field null while the others still parse.
         */
        public static class DevBean {
            /**
             * win : {"odds":"","pr":"","support":"","dev":""}
             * draw : {"odds":"","pr":"","support":"","dev":""}
             * lose : {"odds":"","pr":"","support":"","dev":""}
             * hot : {"team":"","strength":"","hot":""}
             */

            private DevBaseBean win;
            private DevBaseBean draw;
            private DevBaseBean lose;
            private HotBean hot;

            public DevBaseBean getWin() {
                return win;
            }

            public void setWin(DevBaseBean win) {
                this.win = win;
            }

            public DevBaseBean getDraw() {
                return draw;
            }

            public void setDraw(DevBaseBean draw) {
                this.draw = draw;
            }

            public DevBaseBean getLose() {
                return lose;
            }

            public void setLose(DevBaseBean lose) {
                this.lose = lose;
            }

            public HotBean getHot() {
                return hot;
            }

            public void setHot(HotBean hot) {
                this.hot = hot;
            }

            /**
             * Values stay the raw JSON strings, for example the empty "" odds in the sample stay
             * an empty string and are not numbers, so callers that compute with odds, pr, support
             * or dev must parse them and handle empty or null text themselves.
             */
            public static class DevBaseBean {

                /**
                 * odds :
                 * pr :
                 * support :
                 * dev :
                 */

                private String odds;
                private String pr;
                private String support;
                private String dev;

                public String getOdds() {
                    return odds;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public String getPr() {
                    return pr;
                }

                public void setPr(String pr) {
                    this.pr = pr;
                }

                public String getSupport() {
                    return support;
                }

                public void setSupport(String support) {
                    this.support = support;
                }

                public String getDev() {
                    return dev;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }
            }

            /**
             * Three string values read from the keys team, strength and hot; Gson leaves any of
             * them null when its key is absent.
             */
            public static class HotBean {

                /**
                 * team
                 strength:
                 hot:
                 */

                private String team;
                private String strength;
                private String hot;

                public String getTeam() {
                    return team;
                }

                public void setTeam(String team) {
                    this.team = team;
                }

                public String getStrength() {
                    return strength;
                }

                public void setStrength(String strength) {
                    this.strength = strength;
                }

                public String getHot() {
                    return hot;
                }

                public void setHot(String hot) {
                    this.hot = hot;
                }
            }
        }

        /**
         * Chart data: x_avis is a flat list of axis labels and y_avis holds one list of points per
         * outcome. The field names keep their underscore form because they double as the JSON
         * keys, so the getter names follow them.
         */
        public static class AxisListBean {
            /**
             * x_avis : []
             * y_avis : {"win":[{"op_time":"","point":"","sub_data":{"win":{"odds":"","support":"","dev":""},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}}],"draw":[{"op_time":"","point":"","sub_data":{"win":{"odds":"","support":"","dev":""},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}}],"lose":[{"op_time":"","point":"","sub_data":{"win":{"odds":"","support":"","dev":""},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}}]}
             */

            private List<String> x_avis;
            private YAvisBean y_avis;

            public List<String> getX_avis() {
                return x_avis;
            }

            public void setX_avis(List<String> x_avis) {
                this.x_avis = x_avis;
            }

            public YAvisBean getY_avis() {
                return y_avis;
            }

            public void setY_avis(YAvisBean y_avis) {
                this.y_avis = y_avis;
            }

            /**
             * Each outcome has its own list of points; a list is null when its key is absent and
             * empty when the JSON holds [], so callers should check for both before indexing.
             */
            public static class YAvisBean {
                private List<YAvisBaseBean> win;
                private List<YAvisBaseBean> draw;
                private List<YAvisBaseBean> lose;

                public List<YAvisBaseBean> getWin() {
                    return win;
                }

                public void setWin(List<YAvisBaseBean> win) {
                    this.win = win;
                }

                public List<YAvisBaseBean> getDraw() {
                    return draw;
                }

                public void setDraw(List<YAvisBaseBean> draw) {
                    this.draw = draw;
                }

                public List<YAvisBaseBean> getLose() {
                    return lose;
                }

                public void setLose(List<YAvisBaseBean> lose) {
                    this.lose = lose;
                }

                /**
                 * A single chart point: op_time and point come straight from the JSON as strings,
                 * and sub_data holds the per-outcome values at that point.
                 */
                public static class YAvisBaseBean {
                    /**
                     * op_time :
                     * point :
                     * sub_data : {"win":{"odds":"","support":"","dev":""},"lose":{"odds":"","support":"","dev":""},"draw":{"odds":"","support":"","dev":""}}
                     */

                    private String op_time;
                    private String point;
                    private SubDataBean sub_data;

                    public String getOp_time() {
                        return op_time;
                    }

                    public void setOp_time(String op_time) {
                        this.op_time = op_time;
                    }

                    public String getPoint() {
                        return point;
                    }

                    public void setPoint(String point) {
                        this.point = point;
                    }

                    public SubDataBean getSub_data() {
                        return sub_data;
                    }

                    public void setSub_data(SubDataBean sub_data) {
                        this.sub_data = sub_data;
                    }

                    /**
                     * Has getters only: Gson assigns win, lose and draw directly by reflection, so
                     * parsing fills them, while other code can read them but not set them.
                     */
                    public static class SubDataBean {
                        /**
                         * win : {"odds":"","support":"","dev":""}
                         * lose : {"odds":"","support":"","dev":""}
                         * draw : {"odds":"","support":"","dev":""}
                         */

                        private SubDataBaseBean win;
                        private SubDataBaseBean lose;
                        private SubDataBaseBean draw;

                        public SubDataBaseBean getWin() {
                            return win;
                        }

                        public SubDataBaseBean getLose() {
                            return lose;
                        }

                        public SubDataBaseBean getDraw() {
                            return draw;
                        }

                        /**
                         * Besides odds, support and dev it carries firstOdds, filled only when a
                         * point's JSON has a key spelled exactly firstOdds; points without it keep
                         * null there.
                         */
                        public static class SubDataBaseBean {
                            /**
                             * odds :
                             * support :
                             * dev :
                             * firstOdds:
                             */
                            private String firstOdds;
                            private String odds;
                            private String support;
                            private String dev;

                            public String getFirstOdds() {
                                return firstOdds;
                            }

                            public void setFirstOdds(String firstOdds) {
                                this.firstOdds = firstOdds;
                            }

                            public String getOdds() {
                                return odds;
                            }

                            public void setOdds(String odds) {
                                this.odds = odds;
                            }

                            public String getSupport() {
                                return support;
                            }

                            public void setSupport(String support) {
                                this.support = support;
                            }

                            public String getDev() {
                                return dev;
                            }

                            public void setDev(String dev) {
                                this.dev = dev;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Per-outcome statistics plus the bLetWin flag and a predict pair; keys are matched by
         * field name like the rest of the tree.
         */
        public static class AnalyzeBean {
            /**
             * win : {"hitNum":"","hitPer":"","upsetPer":""}
             * draw : {"hitNum":"","hitPer":"","upsetPer":""}
             * lose : {"hitNum":"","hitPer":"","upsetPer":""}
             * bLetWin : false
             * predict : {"first":"","second":""}
             */

            private AnalyzeBaseBean win;
            private AnalyzeBaseBean draw;
            private AnalyzeBaseBean lose;
            /**
             * Being a primitive boolean, this stays false when the key is absent, so an absent key
             * and an explicit false cannot be told apart after parsing.
             */
            private boolean bLetWin;
            private WinPredictBean predict;

            public AnalyzeBaseBean getWin() {
                return win;
            }

            public void setWin(AnalyzeBaseBean win) {
                this.win = win;
            }

            public AnalyzeBaseBean getDraw() {
                return draw;
            }

            public void setDraw(AnalyzeBaseBean draw) {
                this.draw = draw;
            }

            public AnalyzeBaseBean getLose() {
                return lose;
            }

            public void setLose(AnalyzeBaseBean lose) {
                this.lose = lose;
            }

            public WinPredictBean getPredict() {
                return predict;
            }

            /**
             * Gson writes the field itself and ignores this getter, so the unusual isbLetWin name
             * affects only callers, not parsing.
             */
            public boolean isbLetWin() {
                return bLetWin;
            }

            public void setbLetWin(boolean bLetWin) {
                this.bLetWin = bLetWin;
            }

            /**
             * Read-only like SubDataBean: first and second are set only by Gson's field reflection
             * and are null when the predict object lacks those keys.
             */
            public static class WinPredictBean {
                /**
                 * first :
                 * second :
                 */

                private String first;
                private String second;

                public String getFirst() {
                    return first;
                }

                public String getSecond() {
                    return second;
                }
            }
            /**
             * Carries type, dev and sameDev in addition to the three fields its doc block lists;
             * each is filled only when the JSON has a key of that exact name and otherwise stays
             * null.
             */
            public static class AnalyzeBaseBean {

                /**
                 * hitNum :
                 * hitPer :
                 * upsetPer :
                 */
                private String type;

                public void setType(String type) {
                    this.type = type;
                }

                public String getType() {
                    return type;
                }

                private String dev;

                public String getDev() {
                    return dev;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }

                private String sameDev;

                public String getSameDev() {
                    return sameDev;
                }

                public void setSameDev(String sameDev) {
                    this.sameDev = sameDev;
                }
                /**
                 * Held as strings, so a value such as a percentage keeps whatever formatting the
                 * server sent; nothing here converts or validates it.
                 */
                private String hitNum;
                private String hitPer;
                private String upsetPer;

                public String getHitNum() {
                    return hitNum;
                }

                public void setHitNum(String hitNum) {
                    this.hitNum = hitNum;
                }

                public String getHitPer() {
                    return hitPer;
                }

                public void setHitPer(String hitPer) {
                    this.hitPer = hitPer;
                }

                public String getUpsetPer() {
                    return upsetPer;
                }

                public void setUpsetPer(String upsetPer) {
                    this.upsetPer = upsetPer;
                }
            }
        }
    }
}
