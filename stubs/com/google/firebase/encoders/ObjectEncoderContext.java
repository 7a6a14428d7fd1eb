// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders, firebase-encoders-json), not served here.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(String name, Object value) throws IOException;

    ObjectEncoderContext add(String name, long value) throws IOException;
}
