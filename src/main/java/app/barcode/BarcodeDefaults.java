/*
 * Holds one shared BarcodeEncoder, built with argument 5, for static use.
 */
package app.barcode;

import encoding.BarcodeEncoder;

public abstract class BarcodeDefaults {

    public static final BarcodeEncoder barcodeCache = new BarcodeEncoder(5);
}
