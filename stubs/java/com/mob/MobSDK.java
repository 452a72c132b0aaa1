// Stand-in for the MobSDK library (com.mob): records the user's privacy-policy grant and reports success.
package com.mob;

public final class MobSDK {
    private static volatile Boolean sPolicyGranted;

    private MobSDK() {
    }

    /** Records the grant and calls back onComplete at once. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** Stand-in only: the last grant submitted, null if none. */
    public static Boolean stubPolicyGranted() {
        return sPolicyGranted;
    }
}
