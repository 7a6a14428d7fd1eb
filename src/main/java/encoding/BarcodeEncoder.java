package encoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

import ui.ControllerView;

/**
 * Barcode encoding for the generate screens (kind 16): a square matrix of the given size. Kind 5 is
 * the shared stand-in view that popups bind their presenters to; it has no screen to report to.
 */
public final class BarcodeEncoder implements ControllerView {
    public final int kind;

    public BarcodeEncoder(int kind) {
        this.kind = kind;
    }

    public BitMatrix encode(String content, BarcodeFormat format, int size, Map hints) throws WriterException {
        // Width and height are both size, so the matrix is square. MultiFormatWriter throws
        // WriterException for content the format cannot hold.
        return new MultiFormatWriter().encode(content, format, size, size, hints);
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
