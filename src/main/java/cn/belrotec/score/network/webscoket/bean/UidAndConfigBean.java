/*
 * Groups a user's identity and preferences in one mutable bean: a uid, a qsig string, a ConfigBean
 * of sound, shake, display and push settings, and a CliparamBean holding a times count. The two
 * nested beans are separate objects reached through getConfig and getCliparam, and both stay null
 * on a new outer bean until set or deserialized. ConfigBean gives its fields starting values, so
 * settings never assigned still read as defined numbers rather than 0.
 */
package cn.belrotec.score.network.webscoket.bean;

public class UidAndConfigBean {

    /**
     * Starts null and is only stored and returned as given.
     */
    private String qsig;
    private int uid;
    /**
     * Null until setConfig or deserialization supplies one, so callers of getConfig must handle a
     * null result.
     */
    private ConfigBean config;
    private CliparamBean cliparam;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setQsig(String qsig) {
        this.qsig = qsig;
    }

    public String getQsig() {
        return qsig;
    }

    public CliparamBean getCliparam() {
        return cliparam;
    }

    public void setCliparam(CliparamBean cliparam) {
        this.cliparam = cliparam;
    }

    /**
     * Static nested, so it can be created without an outer UidAndConfigBean; each setting is an
     * int flag or level, and the two menu fields are strings.
     */
    public static class ConfigBean {

        /**
         * Every int setting here starts at 1 except sys_show_rank, and those values hold for any
         * field that is not assigned afterwards.
         */
        private int sys_sound = 1;
        private int sys_goal_sound_home = 1;
        private int sys_goal_sound_away = 1;

        private int sys_lang = 1;
        private int sys_show_timeline = 1;
        private int sys_shake = 1;
        private int sys_red_shake = 1;
        private int sys_red_sound = 1;
        private int sys_show_cards = 1;
        /**
         * Starts at 2, the only int setting whose initial value is not 1.
         */
        private int sys_show_rank = 2;
        private int sys_prompt_range = 1;
        private int user_push = 1;
        /**
         * Both menu strings start null; the "_bsk" field is kept separately from
         * user_match_vip_menu, and neither is parsed inside this class.
         */
        private String user_match_vip_menu;
        private String user_match_vip_menu_bsk;

        public int getSys_sound() {
            return sys_sound;
        }

        public void setSys_sound(int sys_sound) {
            this.sys_sound = sys_sound;
        }

        public int getSys_goal_sound_home() {
            return sys_goal_sound_home;
        }

        public void setSys_goal_sound_home(int sys_goal_sound_home) {
            this.sys_goal_sound_home = sys_goal_sound_home;
        }

        public int getSys_goal_sound_away() {
            return sys_goal_sound_away;
        }

        public void setSys_goal_sound_away(int sys_goal_sound_away) {
            this.sys_goal_sound_away = sys_goal_sound_away;
        }

        public int getSys_lang() {
            return sys_lang;
        }

        public void setSys_lang(int sys_lang) {
            this.sys_lang = sys_lang;
        }

        public int getSys_show_timeline() {
            return sys_show_timeline;
        }

        public void setSys_show_timeline(int sys_show_timeline) {
            this.sys_show_timeline = sys_show_timeline;
        }

        public int getSys_shake() {
            return sys_shake;
        }

        public void setSys_shake(int sys_shake) {
            this.sys_shake = sys_shake;
        }

        public int getSys_red_shake() {
            return sys_red_shake;
        }

        public void setSys_red_shake(int sys_red_shake) {
            this.sys_red_shake = sys_red_shake;
        }

        public int getSys_red_sound() {
            return sys_red_sound;
        }

        public void setSys_red_sound(int sys_red_sound) {
            this.sys_red_sound = sys_red_sound;
        }

        public int getSys_show_cards() {
            return sys_show_cards;
        }

        public void setSys_show_cards(int sys_show_cards) {
            this.sys_show_cards = sys_show_cards;
        }

        public int getSys_show_rank() {
            return sys_show_rank;
        }

        public void setSys_show_rank(int sys_show_rank) {
            this.sys_show_rank = sys_show_rank;
        }

        public int getSys_prompt_range() {
            return sys_prompt_range;
        }

        public void setSys_prompt_range(int sys_prompt_range) {
            this.sys_prompt_range = sys_prompt_range;
        }

        public int getUser_push() {
            return user_push;
        }

        public void setUser_push(int user_push) {
            this.user_push = user_push;
        }

        public String getUser_match_vip_menu() {
            return user_match_vip_menu;
        }

        public void setUser_match_vip_menu(String user_match_vip_menu) {
            this.user_match_vip_menu = user_match_vip_menu;
        }

        public String getUser_match_vip_menu_bsk() {
            return user_match_vip_menu_bsk;
        }

        public void setUser_match_vip_menu_bsk(String user_match_vip_menu_bsk) {
            this.user_match_vip_menu_bsk = user_match_vip_menu_bsk;
        }
    }

    /**
     * Static nested holder for a single int, times, which starts at 0 and is read and written only
     * through getTimes and setTimes.
     */
    public static class CliparamBean {

        private int times;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
