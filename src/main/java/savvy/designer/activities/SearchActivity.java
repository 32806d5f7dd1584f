/*
 * Shows a searchable list of mudras read through MudrasDBHelper, where each row holds the name
 * text, an icon drawable looked up from the name, and a star drawable for favourites. onCreate
 * builds the first rows either from all mudras or, when the launching intent carries back_flag
 * "true", from a search on the prefilled "abc" text. A TextWatcher then rebuilds the rows, adapter
 * and click listener from a fresh database search on every edit. Row clicks open Mudra_details
 * with the mudra id, the source name and the current search text, and Back returns to
 * MudraActivity. onPause and onResume share the first visible row through the "SCROLL"
 * preferences.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends Activity {

	static Typeface tf1;
	int indexForBack = 0;
	ListView searchListView;

	/**
	 * Kept as a field so code inside the anonymous listeners can reach the activity, where a bare
	 * this would refer to the listener itself.
	 */
	Context context = this;
	Button clear;
	ImageView cancel,new_star;

	public EditText searchEditView;
	/**
	 * Display strings of the latest search results, cleared and refilled on each text change; row
	 * i of the rebuilt adapter takes its text from index i.
	 */
	private ArrayList<String> arr_sort = new ArrayList<String>();

	/**
	 * Rows for the adapter built in onCreate. Each map holds "txt", "flag" and "fav", with
	 * resource ids stored as decimal strings that SimpleAdapter parses and sets on the image
	 * views, so an id of 0 leaves that view without an image.
	 */
	List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
	/**
	 * Rows for the adapter rebuilt on each edit; it is cleared before refilling so rows from an
	 * earlier query do not stay in the list.
	 */
	List<HashMap<String, String>> aList1 = new ArrayList<HashMap<String, String>>();
	List<HashMap<String, String>> aList2 = new ArrayList<HashMap<String, String>>();
	Intent intent;

	TextView listitem;
	String ediitextVal;
	ArrayList<String> mudraNamesList;
	ImageView img;

	/**
	 * Only the first Back press, with repeat count 0, starts MudraActivity with
	 * FLAG_ACTIVITY_CLEAR_TOP and consumes the event, so the default back handling does not finish
	 * this screen; repeats and all other keys return false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
		
			Intent intent = new Intent(getApplicationContext(),
					MudraActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			return true;
		}
		return false;
	}

	@SuppressWarnings({ "resource" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		setTitle("List of Mudras");

		searchListView = findViewById(R.id.searchListView);
		listitem = findViewById(R.id.txt);
		searchEditView = findViewById(R.id.searchEditView);


		MudrasDBHelper dbHelper = MudrasDBHelper.getInstance(this);
		Typeface.createFromAsset(getAssets(),"fonts/SAMARN__.TTF");

		final Intent in = getIntent();

		String b_flag = in.getStringExtra("back_flag");
		// Prefilling happens before the TextWatcher is added below, so setting this text does not
		// run the keystroke search; it is only used by the query just below.
		searchEditView.setText(in.getStringExtra("abc"));

		// This runs even when back_flag is not "true". Its results feed the icon arrays only when
		// back_flag is "true", and are also indexed by the second row click listener below when
		// the text is not empty.
		ArrayList<MudraInfo> mudra_list_after_back = (ArrayList<MudraInfo>) MudrasDBHelper.getInstance(context).getMudraAfterSearch(searchEditView.getText().toString());

		// Its toString values become the row text when back_flag is not "true".
		List<MudraInfo> mudraList = dbHelper.getAllMudras();
		mudraNamesList = new ArrayList<String>();
		for (int i = 0; i < mudraList.size(); i++) {
			mudraNamesList.add(mudraList.get(i).toString());
		}

		int[] mudraIconsList = null;
		int[] favdrawable = null;
		// Only the exact string "true" selects the prefilled search results. The icon and star
		// arrays must be sized from the same list the rows are built from below, because they are
		// indexed by row.
		if(b_flag != null && b_flag.equals("true")){
			
			//if b_flag is true
			mudraIconsList = new int[mudra_list_after_back.size()];
			favdrawable = new int[mudra_list_after_back.size()];
			for (int i = 0; i < mudra_list_after_back.size(); i++) {

				// Example: a name "Gyan Mudra" splits on whitespace to "Gyan", is lowercased to
				// "gyan" and is looked up as "drawable/gyan"; getIdentifier returns 0 when no such
				// drawable exists, leaving that row's icon empty.
				String name_of_image = mudra_list_after_back.get(i).getMudra_name();
				String[] split_name = name_of_image.split("\\s+");
				System.out.println("split "+split_name[0]);
				String name_without_space = split_name[0];

				String name_lower_case = name_without_space.toLowerCase();

				// the icon drawable is named after the first word of the mudra name
				mudraIconsList[i] = getResources().getIdentifier("drawable/"+ name_lower_case, null,getPackageName());
				
				
				// Each outer pass rewrites the whole star array from the list; entries whose fav
				// is null or not "Y" keep the default 0.
				for (int j=0;j<favdrawable.length;j++) {
					
				if(mudra_list_after_back.get(j).getMudra_fav()!=null)
				{
				if(mudra_list_after_back.get(j).getMudra_fav().equalsIgnoreCase("Y")){
					favdrawable[j] = R.drawable.new_star;
				}
				}
				}
			}
		}else{
			
			//false
			mudraIconsList = new int[mudraList.size()];
			favdrawable = new int[mudraList.size()];
			for (int i = 0; i < mudraList.size(); i++) {

				// Same first-word, lowercased naming rule as in the branch above.
				String name_of_image = mudraList.get(i).getMudra_name();
				String[] split_name = name_of_image.split("\\s+");
				System.out.println("split "+split_name[0]);
				String name_without_space = split_name[0];
				
				String name_lower_case = name_without_space.toLowerCase();
				mudraIconsList[i] = getResources().getIdentifier(
						"drawable/" + name_lower_case, null,
						getPackageName());

				// A star is set only where fav equals "Y", ignoring case, as in the branch above.
				for (int j=0;j<favdrawable.length;j++) {
					if(mudraList.get(j).getMudra_fav()!=null)
					{
					if(mudraList.get(j).getMudra_fav().equalsIgnoreCase("Y")){
					favdrawable[j] = R.drawable.new_star;
					}
					}
					}
			
			}
			
		}


		// Row i reads mudraIconsList[i] and favdrawable[i], so this branch choice must match the
		// one above.
		if(b_flag != null && b_flag.equals("true")){
			for (int i = 0; i < mudra_list_after_back.size(); i++) {
				HashMap<String, String> hm = new HashMap<String, String>();
				hm.put("txt",mudra_list_after_back.get(i).toString());
				hm.put("flag",Integer.toString(mudraIconsList[i]));
				hm.put("fav",Integer.toString(favdrawable[i]));
				aList.add(hm);
			}
		}else{
			
			for (int i = 0; i < mudraList.size(); i++) {
				HashMap<String, String> hm = new HashMap<String, String>();
				hm.put("txt",mudraList.get(i).toString());
				hm.put("flag",Integer.toString(mudraIconsList[i]));
				hm.put("fav",Integer.toString(favdrawable[i]));
				aList.add(hm);
			}
		}
	
		// Keys and view ids pair by position: "txt" to R.id.txt, "flag" to R.id.flag, "fav" to
		// R.id.star.
		String[] from = { "txt", "flag", "fav" };
		int[] to = { R.id.txt ,R.id.flag,R.id.star};

		// Both branches build the same adapter over aList, so the "abc" extra does not change the
		// result at this step.
		if (in.getStringExtra("abc") != null) {

			SimpleAdapter adapter = new SimpleAdapter(this, aList, R.layout.listview_layout, from, to);
			searchListView.setAdapter(adapter);
		} else {
		
			SimpleAdapter adapter = new SimpleAdapter(this, aList,
					R.layout.listview_layout, from, to);
			searchListView.setAdapter(adapter);
		
			}
		
		clear = findViewById(R.id.buttoncancel);
		clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
		clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Setting empty text fires the TextWatcher, which re-runs the search with "" and
				// replaces the list and its click listener.
				searchEditView.setText("");
			}
		});
		// Enter on key-down hides the soft keyboard and is consumed; other keys and key-up events
		// return false so the EditText handles them as usual.
		searchEditView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:

						InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						mgr.hideSoftInputFromWindow(
								searchEditView.getWindowToken(), 0);

						return true;
					default:
						break;
					}
				}
				return false;
			}
		});
		// Text that is empty at this point makes clicks index into mudraList; otherwise they index
		// into the prefilled search results. The TextWatcher replaces whichever listener is set
		// here once the text changes.
		if(searchEditView.getText().toString().equals("")){
			searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					MudraInfo mudra = mudraList.get(position);
					Intent intent = new Intent(SearchActivity.this,
							Mudra_details.class);
					intent.putExtra("mudraId", String.valueOf(mudra.getMudra_id()));
					intent.putExtra("activity", "SearchActivity");
					intent.putExtra("edit_text_value", searchEditView.getText().toString());
						startActivity(intent);
				}
			});
		}else{
		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				MudraInfo mudra = mudra_list_after_back.get(position);
				Intent intent = new Intent(SearchActivity.this,
						Mudra_details.class);
				intent.putExtra("mudraId", String.valueOf(mudra.getMudra_id()));
				intent.putExtra("activity", "SearchActivity");
				System.out.println("Search edit view"+searchEditView.getText().toString());
				intent.putExtra("edit_text_value", searchEditView.getText().toString());
				startActivity(intent);
				}
		});
		}
		img = findViewById(R.id.imageView1);

		// Registered after the prefill, so only later edits reach it; each edit runs a new
		// database query rather than filtering rows already loaded.
		searchEditView.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Cleared first so arr_sort holds only the current query's names and matches the
				// size of the two arrays built below.
				arr_sort.clear();
				
				ArrayList<MudraInfo> mudraList_after_search = (ArrayList<MudraInfo>) MudrasDBHelper.getInstance(context).getMudraAfterSearch(searchEditView.getText().toString());
				for(MudraInfo u : mudraList_after_search)
				{
					arr_sort.add(u.toString());
				}
				// The star drawables: R.drawable.new_star where fav is "Y", and 0 otherwise. It
				// feeds the "fav" column.
				int[] favdrawable = new int[mudraList_after_search.size()];
				for (int i = 0; i < favdrawable.length; i++) {
					
				
				if(mudraList_after_search.get(i).getMudra_fav()!=null)
				{
				if(mudraList_after_search.get(i).getMudra_fav().equalsIgnoreCase("Y")){
					favdrawable[i] = R.drawable.new_star;
				}
				}
				}
				
				
				// Icons use the same first-word, lowercased naming rule as in onCreate.
				int[] mudraIconsList = new int[mudraList_after_search.size()];

				for (int i = 0; i < mudraList_after_search.size(); i++) {

					String name_of_image = mudraList_after_search.get(i).getMudra_name();
					String[] split_name = name_of_image.split("\\s+");
					String name_without_space = split_name[0];

					String name_lower_case = name_without_space.toLowerCase();
					int resourceId = getResources().getIdentifier("drawable/"
							+ name_lower_case, null, getPackageName());

					mudraIconsList[i] = resourceId;
				}
				aList1.clear();
					// arr_sort, mudraIconsList and favdrawable all come from
					// mudraList_after_search in the same order, so index i refers to the same
					// mudra in each.
					for (int i = 0; i < arr_sort.size(); i++) {
						HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("txt", arr_sort.get(i).toString());

						hm.put("flag", Integer.toString(mudraIconsList[i]));
						hm.put("fav", Integer.toString(favdrawable[i]));
						aList1.add(hm);
					}

					// The key order differs from onCreate, but each key is still paired with the
					// same view id, so rows bind the same way.
					String[] from = { "flag", "txt", "fav" };
					int[] to = { R.id.flag, R.id.txt, R.id.star };

					SimpleAdapter adapter = new SimpleAdapter(
							SearchActivity.this, aList1, R.layout.listview_layout,
							from, to);
					searchListView.setAdapter(adapter);
					// Replaced on every edit and capturing this query's results, so a clicked
					// position maps into the list that is currently shown.
					searchListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {

						MudraInfo mudra = mudraList_after_search.get(position);
						Intent intent = new Intent(SearchActivity.this,
								Mudra_details.class);
						intent.putExtra("mudraId", String.valueOf(mudra.getMudra_id()));
						intent.putExtra("activity", "SearchActivity");
						intent.putExtra("edit_text_value", searchEditView.getText().toString());
						startActivity(intent);
						}
					});
				}

			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();

		// remember the list's scroll position so it can be restored on resume
		SharedPreferences scrollPosSharedPref =  context.getSharedPreferences("SCROLL", MODE_PRIVATE);
		SharedPreferences.Editor scrollPosEditor = scrollPosSharedPref.edit();
		// The first visible row index; commit writes it synchronously before the pause completes.
		int lastPosition = searchListView.getFirstVisiblePosition();
		scrollPosEditor.putInt("ScrollView" , lastPosition);
		scrollPosEditor.commit();
	
	}
	@Override
	public void onResume() {
	    super.onResume();
		SharedPreferences scrollPosSharedPref =  context.getSharedPreferences("SCROLL", MODE_PRIVATE);
		// Defaults to 0, the top of the list, when nothing has been saved yet.
		int lastP = scrollPosSharedPref.getInt("ScrollView", 0);
		searchListView.setSelection(lastP);
	}
}
