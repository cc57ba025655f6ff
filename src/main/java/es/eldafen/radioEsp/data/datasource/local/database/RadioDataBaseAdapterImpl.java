/*
 * Keeps the radio catalogue, favorites, a data version number and the national and region lists in
 * a local SQLite database through a SQLiteOpenHelper, which creates the five tables on first open
 * and rebuilds all of them except favorites when the schema version changes. Every public method
 * first calls openDatabaseIfNeeded, so callers need no open step and may call close at any time;
 * the next call reopens the connection. The list setters replace a table's whole contents, while
 * favorites are edited row by row and joined to radios by id when read.
 */
package es.eldafen.radioEsp.data.datasource.local.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RadioDataBaseAdapterImpl implements RadioDataBaseAdapter {

    /**
     * Column names for the radios table; the regions column holds a radio's region names as one
     * comma-joined string.
     */
    private static final String RADIOS_COLUMN_ID = "id";
    private static final String RADIOS_COLUMN_NAME = "name";
    private static final String RADIOS_COLUMN_IMAGE = "image";
    private static final String RADIOS_COLUMN_WEBSITE = "website";
    private static final String RADIOS_COLUMN_URL = "url";
    private static final String RADIOS_COLUMN_TYPE = "type";
    private static final String RADIOS_COLUMN_BITRATE = "bitrate";
    private static final String RADIOS_COLUMN_NATIONAL = "national";
    private static final String RADIOS_COLUMN_REGIONS = "regions";

    private static final String VERSION_COLUMN_ID = "id";

    /**
     * Favorites hold only a radio id and an ordering position, with the id matching radios.id.
     */
    private static final String FAVORITES_COLUMN_ID = "id";
    private static final String FAVORITES_COLUMN_POSITION = "pos";

    private static final String NATIONALS_COLUMN_ID = "id";
    private static final String NATIONALS_COLUMN_NAME = "name";
    private static final String NATIONALS_COLUMN_IMAGE = "image";

    private static final String REGIONS_COLUMN_ID = "id";
    private static final String REGIONS_COLUMN_NAME = "name";
    private static final String REGIONS_COLUMN_IMAGE = "image";

    private static final String DATABASE_NAME = "radiosespana";
    private static final String RADIOS_TABLE_NAME = "radios";
    private static final String VERSION_TABLE_NAME = "version";
    private static final String FAVORITES_TABLE_NAME = "favorites";
    private static final String NATIONALS_TABLE_NAME = "nationals";
    private static final String REGIONS_TABLE_NAME = "regions";

    private static final String RADIOS_TABLE_CREATE_SQL =
            "CREATE TABLE " + RADIOS_TABLE_NAME + " (" +
                    RADIOS_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    RADIOS_COLUMN_NAME + " TEXT NOT NULL, " +
                    RADIOS_COLUMN_IMAGE + " TEXT, " +
                    RADIOS_COLUMN_WEBSITE + " TEXT, " +
                    RADIOS_COLUMN_URL + " TEXT NOT NULL, " +
                    RADIOS_COLUMN_TYPE + " TEXT NOT NULL, " +
                    RADIOS_COLUMN_BITRATE + " INTEGER NOT NULL, " +
                    RADIOS_COLUMN_NATIONAL + " TEXT, " +
                    RADIOS_COLUMN_REGIONS + " TEXT);";
    private static final String RADIOS_TABLE_DROP_SQL = "DROP TABLE IF EXISTS " + RADIOS_TABLE_NAME + ";";

    private static final String VERSION_TABLE_CREATE_SQL = "CREATE TABLE " + VERSION_TABLE_NAME + " (" + VERSION_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL);";
    private static final String VERSION_TABLE_DROP_SQL = "DROP TABLE IF EXISTS " + VERSION_TABLE_NAME + ";";

    /**
     * There is no drop statement for favorites because onUpgrade keeps this table, so a user's
     * favorites survive a schema version bump.
     */
    private static final String FAVORITES_TABLE_CREATE_SQL = "CREATE TABLE " + FAVORITES_TABLE_NAME + " (" + FAVORITES_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " + FAVORITES_COLUMN_POSITION + " INTEGER);";

    private static final String NATIONALS_TABLE_CREATE_SQL =
            "CREATE TABLE " + NATIONALS_TABLE_NAME + " (" +
                    NATIONALS_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    NATIONALS_COLUMN_NAME + " TEXT NOT NULL, " +
                    NATIONALS_COLUMN_IMAGE + " TEXT);";
    private static final String NATIONALS_TABLE_DROP_SQL = "DROP TABLE IF EXISTS " + NATIONALS_TABLE_NAME + ";";

    private static final String REGIONS_TABLE_CREATE_SQL =
            "CREATE TABLE " + REGIONS_TABLE_NAME + " (" +
                    REGIONS_COLUMN_ID + " INTEGER PRIMARY KEY NOT NULL, " +
                    REGIONS_COLUMN_NAME + " TEXT NOT NULL, " +
                    REGIONS_COLUMN_IMAGE + " TEXT);";
    private static final String REGIONS_TABLE_DROP_SQL = "DROP TABLE IF EXISTS " + REGIONS_TABLE_NAME + ";";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an existing database
     * is opened.
     */
    private static final int DATABASE_VERSION = 12;

    /**
     * Null until the first call opens it, and set back to null by close.
     */
    private SQLiteDatabase database;
    /**
     * Built once in the constructor; building it does not touch the disk, which first happens when
     * open calls getWritableDatabase.
     */
    private RadioDataBaseHelper dataBaseHelper;

    class RadioDataBaseHelper extends SQLiteOpenHelper {
        public RadioDataBaseHelper(App context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("Creating database");
            db.execSQL(RADIOS_TABLE_CREATE_SQL);
            db.execSQL(VERSION_TABLE_CREATE_SQL);
            db.execSQL(FAVORITES_TABLE_CREATE_SQL);
            db.execSQL(NATIONALS_TABLE_CREATE_SQL);
            db.execSQL(REGIONS_TABLE_CREATE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("Upgrading database from version " + oldVersion + " to " + newVersion);
            db.execSQL(RADIOS_TABLE_DROP_SQL);
            db.execSQL(RADIOS_TABLE_CREATE_SQL);
            db.execSQL(VERSION_TABLE_DROP_SQL);
            db.execSQL(VERSION_TABLE_CREATE_SQL);
            db.execSQL(NATIONALS_TABLE_DROP_SQL);
            db.execSQL(NATIONALS_TABLE_CREATE_SQL);
            db.execSQL(REGIONS_TABLE_DROP_SQL);
            db.execSQL(REGIONS_TABLE_CREATE_SQL);
        }
    }

    @Inject
    public RadioDataBaseAdapterImpl(App context) {
        this.dataBaseHelper = new RadioDataBaseHelper(context);
    }

    /**
     * Reads every row with no ordering clause, so list order is whatever SQLite returns; an empty
     * table gives an empty list.
     */
    public List<Radio> getRadios() {
        openDatabaseIfNeeded();

        List<Radio> radios = new ArrayList<Radio>();

        Cursor cursor = database.query(RADIOS_TABLE_NAME, null, null, null, null, null, null);
        // moveToFirst is false on an empty result, which keeps the do-while from reading a row
        // that does not exist.
        if (cursor.moveToFirst()) {
            do {
                Radio radio = buildRadioFromCursor(cursor);
                radios.add(radio);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return radios;
    }

    /**
     * Replaces the whole table: existing rows are deleted first, so a radio missing from the list
     * is removed, and each radio's id is written as the primary key, so a repeated id in one list
     * makes the later insert fail and that radio is not stored.
     */
    public void saveRadios(List<Radio> radios) {
        openDatabaseIfNeeded();

        database.delete(RADIOS_TABLE_NAME, null, null);
        for (Radio radio : radios) {
            ContentValues values = new ContentValues();
            values.put(RADIOS_COLUMN_ID, radio.getId());
            values.put(RADIOS_COLUMN_NAME, radio.getName());
            values.put(RADIOS_COLUMN_IMAGE, radio.getImage());
            values.put(RADIOS_COLUMN_WEBSITE, radio.getWebsite());
            values.put(RADIOS_COLUMN_URL, radio.getUrl());
            values.put(RADIOS_COLUMN_TYPE, radio.getType());
            values.put(RADIOS_COLUMN_BITRATE, radio.getBitrate());
            values.put(RADIOS_COLUMN_NATIONAL, radio.getNational());
            // For example ["A", "B"] is stored as "A,B"; a region name containing a comma would
            // come back as two entries when buildRadioFromCursor splits it.
            values.put(RADIOS_COLUMN_REGIONS, TextUtils.join(",", radio.getRegions()));
            database.insert(RADIOS_TABLE_NAME, null, values);
        }
    }

    @Override
    public Radio getRadioWithName(String name) {
        openDatabaseIfNeeded();

        Radio radio = null;

        Cursor cursor = database.query(RADIOS_TABLE_NAME, null, RADIOS_COLUMN_NAME + " = ?", new String[]{name}, null, null, null, "1");
        if (cursor.moveToFirst()) {
            radio = buildRadioFromCursor(cursor);
        }
        cursor.close();

        return radio;
    }

    /**
     * Joins favorites to radios by id, so a favorite whose radio is not in the radios table is
     * left out of the result.
     */
    public List<FavoriteRadio> getFavoriteRadios() {

        openDatabaseIfNeeded();
        List<FavoriteRadio> favoriteRadios = new ArrayList<>();

        String sqlTables = FAVORITES_TABLE_NAME + " , " + RADIOS_TABLE_NAME;
        String whereClause = FAVORITES_TABLE_NAME + '.' + FAVORITES_COLUMN_ID + " = " + RADIOS_TABLE_NAME + '.' + RADIOS_COLUMN_ID;
        // With null columns both tables' columns come back, including two named id; getColumnIndex
        // may pick either, but the join condition makes them equal. No ORDER BY is given, so
        // callers must sort by the position carried in each FavoriteRadio.
        Cursor c = database.query(sqlTables, null, whereClause, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                Radio radio = buildRadioFromCursor(c);
                int pos = c.getInt(c.getColumnIndex(FAVORITES_COLUMN_POSITION));
                FavoriteRadio favoriteRadio = new FavoriteRadio(radio, pos);
                favoriteRadios.add(favoriteRadio);

            } while (c.moveToNext());
        }
        c.close();

        return favoriteRadios;
    }

    /**
     * Appends at the end: with positions 1 and 3 taken, the new favorite gets 4. Returns the new
     * row id, or -1 when the insert fails, for example when the id is already a favorite.
     */
    private int insertFavorite(int id) {
        openDatabaseIfNeeded();
        ContentValues favValues = new ContentValues();
        favValues.put(FAVORITES_COLUMN_ID, id);
        favValues.put(FAVORITES_COLUMN_POSITION, getMaxPosition() + 1);
        return (int) database.insert(FAVORITES_TABLE_NAME, null, favValues);
    }

    /**
     * True when at least one row was removed; other favorites keep their positions, so gaps can
     * appear in the sequence.
     */
    private boolean deleteFavorite(int id) {
        openDatabaseIfNeeded();
        return database.delete(FAVORITES_TABLE_NAME, FAVORITES_COLUMN_ID + "=" + id, null) > 0;
    }

    /**
     * MAX over an empty table yields a single NULL row, which getInt reads as 0, so the first
     * favorite gets position 1.
     */
    private int getMaxPosition() {

        openDatabaseIfNeeded();
        int max = 0;
        String sql = "SELECT MAX(" + FAVORITES_COLUMN_POSITION + ") FROM " + FAVORITES_TABLE_NAME;
        Cursor c = database.rawQuery(sql, null);
        if (c != null) {
            c.moveToFirst();
            max = c.getInt(0);
            c.close();
        }
        return max;
    }

    /**
     * Shared by getRadios, getRadioWithName and getFavoriteRadios; it reads columns by name, so it
     * works on both a plain radios query and the favorites join. The cursor must already be
     * positioned on a row.
     */
    private Radio buildRadioFromCursor(Cursor cursor) {
        // TextUtils.split returns an empty array for an empty string, so a radio saved with no
        // regions reads back with an empty list; Arrays.asList makes that list fixed-size.
        String regions = cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_REGIONS));
        return new Radio(
                cursor.getInt(cursor.getColumnIndex(RADIOS_COLUMN_ID)),
                cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_NAME)),
                cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_IMAGE)),
                cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_WEBSITE)),
                cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_URL)),
                cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_TYPE)),
                cursor.getInt(cursor.getColumnIndex(RADIOS_COLUMN_BITRATE)),
                cursor.getString(cursor.getColumnIndex(RADIOS_COLUMN_NATIONAL)),
                Arrays.asList(TextUtils.split(regions, ","))
        );
    }

    @Override
    public boolean toggleFavoriteRadio(int id) {
        openDatabaseIfNeeded();
        boolean exists = isRadioFavorite(id);
        if (exists) {
            deleteFavorite(id);
        } else {
            insertFavorite(id);
        }
        return !exists;
    }

    @Override
    public boolean updateFavoritePosition(int id, int position) {
        openDatabaseIfNeeded();
        ContentValues values = new ContentValues();
        values.put(FAVORITES_COLUMN_POSITION, position);
        return database.update(FAVORITES_TABLE_NAME, values, FAVORITES_COLUMN_ID + "=" + id, null) > 0;
    }

    @Override
    public boolean isRadioFavorite(int id) {
        openDatabaseIfNeeded();
        // Only existence matters here, so the id is bound as an argument and a single row is
        // enough.
        Cursor c = database.query(FAVORITES_TABLE_NAME, null, FAVORITES_COLUMN_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null, "1");
        boolean exist = c.moveToFirst();
        c.close();
        return exist;
    }

    /*
    Versioning
     */

    @Override
    public void setVersion(int version) {
        // Keeps the version table at one row by clearing it before the insert.
        openDatabaseIfNeeded();
        database.delete(VERSION_TABLE_NAME, null, null);
        ContentValues values = new ContentValues();
        values.put(VERSION_COLUMN_ID, version);
        database.insert(VERSION_TABLE_NAME, null, values);
    }

    @Override
    public int getVersion() {
        openDatabaseIfNeeded();

        // Stays 0 when the table is empty, as on a new database and after any upgrade.
        int version = 0;

        Cursor cursor = database.query(VERSION_TABLE_NAME, null, null, null, null, null, null, "1");
        if (cursor.moveToFirst()) {
            version = cursor.getInt(cursor.getColumnIndex(VERSION_COLUMN_ID));
        }
        cursor.close();

        return version;
    }

    /*
    Nationals
     */

    public List<CountryNational> getCountryNationals() {
        // Returns name and image only; the id column is not read back.
        openDatabaseIfNeeded();

        List<CountryNational> nationals = new ArrayList<CountryNational>();

        Cursor cursor = database.query(NATIONALS_TABLE_NAME, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                CountryNational countryNational = new CountryNational(
                        cursor.getString(cursor.getColumnIndex(NATIONALS_COLUMN_NAME)),
                        cursor.getString(cursor.getColumnIndex(NATIONALS_COLUMN_IMAGE)));
                nationals.add(countryNational);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return nationals;
    }

    @Override
    public void setCountryNationals(List<CountryNational> countryNationals) {
        openDatabaseIfNeeded();

        database.delete(NATIONALS_TABLE_NAME, null, null);
        for (CountryNational national : countryNationals) {
            ContentValues values = new ContentValues();
            values.put(NATIONALS_COLUMN_NAME, national.getName());
            values.put(NATIONALS_COLUMN_IMAGE, national.getImage());
            database.insert(NATIONALS_TABLE_NAME, null, values);
        }
    }

    /*
    Regions
     */

    public List<Region> getRegions() {
        openDatabaseIfNeeded();

        List<Region> regions = new ArrayList<Region>();

        Cursor cursor = database.query(REGIONS_TABLE_NAME, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                Region region = new Region(
                        cursor.getString(cursor.getColumnIndex(REGIONS_COLUMN_NAME)),
                        cursor.getString(cursor.getColumnIndex(REGIONS_COLUMN_IMAGE)));
                regions.add(region);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return regions;
    }

    /**
     * Same replace-all pattern as setCountryNationals: the table is emptied and ids are assigned
     * automatically on insert.
     */
    public void setRegions(List<Region> regions) {
        openDatabaseIfNeeded();

        database.delete(REGIONS_TABLE_NAME, null, null);
        for (Region region : regions) {
            ContentValues values = new ContentValues();
            values.put(REGIONS_COLUMN_NAME, region.getName());
            values.put(REGIONS_COLUMN_IMAGE, region.getImage());
            database.insert(REGIONS_TABLE_NAME, null, values);
        }
    }

    /*
    Internal db handling
     */

    private void openDatabaseIfNeeded() {
        // Called at the start of every public method, so the connection opens lazily and reopens
        // after close.
        if (this.isClosed()) {
            this.open();
        }
    }

    private boolean isClosed() {
        // The isOpen check also covers a database object that was closed through the helper while
        // this field still held it.
        return this.database == null || !this.database.isOpen();
    }

    private void open() throws SQLException {
        // getWritableDatabase may run onCreate or onUpgrade during this call and throws if the
        // file cannot be opened.
        this.database = dataBaseHelper.getWritableDatabase();
    }

    /**
     * Closing the helper closes its database; clearing the field makes isClosed true, so any later
     * call opens a fresh connection.
     */
    public void close() {
        dataBaseHelper.close();
        this.database = null;
    }
}
