/*
 * Fills a match bean's oddsAry from its checked win/draw/loss and handicap options and from the
 * items chosen in its goals, points and half/full play lists. updateBaseBeanSingleList adds each
 * raw odds, while updateBaseBeanMuiltList adds combined values from getRangOdds, getGoalOdds,
 * getPointOdds and getHalfandOdds. Each of those helpers adds to a selection's odds the 1X2 and
 * handicap odds the code pairs with it for the sign and size of the bean's rang. The helpers
 * reread the six odds and rang from the bean on every call, and unchecked odds count as 0. A parse
 * failure stops an update and keeps the entries added before it.
 */
package cn.belrotec.score.module.expert.model.plan.choose.rule;

import android.text.TextUtils;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;

/**
 * Keeps no state of its own: the two update methods write only the bean's oddsAry, and the other
 * methods only read the bean.
 */
public class RopeCalcUtil {

    /**
     * Entries come in a fixed order: win, draw, loss, handicap win, draw, loss, then goals, points
     * and half/full picks. Each play_chose is split on #, and every list item whose typeX equals a
     * token adds its odds. A repeated token, or two items sharing a typeX, therefore adds the same
     * value twice.
     */
    public static void updateBaseBeanSingleList(RopeJingcaiBaseBean bean) {
        try {
            // Clearing first means the list reflects only the current bean state; when a later
            // parse fails, it holds just the values added before that point.
            bean.getOddsAry().clear();
            if (bean.isOdd1_check()) {
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds1()));
            }
            if (bean.isOdd2_check()) {
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds2()));
            }
            if (bean.isOdd3_check()) {
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds3()));
            }
            if (bean.isOdd1_r_check()) {
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds1_r()));
            }
            if (bean.isOdd2_r_check()) {
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds2_r()));
            }
            if (bean.isOdd3_r_check()) {
                bean.getOddsAry().add(Double.parseDouble(bean.getOdds3_r()));
            }
            // A group with a null or empty play_chose is skipped. Example: "2#3" scans the list
            // twice, once for typeX "2" and once for "3".
            if (bean.getGoals() != null && bean.getGoals().getPlay_chose() != null && !TextUtils.isEmpty(bean.getGoals().getPlay_chose())) {
                String[] ary = bean.getGoals().getPlay_chose().split("#");
                for (int i = 0; i < ary.length; i++) {
                    String chose = ary[i];
                    for (int j = 0; j < bean.getGoals().getLst().size(); j++) {
                        MorePlayOddsBean.LstBean oddsBean = bean.getGoals().getLst().get(j);
                        if (chose.equals(oddsBean.getTypeX())) {
                            bean.getOddsAry().add(Double.parseDouble(oddsBean.getOdds()));
                        }
                    }
                }
            }
            // Same token matching as for goals, applied to the points list.
            if (bean.getPoints() != null && bean.getPoints().getPlay_chose() != null && !TextUtils.isEmpty(bean.getPoints().getPlay_chose())) {
                String[] ary = bean.getPoints().getPlay_chose().split("#");
                for (int i = 0; i < ary.length; i++) {
                    String chose = ary[i];
                    for (int j = 0; j < bean.getPoints().getLst().size(); j++) {
                        MorePlayOddsBean.LstBean oddsBean = bean.getPoints().getLst().get(j);
                        if (chose.equals(oddsBean.getTypeX())) {
                            bean.getOddsAry().add(Double.parseDouble(oddsBean.getOdds()));
                        }
                    }
                }
            }
            // Same token matching again, for the half/full list.
            if (bean.getHalfandall() != null && bean.getHalfandall().getPlay_chose() != null && !TextUtils.isEmpty(bean.getHalfandall().getPlay_chose())) {
                String[] ary = bean.getHalfandall().getPlay_chose().split("#");
                for (int i = 0; i < ary.length; i++) {
                    String chose = ary[i];
                    for (int j = 0; j < bean.getHalfandall().getLst().size(); j++) {
                        MorePlayOddsBean.LstBean oddsBean = bean.getHalfandall().getLst().get(j);
                        if (chose.equals(oddsBean.getTypeX())) {
                            bean.getOddsAry().add(Double.parseDouble(oddsBean.getOdds()));
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            // invalid odds: keep what was collected so far
        }
    }


    /**
     * Same order and token matching as updateBaseBeanSingleList, but each entry is a combined
     * value. The number passed to getRangOdds is its TYPE, 1 to 6. getRangOdds throws
     * NumberFormatException for a checked odds that won't parse. The three play helpers throw it
     * for unparsable item odds. The catch below ends the update there.
     */
    public static void updateBaseBeanMuiltList(RopeJingcaiBaseBean bean) {
        try {
            bean.getOddsAry().clear();
            if (bean.isOdd1_check()) {
                bean.getOddsAry().add(getRangOdds(bean, 1));
            }
            if (bean.isOdd2_check()) {
                bean.getOddsAry().add(getRangOdds(bean, 2));
            }
            if (bean.isOdd3_check()) {
                bean.getOddsAry().add(getRangOdds(bean, 3));
            }
            if (bean.isOdd1_r_check()) {
                bean.getOddsAry().add(getRangOdds(bean, 4));
            }
            if (bean.isOdd2_r_check()) {
                bean.getOddsAry().add(getRangOdds(bean, 5));
            }
            if (bean.isOdd3_r_check()) {
                bean.getOddsAry().add(getRangOdds(bean, 6));
            }
            // Each matched goals item is combined by getGoalOdds rather than added raw; points and
            // half/full items below go through their own helpers the same way.
            if (bean.getGoals() != null && bean.getGoals().getPlay_chose() != null && !TextUtils.isEmpty(bean.getGoals().getPlay_chose())) {
                String[] ary = bean.getGoals().getPlay_chose().split("#");
                for (int i = 0; i < ary.length; i++) {
                    String chose = ary[i];
                    for (int j = 0; j < bean.getGoals().getLst().size(); j++) {
                        MorePlayOddsBean.LstBean oddsBean = bean.getGoals().getLst().get(j);
                        if (chose.equals(oddsBean.getTypeX())) {
                            bean.getOddsAry().add(getGoalOdds(bean, oddsBean));
                        }
                    }
                }
            }
            if (bean.getPoints() != null && bean.getPoints().getPlay_chose() != null && !TextUtils.isEmpty(bean.getPoints().getPlay_chose())) {
                String[] ary = bean.getPoints().getPlay_chose().split("#");
                for (int i = 0; i < ary.length; i++) {
                    String chose = ary[i];
                    for (int j = 0; j < bean.getPoints().getLst().size(); j++) {
                        MorePlayOddsBean.LstBean oddsBean = bean.getPoints().getLst().get(j);
                        if (chose.equals(oddsBean.getTypeX())) {
                            bean.getOddsAry().add(getPointOdds(bean, oddsBean));
                        }
                    }
                }
            }
            if (bean.getHalfandall() != null && bean.getHalfandall().getPlay_chose() != null && !TextUtils.isEmpty(bean.getHalfandall().getPlay_chose())) {
                String[] ary = bean.getHalfandall().getPlay_chose().split("#");
                for (int i = 0; i < ary.length; i++) {
                    String chose = ary[i];
                    for (int j = 0; j < bean.getHalfandall().getLst().size(); j++) {
                        MorePlayOddsBean.LstBean oddsBean = bean.getHalfandall().getLst().get(j);
                        if (chose.equals(oddsBean.getTypeX())) {
                            bean.getOddsAry().add(getHalfandOdds(bean, oddsBean));
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            // invalid odds: keep what was collected so far
        }
    }

    // TYPE 1-3: win/flat/lose, 4-6: handicap win/flat/lose
    public static double getRangOdds(RopeJingcaiBaseBean bean, int TYPE) {
        // An unparsable rang stays 0. Unchecked odds count as 0, and a checked but unparsable odds
        // throws to the caller.
        int rang = 0;
        // All six odds start at 0, so a selection that isn't checked adds nothing to any sum
        // below.
        double odd1 = 0;
        double odd2 = 0;
        double odd3 = 0;
        double odd1_r = 0;
        double odd2_r = 0;
        double odd3_r = 0;
        // max_odd stays 0 for a TYPE outside 1 to 6, since no branch below sets it.
        double max_odd = 0;
        try {
            // Per the branches below, a negative rang means the home side gives goals and a
            // positive one means it receives them.
            rang = Integer.parseInt(bean.getRang());
        } catch (NumberFormatException e) {

        }

        if (bean.isOdd1_check()) { // 胜赔
            odd1 = Double.parseDouble(bean.getOdds1());
        }
        if (bean.isOdd2_check()) { // 平赔
            odd2 = Double.parseDouble(bean.getOdds2());
        }
        if (bean.isOdd3_check()) { // 负赔
            odd3 = Double.parseDouble(bean.getOdds3());
        }
        if (bean.isOdd1_r_check()) { // 让胜赔
            odd1_r = Double.parseDouble(bean.getOdds1_r());
        }
        if (bean.isOdd2_r_check()) { // 让平赔
            odd2_r = Double.parseDouble(bean.getOdds2_r());
        }
        if (bean.isOdd3_r_check()) { // 让负赔
            odd3_r = Double.parseDouble(bean.getOdds3_r());
        }
        // 设置初始化赔率
        if (TYPE == 1 || TYPE == 4) { // 选的是胜
            // Both win types start from odd1 + odd1_r, which stands when rang is 0 or has the
            // other sign. Example: odd1 1.9, odd1_r 3.6 gives 5.5.
            max_odd = odd1 + odd1_r;
            if (TYPE == 1 && rang < 0) { // 赢球数不超过让球数时中的是让平（或让负）
                // At rang -1 the candidates are odd1_r and odd2_r; from -2 on odd3_r joins them.
                // Example: rang -1, odd1 1.5, odd1_r 2.8, odd2_r 3.3 gives 1.5 + 3.3 = 4.8.
                max_odd = odd1 + Math.max(odd1_r, Math.max(odd2_r, rang < -1 ? odd3_r : 0));
            } else if (TYPE == 4 && rang > 0) { // 受让时平局（或小负）也中让胜
                // Mirror case for a positive rang: odd1_r plus the largest of odd1 and odd2, with
                // odd3 included once rang is 2 or more. Example: rang 1, odd1_r 1.6, odd1 4.0,
                // odd2 3.1 gives 5.6.
                max_odd = odd1_r + Math.max(odd1, Math.max(odd2, rang > 1 ? odd3 : 0));
            }
        }
        if (TYPE == 2 || TYPE == 5) { // 选的是平
            // Example for rang -1, TYPE 5: odd1 1.7 and odd2_r 3.4 give max(3.4, 5.1) = 5.1; with
            // odd1 unchecked, odd2_r alone remains.
            if (rang < 0) { // 让球数小于0
                if (TYPE == 2)
                    max_odd = Math.max(odd2, odd2 + odd3_r);
                else max_odd = Math.max(odd2_r, odd1 + odd2_r);
            } else if (rang > 0) { // 让球数大于0
                // A positive rang pairs the draw with 让胜 (odd1_r) for TYPE 2, and 让平 with a loss
                // (odd3) for TYPE 5.
                max_odd = TYPE == 2 ? odd2 + odd1_r : odd3 + odd2_r;
            } else { // 不让球时平局即让平
                max_odd = odd2 + odd2_r;
            }
        }
        if (TYPE == 3 || TYPE == 6) { // 选的是负
            // This seed is added to when rang is 0 or below 0, and replaced when rang is above 0.
            max_odd = odd3_r;
        }
        if (TYPE == 3 || TYPE == 6) { // 选的是负
            if (rang < 0) { // 让球数小于0
                if (TYPE == 3) {
                    max_odd += odd3;
                } else {
                    // The largest of odd2 and odd3, and odd1 when the home side gives two or more
                    // (a one-goal win is then 让负 too). Example: 1.8, 3.2, 4.0 with odd3_r 2.5
                    // gives 6.5.
                    max_odd += Math.max(rang < -1 ? odd1 : 0, Math.max(odd2, odd3));
                }
            } else if (rang > 0) { // 让球数大于0
                // tmp starts at the seed odd3_r, so the result is never below odd3_r on its own.
                double tmp = max_odd;
                // Example with TYPE 3: odd3 1.5, odd2_r 3.0, odd3_r 1.2 gives max(1.2, 1.5 + 3.0) =
                // 4.5.
                tmp = Math.max(tmp, TYPE == 3 ? odd3 + Math.max(Math.max(odd3_r, odd2_r), rang > 1 ? odd1_r : 0) : odd3 + odd3_r);
                max_odd = tmp;
            } else { // 不让球时负即让负
                max_odd += odd3;
            }
        }
        return max_odd;
    }


    /**
     * The item's tit label and the sign of rang choose which odds are added to the item odds. The
     * bean values are parsed inside one try, so the first checked odds that fails leaves it and
     * every later value, rang included, at 0. Only item.getOdds() can throw to the caller.
     */
    public static double getHalfandOdds(RopeJingcaiBaseBean bean, MorePlayOddsBean.LstBean item) {
        double odd1 = 0, odd2 = 0, odd3 = 0;
        double odd1_r = 0, odd2_r = 0, odd3_r = 0;
        int rang = 0;
        try {
            if (bean.isOdd1_check()) { // 胜赔
                odd1 = Double.parseDouble(bean.getOdds1());
            }
            if (bean.isOdd2_check()) { // 平赔
                odd2 = Double.parseDouble(bean.getOdds2());
            }
            if (bean.isOdd3_check()) { // 负赔
                odd3 = Double.parseDouble(bean.getOdds3());
            }
            if (bean.isOdd1_r_check()) { // 让胜赔
                odd1_r = Double.parseDouble(bean.getOdds1_r());
            }
            if (bean.isOdd2_r_check()) { // 让平赔
                odd2_r = Double.parseDouble(bean.getOdds2_r());
            }
            if (bean.isOdd3_r_check()) { // 让负赔
                odd3_r = Double.parseDouble(bean.getOdds3_r());
            }
            // rang is parsed last, so a bad odds above skips it and the switch then runs with rang
            // 0.
            rang = Integer.parseInt(bean.getRang());
        } catch (NumberFormatException e) {

        }

        double ret = Double.parseDouble(item.getOdds());
        String tit = item.getTit();
        // The second character of the label chooses the 1X2 odds: 胜 adds odd1, 平 odd2, 负 odd3. The
        // five cases from 平平 to 负负 return only for a nonzero rang. With rang 0 each falls through
        // to the next and reaches the break in 负负, leaving the item odds alone. Example: 平负 with
        // rang 0 passes the checks in 负胜, 负平 and 负负 without adding anything.
        switch (tit) {
            case "平平":
                if (rang > 0) return ret + odd2 + odd1_r;
                else if (rang < 0) return ret + odd2 + odd3_r;
            case "平负":
                if (rang > 0) return ret + odd3 + odd2_r;
                else if (rang < 0) return ret + odd3 + odd3_r;
            case "负胜":
                if (rang > 0) return ret + odd1 + odd1_r;
                else if (rang < 0) return ret + odd1 + Math.max(odd1_r, odd2_r);
            case "负平":
                if (rang > 0) return ret + odd2 + odd1_r;
                else if (rang < 0) return ret + odd2 + odd3_r;
            case "负负":
                if (rang > 0) return ret + odd3 + Math.max(odd2_r, odd3_r);
                else if (rang < 0) ret = ret + odd3 + odd3_r;
                break;
            // From here each label returns a sum for any rang, 0 included; only 胜平 looks at the
            // sign.
            case "平胜":
                return ret + odd1 + odd1_r;
            case "胜平":
                if (rang < 0) return ret + odd2 + odd3_r;
                return ret + odd1_r + odd2;
            case "胜胜":
                return ret + odd1 + odd1_r;
            case "胜负":
                return ret + odd3 + odd3_r;
        }
        // A label that matches no case returns the item odds unchanged.
        return ret;
    }

    /**
     * A tit of the form h:f is split into home and away goals and compared with rang. 胜其它, 平其它 and
     * any other label pick a fixed pair of odds. Bean values follow the same one-try parsing as in
     * getHalfandOdds, and the item odds and score numbers can throw to the caller.
     */
    public static double getPointOdds(RopeJingcaiBaseBean bean, MorePlayOddsBean.LstBean item) {
        double odds1 = 0, odds2 = 0, odds3 = 0;
        double odds1_r = 0, odds2_r = 0, odds3_r = 0;
        int rang = 0;
        try {
            if (bean.isOdd1_check()) { // 胜赔
                odds1 = Double.parseDouble(bean.getOdds1());
            }
            if (bean.isOdd2_check()) { // 平赔
                odds2 = Double.parseDouble(bean.getOdds2());
            }
            if (bean.isOdd3_check()) { // 负赔
                odds3 = Double.parseDouble(bean.getOdds3());
            }
            if (bean.isOdd1_r_check()) { // 让胜赔
                odds1_r = bean.isOdd1_r_check() ? Double.parseDouble(bean.getOdds1_r()) : 0;
            }
            if (bean.isOdd2_r_check()) { // 让平赔
                odds2_r = Double.parseDouble(bean.getOdds2_r());
            }
            if (bean.isOdd3_r_check()) { // 让负赔
                odds3_r = Double.parseDouble(bean.getOdds3_r());
            }
            rang = Integer.parseInt(bean.getRang());
        } catch (NumberFormatException e) {

        }

        double ret = Double.parseDouble(item.getOdds());
        String tit = item.getTit();
        // A label without a colon splits into a single element and goes to the switch below.
        String[] charAry = tit.split(":");
        if (charAry.length > 1) {
            int h_goal = Integer.parseInt(charAry[0]);
            int f_goal = Integer.parseInt(charAry[1]);
            // With rang 0 neither branch runs, and a score item keeps its own odds.
            if (rang < 0) { // 负的
                // A negative sub is a home win by -sub goals; it is compared with rang directly
                // because both are negative.
                int sub = f_goal - h_goal;
                if (sub == 0) {
                    ret += odds2 + odds3_r;
                } else if (sub < 0) {
                    if (sub == rang) {
                        // A margin equal to the handicap pairs with odds1 and 让平. Example: rang
                        // -1, tit 2:1, item 6.0, odds1 1.8, odds2_r 3.4, with odds3 and odds3_r
                        // unchecked, gives max(0, 11.2) = 11.2.
                        ret = Math.max((odds3 + odds3_r), (ret + odds1 + odds2_r));
                    } else if (sub < rang) {
                        // A margin above the handicap pairs with odds1_r; the else branch, a
                        // smaller margin, uses odds3_r.
                        ret = Math.max((odds3 + odds3_r), (ret + odds1 + odds1_r));
                    } else
                        ret = Math.max((odds3 + odds3_r), (ret + odds1 + odds3_r));
                } else {
                    ret += odds3 + odds3_r;
                }
            } else if (rang > 0) {
                // Here sub is home minus away, so a negative sub is an away win, and its absolute
                // value is compared with rang.
                int sub = h_goal - f_goal;
                if (sub == 0) {
                    ret += odds2 + odds1_r;
                } else if (sub <= 0) {
                    sub = Math.abs(sub);
                    if (sub == rang) {
                        // Example: rang 1, tit 0:1, item 7.0, odds3 4.2, odds2_r 3.1, odds1 +
                        // odds1_r 3.0 gives max(3.0, 14.3) = 14.3.
                        ret = Math.max((odds1 + odds1_r), (ret + odds3 + odds2_r));
                    } else if (sub < rang) {
                        ret = Math.max((odds1 + odds1_r), (ret + odds3 + odds1_r));
                    } else
                        ret = Math.max((odds1 + odds1_r), (ret + odds3 + odds3_r));
                } else {
                    // A home win is 让胜 too, whatever the margin.
                    ret += odds1 + odds1_r;
                }
            }
        } else {
            // The default case takes every label except the two named ones and adds odds3 +
            // odds3_r.
            switch (tit) {
                case "胜其它":
                    ret += odds1 + odds1_r;
                    break;
                case "平其它":
                    // With rang 0, 平其它 adds nothing and keeps the item odds.
                    if (rang < 0) {
                        ret += odds2 + odds3_r;
                    } else if (rang > 0) {
                        ret += odds2 + odds1_r;
                    }
                    break;
                default:
                    ret += odds3 + odds3_r;
                    break;
            }
        }
        return ret;
    }


    /**
     * The sum depends only on whether the item stands for zero goals and on the sign of rang; with
     * rang 0 the item odds are returned alone. Bean values use the same one-try parsing as the
     * other play helpers.
     */
    public static double getGoalOdds(RopeJingcaiBaseBean bean, MorePlayOddsBean.LstBean item) {
        double odds1 = 0, odds2 = 0, odds3 = 0;
        double odds1_r = 0, odds2_r = 0, odds3_r = 0;
        int rang = 0;
        try {
            if (bean.isOdd1_check()) { // 胜赔
                odds1 = Double.parseDouble(bean.getOdds1());
            }
            if (bean.isOdd2_check()) { // 平赔
                odds2 = Double.parseDouble(bean.getOdds2());
            }
            if (bean.isOdd3_check()) { // 负赔
                odds3 = bean.isOdd3_check() ? Double.parseDouble(bean.getOdds3()) : 0;
            }
            if (bean.isOdd1_r_check()) { // 让胜赔
                odds1_r = Double.parseDouble(bean.getOdds1_r());
            }
            if (bean.isOdd2_r_check()) { // 让平赔
                odds2_r = Double.parseDouble(bean.getOdds2_r());
            }
            if (bean.isOdd3_r_check()) { // 让负赔
                odds3_r = Double.parseDouble(bean.getOdds3_r());
            }
            rang = Integer.parseInt(bean.getRang());
        } catch (NumberFormatException e) {

        }
        double ret = Double.parseDouble(item.getOdds());
        // A non-numeric label keeps Integer.MAX_VALUE, so it is treated like any nonzero goal
        // count.
        int goal = Integer.MAX_VALUE;
        if (TextUtils.isDigitsOnly(item.getTit())) {
            goal = Integer.parseInt(item.getTit()); // 进球数
        }
        // Zero goals means a 0:0 draw, so it pairs with odds2; any other count pairs with odds3
        // when rang is below 0. Example: rang -1, item 3.5 for zero goals, odds2 3.0, odds3_r 2.2
        // gives 8.7.
        if (rang < 0) {
            if (goal != 0) {
                ret += odds3 + odds3_r;
            } else {
                ret += odds2 + odds3_r;
            }

        } else if (rang > 0) {
            // For a positive rang, a nonzero count pairs with odds1 and odds1_r, and zero goals
            // with odds2 and odds1_r.
            if (goal != 0) {
                ret += odds1 + odds1_r;
            } else {
                ret += odds2 + odds1_r;
            }
        }
        return ret;
    }

}
