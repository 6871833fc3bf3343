package com.valterio.base.utils.countdown;

public final class CountdownConstants {

    /**
     * Sent once the countdown reaches zero; each tick before it is sent as 1001.
     */
    public static final int MSG_FINISH = 1002;

    public static final int COUNTDOWN_SECONDS = 60;
}
