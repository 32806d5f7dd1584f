package savvy.designer.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric gives each test a new application while the helpers' static instances live on in
 * the JVM, so every test starts with those instances cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Application app;

    @Before
    public void resetHelpers() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> helper : new Class<?>[] {MudrasDBHelper.class, AilmentsDBHelper.class}) {
            Field instance = helper.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The first-run import of both sheets, as MudraActivity.onResume runs it. */
    void importSheets() {
        new MudrasDBHelper(app).addMudraFromExcel();
        new AilmentsDBHelper(app).addAilmentsFromExcel();
    }

    String mudraId(String name) {
        return MudrasDBHelper.getInstance(app).getMudraId(name);
    }

    static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The resource that an image was made from, or 0 when it shows none. */
    static int imageRes(ImageView image) {
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Taps a picture: its popup shows the given image, and the popup's button closes it. */
    static void assertPicturePopup(View picture, int image) {
        picture.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(image, imageRes(popup.findViewById(R.id.imageView1)));
        popup.findViewById(R.id.button1).performClick();
        assertFalse(popup.isShowing());
    }

    /** Lays the list out so that its rows exist as views. */
    static void layout(ListView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }
}
