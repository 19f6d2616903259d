// Plain stand-in for Google Play Billing's internal BillingHelper (which no registry serves):
// logging, and reading the response code and debug message from a service response.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class o {
    private o() {
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** RESPONSE_CODE of the response; 0 (OK) when absent, 6 (ERROR) for no response. */
    public static int a(Bundle response, String tag) {
        if (response == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = response.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** DEBUG_MESSAGE of the response, or "". */
    public static String c(Bundle response, String tag) {
        if (response == null) {
            f(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = response.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
