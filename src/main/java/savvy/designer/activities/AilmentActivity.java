/*
 * Shows a list of ailments with the mudras that help each one, read through AilmentsDBHelper, and
 * lets the user filter it from a search box. The first list is either every ailment or the results
 * for a search text passed in as the "editval" extra. After that, each change to the box runs the
 * search again and replaces both the adapter and the row-click listener. A row click opens a
 * dialog listing that ailment's mudras, split from one comma-separated string. Choosing a mudra
 * opens PanchMudra or Mudra_details, which gets the mudra id and the current search text. The
 * list's scroll position is saved in onPause and restored in onResume through shared preferences.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import java.util.StringTokenizer;

/**
 * The lifecycle callbacks use listAilment, so they depend on onCreate having found it before
 * onPause or onResume runs.
 */
public class AilmentActivity extends Activity {
	ImageView imgarrow ;
    ListView listAilment;
	Button clear;
	Typeface tf;
	Context context = this;
	/**
	 * This instance's own search box, which its listeners read.
	 */
	public EditText searchEditView;
	String ediitextVal;
	/**
	 * Holds the ailment names from the most recent live search, in the same order as that search's
	 * results, so index i in both lists refers to one ailment.
	 */
	private ArrayList<String>arr_sort = new ArrayList<String>();
	ArrayList<String> ailmentNamesList;
	List<MudraInfo> ailmentlist;
	/**
	 * Rows for every ailment, with both values trimmed, keyed "ailment" and "mudraname"; shown
	 * when no "editval" extra arrived.
	 */
	List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
	/**
	 * Rows rebuilt on every text change from the live search, keyed "ailment" and "mudra" to match
	 * the adapter built beside them.
	 */
	List<HashMap<String, String>> aList1 = new ArrayList<HashMap<String, String>>();
	/**
	 * Rows for the search results of the text passed in the intent, stored without trimming,
	 * unlike aList.
	 */
	List<HashMap<String, String>> aList2 = new ArrayList<HashMap<String, String>>();
	/**
	 * Rows for whichever mudra dialog is open; the one shared list is cleared before each refill
	 * so rows from an earlier dialog are not carried over.
	 */
	List<HashMap<String, String>> mudralistd = new ArrayList<HashMap<String, String>>();
	
