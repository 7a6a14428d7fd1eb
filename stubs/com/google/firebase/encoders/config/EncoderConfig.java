// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders, firebase-encoders-json), not served here.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig<T extends EncoderConfig<T>> {
    <U> T registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
