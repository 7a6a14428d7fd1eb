package app.qrcode.util;

import android.graphics.Point;
import android.graphics.Rect;

import app.history.HistoryRecord;

import com.google.mlkit.vision.barcode.common.Barcode.CalendarEvent;
import com.google.mlkit.vision.barcode.common.Barcode.ContactInfo;
import com.google.mlkit.vision.barcode.common.Barcode.Email;
import com.google.mlkit.vision.barcode.common.Barcode.GeoPoint;
import com.google.mlkit.vision.barcode.common.Barcode.Phone;
import com.google.mlkit.vision.barcode.common.Barcode.Sms;
import com.google.mlkit.vision.barcode.common.Barcode.DriverLicense;
import com.google.mlkit.vision.barcode.common.Barcode.UrlBookmark;
import com.google.mlkit.vision.barcode.common.Barcode.WiFi;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

/**
 * A fixed snapshot of one scan; the type, text and format come from the history record, and each
 * typed value may be null when that type does not apply.
 */
public final class BarcodeResult implements BarcodeSource {

    public final HistoryRecord rawResult;
    public final CalendarEvent calendarEvent;
    public final ContactInfo contactInfo;
    public final DriverLicense textResult;
    public final Email emailResult;
    public final GeoPoint geoResult;
    public final Phone phoneResult;
    public final Sms smsResult;
    public final UrlBookmark urlResult;
    public final WiFi wifiResult;


    public BarcodeResult(HistoryRecord rawResult, CalendarEvent calendarEvent, ContactInfo contactInfo, DriverLicense textResult, Email emailResult, GeoPoint geoResult, Phone phoneResult, Sms smsResult, UrlBookmark urlResult, WiFi wifiResult) {
        this.rawResult = rawResult;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.textResult = textResult;
        this.emailResult = emailResult;
        this.geoResult = geoResult;
        this.phoneResult = phoneResult;
        this.smsResult = smsResult;
        this.urlResult = urlResult;
        this.wifiResult = wifiResult;
    }

    @Override
    public final int getType() {
        return rawResult.valueType;
    }

    @Override
    public final String getDisplayValue() {
        return rawResult.displayValue;
    }

    @Override
    public final String getRawValue() {
        return rawResult.rawValue;
    }

    @Override
    public final Point[] getPoints() {
        // No corner points are kept for a record built from history, so this always returns null.
        return null;
    }

    @Override
    public final int getFormat() {
        return rawResult.format;
    }

    @Override
    public final Rect getBoundingBox() {
        // No bounding box is kept either, so this always returns null.
        return null;
    }

    @Override
    public final DriverLicense getTextResult() {
        return textResult;
    }

    @Override
    public final CalendarEvent getCalendarEvent() {
        return calendarEvent;
    }

    @Override
    public final ContactInfo getContactInfo() {
        return contactInfo;
    }

    @Override
    public final Email getEmail() {
        return emailResult;
    }

    @Override
    public final GeoPoint getGeoPoint() {
        return geoResult;
    }

    @Override
    public final Phone getPhone() {
        return phoneResult;
    }

    @Override
    public final Sms getSms() {
        return smsResult;
    }

    @Override
    public final UrlBookmark getUrl() {
        return urlResult;
    }

    @Override
    public final WiFi getWifi() {
        return wifiResult;
    }

}
