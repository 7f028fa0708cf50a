package cn.belrotec.score.utils;

import android.text.TextUtils;

import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩计算工具
 */
public class DateJcUtils {
    /**
     * 每注金额（元）
     */
    private static final int BET_PRICE = 2;

    /**
     * 四舍五入保留scale位小数，例如rundFunc(6.505, 2)得6.51
     */
    public static double rundFunc(double value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 按所选过关方式计算注数和奖金范围。ropeLet的每一位是一种过关的场数，例如"23"为2串1加3串1。
     * 每场的选项为RopeCalcUtil按勾选项算好的赔率（RopeJingcaiBaseBean.getOddsAry()）；没有选项的场次不计。
     * 注数为每种过关下所有场次组合的选项数之积的和；最高奖金为所有组合按每场最高赔率的奖金之和；
     * 最低奖金为最小过关场数下按每场最低赔率的最小一注奖金。
     * matchList的元素为RopeJingcaiBaseBean。没有可计算的场次或过关方式时返回null
     */
    public static PointBounsBean calculate(List<?> matchList, String ropeLet) {
        if (matchList == null || TextUtils.isEmpty(ropeLet)) {
            return null;
        }
        List<List<Double>> oddsList = new ArrayList<>();
        for (Object bean : matchList) {
            List<Double> odds = ((RopeJingcaiBaseBean) bean).getOddsAry();
            if (!odds.isEmpty()) {
                oddsList.add(odds);
            }
        }
        int count = 0;
        double maxBonus = 0;
        double minBonus = Double.MAX_VALUE;
        int minPass = Integer.MAX_VALUE;
        for (char c : ropeLet.toCharArray()) {
            int pass = c - '0';
            if (pass < 1 || pass > oddsList.size()) {
                continue;
            }
            minPass = Math.min(minPass, pass);
        }
        if (minPass == Integer.MAX_VALUE) {
            return null;
        }
        for (char c : ropeLet.toCharArray()) {
            int pass = c - '0';
            if (pass < 1 || pass > oddsList.size()) {
                continue;
            }
            for (int[] combination : combinations(oddsList.size(), pass)) {
                int bets = 1;
                double max = BET_PRICE;
                double min = BET_PRICE;
                for (int index : combination) {
                    List<Double> odds = oddsList.get(index);
                    bets *= odds.size();
                    max *= maxOf(odds);
                    min *= minOf(odds);
                }
                count += bets;
                maxBonus += max;
                if (pass == minPass) {
                    minBonus = Math.min(minBonus, min);
                }
            }
        }
        PointBounsBean bounsBean = new PointBounsBean();
        bounsBean.setMnCount(count);
        bounsBean.setMaxBonus(rundFunc(maxBonus, 2));
        bounsBean.setMinBonus(rundFunc(minBonus, 2));
        return bounsBean;
    }

    private static double maxOf(List<Double> values) {
        double max = values.get(0);
        for (double value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    private static double minOf(List<Double> values) {
        double min = values.get(0);
        for (double value : values) {
            min = Math.min(min, value);
        }
        return min;
    }

    /**
     * Every way to choose k of the indexes 0..n-1, each in rising order.
     */
    private static List<int[]> combinations(int n, int k) {
        List<int[]> result = new ArrayList<>();
        int[] combination = new int[k];
        for (int i = 0; i < k; i++) {
            combination[i] = i;
        }
        while (true) {
            result.add(combination.clone());
            int i = k - 1;
            while (i >= 0 && combination[i] == n - k + i) {
                i--;
            }
            if (i < 0) {
                return result;
            }
            combination[i]++;
            for (int j = i + 1; j < k; j++) {
                combination[j] = combination[j - 1] + 1;
            }
        }
    }
}
