// Stand-in for the com.permission runtime-permission helper library: one permission to ask for,
// with the name shown for it.
package com.permission;

public class PermissionItem {
    public String Permission;
    public String PermissionName;

    public PermissionItem(String permission, String permissionName) {
        this.Permission = permission;
        this.PermissionName = permissionName;
    }
}
