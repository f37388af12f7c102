// Stand-in for JPush's cn.jpush.android.ups.TokenResult (JPush Android client, not served by any registry).
package cn.jpush.android.ups;

public class TokenResult {

    private final String token;
    private final int returnCode;

    TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token='" + token + "', returnCode=" + returnCode + "}";
    }
}
