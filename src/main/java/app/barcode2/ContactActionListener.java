/*
 * One listener class serves the create screen in five roles, chosen by mode. It handles toolbar
 * menu clicks, requests contacts permission, launches the system picker once permission is
 * granted, and reads the picked row back from the contacts provider. Picked phone numbers and
 * contact details go through a filter and mapper chain to the form the fragment's navigator
 * currently shows. The create action instead turns the form's model into text and type, renders it
 * on an io thread, and delivers the outcome on the main thread to CreateBarcodeConsumer.
 */
package app.barcode2;

import app.ads.ActionConsumer;
import app.barcode.BarcodeBitmapTask;
import app.barcode.HistoryController;
import app.model.ContactInfo;
import ui.model.ScanResultType;
import ui.model.ItemFilterPredicate;
import app.purchase.IndexedMapper;
import app.qrcode.util.ScanUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import app.rx.TaggedErrorConsumer;
import app.tasks.TaskCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Pair;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Optional;

import java.util.List;

public final class ContactActionListener
        implements RequestCallback, Toolbar.OnMenuItemClickListener, ActivityResultCallback {

    // 0: picked phone result, 1: picked contact result, 2: toolbar menu,
    // 3: permission for phone pick, 4: permission for contact pick
    public final int mode;
    public final CreateBarcodeFragment fragment;

    public ContactActionListener(CreateBarcodeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        // Mode 3 picks from phone entries by type, and its result comes back through
        // pickPhoneLauncher, whose listener has mode 0. Any other mode, in practice 4, picks from
        // Phone.CONTENT_URI through pickEmailLauncher, whose listener has mode 1. If permission is
        // denied, nothing is launched.
        switch (this.mode) {
            case 3:
                if (allGranted) {
                    fragment.pickPhoneLauncher.launch(
                            new Intent(Intent.ACTION_PICK)
                                    .setType("vnd.android.cursor.dir/phone_v2"));
                    return;
                }
                return;
            default:
                if (allGranted) {
                    fragment.pickEmailLauncher.launch(
                            new Intent(Intent.ACTION_PICK,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                    return;
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Mode 0 handles the phone launcher's result. Every other mode is treated as the contact
        // launcher's result, which is mode 1.
        switch (this.mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. A cancelled pick or a missing result ends here, and
                // the form is not notified.
                if (result == null || result.getResultCode() != -1) return;
                // phoneNumber stays null when there is no context, no data URI, no cursor or no
                // row. In each of these cases null is still passed on to the form below.
                String phoneNumber = null;
                Context context = fragment.getContext();
                if (context != null) {
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        Cursor cursor = context.getContentResolver()
                                .query(data.getData(), ScanUtils.contactDataColumns,
                                        null, null, null);
                        if (cursor != null) {
                            // Only the first row is read, and the cursor is closed on both
                            // branches.
                            if (!cursor.moveToNext()) {
                                cursor.close();
                            } else {
                                phoneNumber = ScanUtils.getCursorString(cursor, "data1");
                                cursor.close();
                            }
                        }
                    }
                }
                // The number reaches the form only if the navigator's current fragment passes
                // ItemFilterPredicate(19) and IndexedMapper(16) maps it to a value. Otherwise the
                // number is dropped.
                Optional.ofNullable(fragment.navigator.getCurrentFragment())
                        .filter(new ItemFilterPredicate(19))
                        .map(new IndexedMapper(16))
                        .ifPresent(new ActionConsumer(phoneNumber, 9));
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                if (result2 == null || result2.getResultCode() != -1) return;
                // contactInfo stays null unless a lookup key is found. If the later queries find
                // nothing, a ContactInfo with those fields unset is sent instead.
                ContactInfo contactInfo = null;
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    Intent data2 = result2.getData();
                    if (data2 != null && data2.getData() != null) {
                        ContentResolver contentResolver = context2.getContentResolver();
                        // The picked URI is first resolved to the contact's lookup key. The three
                        // Data queries below filter on this key together with a mimetype.
                        Cursor cursor2 = contentResolver.query(data2.getData(), ScanUtils.lookupColumns, null, null, null);
                        if (cursor2 != null) {
                            if (!cursor2.moveToNext()) {
                                cursor2.close();
                            } else {
                                String lookupKey = ScanUtils.getCursorString(cursor2, "lookup");
                                // With no lookup key, nothing else is queried and null goes to the
                                // form.
                                if (lookupKey == null) {
                                    cursor2.close();
                                } else {
                                    contactInfo = new ContactInfo();
                                    String[] phoneArgs = {lookupKey, "vnd.android.cursor.item/phone_v2"};
                                    Cursor cursor3 = contentResolver.query(
                                            ContactsContract.Data.CONTENT_URI,
                                            null,
                                            "lookup = ? AND mimetype = ?",
                                            phoneArgs,
                                            null);
                                    // The labelled block lets the has_phone_number checks skip the
                                    // rest of the phone read with break. The email and address
                                    // queries still run afterwards.
                                    readPhone:
                                    {
                                        if (cursor3 != null) {
                                            if (cursor3.getCount() <= 0) {
                                                cursor3.close();
                                            } else if (!cursor3.moveToNext()) {
                                                cursor3.close();
                                            } else {
                                                try {
                                                    String hasPhoneNumber = ScanUtils.getCursorString(cursor3, "has_phone_number");
                                                    // A missing value, or a count of 0 or less, skips
                                                    // the phone fields. A non-numeric value makes
                                                    // parseInt throw NumberFormatException, which the
                                                    // catch below handles by skipping the phone fields.
                                                    if (hasPhoneNumber == null || Integer.parseInt(hasPhoneNumber) <= 0) {
                                                        cursor3.close();
                                                        break readPhone;
                                                    }
                                                } catch (Exception e3) {
                                                    break readPhone;
                                                }
                                                contactInfo.displayName = ScanUtils.getCursorString(cursor3, "display_name");
                                                ScanUtils.getCursorString(cursor3, "data5");
                                                contactInfo.title = ScanUtils.getCursorString(cursor3, "data3");
                                                // In a phone_v2 data row, data1 is the number
                                                // column.
                                                contactInfo.phone = ScanUtils.getCursorString(cursor3, "data1");
                                                try {
                                                    cursor3.getInt(cursor3.getColumnIndex("data2"));
                                                } catch (Exception e2) {
                                                }
                                                cursor3.close();
                                            }
                                        }
                                    }
                                    // Only the first email row is used; data1 is its address
                                    // column.
                                    String[] emailArgs = {lookupKey, "vnd.android.cursor.item/email_v2"};
                                    Cursor query = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "lookup = ? AND mimetype = ?", emailArgs, null);
                                    if (query != null) {
                                        if (!query.moveToNext()) query.close();
                                        else {
                                            contactInfo.email = ScanUtils.getCursorString(query, "data1");
                                            query.close();
                                        }
                                    }
                                    // For postal rows in the contacts contract, data4 is the
                                    // street, data7 the city, data8 the region, data9 the postcode
                                    // and data10 the country.
                                    Cursor cursor4 = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "lookup = ? AND mimetype = ?", new String[]{lookupKey, "vnd.android.cursor.item/postal-address_v2"}, null);
                                    if (cursor4 != null) {
                                        if (!cursor4.moveToNext()) cursor4.close();
                                        else {
                                            ScanUtils.getCursorString(cursor4, "data5");
                                            contactInfo.street = ScanUtils.getCursorString(cursor4, "data4");
                                            contactInfo.city = ScanUtils.getCursorString(cursor4, "data7");
                                            contactInfo.state = ScanUtils.getCursorString(cursor4, "data8");
                                            contactInfo.postcode = ScanUtils.getCursorString(cursor4, "data9");
                                            contactInfo.country = ScanUtils.getCursorString(cursor4, "data10");
                                            contactInfo.street = ScanUtils.getCursorString(cursor4, "data4");
                                            ScanUtils.getCursorString(cursor4, "data6");
                                            ScanUtils.getCursorString(cursor4, "data1");
                                            cursor4.close();
                                        }
                                    }
                                    // The lookup cursor stays open until all three Data queries
                                    // are done, and is closed here.
                                    cursor2.close();
                                }
                            }
                        }
                    }
                }
                // This is the same hand-off as mode 0, but it passes the ContactInfo, which may be
                // null, with ActionConsumer mode 11.
                Optional.ofNullable(fragment.navigator.getCurrentFragment())
                        .filter(new ItemFilterPredicate(19))
                        .map(new IndexedMapper(16))
                        .ifPresent(new ActionConsumer(contactInfo, 11));
                return;
        }
    }

    /**
     * Three resource ids are handled: the create action, and two items that request contacts
     * permission for a phone pick (mode 3) or a contact pick (mode 4). Any other id returns false,
     * so the click is not consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 2131296726) {
            Fragment current = fragment.navigator.getCurrentFragment();
            // If the current fragment is not a form, nothing is generated, but the click still
            // counts as handled.
            if (current instanceof BaseFormFragment) {
                // IndexedMapper(15) maps the form's model to a pair whose first element is the
                // barcode text and second the type. If the model is null, or the mapper yields
                // null, the click returns false.
                Pair currentData = (Pair) Optional.ofNullable(((BaseFormFragment<?, ?>) current).createModel()).map(new IndexedMapper(15)).orElse(null);
                if (currentData == null) return false;
                String barcodeText = (String) currentData.first;
                String barcodeType = (String) currentData.second;
                HistoryController compositeObserver = fragment.barcodeGenerator;
                ScanResultType formOption = fragment.option;
                CreateBarcodeConsumer createBarcodeConsumer = new CreateBarcodeConsumer(fragment, 0);
                CreateBarcodeConsumer createBarcodeConsumer2 = new CreateBarcodeConsumer(fragment, 1);
                // Single.fromCallable runs BarcodeBitmapTask on an io thread, and the result is
                // observed on the main thread.
                BarcodeBitmapTask task = new BarcodeBitmapTask(compositeObserver, formOption, barcodeText, barcodeType);
                Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Single observable = source.observeOn(mainScheduler);
                TaskCallback taskCallback = new TaskCallback(13, compositeObserver, createBarcodeConsumer);
                // Errors go to consumer mode 0 and the saved record to mode 1; errors are also
                // logged under "generateBarcode".
                observable.doOnError(taskCallback)
                        .subscribe(new TaggedErrorConsumer(compositeObserver, createBarcodeConsumer2, "generateBarcode"));
            }
            return true;
        } else if (itemId == 2131296727) {
            // Each request gets a fresh listener carrying the mode that onResult uses to choose
            // the picker.
            ScanUtils.requestContactsPermission(fragment, new ContactActionListener(fragment, 3));
            return true;
        } else {
            if (itemId != 2131296725) {
                return false;
            }
            ScanUtils.requestContactsPermission(fragment, new ContactActionListener(fragment, 4));
            return true;
        }
    }
}
