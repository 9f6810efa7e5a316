// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException, with its error code.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    private final Code code;

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        UNKNOWN
    }
}
