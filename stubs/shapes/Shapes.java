// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here: the paths its shapes are made of.
package shapes;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Paths the shapes are made of, each in a square of the given size at the origin.
 */
public final class Shapes {
    private Shapes() {
    }

    /** A square; radius 0 to 0.5 rounds its corners by that share of the size. */
    public static Path rect(float size, float radius) {
        Path path = new Path();
        float r = Math.max(0f, Math.min(.5f, radius)) * size;
        path.addRoundRect(new RectF(0f, 0f, size, size), r, r, Path.Direction.CW);
        return path;
    }

    /** A centred circle whose diameter is the given share of the size. */
    public static Path circle(float size, float share) {
        Path path = new Path();
        path.addCircle(size / 2, size / 2, size / 2 * Math.max(0f, Math.min(1f, share)), Path.Direction.CW);
        return path;
    }

    /** A centred rhombus whose diagonals are the given share of the size. */
    public static Path rhombus(float size, float share) {
        float half = size / 2 * Math.max(0f, Math.min(1f, share));
        Path path = new Path();
        path.moveTo(size / 2, size / 2 - half);
        path.lineTo(size / 2 + half, size / 2);
        path.lineTo(size / 2, size / 2 + half);
        path.lineTo(size / 2 - half, size / 2);
        path.close();
        return path;
    }

    /** The outer path less the inner one, placed inset by the given width. */
    public static Path ring(Path outer, Path inner, float inset) {
        Path path = new Path(outer);
        path.setFillType(Path.FillType.EVEN_ODD);
        inner.offset(inset, inset);
        path.addPath(inner);
        return path;
    }
}
