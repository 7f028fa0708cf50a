package cn.belrotec.score;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.belrotec.score";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yqbf";
    public static final int VERSION_CODE = 126;
    public static final String VERSION_NAME = "2.0.6";
    public static final boolean DEBUG = false;
}
