package cn.belrotec.score.utils;

import cn.belrotec.score.utils.local.SPUtils;

/**
 * Which first-run guides are still due, kept in SPUtils. isfirstmain is true for the whole first
 * launch of the app and false from the next launch on; the splash and detail guides stay due
 * until their screens clear them.
 */
public class MatchGuideInfoUtils {
    private static final String KEY = "MATCH_GUIDE_INFO";
    private static MatchGuideInfoUtils instance;
    private final GuideInfo guideInfo;

    private MatchGuideInfoUtils() {
        GuideInfo saved = GsonUtils.fromJson((String) SPUtils.get(KEY, ""), GuideInfo.class);
        guideInfo = saved != null ? saved : new GuideInfo();
        save();
    }

    public static synchronized MatchGuideInfoUtils getInstance() {
        if (instance == null) {
            instance = new MatchGuideInfoUtils();
        }
        return instance;
    }

    public GuideInfo getGuideInfo() {
        return guideInfo;
    }

    /**
     * Stores the flags with isfirstmain already false, for the launches after this one.
     */
    private void save() {
        boolean firstMain = guideInfo.isfirstmain;
        guideInfo.isfirstmain = false;
        SPUtils.put(KEY, GsonUtils.toJson(guideInfo));
        guideInfo.isfirstmain = firstMain;
    }

    public static class GuideInfo {
        private boolean isfirstsplash = true;
        private boolean isfirstmain = true;
        private boolean isfirstdetail = true;

        public boolean isIsfirstsplash() {
            return isfirstsplash;
        }

        public void setIsfirstsplash(boolean isfirstsplash) {
            this.isfirstsplash = isfirstsplash;
            getInstance().save();
        }

        public boolean isIsfirstmain() {
            return isfirstmain;
        }

        public boolean isIsfirstdetail() {
            return isfirstdetail;
        }

        public void setIsfirstdetail(boolean isfirstdetail) {
            this.isfirstdetail = isfirstdetail;
            getInstance().save();
        }
    }
}
