package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import java.util.List;

/**
 * The head of a model's hit-rate page: the model's introduction with its renewal line, the
 * leagues it covered (c_tag), its matches and hit rate over the last 30 days, the number of
 * matches of the day and the page colour (hex).
 */
public class UserHitBaseBean {
    private IntroductionBean introduction;
    private List<String> c_tag;
    private String c_30_num;
    private String c_30_per;
    private String count;
    private String color;

    public IntroductionBean getIntroduction() {
        return introduction;
    }

    public List<String> getC_tag() {
        return c_tag;
    }

    public String getC_30_num() {
        return c_30_num;
    }

    public String getC_30_per() {
        return c_30_per;
    }

    public String getCount() {
        return count;
    }

    public String getColor() {
        return color;
    }

    public static class IntroductionBean {
        private String content;
        private String renewal;

        public String getContent() {
            return content;
        }

        public String getRenewal() {
            return renewal;
        }
    }
}
