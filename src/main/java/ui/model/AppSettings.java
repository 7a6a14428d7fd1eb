/*
 * Holds the customization settings for a generated QR code and turns them into rendering inputs: a
 * rounded background drawable, an error-correction level, a solid or two-stop foreground
 * description, and a logo loaded through Glide. Fields carry Gson SerializedName keys, so changing
 * a key leaves values stored under the old key unread. The instance initializer runs the four
 * reset methods, so a new object starts from defaults, and each SectionRefresher callback resets
 * one group. Shapes are stored as integer ids and mapped back to enum constants by the find
 * methods.
 */
package ui.model;

import L2.k;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.gson.annotations.SerializedName;

import app.home.SectionRefresher;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.Pair;

import shapes.InnerShape;
import shapes.OuterShape;
import shapes.PixelShape;

import com.google.android.material.shape.ShapeAppearanceModel;

public class AppSettings implements Serializable, SectionRefresher {

    /**
     * Fraction from 0 to 1; createDrawable multiplies it by 255 for the drawable alpha.
     */
    @SerializedName("bga")
    private float backgroundAlpha;
    @SerializedName("bgc")
    private int backgroundColor;


    /**
     * Reset value 0; see toErrorLevel for how codes map to levels.
     */
    @SerializedName("errCL")
    private int errorCorrectionLevel;
    @SerializedName("fgc")
    private int foregroundColor;

    /**
     * Color at position 0 when foregroundType is 1.
     */
    @SerializedName("fggFC")
    private int foregroundColorStart;
    /**
     * Color at position 1 when foregroundType is 1.
     */
    @SerializedName("fggSC")
    private int foregroundColorEnd;
    /**
     * createGradient reads this as the direction code for the two-color case, not as an opacity.
     */
    @SerializedName("fggO")
    private int foregroundOpacity;
    /**
     * 1 selects the two-color path in createGradient; every other value uses foregroundColor
     * alone.
     */
    @SerializedName("fgt")
    private int foregroundType;

    @SerializedName("imgPd")
    private float imagePadding;
    /**
     * Passed to RelativeCornerSize, so it is a fraction of the drawable's size; 0.5 on a square
     * gives a circle.
     */
    @SerializedName("imgRa")
    private float imageRadius;
    /**
     * Stored as an int, so setImageSize truncates: 512.9 becomes 512.
     */
    @SerializedName("imgSz")
    private int imageSize;

    /**
     * Holds an InnerShape id, not a size; resetShapes sets InnerShape.SQUARE's id.
     */
    @SerializedName("innerS")
    private int innerSize;

    /**
     * null after resetLogo; passed to Glide unchanged as the load model.
     */
    @SerializedName("lgp")
    private String logoPath;
    @SerializedName("lgSz")
    private float logoSize;
    /**
     * 2 adds CircleCrop and 3 CenterCrop in loadGlideDrawable; any other value loads without a
     * transform.
     */
    @SerializedName("lgSt")
    private int logoStyle;
    /**
     * Holds an OuterShape id; resetShapes sets OuterShape.SQUARE's id.
     */
    @SerializedName("outerS")
    private int outerSize;
    /**
     * Holds a PixelShape id; resetShapes sets PixelShape.SQUARE's id.
     */
    @SerializedName("pixelS")
    private int pixelSize;

    {
        // Instance initializer: runs on every construction, so each group starts at its reset
        // defaults.
        resetShapes();
        resetColors();
        resetLogo();
        resetImage();
    }

    /**
     * Returns the first InnerShape whose getId() equals i, or null when none does;
     * TypeMatchPredicate kind 2 does the comparison.
     */
    public static InnerShape findShapeById(int i) {
        return (InnerShape) Arrays.stream(InnerShape.values())
                .filter(new TypeMatchPredicate(i, 2))
                .findFirst()
                .orElse(null);
    }

    /**
     * Same lookup over OuterShape, through TypeMatchPredicate kind 0.
     */
    public static OuterShape findTypeById(int i) {
        return (OuterShape) Arrays.stream(OuterShape.values())
                .filter(new TypeMatchPredicate(i, 0))
                .findFirst()
                .orElse(null);
    }

    /**
     * Same lookup over PixelShape, through TypeMatchPredicate kind 1.
     */
    public static PixelShape findFormatById(int i) {
        return (PixelShape) Arrays.stream(PixelShape.values())
                .filter(new TypeMatchPredicate(i, 1))
                .findFirst()
                .orElse(null);
    }

