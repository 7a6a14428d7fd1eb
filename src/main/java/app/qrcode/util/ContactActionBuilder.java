/*
 * Turns one parsed barcode payload into the user actions offered for it, appending each action
 * item to the list given at construction. The kind value picks the payload type that accept casts
 * to: 0 calendar event, 1 contact, 2 email, 3 geo point, 4 phone, 5 SMS, 6 URL, and any other
 * value Wi-Fi. Items come from ScanUtils, each with a numeric action code, a label from string
 * resources and usually an Intent. The same code is reused for the same action across kinds, for
 * instance 7171 for adding a contact. The list is the only output, filled in the order the
 * branches add items.
 */
package app.qrcode.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import app.ads.ActionConsumer;
import barcode.PersonName;

import app.util.StringMapper;

import barcode.Address;
import barcode.CalendarEvent;
import barcode.ContactInfo;
import barcode.EmailAddress;
import barcode.GeoLocation;
import barcode.PhoneNumber;
import barcode.SmsMessage;
import barcode.UrlResult;
import barcode.WifiNetwork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;

public final class ContactActionBuilder implements Consumer {

    public final Context context;
    /**
     * Shared output list; accept only appends to it and never clears it, so repeated calls
     * accumulate items.
     */
    public final List results;

    /**
     * Fixed once per instance; an object whose type does not match kind makes the cast in accept
     * throw ClassCastException.
     */
    public final int kind;

    public ContactActionBuilder(final Context a0, final ArrayList a1, final int b) {
        kind = b;
        context = a0;
        results = a1;
    }

    @Override
    public final void accept(Object t) {
        final Context context = this.context;
        final List results = this.results;

        switch (kind) {
            case 0 -> {
                final CalendarEvent ev = (CalendarEvent) t;

                final String label = context.getString(2131886123);
                // ACTION_INSERT on the events URI opens the calendar editor prefilled with these
                // extras rather than writing the event directly. Start and end are converted to
                // epoch milliseconds, the unit the calendar time extras use.
                final Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setData(CalendarContract.Events.CONTENT_URI);
                intent.putExtra(CalendarContract.Events.TITLE, ev.summary);
                intent.putExtra(CalendarContract.Events.DESCRIPTION, ev.description);
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, ev.location);
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ScanUtils.toEpochMillis(ev.start));
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ScanUtils.toEpochMillis(ev.end));

