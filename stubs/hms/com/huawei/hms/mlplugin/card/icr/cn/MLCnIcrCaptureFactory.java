// Stand-in for the HMS ML Kit Chinese ID-card capture plugin (com.huawei.hms.mlplugin.card.icr.cn), written from this app's calls; not the library's code.
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureFactory {

    private static final MLCnIcrCaptureFactory INSTANCE = new MLCnIcrCaptureFactory();

    public static MLCnIcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLCnIcrCapture getIcrCapture(MLCnIcrCaptureConfig config) {
        return new MLCnIcrCapture(config);
    }
}
