/*
 * Builds a static information screen from the about layout. It loads three fonts from the app
 * assets and gives the headers and body texts their fonts and sizes. It also lets the concept
 * image open in a popup dialog. All setup happens in onCreate, and the dialog field is shared by
 * the image's click handler, the popup's close button and onDestroy.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity that only displays text and an image; it reads no data and returns no result.
 */
public class About_Mudras extends Activity 
{
	TextView about_header;
	TextView about_content;
	TextView origin_header;
	TextView origin_content;
	TextView concept_header;
	TextView concept_content1;
	TextView concept_content2;
	TextView concept_content3;
	TextView mukhya_vayus_header;
	TextView mukhya_vayus1,mukhya_vayus2;
	TextView mukhya_vayus3,mukhya_vayus4,mukhya_vayus5;
	TextView upvayus_header;
	TextView upvayus_content;
	TextView scientific_header;
	TextView scientific_content;
	TextView tips_header;
	TextView tips_content1;
	TextView tips_content2;
	TextView tips_content3;
	TextView tips_content4;
	TextView tips_content5;
	TextView tips_content6;
	TextView tips_content7;
	TextView tips_content8;
	TextView tips_content9;
	TextView tips_content10;
	TextView tips_content11;
	ImageView concept_image;
	/**
	 * Holds the most recent popup: null until the image is first tapped, replaced by a new dialog
	 * on each tap, and read by the close button and onDestroy.
	 */
	Dialog dialog ;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, because window features cannot be
		// requested once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);

		// Each font file must exist under assets/fonts, otherwise createFromAsset throws and the
		// screen fails to open.
		Typeface tf =  Typeface.createFromAsset(getAssets(), "fonts/Michv2.ttf");
		Typeface calligraphy = Typeface.createFromAsset(getAssets(),"fonts/ufonts.com_lucida-calligraphy-italic-2.ttf");
		Typeface roboto = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Bold.ttf");

		// These lookups must come after setContentView; an id absent from the about layout yields
		// null and a NullPointerException at the first setTypeface or setTextSize call below.
		about_header = findViewById(R.id.about_name);
		about_content = findViewById(R.id.about_content);
		origin_header = findViewById(R.id.origin_lbl);
		origin_content = findViewById(R.id.origin_content);
		concept_header = findViewById(R.id.concept_lbl);
		concept_content1 = findViewById(R.id.concept_content1);
		concept_content2 = findViewById(R.id.concept_content2);
		concept_content3 = findViewById(R.id.concept_content3);
		mukhya_vayus_header = findViewById(R.id.mukhya_vayus_header);
		mukhya_vayus1 = findViewById(R.id.mukhya_vayus1);
		mukhya_vayus2 = findViewById(R.id.mukhya_vayus2);
		mukhya_vayus3 = findViewById(R.id.mukhya_vayus3);
		mukhya_vayus4 = findViewById(R.id.mukhya_vayus4);
		mukhya_vayus5 = findViewById(R.id.mukhya_vayus5);
		scientific_header = findViewById(R.id.scientific_header);
		scientific_content = findViewById(R.id.scientific_content);
		tips_header = findViewById(R.id.tips_header);
		tips_content1 = findViewById(R.id.tips_content1);
		tips_content2 = findViewById(R.id.tips_content2);
		tips_content3 = findViewById(R.id.tips_content3);
		tips_content4 = findViewById(R.id.tips_content4);
		tips_content5 = findViewById(R.id.tips_content5);
		tips_content6 = findViewById(R.id.tips_content6);
		tips_content7 = findViewById(R.id.tips_content7);
		tips_content8 = findViewById(R.id.tips_content8);
		tips_content9 = findViewById(R.id.tips_content9);
		tips_content10 = findViewById(R.id.tips_content10);
		tips_content11 = findViewById(R.id.tips_content11);
		concept_image = findViewById(R.id.image_concept);

