// Stand-in for XXPermissions (com.hjq.permissions), written from this app's calls; not the library's code.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
