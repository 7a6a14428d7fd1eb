// Stand-in for ML Kit's BarcodeSource (com.google.mlkit:barcode-scanning), not served here.
package com.google.mlkit.vision.barcode.common.internal;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * What a Barcode reads its values from; getType is the value type (Barcode.TYPE_*).
 */
public interface BarcodeSource {
    Rect getBoundingBox();

    Point[] getPoints();

    String getRawValue();

    String getDisplayValue();

    int getFormat();

    int getType();

    Barcode.Email getEmail();

    Barcode.Phone getPhone();

    Barcode.Sms getSms();

    Barcode.WiFi getWifi();

    Barcode.UrlBookmark getUrl();

    Barcode.GeoPoint getGeoPoint();

    Barcode.CalendarEvent getCalendarEvent();

    Barcode.ContactInfo getContactInfo();

    Barcode.DriverLicense getTextResult();
}
