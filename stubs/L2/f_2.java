// Stand-in for custom-qr-generator's QrVectorColor.LinearGradient.Orientation (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package L2;

public enum f_2 {
    Vertical, Horizontal, LeftDiagonal, RightDiagonal;

    float[] line(float w, float h) {
        switch (this) {
            case Vertical:
                return new float[]{w / 2, 0f, w / 2, h};
            case Horizontal:
                return new float[]{0f, h / 2, w, h / 2};
            case LeftDiagonal:
                return new float[]{0f, 0f, w, h};
            default:
                return new float[]{0f, h, w, 0f};
        }
    }
}
