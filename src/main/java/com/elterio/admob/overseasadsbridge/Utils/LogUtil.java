/*
 * Thin static wrappers that pass the tag, message and optional throwable straight to LogTool at
 * debug, error or warning level.
 */
package com.elterio.admob.overseasadsbridge.Utils;

import com.opos.cmn.an.logan.LogTool;

public final class LogUtil {
    public static void d(String tag, String msg) {
        LogTool.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogTool.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogTool.w(tag, msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        LogTool.d(tag, msg, e);
    }

    public static void w(String tag, String msg, Throwable e) {
        LogTool.w(tag, msg, e);
    }
}
