// Stand-in for the com.permission runtime-permission helper library (its explanation dialog is
// left out): checks the listed permissions with ContextCompat.checkSelfPermission, asks Android
// for the missing ones through a headless fragment on the caller activity, and reports the
// outcome to the PermissionCallback.
package com.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final String FRAGMENT_TAG = "com.permission.PermissionManager";

    private final Activity activity;
    private List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
    private int animStyle;

    private PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManager create(Activity activity) {
        return new PermissionManager(activity);
    }

    public PermissionManager permissions(List<PermissionItem> items) {
        permissionItems = items != null ? new ArrayList<PermissionItem>(items) : new ArrayList<PermissionItem>();
        return this;
    }

    /** Animation of the explanation dialog; kept only, as the stand-in shows no dialog. */
    public PermissionManager animStyle(int styleId) {
        this.animStyle = styleId;
        return this;
    }

    public void checkArrayPermission(PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<String>();
        ArrayList<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < permissionItems.size(); i++) {
            String permission = permissionItems.get(i).Permission;
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                positions.add(i);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[missing.size()]);
        fragment.positions = positions;
        fragment.callback = callback;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and receives Android's answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5e1;

        String[] permissions;
        List<Integer> positions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without a pending request: nothing to ask.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            PermissionCallback cb = callback;
            remove();
            if (cb == null) {
                return;
            }
            if (grantResults == null || grantResults.length == 0) {
                cb.onClose();
                return;
            }
            boolean allGranted = true;
            for (int i = 0; i < perms.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    int position = indexOf(perms[i]);
                    if (shouldShowRequestPermissionRationale(perms[i])) {
                        cb.onGuarantee(perms[i], position);
                    } else {
                        cb.onDeny(perms[i], position);
                    }
                }
            }
            if (allGranted) {
                cb.onSuccess();
            }
        }

        private int indexOf(String permission) {
            if (permissions != null && positions != null) {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(permission)) {
                        return positions.get(i);
                    }
                }
            }
            return -1;
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
