// Stand-in for MobclickAgent of the push and analytics SDK (com.umeng), which no registry serves. Analytics are
// not rebuilt: nothing is recorded or sent.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    private MobclickAgent() {}

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onProfileSignIn(String provider, String id) {}
}
