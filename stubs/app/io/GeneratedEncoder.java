// Stand-in for the encoder that Firebase's encoder annotation processor generates (com.google.firebase:firebase-encoders), not served here.
package app.io;

public final class GeneratedEncoder {
    public static final GeneratedEncoder INSTANCE = new GeneratedEncoder();

    private GeneratedEncoder() {
    }
}
