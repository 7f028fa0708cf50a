// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written from this app's calls; not the library's code.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    void destroy();
}
