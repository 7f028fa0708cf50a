package cn.belrotec.score.network.webscoket.bean;

/**
 * A new app version, as the sign check (LoginSignBean's green) and the update notice carry it:
 * android is the download page, apkinfo / apkinfonew the package's version and note, cliparam how
 * many launches the prompt waits for in the simple app.
 */
public class CheckUpdateBean {
    private String title;
    private String android;
    private ApkinfoDTO apkinfo;
    private ApkinfoDTO apkinfonew;
    private UidAndConfigBean.CliparamBean cliparam;

    public String getTitle() {
        return title;
    }

    public String getAndroid() {
        return android;
    }

    public ApkinfoDTO getApkinfo() {
        return apkinfo;
    }

    public ApkinfoDTO getApkinfonew() {
        return apkinfonew;
    }

    public UidAndConfigBean.CliparamBean getCliparam() {
        return cliparam;
    }

    public static class ApkinfoDTO {
        private String version;
        private String note;

        public String getVersion() {
            return version;
        }

        public String getNote() {
            return note;
        }
    }
}
