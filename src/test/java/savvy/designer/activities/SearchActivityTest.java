/*
 * Tests the mudra search screen. It covers the full list of 13 with a picture and a favourite star
 * per row, filtering by text found in specialities and actions, and the clear button. It also
 * covers opening details with the row's mudra id and reopening with a saved search after the
 * details screen's back key. The last test calls the helper directly for an empty text, a
 * mantra-only text and a name without its suffix.
 */
package savvy.designer.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SearchActivityTest extends AppTest {

    private SearchActivity open(Intent intent) {
        importSheets();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Child views exist only for rows on screen, so the adapter position is turned into a child
     * index by subtracting the first visible position.
     */
    private static View row(ListView list, int position) {
        layout(list);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void listsFiltersClearsAndOpensDetails() {
        importSheets();
        // Marking Shankh before the activity is built shows the star comes from the stored mark
        // when the list is first filled.
        MudrasDBHelper.getInstance(app).updateFavMudra(mudraId("Shankh Mudra"), "Y");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        ListView list = activity.findViewById(R.id.searchListView);
        assertEquals(13, list.getCount());
        View first = row(list, 0);
        assertEquals("Gyan Mudra", ((TextView) first.findViewById(R.id.txt)).getText().toString());
        assertEquals(R.drawable.gyan, imageRes(first.findViewById(R.id.flag)));
        // A row without the mark shows no star image at all.
        assertEquals(0, imageRes(first.findViewById(R.id.star)));
        // Shankh's row is found through the activity's own name list, so the check does not depend
        // on the order of the sheet.
        int shankhRow = activity.mudraNamesList.indexOf("Shankh Mudra");  // marked before the list opened
        assertEquals(R.drawable.new_star, imageRes(row(list, shankhRow).findViewById(R.id.star)));

        EditText search = activity.findViewById(R.id.searchEditView);
        search.setText("conch");  // the speciality and the action of one mudra
        assertEquals(1, list.getCount());
        View shankh = row(list, 0);
        assertEquals("Shankh Mudra", ((TextView) shankh.findViewById(R.id.txt)).getText().toString());
        assertEquals(R.drawable.shankh, imageRes(shankh.findViewById(R.id.flag)));
        // A filtered row keeps both its picture and its star.
        assertEquals(R.drawable.new_star, imageRes(shankh.findViewById(R.id.star)));

        search.setText("Tip That Matches Nothing");
        assertEquals(0, list.getCount());
        search.setText("the base of the thumb");  // actions only
        assertEquals(5, list.getCount());
        // The first of those five rows shows no star.
        assertEquals(0, imageRes(row(list, 0).findViewById(R.id.star)));

        // Clearing empties the field and restores all 13 rows, so the positions below refer to the
        // unfiltered list.
        activity.findViewById(R.id.buttoncancel).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(13, list.getCount());

        // Position 3 of the full list is Aakash Mudra. The details intent carries its id, the
        // SearchActivity tag and the now empty search text.
        list.performItemClick(row(list, 3), 3, 3);
        Intent details = nextStarted(activity);
        assertEquals(Mudra_details.class.getName(), className(details));
        assertEquals(mudraId("Aakash Mudra"), details.getStringExtra("mudraId"));
        assertEquals("SearchActivity", details.getStringExtra("activity"));
        assertEquals("", details.getStringExtra("edit_text_value"));
    }

    @Test
    public void backFromDetailsRestoresTheSearch() {
        // "abc" and "back_flag" are the extras the details screen's back key sends. With them, the
        // field is refilled and the list is filtered before any typing.
        SearchActivity activity = open(new Intent().putExtra("abc", "conch").putExtra("back_flag", "true"));
        ListView list = activity.findViewById(R.id.searchListView);
        assertEquals("conch", ((EditText) activity.findViewById(R.id.searchEditView)).getText().toString());
        assertEquals(1, list.getCount());
        assertEquals(R.drawable.shankh, imageRes(row(list, 0).findViewById(R.id.flag)));

        list.performItemClick(row(list, 0), 0, 0);
        Intent details = nextStarted(activity);
        assertEquals(mudraId("Shankh Mudra"), details.getStringExtra("mudraId"));
        // The restored text is passed on again, so a further back from details would restore it
        // once more.
        assertEquals("conch", details.getStringExtra("edit_text_value"));
    }

    @Test
    public void emptySearchMatchesEveryMudraAndUnknownTextNone() {
        importSheets();
        MudrasDBHelper helper = MudrasDBHelper.getInstance(app);
        // An empty text matches all 13 rows.
        assertEquals(13, helper.getMudraAfterSearch("").size());
        assertEquals(0, helper.getMudraAfterSearch("Om Suryaya").size());  // the mantra is not searched
        // getMudraId needs the full stored name, so "Gyan" alone finds no id and gives null.
        assertNull(helper.getMudraId("Gyan"));
    }
}
