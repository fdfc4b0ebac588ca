// Stand-in for TakePhoto's PermissionManager (the library can't be had here): only what this app calls.
// Picking from the gallery needs storage access, taking a photo also the camera; other calls need nothing.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    /** Below 256, so a support-library activity accepts it. */
    private static final int REQUEST_CODE = 0xA7;

    public enum TPermissionType {
        NOT_NEED, GRANTED, DENIED, WAIT
    }

    /** Requests the permissions method needs that are missing (WAIT), else GRANTED, or NOT_NEED. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        List<String> needed = new ArrayList<>();
        if ("onPickFromCapture".equals(method.getName())) {
            needed.add(Manifest.permission.CAMERA);
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if ("onPickMultiple".equals(method.getName())) {
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /** GRANTED when every permission asked by checkPermission was given; NOT_NEED for other requests. */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        if (grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /** Runs the waiting call again once granted; on denial tells the user and the listener. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            if (invokeParam != null) {
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    listener.takeFail(new TResult(new ArrayList<TImage>()), String.valueOf(e.getCause() != null ? e.getCause() : e));
                }
            }
        } else if (type == TPermissionType.DENIED) {
            String msg = "没有相机或存储权限";
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            listener.takeFail(new TResult(new ArrayList<TImage>()), msg);
        }
    }
}
