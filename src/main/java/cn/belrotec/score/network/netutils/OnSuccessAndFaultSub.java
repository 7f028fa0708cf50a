/*
 * Turns each Retrofit response into a listener call. onNext reads the body once, parses it as JSON
 * and branches on code. onError turns the throwable into a built {code, msg} envelope. Both paths
 * go through fault, which shows msg as a toast unless the listener claims it. end runs from
 * onError or onComplete, dismisses the dialog and calls onEnd, while onCancelProgress disposes the
 * observer so no later callback arrives.
 */
package cn.belrotec.score.network.netutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The observer every DataRepository call takes. The server answers {"code", "msg", "data"}: code
 * 200 is a success and hands "data" to onSuccess; any other code hands the whole answer to
 * onFault, and so does a call that fails (no network, HTTP error, an answer that is not JSON).
 * With showProgress, a loading dialog stays up over the activity until the call ends.
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> {
    private static final String TAG = "OnSuccessAndFaultSub";
    /**
     * Only this code value in an answer counts as success; an absent code reads as -1 and goes to
     * fault.
     */
    public static final int SUCCESS_CODE = 200;

    private final OnSuccessAndFaultListener mOnSuccessAndFaultListener;
    private final Context context;
    private final boolean showProgress;
    /**
     * Created in onStart and cleared by dismissProgress, so it is null whenever no dialog is up.
     */
    private ProgressDialog progressDialog;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener mOnSuccessAndFaultListener, Context context) {
        // The two-argument form shows the loading dialog by default.
        this(mOnSuccessAndFaultListener, context, true);
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener mOnSuccessAndFaultListener, Context context, boolean showProgress) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        this.context = context;
        this.showProgress = showProgress;
    }

    public OnSuccessAndFaultListener getmOnSuccessAndFaultListener() {
        return mOnSuccessAndFaultListener;
    }

    @Override
    protected void onStart() {
        // The dialog needs an Activity window. An application context, a finishing activity or
        // showProgress false leaves progressDialog null, and dismissProgress then does nothing.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            // Touches outside are ignored, but backing out of the dialog cancels the whole call
            // through onCancelProgress, not just the dialog.
            progressDialog.setOnCancelListener(dialog -> onCancelProgress());
            progressDialog.show();
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        String body;
        JSONObject answer;
        try {
            // string() consumes the body, so it is read once and kept in body for the fault path.
            body = responseBody.string();
            answer = new JSONObject(body);
        } catch (IOException | JSONException e) {
            // A body that cannot be read or is not JSON becomes a built code -1 envelope, and the
            // return skips the code check.
            fault(-1, "数据解析失败");
            return;
        }
        try {
            if (answer.optInt("code", -1) == SUCCESS_CODE) {
                Object data = answer.opt("data");
                // A missing or JSON-null data becomes an empty string. An object or array arrives
                // as its JSON text: {"code":200,"data":[1,2]} passes "[1,2]".
                mOnSuccessAndFaultListener.onSuccess(data == null || data == JSONObject.NULL ? "" : data.toString());
            } else {
                // The listener gets the server's whole answer text; only msg is used for the
                // toast.
                fault(body, answer.optString("msg"));
            }
        } catch (JSONException | java.text.ParseException e) {
            Log.e(TAG, "onSuccess", e);
            // A JSONException or ParseException thrown by the listener's own onSuccess is reported
            // as the same parse failure, so onFault can follow onSuccess for one answer.
            fault(-1, "数据解析失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        if (e instanceof HttpException) {
            // HTTP errors keep their status, so a 502 reaches onFault as {"code":502,"msg":...}.
            fault(((HttpException) e).code(), "服务器繁忙，请稍后再试");
        } else {
            fault(-1, e instanceof IOException ? "网络连接失败，请检查网络" : "请求失败，请稍后再试");
        }
        // onError ends the stream without onComplete, so end must run here too for the dialog to
        // close and onEnd to fire.
        end();
    }

    @Override
    public void onComplete() {
        end();
    }

    /**
     * Closes the loading dialog and drops the call; the listener hears nothing more.
     */
    public void onCancelProgress() {
        dismissProgress();
        // The isDisposed check keeps a second cancel from disposing twice.
        if (!isDisposed()) {
            dispose();
        }
    }

    private void fault(int code, String msg) {
        try {
            // Builds the same envelope shape the server sends: fault(-1, msg) gives
            // {"code":-1,"msg":msg}.
            fault(new JSONObject().put("code", code).put("msg", msg).toString(), msg);
        } catch (JSONException e) {
            Log.e(TAG, "fault", e);
        }
    }

    private void fault(String answer, String msg) {
        boolean handled = false;
        try {
            handled = mOnSuccessAndFaultListener.onFault(answer);
        } catch (JSONException e) {
            Log.e(TAG, "onFault", e);
        }
        // The toast appears only when the listener returned false or threw, msg is non-empty and a
        // context exists. It uses the application context, not the activity.
        if (!handled && !TextUtils.isEmpty(msg) && context != null) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void end() {
        dismissProgress();
        // onEnd is called even when no dialog was shown.
        mOnSuccessAndFaultListener.onEnd();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulling the field makes a later dismissProgress call do nothing.
        progressDialog = null;
    }
}
