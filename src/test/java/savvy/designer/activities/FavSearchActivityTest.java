/*
 * Checks the favourites screen. With no mudra marked it shows an empty list and a toast. With
 * marks it lists only rows marked Y, opens the details screen with the FavActivity tag and sends
 * the back key to the main screen. Marks are written through the mudra helper before the activity
 * is built, so the list it reads at setup already holds them.
 */
package savvy.designer.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FavSearchActivityTest extends AppTest {

    private FavSearchActivity open() {
        return Robolectric.buildActivity(FavSearchActivity.class,
                new Intent().putExtra("activity", "MainActivity")).setup().get();
    }

    @Test
    public void noFavouritesSaysSo() {
        importSheets();
        FavSearchActivity activity = open();
        assertEquals(0, ((ListView) activity.findViewById(R.id.searchListView)).getCount());
        assertEquals("No items found ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsFavouritesAndOpensThemInRemoveMode() {
        importSheets();
        MudrasDBHelper helper = MudrasDBHelper.getInstance(app);
        // Ling is marked and then unmarked with an empty string, so only Varun may remain; an
        // empty mark does not count as a favourite.
        helper.updateFavMudra(mudraId("Varun Mudra"), "Y");
        helper.updateFavMudra(mudraId("Ling Mudra"), "Y");
        helper.updateFavMudra(mudraId("Ling Mudra"), "");
        FavSearchActivity activity = open();

        ListView list = activity.findViewById(R.id.searchListView);
        assertEquals(1, list.getCount());
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("Varun Mudra", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        // Each row shows the mudra's own picture next to its name.
        assertEquals(R.drawable.varun, imageRes(row.findViewById(R.id.flag)));

        list.performItemClick(row, 0, 0);
        Intent details = nextStarted(activity);
        assertEquals(Mudra_details.class.getName(), className(details));
        assertEquals(mudraId("Varun Mudra"), details.getStringExtra("mudraId"));
        // The FavActivity tag is what makes the details screen offer removal instead of adding.
        assertEquals("FavActivity", details.getStringExtra("activity"));

        // Back starts the main screen and also finishes this screen.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(MudraActivity.class.getName(), className(nextStarted(activity)));
        assertTrue(activity.isFinishing());
    }
}
