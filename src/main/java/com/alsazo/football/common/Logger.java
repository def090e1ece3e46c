/*
 * Wraps android.util.Log with printf-style formatting and one method per level. Only the debug
 * level is filtered, using the build's debug flag captured when instance creates the logger.
 */
package com.alsazo.football.common;

import android.util.Log;

public class Logger {

    private boolean debug;

    private Logger(boolean debug) {
        this.debug = debug;
    }

    public static Logger instance(BuildVersion buildVersion) {
        // Each call returns a new Logger, and the flag is read from buildVersion only at this
        // point.
        return new Logger(buildVersion.isDebug());
    }

    public void e(String className, String str, Object... arguments) {
        // String.format runs on every call, so a pattern that does not match its arguments throws
        // before anything is logged.
        Log.e(className, String.format(str, arguments));
    }

    public void e(String className, Throwable e) {
        Log.e(className, "", e);
    }

    public void w(String className, String str, Object... arguments) {
        Log.w(className, String.format(str, arguments));
    }

    public void i(String className, String str, Object... arguments) {
        Log.i(className, String.format(str, arguments));
    }

    public void d(String className, String str, Object... arguments) {
        // When debug is false, the check also skips the formatting work.
        if (debug)
            Log.d(className, String.format(str, arguments));
    }

}