	/**
	 * Handles the back key on release, and only for a first press (repeat count 0), so a held key
	 * does not launch the mudra screen over and over.
	 */
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
	     boolean handled = false;
	     if (keyCode == KeyEvent.KEYCODE_BACK
	             && event.getRepeatCount() == 0) {
	         Intent intent = new Intent(getApplicationContext(), MudraActivity.class);
	         // With CLEAR_TOP, if MudraActivity is already in the task, the activities above it
	         // are closed instead of a new copy being stacked on top.
	         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	         startActivity(intent);
	         handled = true;
	     }
	     // Any other key returns false, so it is reported as not handled here.
	     return handled;
	 }
	
	
	/**
	 * Saves the index of the first visible row so that onResume can scroll back to the same place.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		SharedPreferences ailmentpreferences = context.getSharedPreferences("SCROLL",Context.MODE_PRIVATE);
		 SharedPreferences.Editor editor =ailmentpreferences.edit();
		
		int scroll=listAilment.getFirstVisiblePosition();
		    
		   editor.putInt("ScrollView", scroll);
		    // commit writes synchronously, so the position is stored before the activity goes
		    // further into the background.
		    editor.commit();
	}


	
	

	@Override
	public void onResume()
	{
	    super.onResume();
	     //Retrieve the current Position from Preferences
	    SharedPreferences ailmentpreferences = context.getSharedPreferences("SCROLL",Context.MODE_PRIVATE);
	    // Falls back to 0, the top of the list, when nothing has been saved yet.
	    int scroll = ailmentpreferences.getInt("ScrollView", 0);
	    
	   // For example, a saved 12 puts row 12 at the top of the list again.
	   listAilment.setSelection(scroll);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ailment);
	
		setTitle("Helpful mudras for various ailments");
		
		AilmentsDBHelper dbHelper = new AilmentsDBHelper(this);
		
		clear=findViewById(R.id.buttoncancel1);
	      clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
		searchEditView =findViewById(R.id.searchEditView);
		Intent in = getIntent();
		// When the extra is absent, getStringExtra returns null and the box shows empty text.
		searchEditView.setText(in.getStringExtra("editval"));
		// Runs the search for the text just placed in the box; the cast requires the helper to
		// return an ArrayList.
		ArrayList<MudraInfo> ailment_list_after_back = (ArrayList<MudraInfo>) AilmentsDBHelper.getInstance(context).getAilmentAfterSearch(searchEditView.getText().toString());
	    ailmentlist = dbHelper.getAllAilments();
	    tf = Typeface.createFromAsset(this.getAssets(),"fonts/Michv2.ttf");
	    listAilment = findViewById(R.id.listViewAilment);
	    
	    // Builds one map per ailment; SimpleAdapter binds values by key, using the from and to
	    // arrays below.
	    for (int i = 0; i < ailmentlist.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("ailment", ailmentlist.get(i).toStringAilment().trim());
			hm.put("mudraname", ailmentlist.get(i).toString().trim());
			
			aList.add(hm);
		}
	    // Same mapping as above but for the searched results, and the values are not trimmed.
	    for (int i = 0; i < ailment_list_after_back.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("ailment", ailment_list_after_back.get(i).toStringAilment());
			hm.put("mudraname", ailment_list_after_back.get(i).toString());
			
			aList2.add(hm);
		}
	    // Pairs each map key with a view id in ailment_summary_layout, by position: "ailment" goes
	    // to R.id.ailment and "mudraname" goes to R.id.mudra.
	    String[] from = { "ailment", "mudraname" };
		int[] to = { R.id.ailment, R.id.mudra };
		
		// A non-null extra means the screen was opened with a search text, so the searched rows
		// are shown instead of the full list.
		if(in.getStringExtra("editval")!=null){
			SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList2,
					R.layout.ailment_summary_layout, from, to);
			listAilment.setAdapter(adapter);
			
		}else{
		    
		    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
					R.layout.ailment_summary_layout, from, to);
			listAilment.setAdapter(adapter);
			}
		
	
	    clear.setOnClickListener(new View.OnClickListener() {
	    	  @Override	
	    	  public void onClick(View v) {
	    		
	    	  // Once the TextWatcher below is attached, emptying the box here also fires it, which
	    	  // runs the search again with "".
	    	  searchEditView.setText("");
	    	
	    
	    	}
	    	  });

        
	    	  // On an Enter key-down, hides the soft keyboard and consumes the event; every other
	    	  // key returns false and goes on to the EditText.
	    	  searchEditView.setOnKeyListener(new View.OnKeyListener() {
	    		    public boolean onKey(View v, int keyCode, KeyEvent event) {
	    		    	boolean processed = false;
	    		        // If the event is a key-down event on the "enter" button
	    		        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
	    		        	InputMethodManager mgr = (InputMethodManager) AilmentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
	    		        	mgr.hideSoftInputFromWindow(searchEditView.getWindowToken(), 0);
	    		            processed = true; // the key is consumed after hiding the keyboard
	    		        }
	    		    
	    		 return processed; 
	    		    }
	    		});
	    	  
		// Both branches attach a row listener that opens the same mudra dialog. The first indexes
		// the full ailmentlist, and the second indexes ailment_list_after_back, the list behind
		// aList2.
		if(searchEditView.getText().equals("")){
		
	    listAilment.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ArrayList<String> mudraArray;
				if(searchEditView.getText().equals("")){
					
					mudraArray = new ArrayList<String>();
				    // Splits the ailment's mudra string on commas; for example "Gyan, Prana" gives
				    // "Gyan" and " Prana", and the space is trimmed when the dialog rows are
				    // built.
				    StringTokenizer st1 = new StringTokenizer(ailmentlist.get(position).toString(), ",");
				    while(st1.hasMoreTokens()) {
				           
				    	mudraArray.add(st1.nextToken());
				           
				        }
				    } else {
				    	mudraArray = new ArrayList<String>();
				    	 StringTokenizer st1 = new StringTokenizer(ailmentlist.get(position).toString(), ",");
						    while(st1.hasMoreTokens()) {
						           mudraArray.add(st1.nextToken());
				           
						        }
				    	
				    }

				    // Builds a dialog with no title bar that closes on back or on a touch outside
				    // it.
				    final Dialog dialog = new Dialog(AilmentActivity.this);
			        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			        dialog.setContentView(R.layout.ailment_dialog);
			        dialog.setCancelable(true);
			        dialog.setCanceledOnTouchOutside(true);

	                  TextView title = dialog
	                                  .findViewById(R.id.titleView);
	                   if(searchEditView.getText().equals("")){
	                  title.setText(ailmentlist.get(position).toStringAilment());
	                   }else{
	                   title.setText(ailmentlist.get(position).toStringAilment());
	                   }
	                  title.setTypeface(tf);
	                  // Resource id of the arrow drawable; it is stored as text in each row and
	                  // the adapter binds it to the arrow icon.
	                  int arrowImage = R.drawable.nextitem;
	              	if(searchEditView.getText().equals("")) {
					// Cleared first because mudralistd is shared by every dialog this activity
					// opens.
					mudralistd.clear() ;
					for (int i = 0; i < mudraArray.size(); i++) {
						
					     HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("mudraname", mudraArray.get(i).trim());
						
						mudralistd.add(hm);
					}
	              	} else{
					mudralistd.clear() ;
					for (int i = 0; i < mudraArray.size(); i++) {
						
						 HashMap<String, String> hm = new HashMap<String, String>();
							hm.put("mudraname", mudraArray.get(i).trim());
							
							 // SimpleAdapter binds a string to an ImageView by reading it as a
							 // resource id when it parses as a number, so this decimal id shows
							 // the arrow.
							 hm.put("imgarrow", Integer.toString(arrowImage));
							mudralistd.add(hm);	
					}
	              	}
					String[] from = { "mudraname", "imgarrow" };
					int[] to = { R.id.mudraa, R.id.arrowicon };
		            final ListView mudraList = dialog.findViewById(R.id.MudraAilmentView);
					if(searchEditView.getText().equals("")) {
						SimpleAdapter adapter1 = new SimpleAdapter(getBaseContext(),mudralistd,
								R.layout.ailment_dialog_layout, from, to);
						mudraList.setAdapter(adapter1);
					} else {
						 SimpleAdapter adapter1 = new SimpleAdapter(getBaseContext(), mudralistd,
								R.layout.ailment_dialog_layout, from, to);
						mudraList.setAdapter(adapter1);
					}
				 
				    // Reads the chosen mudra's name back out of the text form of the row's
				    // HashMap, not out of mudraArray.
				    mudraList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

	 					public void onItemClick(AdapterView<?> parent,
	 							View view, int position, long id) {
	 						
	 							// The row map prints in a form such as "{imgarrow=7,
	 							// mudraname=Gyan}". Splitting on "," and taking part 1 gives "
	 							// mudraname=Gyan}". Splitting that on "=" and taking part 1 gives
	 							// "Gyan}". Splitting on "}" then leaves "Gyan" at index 0.
	 							String[] final_clicked_mudra1 = mudraList.getItemAtPosition(position).toString().split(",")[1].split("=")[1].split("\\}");
	 								String s = final_clicked_mudra1[1] ;
	 							String final_mudra = final_clicked_mudra1[0] ;
	 							
	 							MudrasDBHelper db = new MudrasDBHelper(AilmentActivity.this);
	 							if(final_mudra == "Panchparmeshti Mudras"){
	 								Intent intent = new Intent(AilmentActivity.this,PanchMudra.class);
	 								startActivity(intent);
	 							}else{
	 							// Looks up the mudra's id by the name parsed from the row and
	 							// passes it to Mudra_details as a string.
	 							String mudraId = db.getMudraId(final_mudra);
	 
	 							// Starting details Mudra activity
	 							Intent intent = new Intent(AilmentActivity.this,Mudra_details.class);
	 							intent.putExtra("mudraId", String.valueOf(mudraId));
	 							intent.putExtra("edit_text_value", searchEditView.getText().toString());
	 							intent.putExtra("activity", "AilmentSummary");
	 							startActivity(intent);
	 							}
	 							
	 					}
	 					
	 				});
									        	
			      // The dialog's own cancel button dismisses it, in addition to back and outside
			      // touches.
			      Button cancel_btn = dialog.findViewById(R.id.cancelbutton);
		            cancel_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
			    	cancel_btn.setOnClickListener(new View.OnClickListener() {

			        @Override
			       public void onClick(View v) {
			         dialog.dismiss();
			    }
			     });
				 dialog.show();
				 
			}
			    
		});
		  } else {
			  // This listener indexes ailment_list_after_back, the same list aList2 was built
			  // from, so a row position picks the ailment that row shows.
			  listAilment.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						ArrayList<String> mudraArray;
						if(searchEditView.getText().equals("")){
							
							mudraArray = new ArrayList<String>();
						    // Same comma split as the other listener, but over the mudra string of
						    // the searched result at this position.
						    StringTokenizer st1 = new StringTokenizer(ailment_list_after_back.get(position).toString(), ",");
						    while(st1.hasMoreTokens()) {
						           
						    	mudraArray.add(st1.nextToken());
						           
						        }
						    } else {
						    	mudraArray = new ArrayList<String>();
						    	 StringTokenizer st1 = new StringTokenizer(ailment_list_after_back.get(position).toString(), ",");
								    while(st1.hasMoreTokens()) {
								           mudraArray.add(st1.nextToken());
						           
								        }
						    	
						    }

						    final Dialog dialog = new Dialog(AilmentActivity.this);
					        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					        dialog.setContentView(R.layout.ailment_dialog);
					        dialog.setCancelable(true);
					        dialog.setCanceledOnTouchOutside(true);

			                  TextView title = dialog
			                                  .findViewById(R.id.titleView);
			                   if(searchEditView.getText().equals("")){
			                  title.setText(ailment_list_after_back.get(position).toStringAilment());
			                   }else{
			                   title.setText(ailment_list_after_back.get(position).toStringAilment());
			                   }
			                  title.setTypeface(tf);
			                  int arrowImage = R.drawable.nextitem;
			              	if(searchEditView.getText().equals("")) {
							mudralistd.clear() ;
							for (int i = 0; i < mudraArray.size(); i++) {
								
								 HashMap<String, String> hm = new HashMap<String, String>();
									hm.put("mudraname", mudraArray.get(i).trim());
									
									mudralistd.add(hm);
							}
			              	} else{
							mudralistd.clear() ;
							for (int i = 0; i < mudraArray.size(); i++) {
								
								 HashMap<String, String> hm = new HashMap<String, String>();
									hm.put("mudraname", mudraArray.get(i).trim());
									
									 hm.put("imgarrow", Integer.toString(arrowImage));
									mudralistd.add(hm);
									
								
							}
			              	}
							String[] from = { "mudraname", "imgarrow" };
							int[] to = { R.id.mudraa, R.id.arrowicon };
				            final ListView mudraList = dialog.findViewById(R.id.MudraAilmentView);
							if(searchEditView.getText().equals("")) {
								 SimpleAdapter adapter1 = new SimpleAdapter(getBaseContext(),mudralistd,
										R.layout.ailment_dialog_layout, from, to);
								mudraList.setAdapter(adapter1);
							} else {
								 SimpleAdapter adapter1 = new SimpleAdapter(getBaseContext(), mudralistd,
										R.layout.ailment_dialog_layout, from, to);
								mudraList.setAdapter(adapter1);
							}

						    mudraList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			 					public void onItemClick(AdapterView<?> parent,
			 							View view, int position, long id) {
			 						// Uses the same parse as the other dialog, keeping only the
			 						// text before "}". With the example map, this yields "Gyan".
			 						String final_mudra = mudraList.getItemAtPosition(position).toString().split(",")[1].split("=")[1].split("\\}")[0];
			 						String mudra_without_tag = final_mudra.trim();
			 						// The name is trimmed and given the suffix " Mudra", and that
			 						// full name is the key sent to getMudraId; for example "Gyan"
			 						// becomes "Gyan Mudra".
			 						String mudra = mudra_without_tag+" Mudra";
			 						MudrasDBHelper db = new MudrasDBHelper(AilmentActivity.this);
			 						// This one mudra opens its own screen, PanchMudra, instead of
			 						// being looked up by id.
			 						if(mudra_without_tag.equals("Panchparmeshti")){
			 							Intent intent = new Intent(AilmentActivity.this,PanchMudra.class);
			 							startActivity(intent);
			 							
			 						}else{
			 							String mudraId = db.getMudraId(mudra);
			 
			 							// Starting details Mudra activity
			 							Intent intent = new Intent(AilmentActivity.this,Mudra_details.class);
			 							intent.putExtra("mudraId", String.valueOf(mudraId));
			 							intent.putExtra("edit_text_value", searchEditView.getText().toString());
			 							intent.putExtra("activity", "AilmentSummary");
			 							startActivity(intent);
			 						}
			 					}
			 					
			 				});

					    	Button cancel_btn = dialog.findViewById(R.id.cancelbutton);
			                cancel_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
					    	cancel_btn.setOnClickListener(new View.OnClickListener() {

					        @Override
					       public void onClick(View v) {
					         dialog.dismiss();
					    }
					     });
						dialog.show();
						 
					}
					    
				});
		  }

	     // Attached after the initial setText, so filling the box from the intent does not run
	     // this search; only later edits do.
	     searchEditView.addTextChangedListener(new TextWatcher() {
	        	
         @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             
         }
     
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
             
             // Emptied on every change so the names from the earlier search do not stay in front
             // of the new results.
             arr_sort.clear();
             // Runs the search again with the full current text of the box, once per change.
             final ArrayList<MudraInfo> ailmentlist_after_search = (ArrayList<MudraInfo>) AilmentsDBHelper.getInstance(context).getAilmentAfterSearch(searchEditView.getText().toString());
             for (MudraInfo u : ailmentlist_after_search) 
              {
                  arr_sort.add(u.toStringAilment());
              }
             
             aList1.clear();
             // arr_sort and ailmentlist_after_search have the same length and order, so index i
             // reads the name and the mudra string of one result.
             for (int i = 0; i < arr_sort.size(); i++) {
     			HashMap<String, String> hm = new HashMap<String, String>();
     			hm.put("ailment", arr_sort.get(i).toString());
     			hm.put("mudra", ailmentlist_after_search.get(i).toString());
     			aList1.add(hm);
     		}

    	    String[] from = { "ailment", "mudra" };
    		int[] to = { R.id.ailment, R.id.mudra };
    		

    		// A new adapter over aList1 replaces whichever list was shown before, whether the full
    		// list or the intent's results.
    		SimpleAdapter  adapter = new SimpleAdapter(getBaseContext(), aList1,
    					R.layout.ailment_summary_layout, from, to);
    			listAilment.setAdapter(adapter);
         	    
         	    // The row listener is replaced together with the adapter because it indexes
         	    // ailmentlist_after_search. An older listener would map a position onto a
         	    // different list.
         	    listAilment.setOnItemClickListener(new AdapterView.OnItemClickListener(){
         
       			public void onItemClick(AdapterView<?> parent, View view,
       					int position, long id) {
       				ArrayList<String> mudraArray;
       				
       				if(searchEditView.getText().equals("")){
						
						mudraArray = new ArrayList<String>();
					    // Splits the selected result's comma-separated mudra string into the names
					    // the dialog lists.
					    StringTokenizer st1 = new StringTokenizer(ailmentlist_after_search.get(position).toString(), ",");
					    while(st1.hasMoreTokens()) {
					           
					    	mudraArray.add(st1.nextToken());
					           
					        }
					    } else {
					    	mudraArray = new ArrayList<String>();
					    	 StringTokenizer st2 = new StringTokenizer(ailmentlist_after_search.get(position).toString(), ",");
							    while(st2.hasMoreTokens()) {
							           mudraArray.add(st2.nextToken());
					           
							        }
					    	
					    }
       			   
       				    final Dialog dialog = new Dialog(AilmentActivity.this);
       			        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       			        dialog.setContentView(R.layout.ailment_dialog);
       			        dialog.setCancelable(true);
       			        dialog.setCanceledOnTouchOutside(true);

                        TextView title = dialog.findViewById(R.id.titleView);
                        if(searchEditView.getText().equals("")){
                        title.setText(ailmentlist_after_search.get(position).toStringAilment());
                         }else{
                         title.setText(ailmentlist_after_search.get(position).toStringAilment());
                         }
			                   title.setTypeface(tf);
			                   int arrowImage = R.drawable.nextitem;
                        
                        if(searchEditView.getText().equals("")) {
								mudralistd.clear() ;
								for (int i = 0; i < mudraArray.size(); i++) {
									
									 HashMap<String, String> hm = new HashMap<String, String>();
										hm.put("mudraname", mudraArray.get(i).trim());
										
										mudralistd.add(hm);
								}
				              	} else{
								mudralistd.clear() ;
								for (int i = 0; i < mudraArray.size(); i++) {
									
									 HashMap<String, String> hm = new HashMap<String, String>();
										hm.put("mudraname", mudraArray.get(i).trim());
										
										 hm.put("imgarrow", Integer.toString(arrowImage));
										mudralistd.add(hm);
										
									
								}
				              	}
								String[] from = { "mudraname", "imgarrow" };
								int[] to = { R.id.mudraa, R.id.arrowicon };
					            final ListView mudraList = dialog.findViewById(R.id.MudraAilmentView);
								if(searchEditView.getText().equals("")) {
									 SimpleAdapter adapter1 = new SimpleAdapter(getBaseContext(),mudralistd,
											R.layout.ailment_dialog_layout, from, to);
									mudraList.setAdapter(adapter1);
								} else {
									 SimpleAdapter adapter1 = new SimpleAdapter(getBaseContext(), mudralistd,
											R.layout.ailment_dialog_layout, from, to);
									mudraList.setAdapter(adapter1);
								}

       					 mudraList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		 					public void onItemClick(AdapterView<?> parent,
		 							View view, int position, long id) {
		 						
		 							// Takes the text after the first "=" in the row map's second
		 							// comma part. The "}" and any spaces are removed below before
		 							// " Mudra" is appended.
		 							String final_clicked_mudra = mudraList.getItemAtPosition(position).toString().split(",")[1].split("=")[1];
		 							MudrasDBHelper db = new MudrasDBHelper(AilmentActivity.this);
		 							String firstName = final_clicked_mudra.split("\\}")[0];
		 							String mudra_without_tag = firstName.trim();
		 							String mudra = mudra_without_tag+" Mudra";
		 							if(mudra_without_tag.equals("Panchparmeshti")){
		 								Intent intent = new Intent(AilmentActivity.this,PanchMudra.class);
		 								startActivity(intent);
		 							}else{
		 							String mudraId = db.getMudraId(mudra);
		 
		 							// Starting details Mudra activity
		 							Intent intent = new Intent(AilmentActivity.this,Mudra_details.class);
		 							intent.putExtra("mudraId", String.valueOf(mudraId));
		 							intent.putExtra("edit_text_value", searchEditView.getText().toString());
		 							intent.putExtra("activity", "AilmentSummary");
		 							startActivity(intent);
		 							}
		 					}
		 					
		 				});
       					
       					Button cancel_btn = dialog.findViewById(R.id.cancelbutton);
                        cancel_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_effect));
       				    cancel_btn.setOnClickListener(new View.OnClickListener() {

						        		        @Override
						       public void onClick(View v) {
						         dialog.dismiss();
						    }
						     });
						    	
							// Each click builds and shows a new dialog; the cancel button, back or
							// an outside touch closes it.
							dialog.show();
							 
						}
						    
					});

         }
         
         @Override
         public void afterTextChanged(Editable s) {
             
         }
     });
	    
	    
	    
	}


}
