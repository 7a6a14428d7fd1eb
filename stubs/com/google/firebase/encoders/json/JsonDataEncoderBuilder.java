// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders, firebase-encoders-json), not served here.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

/** Collects the object encoders a JSON data encoder writes each class with. */
public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder> {
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();

    @Override
    public <U> JsonDataEncoderBuilder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        objectEncoders.put(type, encoder);
        return this;
    }

    public ObjectEncoder<?> getEncoder(Class<?> type) {
        return objectEncoders.get(type);
    }
}
