// Stand-in for the JPush SDK's data-collection consent switch (JPush is not served by any registry).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth() {
        return auth;
    }
}
