// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders, firebase-encoders-json), not served here.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T object, ObjectEncoderContext context) throws IOException;
}
