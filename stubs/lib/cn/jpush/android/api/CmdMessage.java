// Stand-in for the JPush SDK's command result (JPush is not served by any registry).
package cn.jpush.android.api;

public class CmdMessage {
}
