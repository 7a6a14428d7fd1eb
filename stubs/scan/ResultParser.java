// Stand-in for ML Kit's BarcodeSource (com.google.mlkit:barcode-scanning), not served here; under the name the app's code gives it.
package scan;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.CalendarEvent;
import barcode.ContactInfo;
import barcode.EmailAddress;
import barcode.GeoLocation;
import barcode.PhoneNumber;
import barcode.SmsMessage;
import barcode.TextResult;
import barcode.UrlResult;
import barcode.WifiNetwork;

/**
 * What an AdLoaderBase reads its values from; getType is the value type (AdLoaderBase.TYPE_*).
 */
public interface ResultParser {
    Rect getBoundingBox();

    Point[] getPoints();

    String getRawValue();

    String getDisplayValue();

    int getFormat();

    int getType();

    EmailAddress getEmail();

    PhoneNumber getPhone();

    SmsMessage getSms();

    WifiNetwork getWifi();

    UrlResult getUrl();

    GeoLocation getGeoPoint();

    CalendarEvent getCalendarEvent();

    ContactInfo getContactInfo();

    TextResult getTextResult();
}
