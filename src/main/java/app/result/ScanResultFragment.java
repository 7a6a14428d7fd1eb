/*
 * Shows one saved scan: its type and format labels, value, creation time and code image, plus a
 * list of actions built from the raw value. onAttach restores the HistoryRecord passed through the
 * newInstance arguments and creates a HistoryStore, which onDetach releases. onViewCreated parses
 * the raw value by valueType into at most one typed payload, wraps it in BarcodeResult and
 * AdLoaderBase, and fills the adapter with copy, share, type-specific and search actions. A
 * runnable is posted after a random delay at the end of view setup.
 */
package app.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixronia.qrcode.scanner.App;
import com.ixronia.qrcode.scanner.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Optional;

import app.adapter.ItemAdapter;
import app.barcode.HistoryStore;
import ui.binding.BaseBindingFragment;
import app.binding.ProfileHeaderBinding;
import barcode.AdLoaderBase;
import barcode.PersonName;
import app.camera.ResultActionHandler;
import app.history.HistoryRecord;
import app.mapper.StringMapper;
import barcode.DateTime;
import barcode.CalendarEvent;
import barcode.ContactInfo;
import barcode.TextResult;
import barcode.EmailAddress;
import barcode.GeoLocation;
import barcode.PhoneNumber;
import barcode.SmsMessage;
import barcode.UrlResult;
import barcode.WifiNetwork;
import app.popup.ItemBinder;
import app.qrcode.util.BarcodeResult;
import app.qrcode.util.ContactActionBuilder;
import app.qrcode.util.ScanUtils;
import app.qrcode.util.VCardParser;
import scan.ResultParser;
import app.ui2.ManagedActivity;
import app.ui2.NonEditorTouchListener;

public class ScanResultFragment extends BaseBindingFragment<ProfileHeaderBinding> {

    /**
     * The action list adapter. onViewCreated picks a list or grid binder from the barcode format,
     * then uses it to install the items and the click handler.
     */
    public ItemAdapter adapter;
    /**
     * The last toast shown by copyToClipboard, kept so the next copy can cancel it.
     */
    public Toast toast;

    /**
     * Created in onAttach and set back to null in onDetach, so it is only usable while attached.
     */
    public HistoryStore presenter;

    public HistoryRecord barcodeModel;

