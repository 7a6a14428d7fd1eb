/*
 * Builds one shared DispatchCallback when the class loads, after registering the same generated
 * encoder for both EncoderRegistry and EncodedRecord in an EncoderBuilder.
 */
package app.io;

import dispatch.DispatchCallback;

import encoderconfig.EncoderRegistrar;

import jsonencoder.EncoderBuilder;

public abstract class EncoderRegistry {

    public static final DispatchCallback encoder;

    static {

        final EncoderRegistrar ByteArrayCursorEncoderRegistry = new EncoderBuilder();

        ByteArrayCursorEncoderRegistry.registerEncoder(
                EncoderRegistry.class,
                GeneratedEncoder.INSTANCE);

        ByteArrayCursorEncoderRegistry.registerEncoder(
                EncodedRecord.class,
                GeneratedEncoder.INSTANCE);

        // Both registrations happen before the registrar is handed to the callback.
        encoder = new DispatchCallback(ByteArrayCursorEncoderRegistry, 21);
    }
}