                results.add(ScanUtils.createActionItemWithIntent(2155, label, intent));
            }
            case 1 -> {
                final ContactInfo ev = (ContactInfo) t;

                final String label = context.getString(2131886107);
                final Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                final PersonName names = ev.name;
                final String formatted;
                // A missing name leaves the name extra null, and a non-null formattedName is used
                // as is. Otherwise the name is assembled from its parts.
                if (names == null) {
                    formatted = null;
                } else {
                    final String f = (String) names.formattedName;
                    if (f != null) {
                        formatted = f;
                    } else {
                        final StringBuilder builder = new StringBuilder();

                        // Each present part goes through a StringMapper and is then passed, with
                        // the builder, to an ActionConsumer; the suffix skips the mapping step.
                        // Absent parts add nothing.
                        Optional.ofNullable((String) names.prefix).map(new StringMapper(9)).ifPresent(new ActionConsumer(builder, 2));
                        Optional.ofNullable((String) names.firstName).map(new StringMapper(10)).ifPresent(new ActionConsumer(builder, 2));
                        Optional.ofNullable((String) names.middleName).map(new StringMapper(11)).ifPresent(new ActionConsumer(builder, 2));
                        Optional.ofNullable((String) names.lastName).map(new StringMapper(12)).ifPresent(new ActionConsumer(builder, 2));
                        Optional.ofNullable((String) names.suffix).ifPresent(new ActionConsumer(builder, 2));

                        // Trimming and collapsing runs of spaces removes gaps left between parts,
                        // e.g. " Dr.  Ann   Lee " becomes "Dr. Ann Lee".
                        formatted = builder.toString().trim().replaceAll(" +", " ");
                    }
                }

                intent.putExtra(ContactsContract.Intents.Insert.NAME, formatted);
                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, ev.organization);
                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, ev.title);

                // The insert intent has only three phone slots, each a value key paired with its
                // type key.
                final ArrayList<Pair<String, String>> phoneKeys = new ArrayList<>();
                phoneKeys.add(new Pair<>(ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.PHONE_TYPE));
                phoneKeys.add(new Pair<>(ContactsContract.Intents.Insert.SECONDARY_PHONE, ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE));
                phoneKeys.add(new Pair<>(ContactsContract.Intents.Insert.TERTIARY_PHONE, ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE));

                final List<PhoneNumber> phones = ev.phones;

                // i walks every phone while j counts filled slots, so entries with an empty number
                // use no slot and the loop ends once three slots are filled. With numbers "",
                // "555", "666", "777", "888", the slots get 555, 666 and 777, and 888 is left out
                // of the form, though it still gets dial and SMS items below.
                for (int i = 0, j = 0; i < phones.size() && j < phoneKeys.size(); i++) {
                    // An exception for one entry is swallowed and the loop moves on to the next
                    // entry.
                    try {
                        final PhoneNumber phone = phones.get(i);

                        // Part 1 from splitAtColon is used as the number and part 0 as its type,
                        // which getPhoneTypeCode maps.
                        if (!TextUtils.isEmpty(ScanUtils.splitAtColon(1, phone))) {

                            final Pair<String, String> keys = phoneKeys.get(j);

                            intent.putExtra(keys.first, ScanUtils.splitAtColon(1, phone));
                            intent.putExtra(keys.second, ScanUtils.getPhoneTypeCode(ScanUtils.splitAtColon(0, phone)));

                            j++;
                        }
                    } catch (Exception ignored) {

                    }
                }

                final ArrayList<Pair<String, String>> emailKeys = new ArrayList<>();
                emailKeys.add(new Pair<>(ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.EMAIL_TYPE));
                emailKeys.add(new Pair<>(ContactsContract.Intents.Insert.SECONDARY_EMAIL, ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE));
                emailKeys.add(new Pair<>(ContactsContract.Intents.Insert.TERTIARY_EMAIL, ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE));

                final List<EmailAddress> emails = ev.emails;

                // Same three-slot scheme as the phones.
                for (int i = 0, j = 0; i < emails.size() && j < emailKeys.size(); i++) {
                    try {
                        final EmailAddress email = emails.get(i);

                        if (!TextUtils.isEmpty(ScanUtils.splitAtColon(1, email))) {
                            final Pair<String, String> keys = emailKeys.get(j);

                            intent.putExtra(keys.first, ScanUtils.splitAtColon(1, email));

                            final String type;

                            // The type is upper-cased with Locale.US, so matching ignores case and
                            // does not depend on the device locale. "work" maps to TYPE_WORK, and
                            // an unknown or null type gives a null extra.
                            intent.putExtra(keys.second, (type = ScanUtils.splitAtColon(0, email)) != null ? switch (type.toUpperCase(Locale.US)) {
                                case "HOME" -> ContactsContract.CommonDataKinds.Email.TYPE_HOME;
                                case "WORK" -> ContactsContract.CommonDataKinds.Email.TYPE_WORK;
                                case "OTHER" -> ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
                                case "MOBILE" -> ContactsContract.CommonDataKinds.Email.TYPE_MOBILE;
                                default -> null;
                            } : null);

                            j++;
                        }
                    } catch (Exception ignored) {

                    }
                }

                // The add-contact item is appended before the per-field items below, so it comes
                // first among this contact's actions.
                results.add(ScanUtils.createActionItemWithIntent(7171, label, intent));

                // add actions

                for (PhoneNumber phone : phones) {
                    final String value = ScanUtils.splitAtColon(1, phone);
                    if (!TextUtils.isEmpty(value)) {
                        results.add(ScanUtils.createActionItemWithIntent(3962,
                                context.getString(2131886113, value),
                                ScanUtils.createViewIntent(Intent.ACTION_DIAL, "tel:" + ScanUtils.splitAtColon(1, phone))));
                        results.add(ScanUtils.createActionItemWithIntent(5010,
                                context.getString(2131886120, value),
                                ScanUtils.createViewIntent(Intent.ACTION_SENDTO, "sms:" + ScanUtils.splitAtColon(1, phone))));
                    }
                }

                for (EmailAddress email : emails) {
                    final String value = ScanUtils.splitAtColon(1, email);
                    if (!TextUtils.isEmpty(value)) {
                        results.add(ScanUtils.createActionItemWithIntent(8884,
                                context.getString(2131886119, value),
                                ScanUtils.createEmailIntent(email)));
                    }
                }

                final List<Address> addresses = ev.addresses;

                for (Address address : addresses) {
                    // Addresses with no lines are skipped. The joined lines are URI-encoded into a
                    // geo:0,0?q= query, which asks a map app to search for the text.
                    if (address.addressLines.length > 0) {
                        results.add(ScanUtils.createActionItemWithIntent(9726,
                                context.getString(2131886118,
                                        ScanUtils.joinAddressLines(address)),
                                ScanUtils.createViewIntent(Intent.ACTION_VIEW, "geo:0,0?q="
                                        + Uri.encode(ScanUtils.joinAddressLines(address)))));
                    }
                }

                final List<String> urls = ev.urls;
                for (String url : urls) {
                    if (!TextUtils.isEmpty(url)) {
                        results.add(ScanUtils.createActionItemWithIntent(1833,
                                context.getString(2131886115, url),
                                ScanUtils.createViewIntent(Intent.ACTION_VIEW, url)));
                    }
                }
            }
            case 2 -> {
                final EmailAddress email = (EmailAddress) t;
                final String value;
                // Only an email with a non-empty address yields an item.
                if (!TextUtils.isEmpty(value = email.address)) {
                    results.add(ScanUtils.createActionItemWithIntent(8884,
                            context.getString(2131886119, value),
                            ScanUtils.createEmailIntent(email)));
                }
            }
            case 3 -> {
                final GeoLocation geo = (GeoLocation) t;
                // No check here: the coordinates always go straight into a geo:lat,long URI.
                results.add(ScanUtils.createActionItemWithIntent(9726,
                        context.getString(2131886114),
                        ScanUtils.createViewIntent(Intent.ACTION_VIEW, "geo:" + geo.latitude + "," + geo.longitude)));
            }
            case 4 -> {
                final PhoneNumber phone = (PhoneNumber) t;
                final String value = ScanUtils.splitAtColon(1, phone);

                // A lone phone gets add-contact and dial items but no SMS item, unlike a contact's
                // phones.
                if (!TextUtils.isEmpty(ScanUtils.splitAtColon(1, phone))) {
                    final String label = context.getString(2131886107);
                    final Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ScanUtils.getPhoneTypeCode(ScanUtils.splitAtColon(0, phone)));
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, ScanUtils.splitAtColon(1, phone));
                    results.add(ScanUtils.createActionItemWithIntent(7171, label, intent));

                    results.add(ScanUtils.createActionItemWithIntent(3962,
                            context.getString(2131886113, value),
                            ScanUtils.createViewIntent(Intent.ACTION_DIAL, "tel:" + ScanUtils.splitAtColon(1, phone))));
                }

            }

            case 5 -> {
                final String label;
                final Intent intent;

                final SmsMessage sms = (SmsMessage) t;
                if (!TextUtils.isEmpty(sms.phoneNumber)) {
                    label = context.getString(2131886107);
                    intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    // The phone type extra is set to null, since only the number is known here.
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, (Serializable) null);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, sms.phoneNumber);
                    results.add(ScanUtils.createActionItemWithIntent(7171, label, intent));

                    // The message text travels in the sms_body extra, so the messaging app opens
                    // with it filled in.
                    results.add(ScanUtils.createActionItemWithIntent(5010,
                            context.getString(2131886120, sms.phoneNumber),
                            ScanUtils.createViewIntent(Intent.ACTION_SENDTO, "sms:" + sms.phoneNumber)
                                    .putExtra("sms_body", sms.message)));
                }
            }
            case 6 -> {
                final UrlResult url = (UrlResult) t;

                if (!TextUtils.isEmpty(url.url)) {
                    results.add(ScanUtils.createActionItemWithIntent(1833,
                            context.getString(2131886115, url.url),
                            ScanUtils.createViewIntent(Intent.ACTION_VIEW, url.url)));
                }
            }
            default -> {
                final WifiNetwork wifi = (WifiNetwork) t;
                // Three items are always added: two without an intent, carrying only a code and
                // label, and one opening the system Wi-Fi settings. A fourth, also without an
                // intent, is added only when the SSID is non-empty.
                results.add(ScanUtils.createActionItem(5913, context.getString(2131886108)));
                results.add(ScanUtils.createActionItemWithIntent(6248, context.getString(2131886116), new Intent(Settings.ACTION_WIFI_SETTINGS)));
                results.add(ScanUtils.createActionItem(1609, context.getString(2131886110)));
                if (!TextUtils.isEmpty(wifi.ssid)) {
                    results.add(ScanUtils.createActionItem(7197, context.getString(2131886111)));
                }
            }
        }
    }

}
