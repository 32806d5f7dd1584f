/*
 * Stores mudra records in one SQLite table and serves them to the app. A single cached helper from
 * getInstance opens the database. onCreate only builds an empty table, and addMudraFromExcel fills
 * it from the first sheet of a bundled spreadsheet. Each read method runs a query, maps every
 * cursor row by column position into a MudraInfo and returns a list, while updateFavMudra sets or
 * clears the favourites flag that getFavMudraList filters on. Every method catches and prints its
 * own exceptions, so callers get an empty list, null or 0 instead of an error.
 */
package savvy.designer.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Row;

public class MudrasDBHelper extends SQLiteOpenHelper {

	/**
	 * Shared by every getInstance call and set on the first one.
	 */
	private static MudrasDBHelper mInstance = null;	
	private Context mCxt;
	SQLiteDatabase db;

	/**
	 * Later calls ignore ctx and return the first instance; the application context is kept, not
	 * ctx itself.
	 */
	public static MudrasDBHelper getInstance(Context ctx) {
	    if (mInstance == null) {
	      mInstance = new MudrasDBHelper(ctx.getApplicationContext());
	    }
	    return mInstance;	    
	  }
	

	/**
	 * Marks or unmarks a favourite. Any update other than "Y" (case ignored), null included,
	 * clears the flag by writing "" without reading it first. For "Y" the stored flag is read
	 * first. Example: id "3" stored as "Y" returns -2 and writes nothing; stored as "" or null,
	 * the update runs and returns 1, the count of rows changed. An unknown id returns 0, as does
	 * any exception.
	 */
	public int updateFavMudra(String mudraId, String update){
		
	int mudraUpdateCount = 0;
		
		try {
		    String alreadyAddedFav = null;
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			if(update != null && update.equalsIgnoreCase("Y")){
				values.put("favourites", "Y");
				String query="SELECT favourites FROM Mudra_table WHERE Mudra_id = ?";
				Cursor mCursor = db.rawQuery(query, new String[] { mudraId });
	            if (mCursor.moveToFirst()) {
	                alreadyAddedFav = mCursor.getString(0);
	            }
	            mCursor.close();
			}else{
				values.put("favourites", "");
			}
			// -2 signals that the mudra was already a favourite
			if(alreadyAddedFav != null && "Y".equalsIgnoreCase(alreadyAddedFav)){
				mudraUpdateCount = -2;
			}else{
				mudraUpdateCount = db.update("Mudra_table", values, "Mudra_id = ?", new String[] { mudraId });
			}	
			
			System.out.println("update count??? "+mudraUpdateCount );
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("exceeption>>>"+e);
		}
		
		return mudraUpdateCount;
	}
    // Context,DB name,Cursor Factory(null),DB version
    public MudrasDBHelper(Context ctx) {
        // The database file is also named Mudra_table. Raising the version from 1 makes
        // SQLiteOpenHelper call onUpgrade, which drops every row, favourites included.
        super(ctx, "Mudra_table", null, 1);
        this.mCxt = ctx;
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        try{
        // Declaring Mudra_id as INTEGER PRIMARY KEY makes it the rowid, so an insert that leaves
        // it out gets the next id. The column order here fixes the indexes 0 to 7 that the read
        // methods pass to cursor.getString.
        String CREATE_MUDRAS_TABLE = "create table " + "Mudra_table" + "(" 
        + "Mudra_id" + " INTEGER PRIMARY KEY , " + "Mudra_name" + " TEXT, " 
        + "Mudra_tip" + " TEXT, " + "Mudra_benefit" + " TEXT, "
        + "Mudra_speciality" + " TEXT, " + "Mudra_action" + " TEXT, "
        + "Mudra_mantra" + " TEXT, "
        + "favourites" + " TEXT " + ")";
        db.execSQL(CREATE_MUDRAS_TABLE);
        }catch (Exception e) {
			e.printStackTrace();
		} 
    }

