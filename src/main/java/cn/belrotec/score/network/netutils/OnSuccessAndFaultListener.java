package cn.belrotec.score.network.netutils;

import org.json.JSONException;

import java.text.ParseException;

/**
 * What a screen does with one request through OnSuccessAndFaultSub, called on the main thread.
 */
public interface OnSuccessAndFaultListener {
    /**
     * The envelope's "data", as JSON text (or the bare value when it is a string or a number).
     */
    void onSuccess(String result) throws JSONException, ParseException;

    /**
     * The whole envelope as JSON text, with its "code" and "msg"; for a call that failed before
     * an answer came, code is the HTTP status or -1. Returning false lets OnSuccessAndFaultSub
     * show the "msg" as a toast.
     */
    boolean onFault(String errorMsg) throws JSONException;

    /**
     * After onSuccess or onFault, whichever came.
     */
    void onEnd();
}
