// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong() throws IllegalArgumentException;

    double asDouble() throws IllegalArgumentException;

    String asString();

    byte[] asByteArray();

    boolean asBoolean() throws IllegalArgumentException;

    int getSource();
}
