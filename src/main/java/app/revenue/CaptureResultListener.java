package app.revenue;

/** One paid event of an ad: the placement or unit it came from and its value. */
public final class CaptureResultListener {
    public final String adUnitId;
    /**
     * Micro units of currencyCode: 1500000 is 1.5.
     */
    public final long valueMicros;
    public final String currencyCode;

    public CaptureResultListener(String adUnitId, long valueMicros, String currencyCode) {
        this.adUnitId = adUnitId;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
