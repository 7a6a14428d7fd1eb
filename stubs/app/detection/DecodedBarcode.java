// Stand-in for ML Kit's decoded-barcode source (com.google.mlkit:barcode-scanning), not served here; part of the scanner the app's code names DetectionHelper.
// Typed values come from ZXing's com.google.zxing.client.result parsers.
package app.detection;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.AdLoaderBase;
import barcode.Address;
import barcode.CalendarEvent;
import barcode.ContactInfo;
import barcode.DateTime;
import barcode.EmailAddress;
import barcode.GeoLocation;
import barcode.PersonName;
import barcode.PhoneNumber;
import barcode.SmsMessage;
import barcode.TextResult;
import barcode.UrlResult;
import barcode.WifiNetwork;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import scan.ResultParser;

/**
 * One ZXing result seen as an ML Kit barcode source.
 */
final class DecodedBarcode implements ResultParser {
    private final Result result;
    private final ParsedResult parsed;

    DecodedBarcode(Result result) {
        this.result = result;
        this.parsed = com.google.zxing.client.result.ResultParser.parseResult(result);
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

    private static DateTime dateTime(long timestamp, boolean allDay) {
        if (timestamp < 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), allDay ? -1 : calendar.get(Calendar.HOUR_OF_DAY),
                allDay ? -1 : calendar.get(Calendar.MINUTE), allDay ? -1 : calendar.get(Calendar.SECOND), false);
    }

    /**
     * ML Kit boxes the whole code. This stub boxes only ZXing's result points, which for a QR code
     * are the centres of its finder patterns (and any alignment pattern), so the box falls inside
     * the code's edges.
     */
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

