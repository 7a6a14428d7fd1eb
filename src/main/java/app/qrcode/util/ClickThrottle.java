package app.qrcode.util;

/**
 * Time of the last accepted tap that opens a screen, shared by every caller so that taps close
 * together open only one.
 */
public final class ClickThrottle {
    /**
     * Static, so one value is shared by every caller in the process.
     */
    public static long lastClickTime;

    private ClickThrottle() {
    }
}
