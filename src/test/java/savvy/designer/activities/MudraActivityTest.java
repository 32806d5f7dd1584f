/*
 * Tests the launcher screen. The package's launch intent must resolve to MudraActivity, and an
 * alpha fade must start on its title during create. The first resume imports both sheets once and
 * records that in preferences. Each of the five buttons starts its screen, and back starts the
 * home screen. launch steps through the lifecycle by hand so the animation is checked between
 * create and start.
 */
package savvy.designer.activities;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MudraActivityTest extends AppTest {

    private ActivityController<MudraActivity> launch() {
        // Asking the package manager for the launch intent checks that the manifest makes
        // MudraActivity the entry point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MudraActivity.class.getName(), className(launcher));
        ActivityController<MudraActivity> controller = Robolectric.buildActivity(MudraActivity.class, launcher).create();
        assertTrue(controller.get().findViewById(R.id.mudra_name_index).getAnimation() instanceof AlphaAnimation);
        // The remaining steps are the same ones setup would run after create.
        return controller.start().postCreate(null).resume().visible();
    }

    @Test
    public void firstLaunchImportsBothSheetsOnce() {
        ActivityController<MudraActivity> controller = launch();
        MudraActivity activity = controller.get();

        assertEquals(13, new MudrasDBHelper(app).getAllMudras().size());
        assertEquals(13, new AilmentsDBHelper(app).getAllAilments().size());
        // After the import the firstrun flag in "My preferences" reads false; with true as the
        // default, a missing key would fail here.
        assertFalse(activity.getSharedPreferences("My preferences", Context.MODE_PRIVATE).getBoolean("firstrun", true));

        // A second resume must not import again, so both counts stay at 13 instead of doubling.
        controller.pause().resume();
        assertEquals(13, new MudrasDBHelper(app).getAllMudras().size());
        assertEquals(13, new AilmentsDBHelper(app).getAllAilments().size());
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MudraActivity activity = launch().get();
        int[] buttons = {R.id.mudras, R.id.benefits, R.id.ailments, R.id.favourites, R.id.about};
        Class<?>[] screens = {SearchActivity.class, Benefits.class, AilmentActivity.class,
                FavSearchActivity.class, About_Mudras.class};
        // The two arrays pair up by index. Each click must be handled, leave an animation on its
        // button and start the matching screen.
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            assertTrue(button.performClick());
            assertNotNull(button.getAnimation());
            assertEquals(screens[i].getName(), className(nextStarted(activity)));
        }
    }

    @Test
    public void backKeyStartsTheHomeIntent() {
        MudraActivity activity = launch().get();

        // This screen takes back on key down, while the other screens' tests send it on key up.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        Intent home = nextStarted(activity);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
