/*
 * Drives the app through generating codes from its forms and through the two history lists, with
 * JobDriver's taps and waits. Each test reads back what the app stored through ItemSource on the
 * current repository, so both the screens and the saved rows are checked. Contents carry a
 * System.nanoTime() suffix, so rows from earlier tests cannot match, and counts are taken before
 * acting instead of assuming an empty store. The nested provider answers contact queries with one
 * fixed row, giving a contact pick known values to fill in.
 */
package com.ixronia.qrcode.scanner;

import static com.ixronia.qrcode.scanner.JobDriver.await;
import static com.ixronia.qrcode.scanner.JobDriver.click;
import static com.ixronia.qrcode.scanner.JobDriver.create;
import static com.ixronia.qrcode.scanner.JobDriver.dialogView;
import static com.ixronia.qrcode.scanner.JobDriver.field;
import static com.ixronia.qrcode.scanner.JobDriver.find;
import static com.ixronia.qrcode.scanner.JobDriver.idle;
import static com.ixronia.qrcode.scanner.JobDriver.navigateUp;
import static com.ixronia.qrcode.scanner.JobDriver.openTile;
import static com.ixronia.qrcode.scanner.JobDriver.startMain;
import static com.ixronia.qrcode.scanner.JobDriver.text;
import static com.ixronia.qrcode.scanner.JobDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.form.TextEntryFragment;
import app.history.HistoryRecord;
import app.result.HistoryFragment;
import app.result.ScanFragment;
import app.result.ScanResultFragment;
import locator.ServiceLocator;
import queries.ItemSource;
import ui.model.ScanResultType;
import ui.selection.SelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Generating a code from its form, and the history lists: open, select, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateHistoryJobTest {

    @Test
    public void wifiFormCreatesACodeAndStoresItAsGenerated() throws Exception {
        FragmentActivity activity = startMain();
        // Rows may already be stored, so the test compares counts before and after.
        int before = stored(true).size();
        click(top(activity).getView().findViewById(R.id.btn_generate));
        openTile(activity, ScanResultType.WIFI);

        create(activity);
        TextInputLayout field = find(top(activity).getView(), TextInputLayout.class);
        // An empty network name keeps the form open and puts this error on the first
        // TextInputLayout found under the form.
        assertEquals(activity.getString(R.string.forms_error_wifi_ssid), String.valueOf(field.getError()));
        // The looper runs a while before the recount, so a save after the failed Create would
        // still show up in it.
        idle(1000);
        assertEquals(before, stored(true).size());

        String ssid = "Net-" + System.nanoTime();
        ((EditText) top(activity).getView().findViewById(R.id.edit_network)).setText(ssid);
        create(activity);
        await(() -> top(activity) instanceof ScanResultFragment);
        assertNotNull(find(top(activity).getView(), text(ssid)));
        // get(0) must be the new row, so the list returned for generated codes has to put the
        // newest first.
        List<HistoryRecord> generated = stored(true);
        assertEquals(before + 1, generated.size());
        assertTrue(generated.get(0).generated);
        // The network name must appear in the stored text as an S: field ended by a semicolon.
        assertTrue(generated.get(0).rawValue.contains("S:" + ssid + ";"));
    }

    @Test
    public void eventFormMakesItsCodeFromTheFieldsItsHintsName() throws Exception {
        FragmentActivity activity = startMain();
        click(top(activity).getView().findViewById(R.id.btn_generate));
        View form = openTile(activity, ScanResultType.CALENDAR_EVENT).getView();
        create(activity);
        // Create with no title shows this error on the title field; the rest of the form is filled
        // afterwards.
        assertEquals(activity.getString(R.string.forms_error_event_title), String.valueOf(field(form, "Event title").getError()));

        String title = "Meeting " + System.nanoTime();
        field(form, "Event title").getEditText().setText(title);
        field(form, "Location").getEditText().setText("Room 4");
        field(form, "Description").getEditText().setText("Plans for May");
        // DatePicker months count from zero, so 2027, 4, 20 is 20 May 2027; with 9:30 this gives
        // DTSTART:20270520T093000.
        pickDate(form, "Start date", 2027, 4, 20);
        pickTime(form, "Start time", 9, 30);
        pickDate(form, "End date", 2027, 4, 21);
        pickTime(form, "End time", 11, 15);
        // Picking start and end times sets the mode field to the timed text.
        assertEquals(activity.getString(R.string.forms_event_timed), field(form, "All day or at set times").getEditText().getText().toString());
        create(activity);
        await(() -> top(activity) instanceof ScanResultFragment);
        String code = stored(true).get(0).rawValue;
        // Each property must end with a newline, so a value that ran into the next line would
        // fail.
        assertTrue(code, code.contains("SUMMARY:" + title + "\n"));
        assertTrue(code, code.contains("LOCATION:Room 4\n"));
        assertTrue(code, code.contains("DESCRIPTION:Plans for May\n"));
        assertTrue(code, code.contains("DTSTART:20270520T093000\n"));
        assertTrue(code, code.contains("DTEND:20270521T111500\n"));
    }

    @Test
    public void emailFormMakesAMailLinkWhoseSpacesStaySpaces() throws Exception {
        FragmentActivity activity = startMain();
        click(top(activity).getView().findViewById(R.id.btn_generate));
        TextEntryFragment form = (TextEntryFragment) openTile(activity, ScanResultType.EMAIL);
        String subject = "Hello there " + System.nanoTime();
        form.binding.firstInput.setText("ada@example.com");
        form.binding.secondInput.setText(subject);
        form.binding.thirdInput.setText("See you soon");
        create(activity);
        await(() -> top(activity) instanceof ScanResultFragment);
        // Spaces in subject and body must be %20 in the link, e.g. "See you soon" becomes
        // See%20you%20soon.
        assertEquals("mailto:ada@example.com?subject=" + subject.replace(" ", "%20") + "&body=See%20you%20soon",
                stored(true).get(0).rawValue);
        // The result screen shows the subject with its spaces, not the encoded form.
        assertNotNull(find(top(activity).getView(), text("Subject: " + subject)));
    }

    /** Taps the date field with the hint and sets the date in the picker it opens. */
    private static void pickDate(View form, String hint, int year, int month, int day) {
        click(field(form, hint).getEditText());
        // The cast fails if the last dialog shown is not a date picker, so the tap must open one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based here, as in pickDate's callers.
        picker.updateDate(year, month, day);
        // The positive button confirms the date into the field.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the time field with the hint and sets the time in the picker it opens. */
    private static void pickTime(View form, String hint, int hour, int minute) {
        click(field(form, hint).getEditText());
        // The cast fails if the last dialog shown is not a time picker, so the tap must open one.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void historyListsOpensAndDeletesTheSelectedRows() throws Exception {
        FragmentActivity activity = startMain();
        int scannedBefore = stored(false).size();
        int createdBefore = stored(true).size();
        String first = "first-" + System.nanoTime(), second = "second-" + System.nanoTime();
        // Two scans and one generated code give the scanned tab two new rows and the created tab
        // one.
        scan(activity, first);
        scan(activity, second);
        click(top(activity).getView().findViewById(R.id.btn_generate));
        openTile(activity, ScanResultType.WIFI);
        ((EditText) top(activity).getView().findViewById(R.id.edit_network)).setText("Created-" + System.nanoTime());
        create(activity);
        await(() -> top(activity) instanceof ScanResultFragment);
        click(top(activity).getView().findViewById(R.id.btn_home));
        await(() -> top(activity) instanceof ScanFragment);

        click(top(activity).getView().findViewById(R.id.btn_history));
        // Waits for the history screen, its second tab and both new scans in the first tab; tab 0
        // holds scanned rows and tab 1 generated ones.
        await(() -> top(activity) instanceof HistoryFragment && tab(activity, 1) != null
                && tab(activity, 0).adapter.getItems().size() == scannedBefore + 2);
        assertEquals(createdBefore + 1, tab(activity, 1).adapter.getItems().size());
        SelectionFragment scanned = tab(activity, 0);
        // Positions are looked up by content, since the row order is not assumed.
        int one = position(scanned, first), other = position(scanned, second);

        click(row(scanned, one));
        await(() -> top(activity) instanceof ScanResultFragment);
        assertNotNull(find(top(activity).getView(), text(first)));
        // Leaving the result by the up button must return to the history screen.
        navigateUp(top(activity).requireView());
        await(() -> top(activity) instanceof HistoryFragment);

        View bar = scanned.getView().findViewById(R.id.bottom_bar);
        // The bottom bar stays hidden until rows are selected.
        assertFalse(bar.isShown());
        // A long press starts the selection and a tap then adds the second row to it.
        row(scanned, one).performLongClick();
        click(row(scanned, other));
        idle(500);
        assertTrue(bar.isShown());
        click(bar.findViewById(R.id.btn_delete));
        // Delete asks first; the positive button of the shown dialog confirms it.
        click(dialogView().findViewById(R.id.btn_positive));
        idle(500);
        // Both the list and the stored scanned rows must be back to their counts from before the
        // scans.
        assertEquals(scannedBefore, scanned.adapter.getItems().size());
        assertEquals(-1, position(scanned, first));
        assertEquals(-1, position(scanned, second));
        assertEquals(scannedBefore, stored(false).size());
        // The message with the count of deleted rows, here 2, must be shown.
        assertNotNull(find(activity.getWindow().getDecorView(), text(activity.getString(R.string.history_deleted_count, 2))));
    }

    @Test
    public void aCodeDeletedOnTheResultScreenLeavesTheHistoryList() throws Exception {
        FragmentActivity activity = startMain();
        String content = "gone-" + System.nanoTime();
        scan(activity, content);
        click(top(activity).getView().findViewById(R.id.btn_history));
        await(() -> tab(activity, 0) != null && position(tab(activity, 0), content) >= 0);
        SelectionFragment scanned = tab(activity, 0);
        int rows = scanned.adapter.getItems().size();

        click(row(scanned, position(scanned, content)));
        await(() -> top(activity) instanceof ScanResultFragment);
        // The result screen's delete also asks for confirmation, then returns to the history
        // screen.
        click(top(activity).getView().findViewById(R.id.btn_delete));
        click(dialogView().findViewById(R.id.btn_positive));
        await(() -> top(activity) instanceof HistoryFragment);
        // The list fragment found before is the one updated, one row shorter.
        assertEquals(rows - 1, scanned.adapter.getItems().size());
        assertEquals(-1, position(scanned, content));
    }

    @Test
    public void formsFillFromATapOnTheMapAndFromAPickedContact() throws Exception {
        // Contacts permission is granted and the provider registered under the contacts authority
        // before the app starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        FragmentActivity activity = startMain();
        click(top(activity).getView().findViewById(R.id.btn_generate));
        View map = openTile(activity, ScanResultType.GEO_POINT).getView().findViewById(R.id.map_container);
        // The map adds its child view only after it loads, so the tap waits for it.
        await(() -> ((ViewGroup) map).getChildCount() > 0);
        idle(500);
        long time = SystemClock.uptimeMillis();
        View spot = ((ViewGroup) map).getChildAt(0);
        // A down and up at the same point, half the width across and a quarter of the height down,
        // make a tap on the map.
        spot.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, spot.getWidth() / 2f, spot.getHeight() / 4f, 0));
        spot.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, spot.getWidth() / 2f, spot.getHeight() / 4f, 0));
        idle(300);
        // parseDouble throws if the latitude field is empty, so the tap must fill it with a
        // positive number.
        assertTrue(Double.parseDouble(((EditText) top(activity).getView().findViewById(R.id.edit_latitude)).getText().toString()) > 0);

        navigateUp(top(activity).requireView());
        Fragment contactForm = openTile(activity, ScanResultType.CONTACT_INFO);
        ((Toolbar) top(activity).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.forms_menu_pick_contact, 0);
        idle(500);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the pick with a phone data Uri; the app's later queries all reach the Contacts
        // provider below.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));
        idle(500);
        // The postcode from the provider's row must end up in the form's postal code field.
        assertEquals("10115", field(contactForm.getView(), "Postal code").getEditText().getText().toString());
    }

    /** The contacts provider as Android answers the pick's queries: one contact whose postal row has region and postcode. */
    public static final class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its Uri, projection or selection, gets this same one-row
            // cursor.
            MatrixCursor cursor = new MatrixCursor(new String[] {"lookup", "has_phone_number", "display_name", "data1", "data7", "data8", "data9"});
            cursor.addRow(new Object[] {"ann", "1", "Ann Lee", "+49301234", "Berlin", "Brandenburg", "10115"});
            return cursor;
        }

        /**
         * Only query answers; onCreate reports success and the other operations change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** A scan of the content through the camera; its result screen is left by the toolbar's up button. */
    private static void scan(FragmentActivity activity, String content) throws Exception {
        // JobDriver.scan returns the result screen the scan opened; the up button leaves it for
        // the scan screen.
        navigateUp(JobDriver.scan(activity, content).requireView());
        await(() -> top(activity) instanceof ScanFragment);
    }

    private static SelectionFragment tab(FragmentActivity activity, int position) {
        // Null unless the history screen is on top; otherwise the page is found by its tag, which
        // ends in the position: 0 for scanned, 1 for generated.
        return top(activity) instanceof HistoryFragment history
                ? (SelectionFragment) history.getChildFragmentManager().findFragmentByTag("android:switcher:2131297103:" + position) : null;
    }

    private static int position(SelectionFragment tab, String content) {
        // Gives the first index whose stored text equals the content, or -1 when none does.
        List<HistoryRecord> items = tab.adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (content.equals(items.get(i).rawValue)) return i;
        }
        return -1;
    }

    private static View row(SelectionFragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_history);
        // Scrolling first lets the row be bound; findViewHolderForAdapterPosition gives null for
        // an unbound row, and the call after it would then throw.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<HistoryRecord> stored(boolean generated) {
        // Reads the store directly, 1 for generated codes and 0 for scanned, without going through
        // any screen.
        return new ItemSource(generated ? 1 : 0, ServiceLocator.current.repository).call();
    }
}
