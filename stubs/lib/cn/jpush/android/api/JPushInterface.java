// Stand-in for the JPush SDK's JPushInterface (JPush is not served by any registry). It keeps what
// the app tells it (debug mode, init, alias) so the app's own calls can be seen, and prints the alias
// on the console; no push server.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {

    private static boolean debugMode;
    private static String registrationId;
    private static String alias;
    private static int aliasSequence;
    private static int aliasCount;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
    }

    public static String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        System.out.println("push alias: " + alias);
        aliasSequence = sequence;
        aliasCount++;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isInited() {
        return registrationId != null;
    }

    public static String getAlias() {
        return alias;
    }

    public static int getAliasSequence() {
        return aliasSequence;
    }

    /** How many times an alias was set since the process started. */
    public static int getAliasCount() {
        return aliasCount;
    }
}
