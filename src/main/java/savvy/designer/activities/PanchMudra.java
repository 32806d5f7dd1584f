/*
 * Shows a fixed screen from the panch_mudra layout with no title bar, giving the heading one asset
 * font at size 30 and six content views a calligraphy font at size 16. It reads no data and sets
 * no text, so everything shown comes from the layout.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class PanchMudra extends Activity {

	TextView mudra_name;
	TextView content1;
	TextView content2;
	TextView content3;
	TextView content4;
	TextView content5;
	TextView content6;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android throws if a window feature is requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.panch_mudra);
		 
		// createFromAsset throws when the font file is not in assets, so the activity would fail
		// to open.
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/Michv2.ttf");	
		Typeface calligraphy = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_lucida-calligraphy-italic-2.ttf");
        Typeface.createFromAsset(getAssets(),"fonts/Roboto-Bold.ttf");

        
		mudra_name = findViewById(R.id.mudra_name);
		content1 = findViewById(R.id.content1);
		content2 = findViewById(R.id.content2);
		content3 = findViewById(R.id.content3);
		content4 = findViewById(R.id.content4);
		content5 = findViewById(R.id.content5);
		content6 = findViewById(R.id.content6);
		
		
		mudra_name.setTypeface(tf);
		// setTextSize with one argument uses scaled pixels (sp), which follow the user's font-size
		// setting.
		mudra_name.setTextSize(30);
		
		content1.setTextSize(16);
		content1.setTypeface(calligraphy);
		content2.setTextSize(16);
		content2.setTypeface(calligraphy);
		content3.setTextSize(16);
		content3.setTypeface(calligraphy);
		content4.setTextSize(16);
		content4.setTypeface(calligraphy);
		content5.setTextSize(16);
		content5.setTypeface(calligraphy);
		content6.setTextSize(16);
		content6.setTypeface(calligraphy);
		
		
	}
}
