// Stand-in for custom-qr-generator's QrCodeDrawable (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
// The code is made by ZXing's QR encoder and drawn with the options' colours, shapes, logo and
// background.
package qrdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import H2.e_2;
import L2.k;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.Map;

import qrdata.TextData;
import qrvector.NoLogoPadding;
import qrvector.TransparentColor;
import qrvector.UnspecifiedColor;

/**
 * A QR code as a drawable that fills its bounds.
 */
public class QrDrawable extends Drawable {
    private final DrawOptions options;
    private final ByteMatrix matrix;
    private int alpha = 255;
    private ColorFilter colorFilter;

    public QrDrawable(TextData data, DrawOptions options, Charset charset) {
        this.options = options;
        ErrorCorrectionLevel level = options.errorCorrectionLevel.lvl;
        if (options.errorCorrectionLevel == e_2.Auto) {
            level = options.logo.drawable != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.L;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (charset != null) {
            hints.put(EncodeHintType.CHARACTER_SET, charset.name());
        }
        try {
            matrix = Encoder.encode(data.encode(), level, hints).getMatrix();
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isSet(k color) {
        return !(color instanceof UnspecifiedColor) && !(color instanceof TransparentColor);
    }

    private Paint paint(k color, float size) {
        Paint paint = color.createPaint(size, size);
        paint.setAntiAlias(true);
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter);
        }
        return paint;
    }

    private boolean inEye(int x, int y, int n) {
        return (x < 7 && y < 7) || (x >= n - 7 && y < 7) || (x < 7 && y >= n - 7);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (isSet(options.background.color)) {
            canvas.drawRect(bounds, paint(options.background.color, Math.max(width, height)));
        }
        if (options.background.drawable != null) {
            Bitmap background = options.background.scale.scale(options.background.drawable, width, height);
            canvas.drawBitmap(background, bounds.left, bounds.top, null);
        }

        int n = matrix.getWidth();
        float side = Math.min(width, height);
        float codeSize = side * (1f - 2f * Math.max(0f, Math.min(.5f, options.padding)));
        float cell = codeSize / n;
        float offsetX = Math.max(-1f, Math.min(1f, options.offset.x)) + 1f;
        float offsetY = Math.max(-1f, Math.min(1f, options.offset.y)) + 1f;
        canvas.save();
        canvas.translate(bounds.left + (width - codeSize) / 2f * offsetX, bounds.top + (height - codeSize) / 2f * offsetY);

        // The logo's clear area, in code coordinates
        RectF logoArea = null;
        float logoSize = 0f;
        if (options.logo.drawable != null) {
            logoSize = codeSize * options.logo.size;
            float padding = logoSize * options.logo.padding.getValue();
            float start = (codeSize - logoSize) / 2f - padding;
            logoArea = new RectF(start, start, start + logoSize + 2 * padding, start + logoSize + 2 * padding);
        }
        boolean clearUnderLogo = logoArea != null && !(options.logo.padding instanceof NoLogoPadding);

        Paint dark = paint(options.colors.dark, codeSize);
        Paint light = isSet(options.colors.light) ? paint(options.colors.light, codeSize) : null;
        Path darkPath = new Path();
        Path lightPath = new Path();
        for (int x = 0; x < n; x++) {
            for (int y = 0; y < n; y++) {
                if (inEye(x, y, n)) {
                    continue;
                }
                if (clearUnderLogo && RectF.intersects(logoArea, new RectF(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell))) {
                    continue;
                }
                if (matrix.get(x, y) == 1) {
                    darkPath.addPath(options.shapes.darkPixel.createPath(cell), x * cell, y * cell);
                } else if (light != null) {
                    lightPath.addPath(options.shapes.lightPixel.createPath(cell), x * cell, y * cell);
                }
            }
        }
        canvas.drawPath(darkPath, dark);
        if (light != null) {
            canvas.drawPath(lightPath, light);
        }

        // Eyes: frames and balls at the three corners, turned towards the centre when asked
        Paint framePaint = isSet(options.colors.frame) ? paint(options.colors.frame, cell * 7) : dark;
        Paint ballPaint = isSet(options.colors.ball) ? paint(options.colors.ball, cell * 3) : dark;
        int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        float[] angles = {0f, 90f, -90f};
        for (int i = 0; i < corners.length; i++) {
            canvas.save();
            canvas.translate(corners[i][0] * cell, corners[i][1] * cell);
            if (options.shapes.centralSymmetry) {
                canvas.rotate(angles[i], cell * 3.5f, cell * 3.5f);
            }
            canvas.drawPath(options.shapes.frame.createPath(cell * 7), framePaint);
            canvas.translate(cell * 2, cell * 2);
            canvas.drawPath(options.shapes.ball.createPath(cell * 3), ballPaint);
            canvas.restore();
        }

        if (logoArea != null) {
            if (isSet(options.logo.backgroundColor)) {
                Path area = options.logo.shape.createPath(logoArea.width());
                area.offset(logoArea.left, logoArea.top);
                canvas.drawPath(area, paint(options.logo.backgroundColor, logoArea.width()));
            }
            int logoPixels = Math.max(1, Math.round(logoSize));
            Bitmap logo = options.logo.scale.scale(options.logo.drawable, logoPixels, logoPixels);
            Paint logoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            logoPaint.setAlpha(alpha);
            canvas.drawBitmap(logo, (codeSize - logoPixels) / 2f, (codeSize - logoPixels) / 2f, logoPaint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