    /**
     * ML Kit gives four corners clockwise from the top-left. This stub gives ZXing's result points
     * as they come, so their count and order follow the format (two for most one-dimensional
     * codes, three or four for QR), and null points stay null.
     */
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
        return DetectionHelper.toMlKitFormat(result.getBarcodeFormat());
    }

    @Override
    public int getType() {
        // ZXing has no driver's licence parser, so a licence code, which ML Kit reports with its
        // own driver's licence type, comes out as text here, as do ZXing's parsed types without a
        // case, such as VIN.
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                return AdLoaderBase.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS:
                return AdLoaderBase.TYPE_EMAIL;
            case ISBN:
                return AdLoaderBase.TYPE_ISBN;
            case TEL:
                return AdLoaderBase.TYPE_PHONE;
            case PRODUCT:
                return AdLoaderBase.TYPE_PRODUCT;
            case SMS:
                return AdLoaderBase.TYPE_SMS;
            case URI:
                return AdLoaderBase.TYPE_URL;
            case WIFI:
                return AdLoaderBase.TYPE_WIFI;
            case GEO:
                return AdLoaderBase.TYPE_GEO;
            case CALENDAR:
                return AdLoaderBase.TYPE_CALENDAR_EVENT;
            default:
                return AdLoaderBase.TYPE_TEXT;
        }
    }

    @Override
    public EmailAddress getEmail() {
        if (!(parsed instanceof EmailAddressParsedResult)) {
            return null;
        }
        EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
        return new EmailAddress(EmailAddress.TYPE_UNKNOWN, first(email.getTos()), email.getSubject(), email.getBody());
    }

    @Override
    public PhoneNumber getPhone() {
        if (!(parsed instanceof TelParsedResult)) {
            return null;
        }
        return new PhoneNumber(((TelParsedResult) parsed).getNumber(), PhoneNumber.TYPE_UNKNOWN);
    }

    @Override
    public SmsMessage getSms() {
        if (!(parsed instanceof SMSParsedResult)) {
            return null;
        }
        SMSParsedResult sms = (SMSParsedResult) parsed;
        return new SmsMessage(sms.getBody(), first(sms.getNumbers()));
    }

    @Override
    public WifiNetwork getWifi() {
        if (!(parsed instanceof WifiParsedResult)) {
            return null;
        }
        WifiParsedResult wifi = (WifiParsedResult) parsed;
        String encryption = wifi.getNetworkEncryption() == null ? "" : wifi.getNetworkEncryption().toUpperCase();
        int type;
        if (encryption.isEmpty() || encryption.equals("NOPASS")) {
            type = WifiNetwork.TYPE_OPEN;
        } else if (encryption.equals("WEP")) {
            type = WifiNetwork.TYPE_WEP;
        } else {
            type = WifiNetwork.TYPE_WPA;
        }
        return new WifiNetwork(wifi.getSsid(), wifi.getPassword(), type);
    }

    @Override
    public UrlResult getUrl() {
        if (!(parsed instanceof URIParsedResult)) {
            return null;
        }
        URIParsedResult uri = (URIParsedResult) parsed;
        return new UrlResult(uri.getTitle(), uri.getURI());
    }

    @Override
    public GeoLocation getGeoPoint() {
        if (!(parsed instanceof GeoParsedResult)) {
            return null;
        }
        GeoParsedResult geo = (GeoParsedResult) parsed;
        return new GeoLocation(geo.getLatitude(), geo.getLongitude());
    }

    @Override
    public CalendarEvent getCalendarEvent() {
        if (!(parsed instanceof CalendarParsedResult)) {
            return null;
        }
        CalendarParsedResult event = (CalendarParsedResult) parsed;
        return new CalendarEvent(event.getSummary(), event.getDescription(), event.getLocation(),
                event.getOrganizer(), null, dateTime(event.getStartTimestamp(), event.isStartAllDay()),
                dateTime(event.getEndTimestamp(), event.isEndAllDay()));
    }

    @Override
    public ContactInfo getContactInfo() {
        if (!(parsed instanceof AddressBookParsedResult)) {
            return null;
        }
        AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
        List<PhoneNumber> phones = new ArrayList<>();
        String[] numbers = contact.getPhoneNumbers();
        String[] phoneTypes = contact.getPhoneTypes();
        for (int i = 0; numbers != null && i < numbers.length; i++) {
            String phoneType = phoneTypes == null || i >= phoneTypes.length || phoneTypes[i] == null ? "" : phoneTypes[i].toUpperCase();
            int type;
            if (phoneType.contains("FAX")) {
                type = PhoneNumber.TYPE_FAX;
            } else if (phoneType.contains("CELL") || phoneType.contains("MOBILE")) {
                type = PhoneNumber.TYPE_MOBILE;
            } else {
                type = typeOf(phoneType, new String[]{"WORK"}, new String[]{"HOME"});
            }
            phones.add(new PhoneNumber(numbers[i], type));
        }
        List<EmailAddress> emails = new ArrayList<>();
        String[] addresses = contact.getEmails();
        String[] emailTypes = contact.getEmailTypes();
        for (int i = 0; addresses != null && i < addresses.length; i++) {
            String emailType = emailTypes == null || i >= emailTypes.length ? null : emailTypes[i];
            emails.add(new EmailAddress(typeOf(emailType, new String[]{"WORK"}, new String[]{"HOME"}), addresses[i], null, null));
        }
        List<Address> postal = new ArrayList<>();
        String[] postalLines = contact.getAddresses();
        String[] postalTypes = contact.getAddressTypes();
        for (int i = 0; postalLines != null && i < postalLines.length; i++) {
            String postalType = postalTypes == null || i >= postalTypes.length ? null : postalTypes[i];
            postal.add(new Address(typeOf(postalType, new String[]{"WORK"}, new String[]{"HOME"}), postalLines[i].split("\n")));
        }
        List<String> urls = contact.getURLs() == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(contact.getURLs()));
        PersonName name = new PersonName(first(contact.getNames()), null, null, null, null, null);
        return new ContactInfo(name, contact.getOrg(), contact.getTitle(), phones, emails, urls, postal);
    }

    @Override
    public TextResult getTextResult() {
        return null;
    }
}
