/*
 * Shows the details of one mudra, looked up by the "mudraId" extra through MudrasDBHelper, with a
 * main picture, an optional mantra picture and text sections for action, benefits, speciality and
 * tip. The "activity" extra names the calling screen, and three methods depend on it: the option
 * menu built, what each menu item does, and where the back key leads. Only the values FavActivity,
 * SearchActivity and AilmentSummary are acted on, compared without regard to case. Tapping the
 * main picture opens a dialog with the same image. The option menu items get a paper background
 * through a layout factory that creates their views itself.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Mudra_details extends Activity
{
	/**
	 * Set in onCreate only when the lookup returns at least one row; the picture click listener
	 * reads it later.
	 */
	MudraInfo mf;
	ImageView mainimg, image, mantra_image;
	ArrayList<MudraInfo> details;
	RelativeLayout search_layout;
	Button search, previous, next, slide;
	TextView searchtext, actionlbl, benefitslbl, specialitylbl, tiplbl, action, benefits, speciality, tip, mudra_name, mudra_mantra;
	Dialog dialog, dialog1;
	List<MudraInfo> mudraList;
	MudrasDBHelper db;
	ImageView imageView; Button slideButton;
	/**
	 * Menu item ids; the favourites id means add or remove depending on the caller.
	 */
	private final int ID_MENU_FAV = 1;
	private final int ID_MENU_HOME = 2;
	Intent intent;
	ListView searchListView;
	private PopupWindow pw;
	int alreadyAddedFav = 0;
	int counter = 0;
	int index=0;

	/**
	 * Returns true only for a first back press when the caller is one of the three known screens,
	 * after starting that screen; every other key, repeat or caller returns false so the default
	 * handling runs. If the intent has no extras, getExtras() returns null and the resulting
	 * exception is caught, which also gives false.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		try
		{
			// A repeat count of 0 limits this to the first event, so holding the key down does not
			// start the screen again.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
					&& ("FavActivity".equalsIgnoreCase(getIntent().getExtras().getString("activity"))))
			{
				Intent i = new Intent(getApplicationContext(), FavSearchActivity.class);
				// With CLEAR_TOP, an instance of the target already in the back stack is reused
				// and the screens above it are closed, rather than a new copy being stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				handled = true;
			}
			else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
					&& ("SearchActivity".equalsIgnoreCase(getIntent().getExtras().getString("activity"))))
			{
				Intent i = new Intent(getApplicationContext(), SearchActivity.class);
				// Hands the caller's edit_text_value back under the key "abc", together with
				// back_flag set to the string "true".
				i.putExtra("abc", getIntent().getExtras().getString("edit_text_value"));
				i.putExtra("back_flag", "true");
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				handled = true;
			}
			else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
					&& ("AilmentSummary".equalsIgnoreCase(getIntent().getExtras().getString("activity"))))
			{
				Intent i = new Intent(getApplicationContext(), AilmentActivity.class);
				// The ailment screen gets the same text, but under the key "editval".
				i.putExtra("editval", getIntent().getExtras().getString("edit_text_value"));
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				handled = true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return handled;
	}

	/**
	 * The favourites item adds the mudra for Search and AilmentSummary callers and removes it for
	 * FavActivity callers. The result is true only when one of those favourite branches ran. Home
	 * starts MudraActivity, but its result comes from the favourite check after it, so it returns
	 * false.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean returnResult = true;
		// Parsed with Integer.parseInt in the add branches, so the extra must be a decimal number
		// or a NumberFormatException is thrown.
		String mudraId = getIntent().getExtras().getString("mudraId");
		if (item.getItemId() == ID_MENU_FAV
				&& ("SearchActivity".equalsIgnoreCase(getIntent().getExtras().getString("activity"))))
		{
			final Toast toast = Toast.makeText(getApplicationContext(), "Added to favourites ", Toast.LENGTH_SHORT);

			// Reads the stored flag first so a second add only reports it; get(0) requires that
			// the id still matches a row.
			mudraList = MudrasDBHelper.getInstance(Mudra_details.this).getMudra(Integer.parseInt(mudraId));
			MudraInfo mf = mudraList.get(0);
			// A null flag counts as not yet a favourite; so does any value other than "Y", case
			// ignored, including the empty string written on removal.
			if (mf.getMudra_fav() != null && mf.getMudra_fav().equalsIgnoreCase("Y"))
			{
				Toast.makeText(getApplicationContext(), "Already added to favourites. ", Toast.LENGTH_SHORT).show();
			}
			else
			{
				MudrasDBHelper.getInstance(this).updateFavMudra(mudraId, "Y");
				toast.show();
			}
			// Cancels the "Added" toast after 1000 ms, sooner than its LENGTH_SHORT duration; the
			// "Already added" toast is a separate one and is not cancelled.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				public void run()
				{
					toast.cancel();
				}
			}, 1000);
		}
		else if (item.getItemId() == ID_MENU_FAV
				&& ("AilmentSummary".equalsIgnoreCase(getIntent().getExtras().getString("activity"))))
		{
			final Toast toast = Toast.makeText(getApplicationContext(), "Added to favourites ", Toast.LENGTH_SHORT);

			mudraList = MudrasDBHelper.getInstance(Mudra_details.this).getMudra(Integer.parseInt(mudraId));
			// Calling equalsIgnoreCase on the literal makes a null flag fall into the add branch
			// without a null check.
			if ("Y".equalsIgnoreCase(mudraList.get(0).getMudra_fav()))
			{
				Toast.makeText(getApplicationContext(), "Already added to favourites. ", Toast.LENGTH_SHORT).show();
			}
			else
			{
				MudrasDBHelper.getInstance(this).updateFavMudra(mudraId, "Y");
				toast.show();
			}
			Handler handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				public void run()
				{
					toast.cancel();
				}
			}, 1000);
		}
		else
		{
			if (item.getItemId() == ID_MENU_HOME)
			{
				Intent i = new Intent(this, MudraActivity.class);
				startActivity(i);
			}
			if (item.getItemId() == ID_MENU_FAV
					&& ("FavActivity".equalsIgnoreCase(getIntent().getExtras().getString("activity"))))
			{
				final Toast toast = Toast.makeText(getApplicationContext(), "Removed from favourites ", Toast.LENGTH_SHORT);

				// Removal writes an empty string, not "N"; the add branches treat it the same as
				// never added.
				MudrasDBHelper.getInstance(this).updateFavMudra(mudraId, "");
				toast.show();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable()
				{

					public void run()
					{
						toast.cancel();
					}
				}, 1000);
			}
			else
			{
				returnResult = false;
			}
		}
		return returnResult;

	}

	/**
	 * Each known caller gets two items, favourites (labelled add or remove) and home. Any other or
	 * missing caller gets an empty menu, yet true is still returned. The background factory is
	 * installed before the menu views are inflated.
	 */
	public boolean onCreateOptionsMenu(Menu menu)
	{
		String sa = getIntent().getExtras().getString("activity");

		if (sa != null && sa.equalsIgnoreCase("SearchActivity"))
		{
			MenuItem m1 = menu.add(0, ID_MENU_FAV, 0, R.string.addfavourites);

			m1.setIcon(R.drawable.plus);

			MenuItem m2 = menu.add(0, ID_MENU_HOME, 0, R.string.home);
			m2.setIcon(R.drawable.home);
			setMenuBackground();
		}
		if (sa != null && sa.equalsIgnoreCase("AilmentSummary"))
		{
			MenuItem m1 = menu.add(0, ID_MENU_FAV, 0, R.string.addfavourites);

			m1.setIcon(R.drawable.plus);

			MenuItem m2 = menu.add(0, ID_MENU_HOME, 0, R.string.home);
			m2.setIcon(R.drawable.home);
			setMenuBackground();
		}

		if (sa != null && sa.equalsIgnoreCase("FavActivity"))
		{
			MenuItem m1 = menu.add(0, ID_MENU_FAV, 0, R.string.removefavourites);
			m1.setIcon(R.drawable.delete);
			
			MenuItem m2 = menu.add(0, ID_MENU_HOME, 0, R.string.home);
			m2.setIcon(R.drawable.home);

			setMenuBackground();
		}
		return true;
	}

	/**
	 * The row found by mudraId fills the views. A section whose text is empty has only its label
	 * hidden, except the tip, which is hidden together with its text at the end.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mudra_details);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Michv2.ttf");
		Typeface calligraphy = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_lucida-calligraphy-italic-2.ttf");
		Typeface roboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

		String mudraId = getIntent().getExtras().getString("mudraId");
		System.out.println("mudra ID in details>>>>>>>>" + mudraId);

		// The list may be empty; then the views keep their layout defaults and mf stays null.
		mudraList = MudrasDBHelper.getInstance(Mudra_details.this).getMudra(Integer.parseInt(mudraId));
		db = new MudrasDBHelper(Mudra_details.this);
		mainimg = findViewById(R.id.image);
		mantra_image=findViewById(R.id.image_mantra);
		mudra_name = findViewById(R.id.mudra_name);
		mudra_name.setTypeface(tf);
		mudra_name.setTextSize(30);
		action = findViewById(R.id.action);
		action.setTypeface(calligraphy);
		action.setGravity(Gravity.LEFT);
		action.setTextSize(16);

		benefits = findViewById(R.id.benefits);
		benefits.setTypeface(calligraphy);
		benefits.setTextSize(16);
		benefits.setGravity(Gravity.LEFT);

		speciality = findViewById(R.id.speciality);
		speciality.setTypeface(calligraphy);
		speciality.setTextSize(16);
		speciality.setGravity(Gravity.CLIP_VERTICAL);
		
		tip=findViewById(R.id.tip);
		tip.setTypeface(calligraphy);
		tip.setTextSize(16);
		tip.setGravity(Gravity.LEFT);

		actionlbl = findViewById(R.id.actionlbl);
		actionlbl.setTypeface(roboto);
		actionlbl.setTextSize(20);

		benefitslbl = findViewById(R.id.benefitslbl);
		benefitslbl.setTypeface(roboto);
		benefitslbl.setTextSize(20);
		specialitylbl = findViewById(R.id.specialitylbl);
		specialitylbl.setTypeface(roboto);
		specialitylbl.setTextSize(20);
		tiplbl=findViewById(R.id.tiplbl);
		tiplbl.setTypeface(roboto);
		tiplbl.setTextSize(20);
		
		// Same view as before, so it keeps the calligraphy typeface set earlier.
		tip=findViewById(R.id.tip);
		tip.setTextSize(16);
		tip.setGravity(Gravity.LEFT);

		if (mudraList.size() > 0)
		{
			mf = mudraList.get(0);
			String excel_name = mf.getMudra_name();
			// Drawable names come from the first word of the stored name. For example, "Gyan
			// Mudra" gives the title "Gyan", the main drawable "gyan" and the mantra drawable
			// "gyan_mantra".
			String[] split_name = excel_name.split("\\s+");
			String name = split_name[0];
			String name_lower_case = name.toLowerCase();
			mudra_name.setText(name);
			String mantra=name+"_mantra";
			mantra=mantra.toLowerCase().trim();
			// getIdentifier returns 0 when no drawable has that name.
			int imageResource = getResources().getIdentifier("drawable/" + name_lower_case, null, getPackageName());
			int imageResource_mantra=getResources().getIdentifier("drawable/" + mantra, null, getPackageName());
			
			// The mantra picture is optional, so a 0 id just leaves that view empty. The main
			// picture has no such check, so every mudra needs a drawable named after its first
			// word, or getDrawable throws.
			if(imageResource_mantra > 0)
			{
				Drawable image_mantra = getResources().getDrawable(imageResource_mantra);
				mantra_image.setImageDrawable(image_mantra);
			}
						
			Drawable image = getResources().getDrawable(imageResource);
			mainimg.setImageDrawable(image);
			if (mf.getMudra_action().equals(""))
			{
				actionlbl.setVisibility(View.GONE);

			}
			else
			{
				action.setText(mf.getMudra_action());
			}
			if (mf.getMudra_benefit().equals(""))
			{
				benefitslbl.setVisibility(View.GONE);
			}
			else
			{
				benefits.setText(mf.getMudra_benefit());
			}
			if (mf.getMudra_speciality().equals(""))
			{
				specialitylbl.setVisibility(View.GONE);
			}
			else
			{
				speciality.setText(mf.getMudra_speciality());
			}
			if (mf.getMudra_tip().equals(""))
			{
				tiplbl.setVisibility(View.GONE);
			}
			else
			{
				tip.setText(mf.getMudra_tip());
			}
		}
		// Repeats the resource lookup from onCreate using mf, so it depends on a row having been
		// found.
		mainimg.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Kept in a field so the cancel button and onDestroy can dismiss it; a later tap
				// replaces the reference with a new dialog.
				dialog1 = new Dialog(Mudra_details.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.popup);
				dialog1.setCancelable(true);
				dialog1.show();
				// A touch outside the dialog closes it, as the cancel button does.
				dialog1.setCanceledOnTouchOutside(true);
				ImageView popupimage = dialog1.findViewById(R.id.imageView1);
				String excel_name = mf.getMudra_name();
				String[] split_name = excel_name.split("\\s+");
				String name = split_name[0];
				String name_lower_case = name.toLowerCase();
				int imageResource = getResources().getIdentifier("drawable/" + name_lower_case, null,
						getPackageName());
				Drawable image = getResources().getDrawable(imageResource);
				popupimage.setImageDrawable(image);

				Button cancel = dialog1.findViewById(R.id.button1);
				cancel.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
				cancel.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						dialog1.dismiss();
					}
				});
			}

		});
		// Runs after the row is applied. Empty or unset tip text hides both the tip and its label,
		// and any other text shows both.
		if(tip!=null && !tip.getText().toString().equalsIgnoreCase(""))
		{
			tip.setVisibility(View.VISIBLE);
			tiplbl.setVisibility(View.VISIBLE);
		}
		else
		{
			tip.setVisibility(View.GONE);
			tiplbl.setVisibility(View.GONE);
		}

	}

	// A picture popup still showing closes with the screen, so that its window does not outlive it.
	@Override
	protected void onDestroy()
	{
		if (dialog1 != null)
		{
			dialog1.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Registers a factory on this activity's inflater that only handles views whose class name is
	 * the icon menu item view. For every other name it returns null, so the inflater creates those
	 * views itself as usual.
	 */
	protected void setMenuBackground() 
	{
		getLayoutInflater().setFactory(new LayoutInflater.Factory() 
		{
			public View onCreateView(String name, Context context, AttributeSet attrs)
			{
				View v = null;
				if(name.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView"))
				{
					try
					{
						LayoutInflater f = getLayoutInflater();
						// A one-element array, because the Runnable and hackAndroid23 must fill or
						// read a value that a final local could not reassign.
						final View[] view = new View[1];
						try 
						{
							view[0] = f.createView(name, null, attrs);
						} 
						catch (InflateException e) 
						{
							// If direct creation fails, the view is created inside a started
							// inflation instead.
							hackAndroid23(name, attrs, f, view);
						}
						// Sets the background in a later message on the main thread, not during
						// inflation; view[0] must be non-null by then.
						new Handler().post(new Runnable() {
							public void run() {
							view[0].setBackgroundResource(R.drawable.old_paper);
							}
							});
						v = view[0];
					}
					catch (InflateException e) {}
					catch (ClassNotFoundException e) {}
				}
				return v;
				}
		});
	}

	/**
	 * Gives inflate a parser stub whose next() creates the requested view into view[0] and then
	 * throws. Inflation therefore stops at its first read, and the InflateException wrapping that
	 * throw is caught and printed. The view made inside the inflation is the only result kept.
	 */
	static void hackAndroid23(final String name, final AttributeSet attrs, final LayoutInflater f, final View[] view) 
	{
		 try 
			{
			 f.inflate(new XmlPullParser() 
			{
			 public void setFeature(String name, boolean state)throws XmlPullParserException {}
			 public void setProperty(String name, Object value)throws XmlPullParserException {}
			 public void setInput(Reader in) throws XmlPullParserException {}
			 public void setInput(InputStream inputStream, String inputEncoding)throws XmlPullParserException {}
			 public void defineEntityReplacementText(String entityName, String replacementText)throws XmlPullParserException {}
			 public String getNamespacePrefix(int pos) throws XmlPullParserException {
			  return null;}public String getInputEncoding(){return null;}
			 public String getNamespace(String prefix) {
			  return null;}
			 public int getNamespaceCount(int depth) throws XmlPullParserException {
			  return 0;}
			 public String getPositionDescription() {return null;}
			 public String getNamespaceUri(int pos) throws XmlPullParserException {
			  return null;}
			 public int getColumnNumber() {
			  return 0;}
			 public int getDepth() {return 0;}public String getText() {return null;}
			 public int getLineNumber() {
			  return 0;}
			 public int getEventType() throws XmlPullParserException {
			  return 0;}
			 public boolean isWhitespace() throws XmlPullParserException {return false;}
			 public String getPrefix() {
			  return null;}
			 public char[] getTextCharacters(int[] holderForStartAndLength) {
			  return null;}
			 public String getNamespace() {
			  return null;}
			 public String getName() {
			  return null;}
			 public String getAttributeNamespace(int index) {
			  return null;}
			 public String getAttributeName(int index) {
			  return null;}
			 public String getAttributePrefix(int index) {
			  return null;}
			 public String getAttributeType(int index) {
			  return null;}
			 public boolean isAttributeDefault(int index) {
			  return false;}
			 public String getAttributeValue(int index) {
			  return null;}
			 public String getAttributeValue(String namespace, String name) {
			  return null;}
			 public boolean isEmptyElementTag() throws XmlPullParserException {
			  return false;}
			 public int getAttributeCount() {
			  return 0;}
			 public Object getProperty(String name) {
			  return null;}
			 // Errors from view creation are swallowed and leave view[0] null. The exception is
			 // thrown in every case to end the inflation.
			 public int next() throws XmlPullParserException,IOException 
			 {
			 // Create the view here, then abort the inflation
				 try {
			 view[0] = f.createView(name, null, attrs);
			 }
			 catch (InflateException e) {} 
			  catch (ClassNotFoundException e) {}
			throw new XmlPullParserException("exit");} 
			public void require(int type, String namespace, String name) throws XmlPullParserException,IOException {}public boolean getFeature(String name) {return false;}public int nextToken() throws XmlPullParserException,IOException {return 0;}public int nextTag() throws XmlPullParserException,IOException {return 0;}public String nextText() throws XmlPullParserException,
			 IOException {
			  return null;}},
			 null, false);
			} catch (InflateException e1) { e1.printStackTrace(); }
			}
			
}
