/*
 * Receives the PermissionResult list when a multiple-permission request finishes and forwards it
 * to JniLib1594283325.cV, together with this listener, which holds the SimpleCallback. It differs
 * from PermissionsFinishedNotifier only in its trailing integer.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1594283325;

import java.util.List;

final class PermissionsFinishedListener implements IMultiplePermissionsRequestCallback {
    final SimpleCallback callback;

    PermissionsFinishedListener(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinished(List<PermissionResult> resultList) {
        JniLib1594283325.cV(new Object[]{this, resultList, 1011});
    }
}
