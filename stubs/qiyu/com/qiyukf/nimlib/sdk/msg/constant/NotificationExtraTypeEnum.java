// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from this app's calls; not the library's code.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum { MESSAGE }
