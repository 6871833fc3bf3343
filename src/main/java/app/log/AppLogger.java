/*
 * Forwards debug messages to the Logger library's d method.
 */
package app.log;

import com.orhanobut.logger.Logger;

public final class AppLogger {

    public static void d(String message) {
        Logger.d(message);
    }
}
