/*
 * Shows the SDK's permission prompts as Android dialogs. Before a request, onEvent tells the user
 * which feature needs which permissions and reports their choice back through the SDK callback.
 * Afterwards, onDenyEvent tells the user which permissions are missing. Both build their
 * permission text with transToPermissionStr from the name map filled in the constructor, and
 * onEvent also looks up a feature label by scenes type. A request for the notification scene skips
 * the dialog and only shows a toast.
 */
package cn.belrotec.score.utils.qiyu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class QiyuRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {
    /**
     * Maps Android permission strings to the labels shown to the user. Several permissions share
     * one label: both external-storage permissions map to 存储, and all three READ_MEDIA permissions
     * map to 多媒体文件.
     */
    private Map<String, String> h5MessageHandlerMap = new HashMap<>();
    /**
     * Feature label for each scenes type, spliced into the onEvent prompt right after 为保证您.
     */
    private Map<Integer, String> permissionTypeHandlerMap = new HashMap<>();
    /**
     * Application context, used only for the toast; the dialogs use the context passed into each
     * event.
     */
    private Context mApplicationContext;

    public QiyuRequestPermissionEvent(Context applicationContext) {
        mApplicationContext = applicationContext;

        h5MessageHandlerMap.put("android.permission.RECORD_AUDIO", "麦克风");
        h5MessageHandlerMap.put("android.permission.CAMERA", "相机");
        h5MessageHandlerMap.put("android.permission.READ_EXTERNAL_STORAGE", "存储");
        h5MessageHandlerMap.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储");
        h5MessageHandlerMap.put("android.permission.READ_MEDIA_AUDIO", "多媒体文件");
        h5MessageHandlerMap.put("android.permission.READ_MEDIA_IMAGES", "多媒体文件");
        h5MessageHandlerMap.put("android.permission.READ_MEDIA_VIDEO", "多媒体文件");
        h5MessageHandlerMap.put("android.permission.POST_NOTIFICATIONS", "通知栏权限");

        // Keyed by the SDK's scenes type codes
        permissionTypeHandlerMap.put(8, "语音");
        permissionTypeHandlerMap.put(7, "拍照");
        permissionTypeHandlerMap.put(1, "拍摄");
        permissionTypeHandlerMap.put(9, "相机");
        permissionTypeHandlerMap.put(2, "存储");
        permissionTypeHandlerMap.put(3, "存储");
        permissionTypeHandlerMap.put(0, "多媒体文件");
        permissionTypeHandlerMap.put(4, "视频");
        permissionTypeHandlerMap.put(5, "文件");
        permissionTypeHandlerMap.put(6, "相册");
        permissionTypeHandlerMap.put(10, "通知栏权限");

    }


    /**
     * Turns a permission list into one label string joined by 、. Permissions with no label are
     * dropped. Labels are gathered in a HashSet, so a shared label appears once and the order
     * follows the set's iteration, not the list. Null, empty or all-unknown input gives the empty
     * string, which callers replace with 相关. Example: READ_EXTERNAL_STORAGE plus
     * WRITE_EXTERNAL_STORAGE gives just 存储.
     */
    private String transToPermissionStr(List<String> permissions) {
        if (permissions == null || permissions.size() == 0){
            return "";
        }
        HashSet<String> permissionNames = new HashSet<>();
        for (int i = 0; i < permissions.size(); i++) {
            if (!TextUtils.isEmpty(h5MessageHandlerMap.get(permissions.get(i)))) {
                permissionNames.add(h5MessageHandlerMap.get(permissions.get(i)));
            }
        }
        if (permissionNames.isEmpty()) {
            return "";
        }
        StringBuilder joined = new StringBuilder();
        for (String name : permissionNames) {
            joined.append(name).append("、");
        }
        if (joined.length() > 0) {
            // Drops the 、 appended after the last label, so 相机、存储、 becomes 相机、存储.
            joined.deleteCharAt(joined.length() - 1);
        }
        return joined.toString();
    }

    @Override
    public void onEvent(RequestPermissionEventEntry eventEntry, Context context, final EventCallback<RequestPermissionEventEntry> eventCallback) {
        int scenesType = eventEntry.getScenesType();
        // Notification permission scene
        if (scenesType == 10) {
            Toast.makeText(mApplicationContext, "适配Android13,没有通知栏权限,需要给通知栏权限", Toast.LENGTH_SHORT).show();
            // Returns without touching eventCallback, so for this scene neither
            // onProcessEventSuccess nor onInterceptEvent is reported.
            return;
        }
        String permissionStr = transToPermissionStr(eventEntry.getPermissionList());
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("为保证您" +
                        permissionTypeHandlerMap.get(scenesType) +
                        "功能的正常使用，需要使用您的：" +
                        (TextUtils.isEmpty(permissionStr) ? "相关" : permissionStr) +
                        "权限，\n" +
                        "拒绝或取消不影响使用其他服务")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming reports success to the SDK with the same entry that raised
                        // the event.
                        eventCallback.onProcessEventSuccess(eventEntry);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling reports the event as intercepted instead of processed.
                        eventCallback.onInterceptEvent();
                    }
                }).create();
        dialog.show();
    }

    @Override
    public boolean onDenyEvent(Context context, RequestPermissionEventEntry event) {
        // Builds the missing-permission notice from the same label logic as onEvent and returns
        // true every time. Both buttons have empty handlers, so either one only closes the dialog.
        String permissionStr = transToPermissionStr(event.getPermissionList());
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage("您没有：" + (TextUtils.isEmpty(permissionStr) ? "相关" : permissionStr) + "权限，\n是否进行其他设置")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        alertDialog.show();
        return true;
    }
}
