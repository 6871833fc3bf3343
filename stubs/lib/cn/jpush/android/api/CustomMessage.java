// Stand-in for the JPush SDK's custom (in-app) message (JPush is not served by any registry).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + "}";
    }
}