		// The single-argument setTextSize uses scale-independent pixels: 30 for the title, 20 for
		// section headers and 16 for body text.
		about_header.setTypeface(tf);
		about_header.setTextSize(30);
		origin_header.setTypeface(roboto);
		origin_header.setTextSize(20);
		concept_header.setTypeface(roboto);
		concept_header.setTextSize(20);
		scientific_header.setTypeface(roboto);
		scientific_header.setTextSize(20);
		scientific_content.setTypeface(calligraphy);
		scientific_content.setTextSize(16);
		mukhya_vayus_header.setTypeface(roboto);
		mukhya_vayus_header.setTextSize(20);
		tips_header.setTypeface(roboto);
		tips_header.setTextSize(20);

		// Body paragraphs all share the calligraphy font at size 16, so a new paragraph view
		// should get the same two calls to match.
		about_content.setTypeface(calligraphy);
		tips_content1.setTextSize(16);
		tips_content1.setTypeface(calligraphy);
		tips_content2.setTextSize(16);
		tips_content2.setTypeface(calligraphy);
		tips_content3.setTextSize(16);
		tips_content3.setTypeface(calligraphy);
		tips_content4.setTextSize(16);
		tips_content4.setTypeface(calligraphy);
		tips_content5.setTextSize(16);
		tips_content5.setTypeface(calligraphy);
		tips_content6.setTextSize(16);
		tips_content6.setTypeface(calligraphy);
		tips_content7.setTextSize(16);
		tips_content7.setTypeface(calligraphy);
		tips_content8.setTextSize(16);
		tips_content8.setTypeface(calligraphy);
		tips_content9.setTextSize(16);
		tips_content9.setTypeface(calligraphy);
		tips_content10.setTextSize(16);
		tips_content10.setTypeface(calligraphy);
		tips_content11.setTextSize(16);
		tips_content11.setTypeface(calligraphy);
		about_content.setTextSize(16);
		concept_content1.setTypeface(calligraphy);
		concept_content1.setTextSize(16);
		concept_content2.setTypeface(calligraphy);
		concept_content2.setTextSize(16);
		concept_content3.setTypeface(calligraphy);
		concept_content3.setTextSize(16);
		mukhya_vayus1.setTypeface(calligraphy);
		mukhya_vayus1.setTextSize(16);
		mukhya_vayus2.setTypeface(calligraphy);
		mukhya_vayus2.setTextSize(16);
		mukhya_vayus1.setTypeface(calligraphy);
		mukhya_vayus3.setTextSize(16);
		mukhya_vayus3.setTypeface(calligraphy);
		mukhya_vayus4.setTextSize(16);
		mukhya_vayus4.setTypeface(calligraphy);
		mukhya_vayus5.setTextSize(16);
		mukhya_vayus5.setTypeface(calligraphy);
		origin_content.setTypeface(calligraphy);
		origin_content.setTextSize(16);

		// Tapping the concept image opens it in a cancelable popup
		concept_image.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// A new dialog is built on every tap, and the field then points only to the newest
				// one.
				dialog = new Dialog(About_Mudras.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.popup_concept);
				dialog.setCancelable(true);
				dialog.show();
				dialog.setCanceledOnTouchOutside(true);
				// Views are looked up on the dialog, not the activity, because they belong to the
				// popup layout set just above.
				ImageView image = dialog.findViewById(R.id.imageView1);

				Button hide = dialog.findViewById(R.id.button1);
				// Gives the close button the button_effect drawable as its background.
				hide.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
				hide.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						// The field is read when the button is pressed, so this closes whichever
						// dialog the field holds at that moment.
						dialog.dismiss();
					}
				});
			}
		});	
	}

	// A popup still showing closes with the screen, so that its window does not outlive it.
	@Override
	protected void onDestroy()
	{
		// The field is still null if the image was never tapped, so this check avoids dismissing a
		// dialog that was never created.
		if (dialog != null)
		{
			dialog.dismiss();
		}
		// The popup is dismissed before the superclass finishes tearing down the activity.
		super.onDestroy();
	}
}
