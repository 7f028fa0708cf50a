// Stand-in for the HMS ML Kit Chinese ID-card capture plugin (com.huawei.hms.mlplugin.card.icr.cn), written from this app's calls; not the library's code.
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureConfig {

    final boolean front;

    private MLCnIcrCaptureConfig(boolean front) {
        this.front = front;
    }

    public static class Factory {
        private boolean front = true;

        public Factory setFront(boolean front) {
            this.front = front;
            return this;
        }

        /** Remote (cloud) recognition or on-device: neither is available here. */
        public Factory setRemote(boolean remote) {
            return this;
        }

        public MLCnIcrCaptureConfig create() {
            return new MLCnIcrCaptureConfig(front);
        }
    }
}
