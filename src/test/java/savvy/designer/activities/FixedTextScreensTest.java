/*
 * Opens the three fixed-text screens, Benefits, About_Mudras and PanchMudra, and checks their
 * headings word for word. Every other listed text view must show something besides white space. On
 * the About screen, the concept picture must open a popup with the concept image, and the popup's
 * button must close it.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FixedTextScreensTest extends AppTest {

    /**
     * The failure message is the view's resource entry name, so a failure names the empty view
     * rather than a bare id. Trimming makes a view that holds only spaces count as empty.
     */
    private static void assertTexts(Activity activity, int... ids) {
        for (int id : ids) {
            TextView view = activity.findViewById(id);
            assertFalse(activity.getResources().getResourceEntryName(id), view.getText().toString().trim().isEmpty());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void benefitsShowsItsHeadingsAndTexts() {
        // setupActivity builds the screen with no intent extras and runs it through to visible.
        Benefits activity = Robolectric.setupActivity(Benefits.class);
        assertEquals("Benefits of mudras", text(activity, R.id.benefit_name));
        assertEquals("Purpose", text(activity, R.id.purpose_lbl));
        assertTexts(activity, R.id.benefit_content, R.id.purpose_content);
    }

    @Test
    public void aboutShowsItsSectionsAndTheConceptPopup() {
        About_Mudras activity = Robolectric.setupActivity(About_Mudras.class);
        assertEquals("Concept", text(activity, R.id.concept_lbl));
        assertEquals("The five mukhya vayus", text(activity, R.id.mukhya_vayus_header));
        // Only the opening word of the fifth vayu is pinned down; the other four just need to be
        // non-blank.
        assertTrue(text(activity, R.id.mukhya_vayus5).startsWith("Saman"));
        assertTexts(activity, R.id.about_name, R.id.about_content, R.id.origin_lbl, R.id.origin_content,
                R.id.concept_content1, R.id.concept_content2, R.id.concept_content3, R.id.mukhya_vayus1,
                R.id.mukhya_vayus2, R.id.mukhya_vayus3, R.id.mukhya_vayus4, R.id.scientific_header,
                R.id.scientific_content, R.id.tips_header, R.id.tips_content1, R.id.tips_content2,
                R.id.tips_content3, R.id.tips_content4, R.id.tips_content5, R.id.tips_content6,
                R.id.tips_content7, R.id.tips_content8, R.id.tips_content9, R.id.tips_content10,
                R.id.tips_content11);

        // Taps the concept picture, expects the popup to show concept_image, and closes it with
        // the popup's button.
        assertPicturePopup(activity.findViewById(R.id.image_concept), R.drawable.concept_image);
    }

    @Test
    public void panchMudraShowsItsHeadingAndSixTexts() {
        PanchMudra activity = Robolectric.setupActivity(PanchMudra.class);
        assertEquals("Panchparmeshti Mudra", text(activity, R.id.mudra_name));
        assertTexts(activity, R.id.content1, R.id.content2, R.id.content3, R.id.content4, R.id.content5,
                R.id.content6);
    }
}
