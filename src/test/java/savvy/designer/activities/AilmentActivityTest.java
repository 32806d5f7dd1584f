/*
 * Drives the ailment screen under Robolectric against the imported sheets. The tests cover listing
 * all thirteen ailments, filtering by typed text and opening an ailment's mudra dialog. They
 * follow that dialog into the details screen, restore the search and scroll position after the
 * details screen's back key, and check that the helper's queries close every cursor. The tap
 * helpers lay a list out before clicking, because a ListView creates row views only during layout
 * and getChildAt gives null before then.
 */
package savvy.designer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AilmentActivityTest extends AppTest {

    /**
     * Imports both sheets first because the list is filled from those tables. Then setup runs
     * create, start, post-create, resume and visible, so the rows exist when the test reads them.
     */
    private ActivityController<AilmentActivity> open(Intent intent) {
        importSheets();
        return Robolectric.buildActivity(AilmentActivity.class, intent).setup();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list and returns the dialog that it opens. */
    private static Dialog tap(ListView list, int position) {
        // Without this layout the list has no child views, so the click would carry a null row.
        layout(list);
        list.performItemClick(list.getChildAt(position), position, position);
        // ShadowDialog keeps the most recently shown dialog, which is the one this click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void tapMudra(Dialog dialog, int position) {
        // The mudra list belongs to the dialog's own layout, so it is found through the dialog and
        // not the activity.
        ListView mudras = dialog.findViewById(R.id.MudraAilmentView);
        layout(mudras);
        mudras.performItemClick(mudras.getChildAt(position), position, position);
    }

    @Test
    public void findsAilmentsAndOpensTheirMudras() {
        AilmentActivity activity = open(new Intent()).get();
        ListView list = activity.findViewById(R.id.listViewAilment);
        // 13 is the row count of the imported ailment sheet; the first row pairs Headache with two
        // mudra names joined by a comma and a space.
        assertEquals(13, list.getCount());
        layout(list);
        assertEquals("Headache", text(list.getChildAt(0), R.id.ailment));
        assertEquals("Gyan, Prana", text(list.getChildAt(0), R.id.mudra));

        Dialog dialog = tap(list, 0);
        assertEquals("Headache", ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());
        ListView mudras = dialog.findViewById(R.id.MudraAilmentView);
        // The dialog shows one row per mudra named for the ailment, so "Gyan, Prana" gives two
        // rows, each with the nextitem arrow.
        assertEquals(2, mudras.getCount());
        layout(mudras);
        for (int i = 0; i < 2; i++) {
            assertEquals(R.drawable.nextitem, imageRes(mudras.getChildAt(i).findViewById(R.id.arrowicon)));
        }
        assertEquals("Prana", text(mudras.getChildAt(1), R.id.mudraa));
        // Tapping the second row, Prana, starts the details screen with the id from the mudra
        // table, the caller tag AilmentSummary and the current search text, which is empty here.
        tapMudra(dialog, 1);
        Intent details = nextStarted(activity);
        assertEquals(Mudra_details.class.getName(), className(details));
        assertEquals(mudraId("Prana Mudra"), details.getStringExtra("mudraId"));
        assertEquals("AilmentSummary", details.getStringExtra("activity"));
        assertEquals("", details.getStringExtra("edit_text_value"));
        dialog.findViewById(R.id.cancelbutton).performClick();
        assertFalse(dialog.isShowing());

        EditText search = activity.findViewById(R.id.searchEditView);
        // The filter matches mudra names as well as ailment names, so "Surya" leaves two ailment
        // rows.
        search.setText("Surya");  // a mudra
        assertEquals(2, list.getCount());
        search.setText("stress");  // an ailment, in any case
        assertEquals(1, list.getCount());
        // The second mudra of the stress ailment starts PanchMudra instead of the details screen.
        tapMudra(tap(list, 0), 1);
        assertEquals(PanchMudra.class.getName(), className(nextStarted(activity)));

        // A text with no match empties the list. The clear button then empties the field and
        // brings back all 13 rows.
        search.setText("Fever");
        assertEquals(0, list.getCount());
        activity.findViewById(R.id.buttoncancel1).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(13, list.getCount());

        // The back key is taken on key up and leads to the main screen.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(MudraActivity.class.getName(), className(nextStarted(activity)));
    }

    @Test
    public void backFromDetailsRestoresTheSearchAndScrollPosition() {
        // Builds the details screen as the ailment dialog starts it, with Surya as the search
        // text, so that its back key returns an intent for AilmentActivity carrying that text.
        Intent back = new Intent().putExtra("mudraId", "1").putExtra("activity", "AilmentSummary")
                .putExtra("edit_text_value", "Surya");
        Mudra_details details = Robolectric.buildActivity(Mudra_details.class, back).setup().get();
        assertTrue(details.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        Intent intent = nextStarted(details);
        assertEquals(AilmentActivity.class.getName(), className(intent));

        // Opening the returned intent restores Surya into the field along with the two filtered
        // rows; the second row is Weight gain, and its first mudra is Surya Mudra.
        ActivityController<AilmentActivity> controller = open(intent);
        AilmentActivity activity = controller.get();
        assertEquals("Surya", ((EditText) activity.findViewById(R.id.searchEditView)).getText().toString());
        ListView list = activity.findViewById(R.id.listViewAilment);
        assertEquals(2, list.getCount());
        Dialog dialog = tap(list, 1);
        assertEquals("Weight gain", ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());
        tapMudra(dialog, 0);
        assertEquals(mudraId("Surya Mudra"), nextStarted(activity).getStringExtra("mudraId"));

        activity.findViewById(R.id.buttoncancel1).performClick();
        // The 200-pixel-high list can scroll, so row 6 can be made the first visible one. Pause
        // records the position; the selection then moves to 0 while paused, and resume must put
        // row 6 back at the top.
        list.setSelection(6);
        shortLayout(list);
        assertEquals(6, list.getFirstVisiblePosition());
        controller.pause();
        list.setSelection(0);
        shortLayout(list);
        controller.resume();
        shortLayout(list);
        assertEquals(6, list.getFirstVisiblePosition());
    }

    /** Lays the list out shorter than its rows, so that it can scroll. */
    private static void shortLayout(ListView list) {
        // EXACTLY specs pin the list to 480 by 200 pixels, far shorter than 13 rows, whereas
        // layout's 4000-pixel height leaves nothing to scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
    }

    @Test
    public void searchesCloseTheirCursors() {
        importSheets();
        List<Cursor> cursors = new ArrayList<Cursor>();
        // The helper takes a cursor factory. This one builds each cursor as SQLite would and
        // records it, so the test can count the queries and check afterwards that each cursor was
        // closed.
        AilmentsDBHelper helper = new AilmentsDBHelper(app, DBParameters.AILMENT_TABLE, (db, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        }, DBParameters.DATABASE_VERSION);
        assertEquals(2, helper.getAilmentAfterSearch("Surya").size());
        assertEquals(13, helper.getAllAilments().size());
        // One search plus one full listing means exactly two queries, so exactly two cursors.
        assertEquals(2, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    /**
     * Flattens each ailment row to "ailment=mudras" so two imports can be compared as strings, in
     * order.
     */
    private List<String> ailmentRows() {
        List<String> rows = new ArrayList<String>();
        for (MudraInfo row : new AilmentsDBHelper(app).getAllAilments()) {
            rows.add(row.getAilment() + "=" + row.getMudra_name());
        }
        return rows;
    }

    @Test
    public void csvImportMatchesTheSheet() {
        // Imports through addAilmentsFromExcel1 and keeps its rows for comparison with
        // addAilmentsFromExcel below.
        new AilmentsDBHelper(app).addAilmentsFromExcel1();
        List<String> fromCsv = ailmentRows();
        assertEquals("Headache=Gyan, Prana", fromCsv.get(0));

        // Deleting the database, which is named by the ailment table constant, drops the first
        // import's rows, so the second import starts empty and the lists must match row for row.
        app.deleteDatabase(DBParameters.AILMENT_TABLE);
        new AilmentsDBHelper(app).addAilmentsFromExcel();
        assertEquals(ailmentRows(), fromCsv);
    }
}
