// Stand-in for UPushRegisterCallback of the push and analytics SDK (com.umeng), which no registry serves.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String info);
}
