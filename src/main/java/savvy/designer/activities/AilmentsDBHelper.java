/*
 * Keeps an SQLite table of ailments paired with mudra names, fills it from a bundled asset, and
 * answers full-list and substring searches over it. Rows enter through one of two import methods.
 * One reads the first sheet of Ailments.xls and the other reads the lines of Ailments.csv, and
 * each inserts an ailment name and a mudra name per row while SQLite assigns the id. The query
 * methods read columns by position 0, 1 and 2, which relies on the column order fixed in onCreate.
 * Failures are printed and swallowed, so callers get an empty or partial result instead of an
 * exception.
 */
package savvy.designer.activities;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Row;

/**
 * Database helper with reference Ailment Table.
 */
public class AilmentsDBHelper extends SQLiteOpenHelper {

    /**
     * Shared instance returned by getInstance; the first call creates it and later calls return
     * the same object.
     */
    private static AilmentsDBHelper mInstance = null;
    /**
     * Set only by the one-argument constructor; both import methods open their asset through it.
     */
    private Context mCxt;
    SQLiteDatabase db ;

    public AilmentsDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    public static AilmentsDBHelper getInstance(Context ctx) {

        /**
         * Uses the application context so that an Activity's context
         * is not leaked.
         */
        if (mInstance == null) {
            mInstance = new AilmentsDBHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }

    public AilmentsDBHelper(Context ctx) {
        // The table name also serves as the database file name.
        super(ctx, DBParameters.AILMENT_TABLE, null, DBParameters.DATABASE_VERSION);

        mCxt = ctx;
    }

    /**
     * Creates the ailment table.
     */

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes Ailment_id the SQLite rowid, so inserts that leave it out get
        // the next number automatically.
        String CREATE_AILMENT_TABLE = "create table " + DBParameters.AILMENT_TABLE + "("
                + DBParameters.Ailment_ID + " INTEGER PRIMARY KEY , "
                + DBParameters.Ailment_NAME + " TEXT, "
                + DBParameters.MUDRA_NAME + " TEXT) ";
        try {
            db.execSQL(CREATE_AILMENT_TABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *This method will parse the Ailment data from .xls sheet to SQLite DB.
     */
    public void addAilmentsFromExcel() {
        try {
            MudraInfo mudra = new MudraInfo();
            SQLiteDatabase db = this.getWritableDatabase();
            InputStream file = mCxt.getAssets().open("Ailments.xls");
            POIFSFileSystem fileSystem = new POIFSFileSystem(file);
            HSSFWorkbook workBook = new HSSFWorkbook(fileSystem);
            HSSFSheet sheet = workBook.getSheetAt(0);
            Iterator<Row> rows = sheet.rowIterator();
            while (rows.hasNext()) {
                HSSFRow row = (HSSFRow) rows.next();
                int rowNo = row.getRowNum();
                // Row numbers start at 0, so the zero-height check is the only filter: hidden rows
                // are skipped.
                if (!row.getZeroHeight() && rowNo > -1) {
                    // A missing cell makes getCell return null and toString throw, which ends the
                    // import at that row and keeps the rows already inserted. One MudraInfo is
                    // reused for every row because ContentValues keeps the strings put into it.
                    mudra.setAilment(row.getCell(0).toString());
                    mudra.setMudra_name(row.getCell(1).toString());
                    ContentValues values = new ContentValues();
                    values.put(DBParameters.Ailment_NAME, mudra.getAilment());
                    values.put(DBParameters.MUDRA_NAME, mudra.getMudra_name());
                    db.insert(DBParameters.AILMENT_TABLE, null, values);
                }
                file.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addAilmentsFromExcel1() {
        try {
            MudraInfo mudra = new MudraInfo();
            SQLiteDatabase db = this.getWritableDatabase();

            AssetManager assetManager = mCxt.getAssets();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(assetManager.open("Ailments.csv")))) {
            String line;
            String[] rowData;
            while ((line = in.readLine()) != null) {

                // Only the first two fields are used; for example, Fever,Prana&Surya,x gives
                // ailment Fever and, after the replacement below, mudra Prana,Surya. Commas inside
                // the mudra field are written as '&' because a real comma would split the field.
                rowData = line.split(",");

                mudra.setAilment(rowData[0]);
                // A line without a comma throws here, and the catch stops the import at that line,
                // with the reader closed.
                mudra.setMudra_name(rowData[1].replaceAll("&", ","));

                ContentValues values = new ContentValues();
                values.put(DBParameters.Ailment_NAME, mudra.getAilment());
                values.put(DBParameters.MUDRA_NAME, mudra.getMudra_name());
                db.insert(DBParameters.AILMENT_TABLE, null, values);


            }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Search the mudra on the basis of user entered ailment & return the
     * mudra's list to display respective results
     */
    public List<MudraInfo> getAilmentAfterSearch(String valueToMatch) {
        List<MudraInfo> ailmentlist = new ArrayList<MudraInfo>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Both columns are matched with LIKE against %value%. For example, 'head' finds the
            // ailment 'Headache', because SQLite LIKE ignores ASCII case. A % or _ typed by the
            // user acts as a wildcard, and an empty string matches every row.
            Cursor cursor = db.query(DBParameters.AILMENT_TABLE, null, DBParameters.MUDRA_NAME
                            + " like ?" + " OR " + DBParameters.Ailment_NAME
                            + " like ?" + " ",
                            new String[]{"%" + valueToMatch + "%", "%" + valueToMatch + "%"},
                            null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    MudraInfo mudra = new MudraInfo();
                    // Positions 0 to 2 follow the column order from onCreate: id, ailment, mudra.
                    mudra.setAilment_id(cursor.getString(0));
                    mudra.setAilment(cursor.getString(1));
                    mudra.setMudra_name(cursor.getString(2));
                    // Adding ailment to list
                    ailmentlist.add(mudra);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception, the rows added before it are returned.
        return ailmentlist;
    }


    /**
	 *   Return a list that contains all ailments
	 */
	public List<MudraInfo> getAllAilments() {
		// Select All
		SQLiteDatabase db = this.getWritableDatabase();
		List<MudraInfo> ailmentlist = new ArrayList<MudraInfo>();
		try {
			String selectQuery = "SELECT  * FROM " + DBParameters.AILMENT_TABLE;
			// There is no ORDER BY, so rows come back in SQLite's table order, and an empty table
			// gives an empty list.
			Cursor cursor = db.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					MudraInfo ailment = new MudraInfo();
					ailment.setAilment_id(cursor.getString(0));
					ailment.setAilment(cursor.getString(1));
					ailment.setMudra_name(cursor.getString(2));
					// Adding ailment to list
					ailmentlist.add(ailment);

				} while (cursor.moveToNext());
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// return ailment list
		return ailmentlist;
	}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table along with its imported rows and recreates it empty.
        // Only an import method fills it again.
        try {
            // Drop older table if existed
            db.execSQL("DROP TABLE IF EXISTS " + DBParameters.AILMENT_TABLE);

            // Create tables again
            onCreate(db);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
