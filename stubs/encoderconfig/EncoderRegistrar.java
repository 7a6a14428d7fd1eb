// Stand-in for EncoderConfig (com.google.firebase:firebase-encoders), not served here.
package encoderconfig;

public interface EncoderRegistrar {
    EncoderRegistrar registerEncoder(Class type, Object encoder);
}
