// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), not served here.
package com.google.mlkit.vision.barcode.common;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import java.util.List;

/**
 * A detected barcode: its format and raw value; the source gives its display value, position and,
 * by value type, the parsed payload. The nested value classes hold their parts as fields.
 */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;
    public static final int TYPE_DRIVER_LICENSE = 12;

    public final BarcodeSource source;
    public final String value;

    public Barcode(BarcodeSource barcodeSource) {
        this.source = barcodeSource;
        this.value = barcodeSource.getRawValue();
    }

    public int getFormat() {
        int format = source.getFormat();
        return format > FORMAT_AZTEC || format == 0 ? FORMAT_UNKNOWN : format;
    }

    public static class Address {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WORK = 1;
        public static final int TYPE_HOME = 2;
        public final int type;
        public final String[] addressLines;

        public Address(int type, String[] addressLines) {
            this.type = type;
            this.addressLines = addressLines == null ? new String[0] : addressLines;
        }
    }

    public static class CalendarDateTime {
        public final int year;
        public final int month;
        public final int day;
        public final int hour;
        public final int minute;
        public final int second;
        public final boolean isUtc;

        public CalendarDateTime(int year, int month, int day, int hour, int minute, int second, boolean isUtc) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.second = second;
            this.isUtc = isUtc;
        }
    }

    public static class CalendarEvent {
        public final String summary;
        public final String description;
        public final String location;
        public final String organizer;
        public final String status;
        public final CalendarDateTime start;
        public final CalendarDateTime end;

        public CalendarEvent(String summary, String description, String location, String organizer, String status, CalendarDateTime start, CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }
    }

    public static class ContactInfo {
        public final PersonName name;
        public final String organization;
        public final String title;
        public final List<Phone> phones;
        public final List<Email> emails;
        public final List<String> urls;
        public final List<Address> addresses;

        public ContactInfo(PersonName name, String organization, String title, List<Phone> phones, List<Email> emails, List<String> urls, List<Address> addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }
    }

    /** A driver's licence; nothing reads its parts, so it keeps none. */
    public static class DriverLicense {
        public DriverLicense() {
        }
    }

    public static class Email {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WORK = 1;
        public static final int TYPE_HOME = 2;
        public final int type;
        public final String address;
        public final String subject;
        public final String body;

        public Email(int type, String address, String subject, String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }
    }

    public static class GeoPoint {
        public final double latitude;
        public final double longitude;

        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class PersonName {
        public final String formattedName;
        public final String prefix;
        public final String firstName;
        public final String middleName;
        public final String lastName;
        public final String suffix;

        public PersonName(String formattedName, String prefix, String firstName, String middleName, String lastName, String suffix) {
            this.formattedName = formattedName;
            this.prefix = prefix;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.suffix = suffix;
        }
    }

    public static class Phone {
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_WORK = 1;
        public static final int TYPE_HOME = 2;
        public static final int TYPE_FAX = 3;
        public static final int TYPE_MOBILE = 4;
        public final String number;
        public final int type;

        public Phone(String number, int type) {
            this.number = number;
            this.type = type;
        }
    }

    public static class Sms {
        public final String message;
        public final String phoneNumber;

        public Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }
    }

    public static class UrlBookmark {
        public final String title;
        public final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;
        public final String ssid;
        public final String password;
        public final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }
    }
}
