// Stand-in for AgentWeb's AgentWebUtils (io.github.justson:agentweb-core). Only the members the
// app uses.
package com.just.agentweb;

import android.content.Context;

public class AgentWebUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
