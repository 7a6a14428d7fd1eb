// Stand-in for ML Kit's decoded-barcode source (com.google.mlkit:barcode-scanning), not served here:
// typed values come from ZXing's com.google.zxing.client.result parsers.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * One ZXing result seen as an ML Kit barcode source.
 */
final class DecodedBarcode implements BarcodeSource {
    private final Result result;
    private final ParsedResult parsed;

    DecodedBarcode(Result result) {
        this.result = result;
        this.parsed = ResultParser.parseResult(result);
    }

    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    private static int typeOf(String zxingType, String[] work, String[] home) {
        if (zxingType == null) {
            return 0;
        }
        String type = zxingType.toUpperCase();
        for (String name : work) {
            if (type.contains(name)) {
                return 1;
            }
        }
        for (String name : home) {
            if (type.contains(name)) {
                return 2;
            }
        }
        return 0;
    }

    private static Barcode.CalendarDateTime dateTime(long timestamp, boolean allDay) {
        if (timestamp < 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return new Barcode.CalendarDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), allDay ? -1 : calendar.get(Calendar.HOUR_OF_DAY),
                allDay ? -1 : calendar.get(Calendar.MINUTE), allDay ? -1 : calendar.get(Calendar.SECOND), false);
    }

    @Override
    public Rect getBoundingBox() {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) {
            return null;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            if (point == null) continue;
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        return new Rect((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom));
    }

    @Override
    public Point[] getPoints() {
        ResultPoint[] points = result.getResultPoints();
        if (points == null) {
            return null;
        }
        Point[] corners = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            corners[i] = points[i] == null ? null : new Point((int) points[i].getX(), (int) points[i].getY());
        }
        return corners;
    }

    @Override
    public String getRawValue() {
        return result.getText();
    }

    /** The network name for Wi-Fi codes, ZXing's readable form of the value otherwise. */
    @Override
    public String getDisplayValue() {
        if (parsed instanceof WifiParsedResult) {
            return ((WifiParsedResult) parsed).getSsid();
        }
        return parsed.getDisplayResult();
    }

    @Override
    public int getFormat() {
        return ZxingBarcodeScanner.toMlKitFormat(result.getBarcodeFormat());
    }

    @Override
    public int getType() {
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                return Barcode.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS:
                return Barcode.TYPE_EMAIL;
            case ISBN:
                return Barcode.TYPE_ISBN;
            case TEL:
                return Barcode.TYPE_PHONE;
            case PRODUCT:
                return Barcode.TYPE_PRODUCT;
            case SMS:
                return Barcode.TYPE_SMS;
            case URI:
                return Barcode.TYPE_URL;
            case WIFI:
                return Barcode.TYPE_WIFI;
            case GEO:
                return Barcode.TYPE_GEO;
            case CALENDAR:
                return Barcode.TYPE_CALENDAR_EVENT;
            default:
                return Barcode.TYPE_TEXT;
        }
    }

    @Override
    public Barcode.Email getEmail() {
        if (!(parsed instanceof EmailAddressParsedResult)) {
            return null;
        }
        EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
        return new Barcode.Email(Barcode.Email.TYPE_UNKNOWN, first(email.getTos()), email.getSubject(), email.getBody());
    }

    @Override
    public Barcode.Phone getPhone() {
        if (!(parsed instanceof TelParsedResult)) {
            return null;
        }
        return new Barcode.Phone(((TelParsedResult) parsed).getNumber(), Barcode.Phone.TYPE_UNKNOWN);
    }

    @Override
    public Barcode.Sms getSms() {
        if (!(parsed instanceof SMSParsedResult)) {
            return null;
        }
        SMSParsedResult sms = (SMSParsedResult) parsed;
        return new Barcode.Sms(sms.getBody(), first(sms.getNumbers()));
    }

    @Override
    public Barcode.WiFi getWifi() {
        if (!(parsed instanceof WifiParsedResult)) {
            return null;
        }
        WifiParsedResult wifi = (WifiParsedResult) parsed;
        String encryption = wifi.getNetworkEncryption() == null ? "" : wifi.getNetworkEncryption().toUpperCase();
        int type;
        if (encryption.isEmpty() || encryption.equals("NOPASS")) {
            type = Barcode.WiFi.TYPE_OPEN;
        } else if (encryption.equals("WEP")) {
            type = Barcode.WiFi.TYPE_WEP;
        } else {
            type = Barcode.WiFi.TYPE_WPA;
        }
        return new Barcode.WiFi(wifi.getSsid(), wifi.getPassword(), type);
    }

    @Override
    public Barcode.UrlBookmark getUrl() {
        if (!(parsed instanceof URIParsedResult)) {
            return null;
        }
        URIParsedResult uri = (URIParsedResult) parsed;
        return new Barcode.UrlBookmark(uri.getTitle(), uri.getURI());
    }

    @Override
    public Barcode.GeoPoint getGeoPoint() {
        if (!(parsed instanceof GeoParsedResult)) {
            return null;
        }
        GeoParsedResult geo = (GeoParsedResult) parsed;
        return new Barcode.GeoPoint(geo.getLatitude(), geo.getLongitude());
    }

    @Override
    public Barcode.CalendarEvent getCalendarEvent() {
        if (!(parsed instanceof CalendarParsedResult)) {
            return null;
        }
        CalendarParsedResult event = (CalendarParsedResult) parsed;
        return new Barcode.CalendarEvent(event.getSummary(), event.getDescription(), event.getLocation(),
                event.getOrganizer(), null, dateTime(event.getStartTimestamp(), event.isStartAllDay()),
                dateTime(event.getEndTimestamp(), event.isEndAllDay()));
    }

    @Override
    public Barcode.ContactInfo getContactInfo() {
        if (!(parsed instanceof AddressBookParsedResult)) {
            return null;
        }
        AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
        List<Barcode.Phone> phones = new ArrayList<>();
        String[] numbers = contact.getPhoneNumbers();
        String[] phoneTypes = contact.getPhoneTypes();
        for (int i = 0; numbers != null && i < numbers.length; i++) {
            String phoneType = phoneTypes == null || i >= phoneTypes.length || phoneTypes[i] == null ? "" : phoneTypes[i].toUpperCase();
            int type;
            if (phoneType.contains("FAX")) {
                type = Barcode.Phone.TYPE_FAX;
            } else if (phoneType.contains("CELL") || phoneType.contains("MOBILE")) {
                type = Barcode.Phone.TYPE_MOBILE;
            } else {
                type = typeOf(phoneType, new String[]{"WORK"}, new String[]{"HOME"});
            }
            phones.add(new Barcode.Phone(numbers[i], type));
        }
        List<Barcode.Email> emails = new ArrayList<>();
        String[] addresses = contact.getEmails();
        String[] emailTypes = contact.getEmailTypes();
        for (int i = 0; addresses != null && i < addresses.length; i++) {
            String emailType = emailTypes == null || i >= emailTypes.length ? null : emailTypes[i];
            emails.add(new Barcode.Email(typeOf(emailType, new String[]{"WORK"}, new String[]{"HOME"}), addresses[i], null, null));
        }
        List<Barcode.Address> postal = new ArrayList<>();
        String[] postalLines = contact.getAddresses();
        String[] postalTypes = contact.getAddressTypes();
        for (int i = 0; postalLines != null && i < postalLines.length; i++) {
            String postalType = postalTypes == null || i >= postalTypes.length ? null : postalTypes[i];
            postal.add(new Barcode.Address(typeOf(postalType, new String[]{"WORK"}, new String[]{"HOME"}), postalLines[i].split("\n")));
        }
        List<String> urls = contact.getURLs() == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(contact.getURLs()));
        Barcode.PersonName name = new Barcode.PersonName(first(contact.getNames()), null, null, null, null, null);
        return new Barcode.ContactInfo(name, contact.getOrg(), contact.getTitle(), phones, emails, urls, postal);
    }

    @Override
    public Barcode.DriverLicense getTextResult() {
        return null;
    }
}
