// Stand-in for custom-qr-generator's QrErrorCorrectionLevel (com.github.alexzhirkevich:custom-qr-generator), not served here; under the name the app's code gives it.
package H2;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Error correction of the QR code; Auto takes High when a logo covers part of the code, Low
 * otherwise.
 */
public enum e_2 {
    Auto(null),
    Low(ErrorCorrectionLevel.L),
    Medium(ErrorCorrectionLevel.M),
    MediumHigh(ErrorCorrectionLevel.Q),
    High(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel lvl;

    e_2(ErrorCorrectionLevel lvl) {
        this.lvl = lvl;
    }
}
