/*
 * Runs one of three jobs chosen by taskType, casting owner, arg and payload to what that job
 * needs. Type 0 builds a styled QrDrawable for the payload text from the saved AppSettings and a
 * Context. Type 1 draws a Drawable into a bitmap, stores it as a history record's thumbnail and
 * updates that record. Any other type wraps a Callable and a ResultSink and submits them to a
 * TaskRunner's executor. Types 0 and 1 read settings through SettingsController.loadOptions, so
 * they share its cached AppSettings.
 */
package app.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.room.util.DBUtil;

import H2.e_2;
import L2.k;
import app.barcode3.BarcodeDaoOperation;
import app.barcode3.HistoryDao;
import app.history.HistoryRecord;
import app.qrcode.util.ScanUtils;
import async.ResultSink;
import com.google.zxing.WriterException;
import com.ixronia.qrcode.scanner.App;
import concurrent.TaskRunner;
import converter.EntityConverter;
import core.TaskWrapper;
import entities.HistoryEntity;
import graphics.ColorUtil;
import locator.ServiceLocator;
import qrdata.HighlightOptions;
import qrdata.TextData;
import qrdraw.DrawOptions;
import qrdraw.QrDrawable;
import qrstyle.DefaultOffset;
import qrstyle.ScaleMode;
import qrvector.BackgroundOptions;
import qrvector.ColorOptions;
import qrvector.DefaultFrameShape;
import qrvector.DefaultLogoShape;
import qrvector.DefaultPixelShape;
import qrvector.LogoOptions;
import qrvector.LogoPadding;
import qrvector.NoLogoPadding;
import qrvector.ShapeOptions;
import qrvector.TransparentColor;
import qrvector.UnspecifiedColor;
import ui.model.AppSettings;
import shapes.BallStyle;
import shapes.FrameStyle;
import shapes.PixelStyle;
import storage.StorageQuery;
import shapes.InnerShape;
import shapes.OuterShape;
import shapes.PixelShape;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class BarcodeTask implements Callable {
    public final int taskType;
    public final Object owner;
    public final Object arg;
    public final Object payload;

    public BarcodeTask(Object owner, Object arg, Object payload, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final Object call() throws WriterException, IOException {
        Object result = this.payload;
        Object argument = this.arg;
        Object target = this.owner;
        switch (this.taskType) {
            case 0:
                {
                    SettingsController controller = (SettingsController) target;
                    Context context = (Context) argument;
                    // Type 0 needs a Context to build the background and logo drawables, so a null
                    // one fails early with IllegalStateException.
                    if (context == null) {
                        controller.getClass();
                        throw new IllegalStateException("context is null!");
                    }
                    AppSettings options = controller.loadOptions();
                    DefaultOffset offset = new DefaultOffset();
                    DefaultPixelShape darkPixel = DefaultPixelShape.INSTANCE;
                    DefaultFrameShape frameShape = DefaultFrameShape.INSTANCE;
                    ColorUtil.fromArgb(4278190080L);
                    UnspecifiedColor logoBackground = UnspecifiedColor.INSTANCE;
                    DefaultLogoShape logoShape;
                    // The logo starts with no image at 0.2 of the code size and no padding, and
                    // keeps these values unless a logo drawable is loaded below.
                    LogoOptions logo = new LogoOptions(null, 0.2F, NoLogoPadding.INSTANCE,
                            logoShape = DefaultLogoShape.INSTANCE, ScaleMode.CENTER, logoBackground);
                    TransparentColor transparent = TransparentColor.INSTANCE;
                    HighlightOptions highlight = new HighlightOptions();
                    // Each saved id is looked up as a shape enum and then turned into a drawing
                    // style; the helpers below fall back to square shapes when the lookup gives
                    // null.
                    PixelStyle pixelStyle = toPixelStyle(AppSettings.findFormatById(options.getPixelSize()));
                    BallStyle ballStyle = toBallStyle(AppSettings.findShapeById(options.getInnerSize()));
                    FrameStyle frameStyle = toFrameStyle(AppSettings.findTypeById(options.getOuterSize()));
                    ShapeOptions shapes = new ShapeOptions(pixelStyle, darkPixel, ballStyle, frameStyle, true);
                    k fill = AppSettings.createGradient(options);
                    // The same gradient fills the first, third and fourth color slots, and the
                    // second slot is transparent.
                    ColorOptions colors = new ColorOptions(fill, transparent, fill, fill);
                    Drawable background = AppSettings.createDrawable(context, options);
                    ScaleMode fit;
                    BackgroundOptions backgroundOptions = new BackgroundOptions(background, fit = ScaleMode.FIT, transparent);
                    // A logo is added only when the selected card is non-zero and its drawable
                    // loads; a null drawable leaves the empty logo from above.
                    if (options.getSelectedCard() != 0) {
                        Drawable logoDrawable = AppSettings.loadGlideDrawable(context, options);
                        if (logoDrawable != null) {
                            float logoSize = options.getLogoSize();
                            LogoPadding padding = new LogoPadding();
                            logo = new LogoOptions(logoDrawable, logoSize, padding, logoShape, fit, transparent);
                        }
                    }
                    float paddingValue = AppSettings.computeCornerRatio(options);
                    e_2 level = AppSettings.toErrorLevel(options);
                    // A null payload is encoded as an empty string rather than failing.
                    TextData data = new TextData((String) Optional.ofNullable((String) result).orElse(""));
                    DrawOptions drawOptions = new DrawOptions(paddingValue, offset, shapes, colors, logo,
                            backgroundOptions, level, highlight);
                    Charset charset = StandardCharsets.UTF_8;
                    return new QrDrawable(data, drawOptions, charset);
                }

            case 1:
                {
                    SettingsController controller = (SettingsController) target;
                    AppSettings options = controller.loadOptions();
                    // The bitmap is square, with both sides taken from the saved size setting.
                    int width = options.getSize();
                    int height = options.getSize();
                    // ARGB_8888 keeps an alpha channel, so areas the drawable leaves unpainted
                    // stay transparent in the bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Drawable drawable = (Drawable) argument;
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(new Canvas(bitmap));
                    String thumbnailPath = ScanUtils.saveBitmapAsWebp(App.instance, bitmap, "barcode_thumbnail");
                    HistoryRecord historyRecord = (HistoryRecord) result;
                    historyRecord.imagePath = thumbnailPath;
                    controller.mHistoryController.getClass();
                    // The stored record is read before the update, so its previous thumbnail path
                    // is still known afterwards.
                    HistoryRecord existingEntry = HistoryStore.findRecord(historyRecord.getId());
                    StorageQuery barcodeModel = (StorageQuery) ServiceLocator.current.repository;
                    ((EntityConverter) barcodeModel.converter).getClass();
                    HistoryEntity entity = EntityConverter.toEntity(historyRecord);
                    HistoryDao historyDao = (HistoryDao) barcodeModel.dao;
                    historyDao.getClass();
                    // The write uses the same operation class as HistoryStore.insertRecord but
                    // with mode 0 and an updatedAt stamp. It runs blocking, in a transaction that
                    // is not read-only.
                    entity.updatedAt = new Date();
                    BarcodeDaoOperation write = new BarcodeDaoOperation(historyDao, entity, 0);
                    // When at least one row changed, the old thumbnail is deleted only if its path
                    // differs from the new one, so a reused path is not removed.
                    if (((Integer) DBUtil.performBlocking(historyDao.database, false, true, write)).intValue() > 0) {
                        if (existingEntry != null && !Objects.equals(existingEntry.imagePath, historyRecord.imagePath)) {
                            ScanUtils.deleteFile(existingEntry.imagePath);
                        }
                    } else {
                        // If no row was updated, the newly written file is removed and null is
                        // returned instead of its path.
                        ScanUtils.deleteFile(historyRecord.imagePath);
                        thumbnailPath = null;
                    }
                    return thumbnailPath;
                }

            default:
                {
                    TaskRunner runner = (TaskRunner) target;
                    runner.getClass();
                    // The default branch does not run the Callable itself; it wraps it with the
                    // ResultSink and returns the Future from the executor.
                    TaskWrapper wrapper = new TaskWrapper(22, (Callable) argument, (ResultSink) result);
                    return runner.executor.submit(wrapper);
                }
        }
    }

    /**
     * The module shape for the chosen pixel shape; an unknown id gives square modules.
     */
    private static PixelStyle toPixelStyle(PixelShape shape) {
        if (shape == null) {
            return DefaultPixelShape.INSTANCE;
        }
        switch (shape) {
            case CIRCLE:
                return new PixelStyle.Circle(1.0F);
            case ROUNDED:
                return new PixelStyle.RoundCorners(0.25F);
            case RHOMBUS:
                return new PixelStyle.Rhombus(1.0F);
            default:
                return DefaultPixelShape.INSTANCE;
        }
    }

    /**
     * The eye ball shape for the chosen inner shape; an unknown id gives a square ball.
     */
    private static BallStyle toBallStyle(InnerShape shape) {
        if (shape == null) {
            return BallStyle.Default.INSTANCE;
        }
        switch (shape) {
            case CIRCLE:
                return new BallStyle.Circle(1.0F);
            case ROUNDED:
                return new BallStyle.RoundCorners(0.25F);
            case RHOMBUS:
                return new BallStyle.Rhombus(1.0F);
            default:
                return BallStyle.Default.INSTANCE;
        }
    }

    /**
     * The eye frame shape for the chosen outer shape; an unknown id gives a square frame.
     */
    private static FrameStyle toFrameStyle(OuterShape shape) {
        if (shape == null) {
            return DefaultFrameShape.INSTANCE;
        }
        switch (shape) {
            case CIRCLE:
                return new FrameStyle.Circle();
            case ROUNDED:
                return new FrameStyle.RoundCorners(0.25F);
            default:
                return DefaultFrameShape.INSTANCE;
        }
    }
}
