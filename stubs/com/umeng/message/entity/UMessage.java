// Stand-in for UMessage of the push and analytics SDK (com.umeng), which no registry serves: a push message as
// handed to PushAgent.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title = "";
    public String text = "";
    /** The sender's own payload. */
    public String custom;
    public Map<String, String> extra = new HashMap<>();
    /** What a tap does: "go_url", "go_activity", "go_custom", or anything else to open the app. */
    public String afterOpen;
}
