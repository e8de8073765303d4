// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (not served): a fetch that could not read the local settings file.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
