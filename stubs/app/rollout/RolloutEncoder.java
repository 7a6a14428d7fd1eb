// Stand-in for Firebase's generated AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder (com.google.firebase:firebase-config-interop), private there.
package app.rollout;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a rollout assignment; the copied assignment class keeps none of its fields to write. */
public final class RolloutEncoder implements ObjectEncoder<EncoderRegistry> {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();

    private RolloutEncoder() {
    }

    /**
     * Writes no field, unlike the generated encoder.
     */
    @Override
    public void encode(EncoderRegistry assignment, ObjectEncoderContext context) {
    }
}
