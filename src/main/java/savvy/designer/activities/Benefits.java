/*
 * Shows a fixed screen of benefit and purpose text and only restyles the four TextViews from the
 * benefits layout, using fonts loaded from assets.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class Benefits extends Activity {

	TextView benefits_header;
	TextView benefits_content;
	TextView purpose_header;
	TextView purpose_content;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.benefits);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Michv2.ttf");
		Typeface calligraphy = Typeface.createFromAsset(getAssets(),
				"fonts/ufonts.com_lucida-calligraphy-italic-2.ttf");

		Typeface roboto = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Bold.ttf");

		benefits_header = findViewById(R.id.benefit_name);
		benefits_content = findViewById(R.id.benefit_content);

		purpose_header = findViewById(R.id.purpose_lbl);
		purpose_content = findViewById(R.id.purpose_content);

		// setTextSize takes scaled pixels here, so the sizes 30, 20 and 16 grow with the user's
		// font-size setting.
		benefits_header.setTypeface(tf);
		benefits_header.setTextSize(30);

		purpose_header.setTypeface(roboto);
		purpose_header.setTextSize(20);

		benefits_content.setTypeface(calligraphy);
		benefits_content.setTextSize(16);

		purpose_content.setTypeface(calligraphy);

		purpose_content.setTextSize(16);

	}

}
