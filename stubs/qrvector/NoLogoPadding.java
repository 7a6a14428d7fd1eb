// Stand-in for custom-qr-generator's QrVectorLogoPadding.Empty (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package qrvector;

/**
 * No space around the logo; the modules under it are kept.
 */
public final class NoLogoPadding extends LogoPadding {
    public static final NoLogoPadding INSTANCE = new NoLogoPadding();

    private NoLogoPadding() {
        super(0f);
    }
}
