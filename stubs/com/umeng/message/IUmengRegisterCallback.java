// Stand-in for UMeng push's registration callback (com.umeng.message.IUmengRegisterCallback); the push SDK is
// not used from any registry here.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
