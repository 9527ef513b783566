// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry serves.
// A Java interface, so that Kotlin callers may override it with List or MutableList parameters.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called with the granted permissions; all is true when every requested one is granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the denied permissions; never is true when the system will not ask again.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
