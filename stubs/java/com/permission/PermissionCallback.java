// Stand-in for the com.permission runtime-permission helper library: outcome of a request.
// onSuccess when every permission is granted; for each refused one onGuarantee (refused, may be
// asked again) or onDeny (refused for good); onClose when the request was dismissed unanswered.
package com.permission;

public interface PermissionCallback {
    void onClose();

    void onSuccess();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
