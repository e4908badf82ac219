/*
 * Logging helper over android.util.Log that appends the calling thread and source location to each
 * message. Each level has a form with the default tag "YdSdk-LogcatUtil" and a form with a
 * caller-given tag. All of them pass the text through appendCallerInfo, which finds the caller by
 * walking the stack. The static isDebug flag gates every method except d(tag, text).
 */
package com.yd.saas.config.utils;

import android.util.Log;

/**
 * 用于打印日志
 */
public class LogcatUtil {
    public static boolean isDebug=true;
    private static String getCallerInfo(){
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        if(traceElements!=null){
            for(StackTraceElement e:traceElements){
                // The first frame that is not native, not in Thread (getStackTrace itself) and not
                // in LogcatUtil is treated as the caller. The reported location is therefore the
                // line that called d, e, i, v or w.
                if(e.isNativeMethod()||e.getClassName().equals(Thread.class.getName())||e.getClassName().equals(LogcatUtil.class.getName()))continue;
                return "[ Thread:"+Thread.currentThread().getName()+", at "+e.getClassName()+"."+e.getMethodName()+"("+e.getFileName()+":"+e.getLineNumber()+") ]";
            }
        }
        // Reached only when every frame was skipped; appendCallerInfo then concatenates the
        // literal text "null".
        return null;
    }
    private static String appendCallerInfo(String text){
        return text+" ;"+getCallerInfo();
    }

    public static void d(String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.d("YdSdk-LogcatUtil", text);
        }
    }

    public static void d(String tag,String text) {
        // Logs whenever tag and text are non-empty, whatever isDebug holds; null or empty input
        // returns before any caller info is appended.
        if(tag==null||tag.length()==0||text==null||text.length()==0)return;
        text=appendCallerInfo(text);
        // Logcat truncates long lines, so print in chunks of 3 KB
        if(text.length()>3*1024) {
            while (text.length() > 3*1024) {
                // Each pass logs the first 3072 characters and removes every occurrence of that
                // chunk. For example, 7000 distinct characters print as 3072, 3072 and then 856
                // through the final Log.d.
                String x1=text.substring(0,3*1024);
                text=text.replace(x1,"");
                Log.d(tag,x1);
            }
        }

        Log.d(tag, text);
    }

    public static void e(String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.e("YdSdk-LogcatUtil", text);
        }
    }

    public static void e(String tag,String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.e(tag, text);
        }
    }

    public static void i(String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.i("YdSdk-LogcatUtil", text);
        }
    }

    public static void i(String tag,String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.i(tag, text);
        }
    }

    public static void v(String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.v("YdSdk-LogcatUtil", text);
        }
    }

    public static void v(String tag,String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.v(tag, text);
        }
    }

    public static void w(String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.w("YdSdk-LogcatUtil", text);
        }
    }

    public static void w(String tag,String text) {
        if (isDebug) {
            text=appendCallerInfo(text);
            Log.w(tag, text);
        }
    }
}
