// Stand-in for AgentWeb's DefaultWebClient (io.github.justson:agentweb-core): only the choice of how
// links to other apps open, which the app names.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
