// Stand-in for the Umeng analytics and push SDK (com.umeng), written from this app's calls; not the library's code.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    /** The custom payload (JSON text) of the message. */
    public String custom;
    public Map<String, String> extra = new HashMap<>();
}
