package app.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.room.util.DBUtil;

import app.barcode3.BarcodeDaoOperation;
import app.barcode3.HistoryDao;
import app.history.HistoryRecord;
import app.qrcode.util.ScanUtils;
import async.ResultSink;
import com.github.alexzhirkevich.customqrgenerator.QrData;
import com.github.alexzhirkevich.customqrgenerator.QrErrorCorrectionLevel;
import com.github.alexzhirkevich.customqrgenerator.QrHighlighting;
import com.github.alexzhirkevich.customqrgenerator.style.BitmapScale;
import com.github.alexzhirkevich.customqrgenerator.style.ColorUtillsKt;
import com.github.alexzhirkevich.customqrgenerator.style.QrOffset;
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable;
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBackground;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes;
import com.google.zxing.WriterException;
import com.ixronia.qrcode.scanner.App;
import concurrent.TaskRunner;
import converter.EntityConverter;
import core.TaskWrapper;
import entities.HistoryEntity;
import locator.ServiceLocator;
import storage.StorageQuery;
import shapes.InnerShape;
import shapes.OuterShape;
import shapes.PixelShape;
import ui.model.AppSettings;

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
    public final Object call() throws WriterException, IOException {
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
                    QrOffset offset = new QrOffset();
                    QrVectorPixelShape.Default darkPixel = QrVectorPixelShape.Default.INSTANCE;
                    QrVectorFrameShape.Default frameShape = QrVectorFrameShape.Default.INSTANCE;
                    ColorUtillsKt.Color(4278190080L);
                    QrVectorColor.Unspecified logoBackground = QrVectorColor.Unspecified.INSTANCE;
                    QrVectorLogoShape.Default logoShape;
                    // Default logo has no image, a size of 0.2 and no padding; it is replaced only
                    // when a logo type is set and the drawable loads.
                    QrVectorLogo logo = new QrVectorLogo(null, 0.2F, QrVectorLogoPadding.Empty.INSTANCE,
                            logoShape = QrVectorLogoShape.Default.INSTANCE, BitmapScale.CenterCrop.INSTANCE, logoBackground);
                    QrVectorColor.Transparent transparent = QrVectorColor.Transparent.INSTANCE;
                    QrHighlighting highlight = new QrHighlighting();
                    QrVectorPixelShape pixelStyle = toPixelStyle(AppSettings.findFormatById(options.getPixelSize()));
                    QrVectorBallShape ballStyle = toBallStyle(AppSettings.findShapeById(options.getInnerSize()));
                    QrVectorFrameShape frameStyle = toFrameStyle(AppSettings.findTypeById(options.getOuterSize()));
                    QrVectorShapes shapes = new QrVectorShapes(pixelStyle, darkPixel, ballStyle, frameStyle, true);
                    QrVectorColor fill = AppSettings.createGradient(options);
                    QrVectorColors colors = new QrVectorColors(fill, transparent, fill, fill);
                    Drawable background = AppSettings.createDrawable(context, options);
                    BitmapScale fit;
                    QrVectorBackground backgroundOptions = new QrVectorBackground(background, fit = BitmapScale.FitXY.INSTANCE, transparent);
                    if (options.getSelectedCard() != 0) {
                        Drawable logoDrawable = AppSettings.loadGlideDrawable(context, options);
                        if (logoDrawable != null) {
                            float logoSize = options.getLogoSize();
                            QrVectorLogoPadding padding = new QrVectorLogoPadding.Natural();
                            logo = new QrVectorLogo(logoDrawable, logoSize, padding, logoShape, fit, transparent);
                        }
                    }
                    float paddingValue = AppSettings.computeCornerRatio(options);
                    QrErrorCorrectionLevel level = AppSettings.toErrorLevel(options);
                    // Null content is encoded as an empty string rather than failing.
                    QrData.Text data = new QrData.Text((String) Optional.ofNullable((String) result).orElse(""));
                    QrVectorOptions drawOptions = new QrVectorOptions(paddingValue, offset, shapes, colors, logo,
                            backgroundOptions, level, highlight);
                    Charset charset = StandardCharsets.UTF_8;
                    return new QrCodeDrawable(data, drawOptions, charset);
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
                    String thumbnailPath = ScanUtils.saveBitmapAsWebp(App.instance, bitmap, "barcode_thumbnail");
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
                    BarcodeDaoOperation write = new BarcodeDaoOperation(historyDao, entity, 0);
                    // The write returns the count of rows changed; only when at least one changed
                    // is the old image deleted, and only if its path differs, so a shared file is
                    // kept.
                    if (((Integer) DBUtil.performBlocking(historyDao.database, false, true, write)).intValue() > 0) {
                        if (existingEntry != null && !Objects.equals(existingEntry.imagePath, historyRecord.imagePath)) {
                            ScanUtils.deleteFile(existingEntry.imagePath);
                        }
                    } else {
                        // No row was updated, so the new file is orphaned and deleted; null is
                        // returned to signal that.
                        ScanUtils.deleteFile(historyRecord.imagePath);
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

    /**
     * The module shape for the chosen pixel shape; an unknown id gives square modules.
     */
    private static QrVectorPixelShape toPixelStyle(PixelShape shape) {
        if (shape == null) {
            return QrVectorPixelShape.Default.INSTANCE;
        }
        switch (shape) {
            case CIRCLE:
                return new QrVectorPixelShape.Circle(1.0F);
            case ROUNDED:
                return new QrVectorPixelShape.RoundCorners(0.25F);
            case RHOMBUS:
                return new QrVectorPixelShape.Rhombus(1.0F);
            default:
                return QrVectorPixelShape.Default.INSTANCE;
        }
    }

    /**
     * The eye ball shape for the chosen inner shape; an unknown id gives a square ball.
     */
    private static QrVectorBallShape toBallStyle(InnerShape shape) {
        if (shape == null) {
            return QrVectorBallShape.Default.INSTANCE;
        }
        switch (shape) {
            case CIRCLE:
                return new QrVectorBallShape.Circle(1.0F);
            case ROUNDED:
                return new QrVectorBallShape.RoundCorners(0.25F);
            case RHOMBUS:
                return new QrVectorBallShape.Rhombus(1.0F);
            default:
                return QrVectorBallShape.Default.INSTANCE;
        }
    }

    /**
     * The eye frame shape for the chosen outer shape; an unknown id gives a square frame.
     */
    private static QrVectorFrameShape toFrameStyle(OuterShape shape) {
        if (shape == null) {
            return QrVectorFrameShape.Default.INSTANCE;
        }
        switch (shape) {
            case CIRCLE:
                return new QrVectorFrameShape.Circle();
            case ROUNDED:
                return new QrVectorFrameShape.RoundCorners(0.25F);
            default:
                return QrVectorFrameShape.Default.INSTANCE;
        }
    }
}
