// Stand-in for firebase-iid's InstanceIdResult (Firebase is not served here).
package com.google.firebase.iid;

/** The install's id and the push token that goes with it. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
