package cn.belrotec.score.module.expert.bean;

/**
 * The experts a user follows (Expert/getAttach).
 */
public class ExpertAttachBean {

    /**
     * One followed expert. gz is 1 while followed; frame_week and frame_month pick the champion
     * frames (0 none).
     */
    public static class ListBean {
        private String headimg;
        private String nick;
        private String profile;
        private int gz;
        private int frame_week;
        private int frame_month;

        public String getHeadimg() {
            return headimg;
        }

        public String getNick() {
            return nick;
        }

        public String getProfile() {
            return profile;
        }

        public int getGz() {
            return gz;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public int getFrame_month() {
            return frame_month;
        }
    }
}
