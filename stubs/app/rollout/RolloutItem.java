// Stand-in for Firebase's AutoValue_RolloutAssignment (com.google.firebase:firebase-config-interop), package-private there.
package app.rollout;

/** The concrete rollout assignment. */
public final class RolloutItem extends EncoderRegistry {
}
