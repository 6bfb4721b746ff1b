// Stand-in for XXPermissions' (com.hjq.permissions, not served) OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when Android will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {}
}
