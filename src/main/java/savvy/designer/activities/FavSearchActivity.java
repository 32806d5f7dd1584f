/*
 * Lists the mudras marked as favourites, each with an image, and opens the detail screen for a
 * tapped one. onCreate fetches the list once from MudrasDBHelper, derives a drawable id for each
 * entry from its name, and builds one map per row for a SimpleAdapter. It keeps the fetched list
 * for the click handler, which relies on list position matching adapter position. Back returns to
 * MudraActivity instead of the previous screen.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavSearchActivity extends Activity {
	Context context = this;
	Intent intent;
	ListView searchListView;
	ArrayList<String> mudraNamesList;
	private ArrayList<String> arr_sort = new ArrayList<String>();

	List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
	List<HashMap<String, String>> aList1 = new ArrayList<HashMap<String, String>>();

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Handled on key release with CLEAR_TOP, so the existing MudraActivity is brought forward
		// and any activities above it are closed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Intent intent = new Intent(getApplicationContext(),MudraActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			return true;
		}
		return false;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.favsearch);

		TextView fav = findViewById(R.id.textViewfav);

		// For searching the mudras
		MudrasDBHelper dbHelper = MudrasDBHelper.getInstance(this);

		Typeface tf = Typeface
				.createFromAsset(getAssets(), "fonts/Michv2.ttf");

		final List<MudraInfo> mudraList = dbHelper.getFavMudraList();
		fav.setTypeface(tf);
		// With no favourites the list stays empty and a toast says so; the handler cancels the
		// toast after 800 ms, sooner than LENGTH_SHORT would.
		if (mudraList.size() == 0) {
			final Toast toast = Toast.makeText(
					getApplicationContext(), "No items found ",
					Toast.LENGTH_SHORT);
			toast.show();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					toast.cancel();
				}
			}, 800);


		}

		// setting the mudra list to arraylist
		mudraNamesList = new ArrayList<String>();
		for (int i = 0; i < mudraList.size(); i++) {
			mudraNamesList.add(mudraList.get(i).toString());
		}

		searchListView = findViewById(R.id.searchListView);

		int flags[] = new int[mudraList.size()];
		System.out.println("Flags lenght>>>>" + flags.length);
		for (int j = 0; j < mudraList.size(); j++) {
			String name_of_image = mudraList.get(j).getMudra_name();
			// The image name is the first whitespace-separated word in lower case, so 'Gyan Mudra'
			// looks up drawable/gyan. getIdentifier returns 0 when no such drawable exists.
			String name_without_space = name_of_image.split("\\s+")[0];
			String name_lower_case = name_without_space.toLowerCase();
			flags[j] = getResources().getIdentifier("drawable/"
					+ name_lower_case, null, getPackageName());
		}

		for (int i = 0; i < mudraList.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", mudraList.get(i).toString());
			// SimpleAdapter treats this string as a resource id and parses it when binding the
			// ImageView with id flag.
			hm.put("flag", Integer.toString(flags[i]));
			aList.add(hm);
		}

		String[] from = { "txt", "flag" };
		int[] to = { R.id.txt, R.id.flag };

		// Instantiating an adapter to store each items
		// R.layout.fav_listview_layout defines the layout of each item
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.fav_listview_layout, from, to);

		// Setting the adapter on the list view
		searchListView.setAdapter(adapter);

		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// position indexes mudraList directly because aList was built in the same order.
				MudraInfo mudra = mudraList.get(position);


				Intent intent = new Intent(FavSearchActivity.this,
						Mudra_details.class);

				// The id is sent as text; if the id is null, the extra holds the string 'null'.
				intent.putExtra("mudraId", String.valueOf(mudra.getMudra_id()));
				intent.putExtra("activity", "FavActivity");
				startActivity(intent);
			}
		});

	}


}
