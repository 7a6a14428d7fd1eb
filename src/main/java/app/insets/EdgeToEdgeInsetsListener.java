package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps the content of an edge-to-edge window clear of the system bars by padding its view. */
public final class EdgeToEdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final View view;

    public EdgeToEdgeInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The display cutout is included so that content also stays clear of a notch.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Replaces whatever padding the view had before.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are consumed, so child views receive none and do not add the same padding a
        // second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
