// Stand-in for custom-qr-generator (com.github.alexzhirkevich:custom-qr-generator), not served here.
package com.github.alexzhirkevich.customqrgenerator;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Error correction of the QR code; Auto takes High when a logo covers part of the code, Low
 * otherwise.
 */
public enum QrErrorCorrectionLevel {
    Auto(null),
    Low(ErrorCorrectionLevel.L),
    Medium(ErrorCorrectionLevel.M),
    MediumHigh(ErrorCorrectionLevel.Q),
    High(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel lvl;

    QrErrorCorrectionLevel(ErrorCorrectionLevel lvl) {
        this.lvl = lvl;
    }
}
