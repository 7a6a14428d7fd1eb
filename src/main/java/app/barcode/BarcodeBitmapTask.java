/*
 * Encodes the content as a barcode image, saves a thumbnail and records it as a generated history
 * entry. call maps the ScanResultType to a ZXing format and picks an encode size from its
 * flagMask. It renders the BitMatrix into an ARGB bitmap, writes it as WebP, then inserts a
 * HistoryRecord through HistoryStore. The stored record is read back by its new id and returned,
 * so the caller gets the row as the database holds it. All encoding, file and database work runs
 * blocking on the calling thread.
 */
package app.barcode;

import android.graphics.Bitmap;

import app.history.HistoryRecord;
import app.qrcode.util.ScanUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.ixronia.qrcode.scanner.App;
import encoding.BarcodeEncoder;
import ui.model.ScanResultType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class BarcodeBitmapTask implements Callable {
    public final HistoryController owner;
    public final ScanResultType format;
    public final String content;
    public final String title;

    public BarcodeBitmapTask(HistoryController owner, ScanResultType format, String content, String title) {
        this.owner = owner;
        this.format = format;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object call() throws WriterException, IOException {
        HistoryController controller = owner;
        controller.getClass();
        ScanResultType codeFormat = this.format;

        BitMatrix matrix;
        BarcodeFormat type;
        // A flagMask of 256 selects QR_CODE before the ordinal is looked at. Otherwise the enum's
        // ordinal, 10 through 21, picks the format, and any other ordinal throws
        // IllegalArgumentException.
        if (codeFormat.flagMask == 256) {
            type = BarcodeFormat.QR_CODE;
        } else
            switch (codeFormat.ordinal()) {
                case 10:
                    type = BarcodeFormat.CODE_128;
                    break;

                case 11:
                    type = BarcodeFormat.CODE_39;
                    break;

                case 12:
                    type = BarcodeFormat.CODE_93;
                    break;

                case 13:
                    type = BarcodeFormat.CODABAR;
                    break;

                case 14:
                    type = BarcodeFormat.EAN_13;
                    break;

                case 15:
                    type = BarcodeFormat.EAN_8;
                    break;

                case 16:
                    type = BarcodeFormat.ITF;
                    break;

                case 17:
                    type = BarcodeFormat.UPC_A;
                    break;

                case 18:
                    type = BarcodeFormat.UPC_E;
                    break;

                case 19:
                    type = BarcodeFormat.DATA_MATRIX;
                    break;

                case 20:
                    type = BarcodeFormat.PDF_417;
                    break;

                case 21:
                    type = BarcodeFormat.AZTEC;
                    break;

                default:
                    throw new IllegalArgumentException("Unknown option: " + codeFormat);
            }
        
        int size;
        int formatValue = codeFormat.flagMask;
        // Formats whose flagMask is 256, 16, 2048 or 4096 are encoded at 720 pixels and all others
        // at 360; for example, a format whose mask is 1 gets 360.
        if (formatValue != 256 && formatValue != 16 && formatValue != 2048 && formatValue != 4096)
            size = 360;
        else
            size = 720;
        
        HintMap map = new HintMap(EncodeHintType.class);
        // A quiet zone of 3 modules and UTF-8 text encoding are passed to the encoder as hints.
        map.put(EncodeHintType.MARGIN, Integer.valueOf(3));
        map.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8);
        matrix = new BarcodeEncoder(16).encode(this.content, type, size, map);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                // Each set module becomes opaque black (0xFF000000) and each clear one opaque
                // white (0xFFFFFFFF), stored row by row at y * width + x.
                pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        String thumbnailPath = ScanUtils.saveBitmapAsWebp(App.instance, bitmap, "barcode_thumbnail");
        // Once the pixels are written to the file, the bitmap's native memory is freed at once.
        bitmap.recycle();
        HistoryStore historyStore = controller.historyStore;
        HistoryRecord historyRecord = new HistoryRecord();

        // The record stores the flagMask rather than the ZXing format, along with the variant,
        // image path, encoded text and display title, and is marked generated and not favorite.
        historyRecord.format = formatValue;
        historyRecord.valueType = codeFormat.variant;
        historyRecord.imagePath = thumbnailPath;
        historyRecord.rawValue = content;
        historyRecord.displayValue = title;
        historyRecord.generated = true;
        historyRecord.favorite = false;

        historyStore.getClass();

        // The insert returns the new row id, which findRecord uses to load the stored record.
        Long id = HistoryStore.insertRecord(historyRecord);
        controller.historyStore.getClass();
        return HistoryStore.findRecord(id);
    }
}
