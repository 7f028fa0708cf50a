// Stand-in for the Umeng analytics and push SDK (com.umeng), written from this app's calls; not the library's code.
package com.umeng.message;

public final class MsgConstant {

    public static final int NOTIFICATION_PLAY_SDK_ENABLE = 1;
}
