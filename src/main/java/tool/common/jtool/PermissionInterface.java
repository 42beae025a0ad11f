package tool.common.jtool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: checkPermission tells whether a permission is granted and, if not, asks
 * for it; the answer arrives in the activity's onRequestPermissionsResult under requestCode,
 * where verifyPermissions reads it.
 */
public class PermissionInterface {

    public static boolean checkPermission(Context context, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
            return true;
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        return false;
    }

    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length == 0)
            return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
