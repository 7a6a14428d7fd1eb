// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator.vector.style;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import java.util.List;

import kotlin.Pair;

/**
 * A fill of a part of the code: its paint for an area of the given size.
 */
public interface QrVectorColor {
    Paint createPaint(float width, float height);

    /** Paints nothing. */
    final class Transparent implements QrVectorColor {
        public static final Transparent INSTANCE = new Transparent();

        private Transparent() {
        }

        @Override
        public Paint createPaint(float width, float height) {
            Paint paint = new Paint();
            paint.setColor(0);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST));
            return paint;
        }
    }

    /** Not set: the part takes the dark colour (or, for a logo background, none). */
    final class Unspecified implements QrVectorColor {
        public static final Unspecified INSTANCE = new Unspecified();

        private Unspecified() {
        }

        @Override
        public Paint createPaint(float width, float height) {
            return Transparent.INSTANCE.createPaint(width, height);
        }
    }

    final class Solid implements QrVectorColor {
        public final int color;

        public Solid(int color) {
            this.color = color;
        }

        @Override
        public Paint createPaint(float width, float height) {
            Paint paint = new Paint();
            paint.setColor(color);
            return paint;
        }
    }

    final class LinearGradient implements QrVectorColor {
        public final List<Pair<Float, Integer>> colors;
        public final Orientation orientation;

        public LinearGradient(List<Pair<Float, Integer>> colors, Orientation orientation) {
            this.colors = colors;
            this.orientation = orientation;
        }

        @Override
        public Paint createPaint(float width, float height) {
            int[] colorInts = new int[colors.size()];
            float[] positions = new float[colors.size()];
            for (int i = 0; i < colors.size(); i++) {
                positions[i] = colors.get(i).getFirst();
                colorInts[i] = colors.get(i).getSecond();
            }
            float[] line = orientation.line(width, height);
            Paint paint = new Paint();
            paint.setShader(new android.graphics.LinearGradient(line[0], line[1], line[2], line[3], colorInts, positions, Shader.TileMode.CLAMP));
            return paint;
        }

        public enum Orientation {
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
    }
}
