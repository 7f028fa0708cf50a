// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from this app's calls; not the library's code.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    /** The user's profile items, a JSON array. */
    public String data;
}
