package app.rollout;

import app.encoding.EncoderRegistrar;
import app.encoding.impl.EncoderBuilder;

public abstract class EncoderRegistry {
    public static final int VERSION;

    // Registers the encoder for this class and for RolloutItem.
    static {
        VERSION = 0;
        EncoderRegistrar builder = new EncoderBuilder();
        // This runs once when the class loads. One shared encoder instance serves both registered
        // classes.
        RolloutEncoder encoder = RolloutEncoder.INSTANCE;
        builder.registerEncoder(EncoderRegistry.class, encoder);
        builder.registerEncoder(RolloutItem.class, encoder);
    }
}
