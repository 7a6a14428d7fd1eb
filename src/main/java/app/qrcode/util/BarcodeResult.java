/*
 * Adapts a stored HistoryRecord and its already-parsed payloads to the ResultParser interface.
 * Type, display value, raw value and format are read from the record on each call. The typed
 * getters return exactly the objects given to the constructor, and no geometry is kept.
 */
package app.qrcode.util;

import android.graphics.Point;
import android.graphics.Rect;

import app.history.HistoryRecord;

import barcode.CalendarEvent;
import barcode.ContactInfo;
import barcode.EmailAddress;
import barcode.GeoLocation;
import barcode.PhoneNumber;
import barcode.SmsMessage;
import barcode.TextResult;
import barcode.UrlResult;
import barcode.WifiNetwork;

import scan.ResultParser;

public final class BarcodeResult implements ResultParser {

    /**
     * Source of the type, display value, raw value and format; it must not be null, since those
     * getters dereference it.
     */
    public final HistoryRecord rawResult;
    /**
     * Parsed payloads; any of them may be null, and each getter below hands back its field
     * unchanged.
     */
    public final CalendarEvent calendarEvent;
    public final ContactInfo contactInfo;
    public final TextResult textResult;
    public final EmailAddress emailResult;
    public final GeoLocation geoResult;
    public final PhoneNumber phoneResult;
    public final SmsMessage smsResult;
    public final UrlResult urlResult;
    public final WifiNetwork wifiResult;


    public BarcodeResult(HistoryRecord rawResult, CalendarEvent calendarEvent, ContactInfo contactInfo, TextResult textResult, EmailAddress emailResult, GeoLocation geoResult, PhoneNumber phoneResult, SmsMessage smsResult, UrlResult urlResult, WifiNetwork wifiResult) {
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
        // Each call reads the record's current field; nothing is cached here.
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

    /**
     * Always null: no corner points are kept for a stored result, so callers must handle missing
     * geometry.
     */
    @Override
    public final Point[] getPoints() {
        return null;
    }

    @Override
    public final int getFormat() {
        return rawResult.format;
    }

    /**
     * Always null, for the same reason as getPoints.
     */
    @Override
    public final Rect getBoundingBox() {
        return null;
    }

    @Override
    public final TextResult getTextResult() {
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
    public final EmailAddress getEmail() {
        return emailResult;
    }

    @Override
    public final GeoLocation getGeoPoint() {
        return geoResult;
    }

    @Override
    public final PhoneNumber getPhone() {
        return phoneResult;
    }

    @Override
    public final SmsMessage getSms() {
        return smsResult;
    }

    @Override
    public final UrlResult getUrl() {
        return urlResult;
    }

    @Override
    public final WifiNetwork getWifi() {
        return wifiResult;
    }

}
