/*
 * Keeps a small SQLite table of integer config rows keyed by cf_id and seeds eight rows, all with
 * value 0, when the database is first created. Callers read one row's value with checkID and
 * overwrite it with updateID. Level builds the ids it reads as type*10+level, which lines up with
 * the seeded ids. Any version bump drops the table and reseeds it.
 */
package com.talranor.newcarlogoquiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
 
    // All Static variables
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "clq_Config";
 
    // Config table name
    private static final String TABLE_CONFIG = "clq_config";

    // Config table column names
    private static final String KEY_ID = "cf_id";
    private static final String TYPE_ID = "type_id";
    private static final String KEY_VALUE = "cf_value";

 
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_DB_TABLE = "CREATE TABLE " + TABLE_CONFIG + "("
                + KEY_ID + " INTEGER," + TYPE_ID + " INTEGER,"
                + KEY_VALUE + " INTEGER" + ")";
        db.execSQL(CREATE_DB_TABLE);
        // The seeded ids follow the type*10+n scheme. Ids 1 to 4 carry type_id 0 and ids 11 to 14
        // carry type_id 1, and every row starts at cf_value 0.
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (1, 0, 0)");
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (2, 0, 0)");
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (3, 0, 0)");
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (4, 0, 0)");
        
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (11, 1, 0)");
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (12, 1, 0)");
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (13, 1, 0)");
        db.execSQL("INSERT INTO " + TABLE_CONFIG + "(" + KEY_ID + ", " + TYPE_ID + ", "
        		+ KEY_VALUE + ") " +  "VALUES (14, 1, 0)");
        
    }
 
    // Upgrading database
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and rebuilding resets every stored cf_value to 0, so progress saved under the
        // old version is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIG);
 
        // Create tables again
        onCreate(db);
    }
    /**
     * Returns cf_value of the first row whose cf_id matches, or 0 when no row matches, so an
     * unknown id reads the same as a stored 0. For example, checkID(12) on a fresh database yields
     * 0.
     */
    int checkID(int input_ID){
    	int out_int = 0;
    	SQLiteDatabase db = this.getReadableDatabase();
    	Cursor cursor = db.query(TABLE_CONFIG, new String[] {KEY_VALUE}, KEY_ID + "=?",
        	    new String[] {String.valueOf(input_ID)}, null, null, null, null);
        	if (cursor.getCount() > 0) {
    			cursor.moveToFirst();
    			out_int = cursor.getInt(0);
    		}
        
        db.close(); // Closing
      cursor.close();
    return out_int;}
    
    void updateID(int input_ID, int input_value){
    	SQLiteDatabase db = this.getReadableDatabase();
// Sets the value on every row with that cf_id. An id with no row changes nothing and raises no
// error, so updateID never adds rows.
db.execSQL("UPDATE clq_config SET cf_value="+input_value +" WHERE cf_id="+input_ID);}
}
