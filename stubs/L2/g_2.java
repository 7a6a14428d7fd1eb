// Stand-in for custom-qr-generator's QrVectorColor.LinearGradient (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package L2;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

import kotlin.Pair;

public final class g_2 implements k {
    public final List<Pair<Float, Integer>> colors;
    public final f_2 orientation;

    public g_2(List<Pair<Float, Integer>> colors, f_2 orientation) {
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
        paint.setShader(new LinearGradient(line[0], line[1], line[2], line[3], colorInts, positions, Shader.TileMode.CLAMP));
        return paint;
    }
}
