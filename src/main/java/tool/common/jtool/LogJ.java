/*
 * Routes debug, info, warning and error messages to the Android log and sends any Exception
 * argument, with its stack trace, to a java.util.logging Logger at SEVERE. All four level methods
 * share one flow: the first argument is the tag (or, when it is the only one, the message under
 * the fixed tag "JLOG"), the remaining arguments are joined with spaces, and empty text becomes
 * "_" through noStr. A static enable flag, set through setEnable, gates every method; when it is
 * false the calls do nothing. Errors raised while building a message are caught and sent to the
 * Logger instead of reaching the caller.
 */
package tool.common.jtool;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 日志打印
 *
 */
public class LogJ {
    /**
     * Second sink: it receives the stack traces of Exception arguments and of failures inside the
     * level methods.
     */
    private static final Logger logger = Logger.getLogger(LogJ.class.getName());
    /**
     * One flag shared by d, i, w and e; it starts true, so logging is on until setEnable(false) is
     * called.
     */
    private static boolean enable = true;

    /**
     * print debug msg
     *
     * @param bugInfo 打印日志的内容数组;第一个是tag; 之后是需要打印的类容
     */
    public static void d(Object... bugInfo) {
        if (enable) {
            try {
                // With one argument it is the message and the tag is fixed, e.g. d("hello") gives
                // Log.d("JLOG", "hello").
                if (bugInfo.length == 1) {
                    Log.d("JLOG", noStr("" + bugInfo[0].toString()));
                    // The loop below skips single-argument calls, so a lone Exception has its
                    // stack trace logged here.
                    if (bugInfo[0] instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) bugInfo[0]);
                    }
                } else if (bugInfo.length == 2) {
                    Log.d("" + bugInfo[0].toString(), noStr("" + bugInfo[1].toString()));
                } else {
                    // Three or more arguments: d("Net", "a", "", 5) maps the parts to "a ", "_ "
                    // and "5 ", giving "a _ 5 " with a trailing space, so the outer noStr never
                    // sees empty text.
                    String bugStr = "";
                    for (int i = 1; i < bugInfo.length; i++) {
                        bugStr += noStr(bugInfo[i].toString()) + " ";
                    }
                    Log.d("" + bugInfo[0].toString(), noStr(bugStr));
                }

                // Any Exception among several arguments is logged, even one in the tag position.
                for (Object item : bugInfo) {
                    if (bugInfo.length > 1 && item instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) item);
                    }
                }
            } catch (Exception exception) {
                logger.log(Level.SEVERE, "An exception occurred", exception);
            }
        }
    }


    /**
     * print error
     *
     * @param bugInfo 打印日志的内容数组;第一个是tag; 之后是需要打印的类容
     */
    public static void e(Object... bugInfo) {
        // Same flow as d, written at error level.
        if (enable) {
            try {
                if (bugInfo.length == 1) {
                    Log.e("JLOG", noStr("" + bugInfo[0].toString()));
                    if (bugInfo[0] instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) bugInfo[0]);
                    }
                } else if (bugInfo.length == 2) {
                    Log.e("" + bugInfo[0].toString(), noStr("" + bugInfo[1].toString()));
                } else {
                    String bugStr = "";
                    for (int i = 1; i < bugInfo.length; i++) {
                        bugStr += noStr(bugInfo[i].toString()) + " ";
                    }
                    Log.e("" + bugInfo[0].toString(), noStr(bugStr));
                }

                for (Object item : bugInfo) {
                    if (bugInfo.length > 1 && item instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) item);
                    }
                }
            } catch (Exception exception) {
                logger.log(Level.SEVERE, "An exception occurred", exception);
            }
        }
    }


    /**
     * print information
     *
     * @param bugInfo 打印日志的内容数组;第一个是tag; 之后是需要打印的类容
     */
    public static void i(Object... bugInfo) {
        // Same flow as d, written at info level.
        if (enable) {
            try {
                if (bugInfo.length == 1) {
                    Log.i("JLOG", noStr("" + bugInfo[0].toString()));
                    if (bugInfo[0] instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) bugInfo[0]);
                    }
                } else if (bugInfo.length == 2) {
                    Log.i("" + bugInfo[0].toString(), noStr("" + bugInfo[1].toString()));
                } else {
                    String bugStr = "";
                    for (int i = 1; i < bugInfo.length; i++) {
                        bugStr += noStr(bugInfo[i].toString()) + " ";
                    }
                    Log.i("" + bugInfo[0].toString(), noStr(bugStr));
                }

                for (Object item : bugInfo) {
                    if (bugInfo.length > 1 && item instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) item);
                    }
                }
            } catch (Exception exception) {
                logger.log(Level.SEVERE, "An exception occurred", exception);
            }
        }
    }

    /**
     * Reports the shared flag that all four level methods check before logging.
     */
    public static boolean isEnable() {
        return enable;
    }

    /**
     * Returns "_" for empty text so a blank message still shows in the log; other text is returned
     * unchanged, and null throws, which the calling method catches.
     */
    private static String noStr(String str) {
        return str.isEmpty() ? "_" : str;
    }

    /**
     * Changes the static flag for every caller at once; only calls made after the change are
     * affected.
     */
    public static void setEnable(boolean enable) {
        LogJ.enable = enable;
    }

    /**
     * print warning
     *
     * @param bugInfo 打印日志的内容数组;第一个是tag; 之后是需要打印的类容
     */
    public static void w(Object... bugInfo) {
        // Same flow as d, written at warning level.
        if (enable) {
            try {
                if (bugInfo.length == 1) {
                    Log.w("JLOG", noStr("" + bugInfo[0].toString()));
                    if (bugInfo[0] instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) bugInfo[0]);
                    }
                } else if (bugInfo.length == 2) {
                    Log.w("" + bugInfo[0].toString(), noStr("" + bugInfo[1].toString()));
                } else {
                    String bugStr = "";
                    for (int i = 1; i < bugInfo.length; i++) {
                        bugStr += noStr(bugInfo[i].toString()) + " ";
                    }
                    Log.w("" + bugInfo[0].toString(), noStr(bugStr));
                }

                for (Object item : bugInfo) {
                    if (bugInfo.length > 1 && item instanceof Exception) {
                        logger.log(Level.SEVERE, "An exception occurred", (Exception) item);
                    }
                }
            } catch (Exception exception) {
                logger.log(Level.SEVERE, "An exception occurred", exception);
            }
        }
    }
}