    /**
     * Stores the record as a Serializable argument, which the framework keeps across fragment
     * recreation; onAttach reads it back with the same key.
     */
    public static ScanResultFragment newInstance(HistoryRecord barcodeModel) {
        Bundle args = new Bundle();
        args.putSerializable("args_barcode_model", barcodeModel);
        ScanResultFragment fragment = new ScanResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<ProfileHeaderBinding> getBindingClass() {
        return ProfileHeaderBinding.class;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        App.logEvent("fragment_result");

        // requireArguments throws if the fragment was built without arguments, so newInstance is
        // the way to create it.
        Bundle args = requireArguments();
        barcodeModel = (HistoryRecord) args.getSerializable("args_barcode_model");

        presenter = new HistoryStore();
        // The listener is bound here and released in onDetach, matching the attach lifetime.
        presenter.bindListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.release();
        presenter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reload barcode image
        if (!hidden) {
            Glide.with(this)
                    .load(barcodeModel.imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(com.bumptech.glide.d_2.j(160f))
                    .into(binding.avatarImage);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        com.bumptech.glide.d_2.c(binding.appBar, 1);

        // Toolbar
        binding.toolbar.setNavigationOnClickListener(new ResultClickListener(this, 0));

        // Click Listener
        ScanUtils.setSafeClickListener(
                binding.menuButton, new ResultClickListener(this, 1));
        ScanUtils.setSafeClickListener(
                binding.backButton, new ResultClickListener(this, 2));
        ScanUtils.setSafeClickListener(
                binding.closeButton, new ResultClickListener(this, 3));

        // Format
        int contactTypeIcon = ScanUtils.getBarcodeIconRes(barcodeModel.format);
        Locale.getDefault();
        String format = getString(ScanUtils.getContactTypeLabelRes(barcodeModel.valueType)) +
                " (" + getString(ScanUtils.getBarcodeTypeLabelRes(barcodeModel.format)) + ")";

        binding.coverImage.setImageResource(contactTypeIcon);
        binding.captionText.setText(format);
        binding.titleText.setText(barcodeModel.displayValue);
        // Formats the creation time with medium date and medium time styles in the default locale.
        String formatTime = DateFormat
                .getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
                .format(barcodeModel.getCreatedDate());
        binding.subtitleText.setText(formatTime);

        // Load barcode image
        Glide.with(this)
                .load(barcodeModel.imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(com.bumptech.glide.d_2.j(160f))
                .into(binding.avatarImage);

        // data
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.titleText.setOnTouchListener(
                new NonEditorTouchListener(1));

        // Action RecyclerView (formats: -1 unknown, 16 data matrix, 256 qr code, 2048 pdf417,
        // 4096 aztec)
        if (barcodeModel.format == -1 ||
                barcodeModel.format == 16 ||
                barcodeModel.format == 256 ||
                barcodeModel.format == 2048 ||
                barcodeModel.format == 4096) {
            // 2d or unknown
            binding.recyclerView.setAdapter(adapter = new ItemBinder(2));
            binding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            // 1d
            binding.recyclerView.setAdapter(adapter = new ItemBinder(1));
            binding.recyclerView.setLayoutManager(
                    new GridLayoutManager(getContext(), 4));
        }

        // A null raw value becomes "" so every prefix check below simply fails instead of
        // throwing.
        String rawValue = Optional.ofNullable(barcodeModel.rawValue).orElse("");

        // calendarEvent
        CalendarEvent calendarEvent = null;
        if (barcodeModel.valueType == 11) {
            String[] keys = {"BEGIN:VCALENDAR", "BEGIN:VEVENT"};
            for (String key : keys) {
                // A case-insensitive prefix test; the loop stops at the first matching key, so the
                // event is built once.
                if (rawValue.regionMatches(true, 0, key, 0, key.length())) {
                    String summary = ScanUtils.extractFieldValue(rawValue, "SUMMARY");
                    String description = ScanUtils.extractFieldValue(rawValue, "DESCRIPTION");
                    String location = ScanUtils.extractFieldValue(rawValue, "LOCATION");
                    String organizer = ScanUtils.extractFieldValue(rawValue, "ORGANIZER");
                    String status = ScanUtils.extractFieldValue(rawValue, "STATUS");
                    // DTSTART and DTEND are extracted as text and then converted to DateTime by
                    // ScanUtils.parseDateTime.
                    DateTime start = ScanUtils.parseDateTime(
                            ScanUtils.extractFieldValue(rawValue, "DTSTART"));
                    DateTime end = ScanUtils.parseDateTime(
                            ScanUtils.extractFieldValue(rawValue, "DTEND"));

                    calendarEvent = new CalendarEvent(
                            summary, description, location, organizer, status, start, end
                    );
                    break;
                }
            }
        }

        // contact
        ContactInfo contactInfo = null;
        if (barcodeModel.valueType == 1 &&
                rawValue.regionMatches(true, 0, "BEGIN:VCARD", 0, "BEGIN:VCARD".length())) {
            String name = ScanUtils.extractFieldValue(rawValue, "N");
            // N components are read by index with bounds checks. For N "Doe;John" the array has
            // two entries, so indexes 0 and 1 are set and 2 to 4 become null. A missing N gives an
            // empty array, and all five are null.
            String[] names = name != null ? name.split(";") : new String[0];

            PersonName personName = new PersonName(
                    ScanUtils.extractFieldValue(rawValue, "FN"),
                    names.length > 3 ? names[3] : null,
                    names.length > 1 ? names[1] : null,
                    names.length > 2 ? names[2] : null,
                    names.length > 0 ? names[0] : null,
                    names.length > 4 ? names[4] : null
            );
            String organization = ScanUtils.extractFieldValue(rawValue, "ORG");
            String title = ScanUtils.extractFieldValue(rawValue, "TITLE");
            ArrayList phones = new ArrayList<>();
            // Each TEL, EMAIL and ADR value is converted into its own list by a VCardParser, using
            // modes 1, 2 and 3 respectively. URL values are kept as extracted.
            ScanUtils.extractAllFields(rawValue, "TEL")
                    .forEach(new VCardParser(phones, 1));
            ArrayList emails = new ArrayList<>();
            ScanUtils.extractAllFields(rawValue, "EMAIL")
                    .forEach(new VCardParser(emails, 2));
            ArrayList urls = ScanUtils.extractAllFields(rawValue, "URL");
            ArrayList addresses = new ArrayList<>();
            ScanUtils.extractAllFields(rawValue, "ADR")
                    .forEach(new VCardParser(addresses, 3));

            contactInfo = new ContactInfo(
                    personName, organization, title, phones, emails, urls, addresses);
        }

        // driverLicense
        TextResult driverLicense = null;
        if (barcodeModel.valueType == 12) {
            ScanUtils.extractField(rawValue, "Document Type");
            ScanUtils.extractField(rawValue, "First Name");
            ScanUtils.extractField(rawValue, "Middle Name");
            ScanUtils.extractField(rawValue, "Last Name");
            ScanUtils.extractField(rawValue, "Gender");
            ScanUtils.extractField(rawValue, "Street");
            ScanUtils.extractField(rawValue, "City");
            ScanUtils.extractField(rawValue, "State");
            ScanUtils.extractField(rawValue, "Zip");
            ScanUtils.extractField(rawValue, "License Number");
            ScanUtils.extractField(rawValue, "Issue Date");
            ScanUtils.extractField(rawValue, "Expiry Date");
            ScanUtils.extractField(rawValue, "Birth Date");
            ScanUtils.extractField(rawValue, "Issuing Country");
            // Any record of this value type yields a TextResult payload, whatever the raw value
            // holds.
            driverLicense = new TextResult();
        }

        // emailAddress
        EmailAddress emailAddress = null;
        if (barcodeModel.valueType == 2) {
            // Both email forms are recognised case-insensitively. A mailto: value goes through
            // MailTo.parse, and any exception leaves the payload null.
            if (rawValue.regionMatches(true, 0, "mailto:", 0, 7)) {
                try {
                    MailTo parse = MailTo.parse(rawValue);
                    emailAddress = new EmailAddress(0, parse.getTo(), parse.getSubject(), parse.getBody());
                } catch (Exception ignored) {
                }
            } else if (rawValue.regionMatches(true, 0, "MATMSG:", 0, 7)) {
                String str = rawValue.substring(7);
                String[] params = str.split(";");
                String to = null;
                String subject = null;
                String body = null;
                for (String param : params) {
                    if (param.regionMatches(true, 0, "TO:", 0, 3)) {
                        to = param.substring(3);
                    } else if (param.regionMatches(true, 0, "SUB:", 0, 4)) {
                        subject = param.substring(4);
                    } else if (param.regionMatches(true, 0, "BODY:", 0, 5)) {
                        body = param.substring(5);
                    }
                }
                emailAddress = new EmailAddress(0, to, subject, body);
            }
        }

        // geoLocation
        GeoLocation geoLocation = null;
        if (barcodeModel.valueType == 10) {
            if (rawValue.regionMatches(true, 0, "geo:", 0, 4)) {
                // For "geo:48.1,11.5?q=cafe" the rest splits into "48.1" and "11.5?q=cafe", and
                // the text before '?' gives longitude 11.5. Fewer than two parts or a non-numeric
                // value leaves the payload null.
                String str = rawValue.substring(4);
                String[] parts = str.split(",");
                if (parts.length >= 2) {
                    try {
                        double latitude = Double.parseDouble(parts[0]);
                        String[] longPart = parts[1].split("\\?");
                        double longitude = Double.parseDouble(longPart[0]);
                        geoLocation = new GeoLocation(latitude, longitude);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }

        // phoneNumber
        PhoneNumber phoneNumber = null;
        if (barcodeModel.valueType == 4) {
            if (rawValue.regionMatches(true, 0, "tel:", 0, 4)) {
                // The number is the text after "tel:"; values without that prefix produce no
                // payload.
                phoneNumber = new PhoneNumber(rawValue.substring(4), 0);
            }
        }

        // smsMessage
        SmsMessage smsMessage = null;
        if (barcodeModel.valueType == 6) {
            if (rawValue.regionMatches(true, 0, "smsto:", 0, 6)) {
                String str = rawValue.substring(6);
                // Split at the first ':' only, so a message that itself has a colon stays whole;
                // with no number part the values are null.
                String[] parts = str.split(":", 2);
                String number = parts.length > 0 ? parts[0] : null;
                String message = parts.length > 1 ? parts[1] : null;
                smsMessage = new SmsMessage(message, number);
            }
        }

        // urlBookmark
        UrlResult urlResult = null;
        // A bare http or https value becomes a URL with no title, while a MEBKM value is read for
        // its TITLE and URL fields.
        if (barcodeModel.valueType == 8) {
            String[] prefixes = {"http://", "https://"};
            for (String prefix : prefixes) {
                if (rawValue.regionMatches(true, 0, prefix, 0, prefix.length())) {
                    urlResult = new UrlResult(null, rawValue);
                    break;
                }
            }
            if (rawValue.regionMatches(true, 0, "MEBKM:", 0, 6)) {
                String title = ScanUtils.extractField(rawValue, "TITLE");
                String url = ScanUtils.extractField(rawValue, "URL");
                urlResult = new UrlResult(title, url);
            }
        }

        // wifiNetwork
        WifiNetwork wifiNetwork = null;
        if (barcodeModel.valueType == 9) {
            if (rawValue.regionMatches(true, 0, "WIFI:", 0, 5)) {
                String ssid = ScanUtils.extractFieldWithParams(rawValue, "S");
                String password = ScanUtils.extractFieldWithParams(rawValue, "P");
                String encryptionTypeStr = ScanUtils.extractFieldWithParams(rawValue, "T");
                // A missing T field is treated as "", so the switch below falls to its default.
                if (encryptionTypeStr == null) {
                    encryptionTypeStr = "";
                }

                int encryptionType;
                // The type is compared upper-cased: "wep" maps to 3, "WPA" to 2, and anything
                // else, including an empty type, to 1.
                switch (encryptionTypeStr.toUpperCase()) {
                    case "WEP":
                        encryptionType = 3;
                        break;
                    case "WPA":
                        encryptionType = 2;
                        break;
                    default:
                        encryptionType = 1;
                        break;
                }

                wifiNetwork = new WifiNetwork(ssid, password, encryptionType);
            }
        }

        // barcodeResult
        BarcodeResult barcodeResult = new BarcodeResult(barcodeModel, calendarEvent, contactInfo,
                driverLicense, emailAddress, geoLocation, phoneNumber, smsMessage, urlResult, wifiNetwork);

        AdLoaderBase adLoader = new AdLoaderBase(barcodeResult);

        // Actions
        ItemAdapter actionAdapter = adapter;
        Context context = getContext();
        ArrayList actions = new ArrayList<>();
        actions.add(ScanUtils.createActionItem(9823, context.getString(2131886109)));
        String shareTitle = context.getString(2131886121);
        // Actions read the payloads back through the AdLoaderBase source rather than the local
        // values. Copy and share are added first, and the share intent carries the display value
        // as plain text.
        ResultParser source = adLoader.source;
        String shareText = source.getDisplayValue();
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        actions.add(ScanUtils.createActionItemWithIntent(1320, shareTitle, shareIntent));
        // Each present payload lets its ContactActionBuilder or VCardParser append type-specific
        // actions to the same list; absent payloads add nothing.
        Optional.ofNullable(source.getCalendarEvent()).ifPresent(new ContactActionBuilder(context, actions, 0));
        Optional.ofNullable(source.getContactInfo()).ifPresent(new ContactActionBuilder(context, actions, 1));
        Optional.ofNullable(source.getTextResult()).ifPresent(new VCardParser(context, actions));
        Optional.ofNullable(source.getEmail()).ifPresent(new ContactActionBuilder(context, actions, 2));
        Optional.ofNullable(source.getGeoPoint()).ifPresent(new ContactActionBuilder(context, actions, 3));
        Optional.ofNullable(source.getPhone()).ifPresent(new ContactActionBuilder(context, actions, 4));
        Optional.ofNullable(source.getSms()).ifPresent(new ContactActionBuilder(context, actions, 5));
        Optional.ofNullable(source.getUrl()).ifPresent(new ContactActionBuilder(context, actions, 6));
        Optional.ofNullable(source.getWifi()).ifPresent(new ContactActionBuilder(context, actions, 7));
        // The raw value, mapped by StringMapper(13), becomes the search query; a null raw value
        // gives an empty query.
        String query = (String) Optional.ofNullable(source.getRawValue()).map(new StringMapper(13)).orElse("");
        // Only copy and share so far: offer a web search first
        if (actions.size() == 2) {
            actions.add(0,
                    ScanUtils.createActionItemWithIntent(6042, context.getString(2131886117),
                            ScanUtils.createViewIntent("android.intent.action.VIEW",
                                    "https://www.google.com/search?q=" + query)));
        }
        // Format 256 gets an extra action inserted at the front, and one-dimensional formats get a
        // shopping search appended at the end. The other two-dimensional and unknown formats get
        // neither.
        if (adLoader.getFormat() == 256) {
            actions.add(0, ScanUtils.createActionItem(1908, context.getString(2131886112)));
        } else {
            int barcodeFormat = adLoader.getFormat();
            if (barcodeFormat != -1 && barcodeFormat != 16 && barcodeFormat != 256
                    && barcodeFormat != 2048 && barcodeFormat != 4096) {
                actions.add(ScanUtils.createActionItemWithIntent(6340, context.getString(2131886122),
                        ScanUtils.createViewIntent("android.intent.action.VIEW",
                                "https://www.google.com/search?tbm=shop&q=" + query)));
            }
        }
        actionAdapter.items = actions;
        // The click handler receives this fragment and the AdLoaderBase, so each action can reach
        // the parsed result.
        adapter.onItemClick = new ResultActionHandler(2, this, adLoader);

        final Runnable delayedRunnable = new ResultRunnable(this, 0);
        // Math.random is in [0, 1), so the delay is 300 plus up to 500, truncated: a draw of 0.5
        // gives 550 ms, and the range is 300 to 799 ms.
        final long delayMillis = (long) (300 + (Math.random() * (800 - 300)));
        // The runnable is scheduled only when an activity is attached, and that activity must be a
        // ManagedActivity or the cast throws.
        if (getActivity() != null) ((ManagedActivity) getActivity()).mainHandler
                .postDelayed(delayedRunnable, delayMillis);
    }

    @Override
    public boolean onBackPressed() {
        // Favourite records return false without any ad. Otherwise the interstitial step runs with
        // popBack as its follow-up, and true reports the press as handled.
        if (barcodeModel.favorite) {
            return false;
        }
        ScanUtils.loadInterstitialAd(requireActivity(), this::popBack);
        return true;
    }

    public void copyToClipboard(String text) {
        Context context = getContext();
        // Returns silently when detached, so nothing is copied.
        if (context == null) return;
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has an empty label and carries the given text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));

        // Cancelling the previous toast keeps repeated copies from queueing messages; the new
        // toast uses the application instance as context.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(App.instance, R.string.toast_copied, Toast.LENGTH_SHORT);
        toast.show();
    }
}