    // Reads the mudras from the Mudras.xls asset and inserts one row per visible sheet row
    public void addMudraFromExcel(){
    	// Each call inserts every visible sheet row again with nothing to skip existing names, so two
    	// calls leave each mudra twice under different ids. There is no transaction: a failure
    	// midway keeps the rows already inserted.
    	SQLiteDatabase db = this.getWritableDatabase();
    	try{
    	// One object is reused for every row; its fields are copied into a fresh ContentValues
    	// before each insert.
    	MudraInfo mudra = new MudraInfo();
    		   // Opening and parsing are inside the try, so a missing asset or unreadable workbook
    		   // is printed and nothing is inserted.
    		   InputStream file = mCxt.getAssets().open("Mudras.xls");
    		   POIFSFileSystem fileSystem = new POIFSFileSystem(file);
    	  	   HSSFSheet mySheet = new HSSFWorkbook(fileSystem).getSheetAt(0); 
    	  	   Iterator<Row> rowIter = mySheet.rowIterator();
    	  	   while(rowIter.hasNext()){
	    		HSSFRow myRow = (HSSFRow) rowIter.next();
	    		int rowNo =myRow.getRowNum();
	    		// Rows hidden in the sheet, shown by a zero height, are skipped.
	    		if(!myRow.getZeroHeight() && rowNo >= 0){
	    			// For a row with no first cell, getCell(0) returns null, and the
	    			// NullPointerException ends the import at that row.
	    			mudra.setMudra_name((myRow.getCell(0)).toString());
	    			// A missing cell stores "", as an empty one does, and not the previous row's text.
	    			mudra.setMudra_tip("");
	    			mudra.setMudra_benefit("");
	    			mudra.setMudra_speciality("");
	    			mudra.setMudra_action("");
	    			mudra.setMudra_mantra("");
	    			
	    			if(myRow.getCell(1) != null &&! myRow.getCell(1).equals("")){
	    	  		mudra.setMudra_tip((myRow.getCell(1)).toString());
	    			}
	    			
	    			if(myRow.getCell(2) != null && ! myRow.getCell(2).equals("")){
		    	  		mudra.setMudra_benefit((myRow.getCell(2)).toString());
		    			}
	    			
	    			if(myRow.getCell(3) != null && ! myRow.getCell(3).equals("")){
		    	  		mudra.setMudra_speciality((myRow.getCell(3)).toString());
		    			}
	    			if(myRow.getCell(4) != null && ! myRow.getCell(4).equals("")){
		    	  		mudra.setMudra_action((myRow.getCell(4)).toString());
		    			}
	    			
	    			if(myRow.getCell(5) != null && ! myRow.getCell(5).equals("")){
		    	  		mudra.setMudra_mantra((myRow.getCell(5)).toString());
		    			}
			  	   
	    		// favourites is not set, so imported rows hold null and stay out of
	    		// getFavMudraList until marked.
	    		ContentValues values = new ContentValues();
    			values.put("Mudra_name", mudra.getMudra_name());
    			values.put("Mudra_tip", mudra.getMudra_tip());
    			values.put("Mudra_benefit", mudra.getMudra_benefit());
    			values.put("Mudra_speciality", mudra.getMudra_speciality());
    			values.put("Mudra_action", mudra.getMudra_action());
    			values.put("Mudra_mantra", mudra.getMudra_mantra());
    			
    			db.insert("Mudra_table", null, values);
	    			}
    	  	   }
    	   
    	  	 file.close();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
   
    /**
     * Finds valueToMatch anywhere in name, tip, benefit, speciality or action; mantra and
     * favourites are not searched. SQLite LIKE ignores case for ASCII letters, and a % or _ in the
     * input acts as a wildcard. Example: "gy" becomes "%gy%" and matches a name "Gyan". An empty
     * string gives "%%", which matches every row whose name is non-null.
     */
    public List<MudraInfo> getMudraAfterSearch(String valueToMatch){
    	List<MudraInfo> mudraList = new ArrayList<MudraInfo>();
    	SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor;
		try{
		String likeValue = "%" + valueToMatch + "%";
		// A null column list selects all columns in table order, so indexes 0 to 7 below follow
		// onCreate.
		cursor = db.query("Mudra_table", null,"Mudra_name" +" like ? OR "
		+"Mudra_tip" +" like ? OR "
		+"Mudra_benefit" +" like ? OR "
		+"Mudra_speciality" +" like ? "
		+"OR "+"Mudra_action" +" like ?",
		new String[] { likeValue, likeValue, likeValue, likeValue, likeValue }, null, null, null);
		 if (cursor.moveToFirst()) {
	            do {
	            	MudraInfo mudra = new MudraInfo();
	            	mudra.setMudra_id(cursor.getString(0));
	            	mudra.setMudra_name(cursor.getString(1));
	            	mudra.setMudra_tip(cursor.getString(2));
	            	mudra.setMudra_benefit(cursor.getString(3));
	            	mudra.setMudra_speciality(cursor.getString(4));
	            	mudra.setMudra_action(cursor.getString(5));
	            	mudra.setMudra_mantra(cursor.getString(6));
	            	mudra.setMudra_fav(cursor.getString(7));
	            	mudraList.add(mudra);
	            } while (cursor.moveToNext());
	        }
		 cursor.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
		 
        return mudraList; 
    }
    
    
    /**
     * Returns the id of the row whose name equals mudraName exactly, or null if none matches; = in
     * SQLite compares case-sensitively here. When repeated imports have left several rows with the
     * name, each pass of the loop overwrites mudraId, so the last row in cursor order wins.
     */
    public String getMudraId(String mudraName){
    	SQLiteDatabase db = this.getWritableDatabase();
    	String mudraId = null;
    	try{
	    	Cursor cursor=	db.rawQuery("SELECT * FROM " +"Mudra_table"
					+" WHERE "+"Mudra_name"+" = ?", new String[] { mudraName });
	    	if (cursor.moveToFirst()) {
	            do {
	            	mudraId = cursor.getString(0);
	            } while (cursor.moveToNext());
	        }
	    	cursor.close();
        
    	}catch (Exception e) {
			e.printStackTrace();
		}
                return mudraId;
    	
    }
    // Getting All Mudras
    public List<MudraInfo> getAllMudras() {
    	
    	List<MudraInfo> mudraList = new ArrayList<MudraInfo>();
    	try{
    	SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
            String selectQuery = "SELECT  * FROM " + "Mudra_table" ;

        // With no ORDER BY, rows arrive in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
            	MudraInfo mudra = new MudraInfo();
            	mudra.setMudra_id(cursor.getString(0));
            	mudra.setMudra_name(cursor.getString(1));
            	mudra.setMudra_tip(cursor.getString(2));
            	mudra.setMudra_benefit(cursor.getString(3));
            	mudra.setMudra_speciality(cursor.getString(4));
            	mudra.setMudra_action(cursor.getString(5));
            	mudra.setMudra_mantra(cursor.getString(6));
            	mudra.setMudra_fav(cursor.getString(7));
            	mudraList.add(mudra);
            } while (cursor.moveToNext());
        }
        cursor.close();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return mudraList; 
    }
    
        
    // Getting the Mudras with the given id
	public List<MudraInfo> getMudra(int mudraId) {
    	
    	
    	// Mudra_id is the primary key, so the list holds one entry, or none for an unknown id.
    	List<MudraInfo> mudraList = new ArrayList<MudraInfo>();
		MudraInfo mudra;
		Cursor cursor;
        
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            
            cursor = db.query("Mudra_table", null, "Mudra_id"+"=?",
                    new String[] { String.valueOf(mudraId) }, null, null, null, null);
            
            if (cursor.moveToFirst()) {
            do {
            mudra = new MudraInfo();
            mudra.setMudra_id(cursor.getString(0));
        	mudra.setMudra_name(cursor.getString(1));
        	mudra.setMudra_tip(cursor.getString(2));
        	mudra.setMudra_benefit(cursor.getString(3));
        	mudra.setMudra_speciality(cursor.getString(4));
        	mudra.setMudra_action(cursor.getString(5));
        	mudra.setMudra_mantra(cursor.getString(6));
        	mudra.setMudra_fav(cursor.getString(7));
        	mudraList.add(mudra);
        } while (cursor.moveToNext());
    }
            cursor.close();
        }catch (Exception e) {
    		e.printStackTrace();
    	}     
        return mudraList; 
    }
  
    
    public List<MudraInfo> getFavMudraList() {
    	List<MudraInfo> favMudraList = new ArrayList<MudraInfo>();
    	try{
    		SQLiteDatabase db = this.getWritableDatabase();
            
            // An exact, case-sensitive match on "Y", the value updateFavMudra writes; cleared rows
            // ("") and imported rows (null) are left out.
            Cursor cursor = db.query("Mudra_table", null,"favourites"+"=?", 
            		new String[] { "Y" }, 
            		null, 
            		null, 
            		null, 
            		null);
            
       
            if (cursor.moveToFirst()) {
            do {
            	MudraInfo mudraInfo = new MudraInfo();
            	mudraInfo.setMudra_id(cursor.getString(0));
            	mudraInfo.setMudra_name(cursor.getString(1));
            	mudraInfo.setMudra_tip(cursor.getString(2));
            	mudraInfo.setMudra_benefit(cursor.getString(3));
            	mudraInfo.setMudra_speciality(cursor.getString(4));
            	mudraInfo.setMudra_action(cursor.getString(5));
            	mudraInfo.setMudra_mantra(cursor.getString(6));
            	mudraInfo.setMudra_fav(cursor.getString(7));
            
                    
            	favMudraList.add(mudraInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
    	}catch(Exception e){
    		e.printStackTrace();
    		System.out.println("exceeption>>>"+e);
    	}
    	return favMudraList;
    	        
    }
    
  
    
    // Upgrading Database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates the table empty without calling addMudraFromExcel, so all mudras and
        // favourites are gone until the import runs again.
        try{
        // Drop Table if exists
        db.execSQL("DROP TABLE IF EXISTS " + "Mudra_table");
        // created again
        onCreate(db);
        
        }catch (Exception e) {
    		e.printStackTrace();
    	}
    }
}
