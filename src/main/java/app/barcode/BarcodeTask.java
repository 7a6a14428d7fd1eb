package app.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import async.ResultSink;
import com.ixronia.qrcode.scanner.App;
import concurrent.TaskRunner;
import converter.EntityConverter;
import core.TaskException;
import core.TaskWrapper;
import dao.EntityWrite;
import dao.HistoryDao;
import database.DbUtil;
import entity.HistoryEntity;
import files.FileStore;
import graphics.ColorUtil;
import locator.ServiceLocator;
import model.HistoryRecord;
import qrdata.CorrectionLevel;
import qrdata.HighlightOptions;
import qrdata.TextData;
import qrdraw.DrawOptions;
import qrdraw.QrDrawable;
import qrstyle.DefaultOffset;
import qrstyle.ScaleMode;
import qrvector.BackgroundOptions;
import qrvector.ColorFill;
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
import settings.AppSettings;
import shapes.BallStyle;
import shapes.FrameStyle;
import shapes.PixelStyle;
import storage.StorageQuery;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * One callable serving three jobs picked by taskType: 0 builds a QR drawable, 1 saves a thumbnail
 * and updates history, any other value submits a wrapped callable to an executor.
 */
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
    public final Object call() throws TaskException, IOException {
        Object result = this.payload;
        Object argument = this.arg;
        Object target = this.owner;
        switch (this.taskType) {
            case 0:
                {
                    SettingsController controller = (SettingsController) target;
                    Context context = (Context) argument;
                    // The context is needed to load background and logo drawables.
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
                    // Default logo has no image, a size of 0.2 and no padding; it is replaced only
                    // when a logo type is set and the drawable loads.
                    LogoOptions logo = new LogoOptions(null, 0.2F, NoLogoPadding.INSTANCE,
                            logoShape = DefaultLogoShape.INSTANCE, ScaleMode.CENTER, logoBackground);
                    TransparentColor transparent = TransparentColor.INSTANCE;
                    HighlightOptions highlight = new HighlightOptions();
                    PixelStyle pixelStyle = AppSettings.toPixelStyle(options.getPixelStyle());
                    BallStyle ballStyle = AppSettings.toBallStyle(options.getBallStyle());
                    FrameStyle frameStyle = AppSettings.toFrameStyle(options.getFrameStyle());
                    ShapeOptions shapes = new ShapeOptions(pixelStyle, darkPixel, ballStyle, frameStyle, true);
                    ColorFill fill = AppSettings.colorFill(options);
                    ColorOptions colors = new ColorOptions(fill, transparent, fill, fill);
                    Drawable background = AppSettings.backgroundDrawable(context, options);
                    ScaleMode fit;
                    BackgroundOptions backgroundOptions = new BackgroundOptions(background, fit = ScaleMode.FIT, transparent);
                    if (options.getLogoType() != 0) {
                        Drawable logoDrawable = AppSettings.logoDrawable(context, options);
                        if (logoDrawable != null) {
                            float logoSize = options.getLogoSize();
                            LogoPadding padding = new LogoPadding();
                            logo = new LogoOptions(logoDrawable, logoSize, padding, logoShape, fit, transparent);
                        }
                    }
                    float paddingValue = AppSettings.paddingOf(options);
                    CorrectionLevel level = AppSettings.correctionLevel(options);
                    // Null content is encoded as an empty string rather than failing.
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
                    int width = options.getSize();
                    int height = options.getSize();
                    // The thumbnail is square, both sides taken from the saved size setting.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Drawable drawable = (Drawable) argument;
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(new Canvas(bitmap));
                    String thumbnailPath = FileStore.saveBitmap(App.instance, bitmap, "barcode_thumbnail");
                    HistoryRecord historyRecord = (HistoryRecord) result;
                    historyRecord.imagePath = thumbnailPath;
                    controller.mHistoryController.getClass();
                    // Read before the update so the previous image path is still known afterwards.
                    HistoryRecord existingEntry = HistoryStore.findRecord(historyRecord.getId());
                    StorageQuery barcodeModel = (StorageQuery) ServiceLocator.current.repository;
                    ((EntityConverter) barcodeModel.converter).getClass();
                    HistoryEntity entity = EntityConverter.toEntity(historyRecord);
                    HistoryDao historyDao = (HistoryDao) barcodeModel.dao;
                    historyDao.getClass();
                    entity.updatedAt = new Date();
                    EntityWrite write = new EntityWrite(historyDao, entity, 0);
                    // The write returns the count of rows changed; only when at least one changed
                    // is the old image deleted, and only if its path differs, so a shared file is
                    // kept.
                    if (((Integer) DbUtil.execute(historyDao.database, false, true, write)).intValue() > 0) {
                        if (existingEntry != null && !Objects.equals(existingEntry.imagePath, historyRecord.imagePath)) {
                            FileStore.deleteFile(existingEntry.imagePath);
                        }
                    } else {
                        // No row was updated, so the new file is orphaned and deleted; null is
                        // returned to signal that.
                        FileStore.deleteFile(historyRecord.imagePath);
                        thumbnailPath = null;
                    }
                    return thumbnailPath;
                }

            default:
                {
                    TaskRunner runner = (TaskRunner) target;
                    runner.getClass();
                    TaskWrapper wrapper = new TaskWrapper(22, (Callable) argument, (ResultSink) result);
                    return runner.executor.submit(wrapper);
                }
        }
    }
}
