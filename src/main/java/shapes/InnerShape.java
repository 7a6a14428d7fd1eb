package shapes;

import com.ixronia.qrcode.scanner.R;

/**
 * Shape of the ball inside each of the three finder eyes. Each shape is stored in the code settings by its id.
 */
public enum InnerShape {
    SQUARE(0, R.string.ui_shape_square),
    CIRCLE(1, R.string.ui_shape_circle),
    ROUNDED(2, R.string.ui_shape_rounded),
    /**
     * The ids equal the ordinals today, but the stored id is the key. Keep the ids fixed when
     * reordering or adding shapes.
     */
    RHOMBUS(3, R.string.ui_shape_rhombus);

    private final int id;
    private final int labelRes;

    InnerShape(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }

    public final int getId() {
        return id;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    /**
     * True when shape has the given id. shape must not be null.
     */
    public static boolean matchesId(int id, InnerShape shape) {
        return shape.getId() == id;
    }
}
