// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from this app's calls; not the library's code.
package com.qiyukf.unicorn.api;

public class UICustomization {

    public int statusBarColor;
    public int titleBackgroundColor;
    public int msgBackgroundColor;
    public boolean titleCenter;
    public int titleBarStyle;
    public String rightAvatar;
}
