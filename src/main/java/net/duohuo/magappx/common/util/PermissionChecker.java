package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks a runtime permission and, when it is missing, asks for it. The answer reaches the
 * activity's onRequestPermissionsResult with the request code of the check (camera 100).
 */
public class PermissionChecker {
    public static final int code_camera = 100;
    public static final int code_storage = 101;

    private Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when the camera may be used now; otherwise the permission is requested and false is
     * returned, so the caller stops and the user tries again after granting.
     */
    public boolean hasCameraPermission(Activity activity) {
        // Uses the activity passed in here, not the one given to the constructor.
        return check(activity, code_camera, Manifest.permission.CAMERA);
    }

    /**
     * True when files may be written to shared storage now; otherwise asks, as above.
     */
    public boolean isStoragePermissionOK() {
        return check(activity, code_storage, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private boolean check(Activity activity, int requestCode, String... permissions) {
        // With no activity nothing can be asked; false comes back and no result will follow.
        if (activity == null) {
            return false;
        }
        boolean granted = true;
        // Every permission is checked, and one missing permission is enough to make the request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted) {
            // All the permissions are asked for under one code; the answer arrives later, and this
            // call returns false at once.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return granted;
    }
}
