package app.barcode;

import android.graphics.Bitmap;

import barcodes.CodeType;
import barcodes.HintKey;
import com.ixronia.qrcode.scanner.App;
import core.TaskException;
import encoding.BarcodeEncoder;
import files.FileStore;
import matrix.BitGrid;
import model.HistoryRecord;
import settings.CodeFormat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Encodes content as a barcode bitmap, saves it as a thumbnail and inserts a history record,
 * returning that record as read back from storage.
 */
public final class BarcodeBitmapTask implements Callable {
    public final HistoryController owner;
    public final CodeFormat format;
    public final String content;
    public final String title;

    public BarcodeBitmapTask(HistoryController owner, CodeFormat format, String content, String title) {
        this.owner = owner;
        this.format = format;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object call() throws TaskException, IOException {
        HistoryController controller = owner;
        controller.getClass();
        CodeFormat codeFormat = this.format;

        BitGrid matrix;
        CodeType type;
        // Format value 256 is checked first so it maps to QR regardless of ordinal.
        if (codeFormat.value == 256) {
            type = CodeType.QR_CODE;
        } else
            switch (codeFormat.ordinal()) {
                case 10:
                    type = CodeType.CODE_128;
                    break;

                case 11:
                    type = CodeType.CODE_39;
                    break;

                case 12:
                    type = CodeType.CODE_93;
                    break;

                case 13:
                    type = CodeType.CODABAR;
                    break;

                case 14:
                    type = CodeType.EAN_13;
                    break;

                case 15:
                    type = CodeType.EAN_8;
                    break;

                case 16:
                    type = CodeType.ITF;
                    break;

                case 17:
                    type = CodeType.UPC_A;
                    break;

                case 18:
                    type = CodeType.UPC_E;
                    break;

                case 19:
                    type = CodeType.DATA_MATRIX;
                    break;

                case 20:
                    type = CodeType.PDF_417;
                    break;

                case 21:
                    type = CodeType.AZTEC;
                    break;

                default:
                    // Formats without a barcode type are rejected here, before any file is
                    // written.
                    throw new IllegalArgumentException("Unknown option: " + codeFormat);
            }
        
        int size;
        int formatValue = codeFormat.value;
        // Four format values get a 720 pixel image; all others get 360.
        if (formatValue != 256 && formatValue != 16 && formatValue != 2048 && formatValue != 4096)
            size = 360;
        else
            size = 720;
        
        HintMap map = new HintMap(HintKey.class);
        map.put(HintKey.MARGIN, Integer.valueOf(3));
        map.put(HintKey.CHARACTER_SET, StandardCharsets.UTF_8);
        matrix = new BarcodeEncoder(16).encode(this.content, type, size, map);
        int width = matrix.width;
        int height = matrix.height;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules are opaque black, others opaque white.
                pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        String thumbnailPath = FileStore.saveBitmap(App.instance, bitmap, "barcode_thumbnail");
        // The bitmap is recycled after saving and must not be used later.
        bitmap.recycle();
        HistoryStore historyStore = controller.historyStore;
        HistoryRecord historyRecord = new HistoryRecord();

        historyRecord.format = formatValue;
        historyRecord.label = codeFormat.label;
        historyRecord.imagePath = thumbnailPath;
        historyRecord.content = content;
        historyRecord.title = title;
        historyRecord.generated = true;
        historyRecord.favorite = false;

        historyStore.getClass();

        Long id = HistoryStore.insertRecord(historyRecord);
        controller.historyStore.getClass();
        // Reads the row back so the returned record carries stored fields such as id and creation
        // time.
        return HistoryStore.findRecord(id);
    }
}