    /**
     * A null context yields a fully transparent ColorDrawable (color 0) instead of a shaped one.
     */
    public static Drawable createDrawable(Context context, AppSettings appSettings) {
        if (context == null) {
            return new ColorDrawable(0);
        }
        MaterialShapeDrawable drawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0f);
        RelativeCornerSize cornerSize = new RelativeCornerSize(appSettings.imageRadius);
        ShapeAppearanceModel.Builder builder = drawable.getShapeAppearanceModel().toBuilder();
        // All four corners share one relative size, so the shape stays symmetric.
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        drawable.setShapeAppearanceModel(builder.build());
        // The cast truncates: backgroundAlpha 0.5 gives 127.5, stored as 127.
        drawable.setAlpha((int) (appSettings.backgroundAlpha * 255.0f));
        drawable.setFillColor(ColorStateList.valueOf(appSettings.backgroundColor));
        return drawable;
    }

    /**
     * Codes 1 to 4 give Low, Medium, MediumHigh and High; 0, the reset value, and any other code
     * give Auto.
     */
    public static H2.e_2 toErrorLevel(AppSettings appSettings) {
        switch (appSettings.errorCorrectionLevel) {
            case 1:
                return H2.e_2.Low;
            case 2:
                return H2.e_2.Medium;
            case 3:
                return H2.e_2.MediumHigh;
            case 4:
                return H2.e_2.High;
            default:
                return H2.e_2.Auto;
        }
    }

    /**
     * Type 1 passes the pairs (0, start color) and (1, end color) plus a direction from
     * foregroundOpacity: 1 Vertical, 2 Horizontal, 3 LeftDiagonal, 4 RightDiagonal, anything else
     * Horizontal. Any other type passes foregroundColor alone.
     */
    public static k createGradient(AppSettings appSettings) {
        if (appSettings.foregroundType == 1) {
            return new L2.g_2(Collections.unmodifiableList(Arrays.asList(new Pair<>(Float.valueOf(0.0f), Integer.valueOf(appSettings.foregroundColorStart)), new Pair<>(Float.valueOf(1.0f), Integer.valueOf(appSettings.foregroundColorEnd)))), appSettings.foregroundOpacity != 1 ? appSettings.foregroundOpacity != 2 ? appSettings.foregroundOpacity != 3 ? appSettings.foregroundOpacity != 4 ? L2.f_2.Horizontal : L2.f_2.RightDiagonal : L2.f_2.LeftDiagonal : L2.f_2.Horizontal : L2.f_2.Vertical);
        }
        return new L2.h_2(appSettings.foregroundColor);
    }

    /**
     * submit() starts the load and get() blocks the calling thread until it ends, so callers must
     * stay off the main thread; an interrupt or a failed load returns null.
     */
    public static Drawable loadGlideDrawable(Context context, AppSettings appSettings) {
        try {
            RequestManager requestManager = Glide.with(context);
            String logoPath = appSettings.logoPath;
            RequestBuilder request = requestManager.asDrawable().load(logoPath);
            if (appSettings.logoStyle == 2) {
                request = (RequestBuilder) request.transform(new CircleCrop());
            }
            if (appSettings.logoStyle == 3) {
                request = (RequestBuilder) request.transform(new CenterCrop());
            }
            // The logo is always requested at 512 by 512 pixels, whatever logoSize holds.
            RequestBuilder sized = (RequestBuilder) request.override(512, 512);
            FutureTarget futureTarget = sized.submit();
            return (Drawable) futureTarget.get();
        } catch (InterruptedException | ExecutionException ignored) {
            return null;
        }
    }

    /**
     * Returns the larger of imagePadding and (0.5 - radius) * 0.1 + radius / 1.5. With defaults
     * 0.05 and 0.05: 0.045 + 0.0333 = 0.0783, which beats 0.05; radius 0.5 gives 0.333.
     */
    public static float computeCornerRatio(AppSettings appSettings) {
        float padding = appSettings.imagePadding;
        float radius = appSettings.imageRadius;
        return Math.max(padding, ((0.5f - radius) * 0.1f) + (radius / 1.5f));
    }


    public final void resetShapes() {
        this.pixelSize = PixelShape.SQUARE.getId();
        this.innerSize = InnerShape.SQUARE.getId();
        this.outerSize = OuterShape.SQUARE.getId();
    }

    public final void setBackgroundAlpha(float f) {
        this.backgroundAlpha = f;
    }

    public final void setBackgroundColor(int i) {
        this.backgroundColor = i;
    }

    public final void setErrorCorrectionLevel(int i) {
        this.errorCorrectionLevel = i;
    }

    public final void setForegroundColor(int i) {
        this.foregroundColor = i;
    }

    public final void setForegroundColorStart(int i) {
        this.foregroundColorStart = i;
    }

    public final void setForegroundOpacity(int i) {
        this.foregroundOpacity = i;
    }

    public final void setForegroundColorEnd(int i) {
        this.foregroundColorEnd = i;
    }

    /**
     * Sets foregroundType, the value createGradient checks for 1.
     */
    public final void setMode(int i) {
        this.foregroundType = i;
    }

    public final void setImagePadding(float f) {
        this.imagePadding = f;
    }

    public final void setImageRadius(float f) {
        this.imageRadius = f;
    }

    /**
     * The float is truncated to fit the int field.
     */
    public final void setImageSize(float f) {
        this.imageSize = (int) f;
    }

    public final void setInnerSize(int i) {
        this.innerSize = i;
    }

    public final void setLogoPath(String str) {
        this.logoPath = str;
    }

    public final void setLogoSize(float f) {
        this.logoSize = f;
    }

    /**
     * Sets logoStyle, the crop choice used by loadGlideDrawable.
     */
    public final void setSelectedCard(int i) {
        this.logoStyle = i;
    }

    public final void setOuterSize(int i) {
        this.outerSize = i;
    }

    public final void setPixelSize(int i) {
        this.pixelSize = i;
    }

    public final float getBackgroundAlpha() {
        return this.backgroundAlpha;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getErrorCorrectionLevel() {
        return this.errorCorrectionLevel;
    }

    public final int getForegroundColor() {
        return this.foregroundColor;
    }

    public final int getForegroundColorStart() {
        return this.foregroundColorStart;
    }

    public final int getForegroundOpacity() {
        return this.foregroundOpacity;
    }

    public final int getForegroundColorEnd() {
        return this.foregroundColorEnd;
    }

    public final int getForegroundType() {
        return this.foregroundType;
    }

    public final float getImagePadding() {
        return this.imagePadding;
    }

    public final float getImageRadius() {
        return this.imageRadius;
    }

    /**
     * getSize and getImageSize both read imageSize, as int and as float.
     */
    public final int getSize() {
        return this.imageSize;
    }

    public final float getImageSize() {
        return this.imageSize;
    }

    public final int getInnerSize() {
        return this.innerSize;
    }

    /**
     * Returns logoPath, the value given to Glide.
     */
    public final String getImagePath() {
        return this.logoPath;
    }

    public final float getLogoSize() {
        return this.logoSize;
    }

    public final int getSelectedCard() {
        return this.logoStyle;
    }

    public final int getOuterSize() {
        return this.outerSize;
    }

    public final int getPixelSize() {
        return this.pixelSize;
    }

    public final void resetLogo() {
        this.logoPath = null;
        this.logoSize = 0.2f;
        this.logoStyle = 0;
    }

    public final void resetColors() {
        this.foregroundType = 0;
        // Colors are packed ARGB ints: -16777216 is 0xFF000000, opaque black, and -1 is opaque
        // white.
        this.foregroundColor = -16777216;
        // Direction code 1, which createGradient maps to Vertical.
        this.foregroundOpacity = 1;
        this.foregroundColorStart = -16777216;
        this.foregroundColorEnd = -7829368;
        this.backgroundColor = -1;
        this.backgroundAlpha = 1.0f;
    }

    /**
     * The customize screen's reset popup: "Reset image options" reaches this one.
     */
    @Override
    public final void refreshHeader() {
        resetImage();
    }

    /**
     * "Reset logo".
     */
    @Override
    public final void refreshContent() {
        resetLogo();
    }

    /**
     * "Reset colors".
     */
    @Override
    public final void refreshActions() {
        resetColors();
    }

    /**
     * "Reset style": the dot and eye shapes.
     */
    @Override
    public final void refreshFooter() {
        resetShapes();
    }

    /**
     * Error level 0 maps to Auto in toErrorLevel.
     */
    public final void resetImage() {
        this.imageSize = 512;
        this.imagePadding = 0.05f;
        this.imageRadius = 0.05f;
        this.errorCorrectionLevel = 0;
    }
}
