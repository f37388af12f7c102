// Stand-in for JPush's cn.jpush.android.ups.UPSRegisterCallBack (JPush Android client, not served by any registry).
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
