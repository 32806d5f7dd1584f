/*
 * Exercises the mudra details screen. It checks how the views fill from a mudra row, that a row
 * without a tip hides the tip and that an unknown id leaves the screen empty. It also checks how
 * the back key and both options menu items depend on the caller tag in the intent. Every intent
 * carries the search text "thumb", so the back path can be seen to hand it on. fav reads a mudra's
 * mark back from the database after each menu action.
 */
package savvy.designer.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MudraDetailsTest extends AppTest {

    /**
     * The extras are the row id as a string, the caller tag under "activity" and the search text
     * under "edit_text_value".
     */
    private Mudra_details open(String mudraId, String from) {
        Intent intent = new Intent().putExtra("mudraId", mudraId).putExtra("activity", from)
                .putExtra("edit_text_value", "thumb");
        return Robolectric.buildActivity(Mudra_details.class, intent).setup().get();
    }

    private static String text(Mudra_details activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean backKey(Mudra_details activity) {
        return activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private String fav(String name) {
        // The id string is parsed to an int for getMudra, which returns a list whose first entry
        // is the row.
        return MudrasDBHelper.getInstance(app).getMudra(Integer.parseInt(mudraId(name))).get(0).getMudra_fav();
    }

    @Test
    public void showsTheMudraAndItsPopupAndGoesBackToTheSearch() {
        importSheets();
        Mudra_details activity = open(mudraId("Gyan Mudra"), "SearchActivity");

        // The heading shows the name without " Mudra", so "Gyan Mudra" appears as "Gyan".
        assertEquals("Gyan", text(activity, R.id.mudra_name));
        assertEquals(R.drawable.gyan, imageRes(activity.findViewById(R.id.image)));
        assertEquals(R.drawable.gyan_mantra, imageRes(activity.findViewById(R.id.image_mantra)));
        assertEquals("Improves memory and concentration.", text(activity, R.id.benefits));
        assertEquals("The best known mudra of meditation.", text(activity, R.id.speciality));
        assertTrue(text(activity, R.id.action).startsWith("Touch the tip of the index finger"));
        assertEquals("Practise for about fifteen minutes a day.", text(activity, R.id.tip));
        // The tip label stays visible when the row has a tip.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tiplbl).getVisibility());

        assertPicturePopup(activity.findViewById(R.id.image), R.drawable.gyan);

        // With the SearchActivity tag, back returns to the search screen with the search text
        // under "abc" and the string "true" under "back_flag", which is the pair
        // SearchActivityTest reopens with.
        assertTrue(backKey(activity));
        Intent back = nextStarted(activity);
        assertEquals(SearchActivity.class.getName(), className(back));
        assertEquals("thumb", back.getStringExtra("abc"));
        assertEquals("true", back.getStringExtra("back_flag"));
    }

    @Test
    public void emptyTipHidesItsLabelAndMissingMantraShowsNone() {
        importSheets();  // Ling's row has no tip cell; the row before it has one
        Mudra_details ling = open(mudraId("Ling Mudra"), "SearchActivity");
        // The tip label and tip text are both hidden, while the other labels stay visible.
        assertEquals(View.GONE, ling.findViewById(R.id.tiplbl).getVisibility());
        assertEquals(View.GONE, ling.findViewById(R.id.tip).getVisibility());
        assertEquals(View.VISIBLE, ling.findViewById(R.id.benefitslbl).getVisibility());

        Mudra_details prana = open(mudraId("Prana Mudra"), "SearchActivity");
        // Prana has no mantra picture, so that view holds no drawable at all.
        assertNull(((ImageView) prana.findViewById(R.id.image_mantra)).getDrawable());
        assertEquals(R.drawable.prana, imageRes(prana.findViewById(R.id.image)));
    }

    @Test
    public void unknownIdShowsNothingAndChangesNoRow() {
        importSheets();
        // 999 matches no row, so the name stays empty, the tip label is hidden and a direct update
        // reports 0 rows changed.
        Mudra_details activity = open("999", "FavActivity");
        assertEquals("", text(activity, R.id.mudra_name));
        assertEquals(View.GONE, activity.findViewById(R.id.tiplbl).getVisibility());
        assertEquals(0, MudrasDBHelper.getInstance(app).updateFavMudra("999", "Y"));
    }

    /** The options menu as the screen builds it, once, as the framework does. */
    private static Menu menu(Mudra_details activity, String favouriteTitle) {
        // Builds the menu directly on a RoboMenu. Item 1's title shows the favourites mode, and
        // item 2 is always Home.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(2, menu.size());
        assertEquals(favouriteTitle, menu.findItem(1).getTitle().toString());
        assertEquals("Home", menu.findItem(2).getTitle().toString());
        return menu;
    }

    @Test
    public void menuAddsOnceRemovesFromFavouritesAndGoesHome() {
        importSheets();
        String id = mudraId("Surya Mudra");
        Mudra_details fromSearch = open(id, "SearchActivity");
        // With the SearchActivity tag, item 1 adds: the first click sets the mark to Y and the
        // second shows the already-added toast. A direct update with Y then returns -2 rather than
        // a row count.
        Menu menu = menu(fromSearch, "Add to favourites");
        assertTrue(fromSearch.onOptionsItemSelected(menu.findItem(1)));
        assertEquals("Added to favourites ", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", fav("Surya Mudra"));

        assertTrue(fromSearch.onOptionsItemSelected(menu.findItem(1)));
        assertEquals("Already added to favourites. ", ShadowToast.getTextOfLatestToast());
        assertEquals(-2, MudrasDBHelper.getInstance(app).updateFavMudra(id, "Y"));

        // The AilmentSummary tag also gives the add item, and it marks that mudra.
        Mudra_details fromAilments = open(mudraId("Vaayu Mudra"), "AilmentSummary");
        assertTrue(fromAilments.onOptionsItemSelected(menu(fromAilments, "Add to favourites").findItem(1)));
        assertEquals("Y", fav("Vaayu Mudra"));

        // The FavActivity tag turns item 1 into removal, which sets the mark back to an empty
        // string.
        Mudra_details fromFavourites = open(id, "FavActivity");
        menu = menu(fromFavourites, "Remove from favourites");
        assertTrue(fromFavourites.onOptionsItemSelected(menu.findItem(1)));
        assertEquals("Removed from favourites ", ShadowToast.getTextOfLatestToast());
        assertEquals("", fav("Surya Mudra"));

        // Home starts the main screen, while back with the FavActivity tag returns to the
        // favourites list.
        fromFavourites.onOptionsItemSelected(menu.findItem(2));
        assertEquals(MudraActivity.class.getName(), className(nextStarted(fromFavourites)));
        assertTrue(backKey(fromFavourites));
        assertEquals(FavSearchActivity.class.getName(), className(nextStarted(fromFavourites)));
    }
}
