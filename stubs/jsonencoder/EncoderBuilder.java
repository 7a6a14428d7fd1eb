// Stand-in for JsonDataEncoderBuilder (com.google.firebase:firebase-encoders-json), not served here.
package jsonencoder;

import encoderconfig.EncoderRegistrar;

import java.util.HashMap;
import java.util.Map;

public final class EncoderBuilder implements EncoderRegistrar {
    public final Map<Class, Object> encoders = new HashMap<>();

    // A later registration for the same type replaces the earlier one.
    @Override
    public EncoderRegistrar registerEncoder(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
