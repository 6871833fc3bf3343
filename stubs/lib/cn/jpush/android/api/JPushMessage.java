// Stand-in for the JPush SDK's tag/alias operation result (JPush is not served by any registry).
package cn.jpush.android.api;

public class JPushMessage {
    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
