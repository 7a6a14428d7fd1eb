/*
 * Builds a JSON encoder config when the class loads. It registers the single RolloutEncoder
 * instance for both this class and RolloutItem.
 */
package app.rollout;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class EncoderRegistry {
    public static final int VERSION;

    // Registers the encoder for this class and for RolloutItem.
    static {
        VERSION = 0;
        EncoderConfig builder = new JsonDataEncoderBuilder();
        RolloutEncoder encoder = RolloutEncoder.INSTANCE;
        builder.registerEncoder(EncoderRegistry.class, encoder);
        builder.registerEncoder(RolloutItem.class, encoder);
    }
}
