/*
 * Reads word lists, localized strings and type rows from an SQLite file. openDatabase opens that
 * file read-only into the database field, which every query method uses, so it must run first;
 * close shuts that connection and then the base helper's. The mode set by the constructor decides
 * onOpen's write-ahead-logging setting and whether translate decrypts. localeColumn serves either
 * as a column name or as a MegaConfig decrypter, depending on the method called. Table names go
 * into the SQL text inside brackets, and only the lookup key is bound as a parameter.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.alritor.module_configurations.MegaConfig;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import util.StringHelper;

public final class GrammarDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so every instance shares it; the third constructor passes the current value to the
     * base helper and then overwrites it.
     */
    public static String sharedDbName;
    /**
     * Column name for translate and getLocalizedText, but cast to MegaConfig by loadRandomWords
     * and loadSortedWords; the lookups overwrite it with "en" when the column is missing, and that
     * change lasts for later calls.
     */
    public Object localeColumn;
    public String dbName;
    /**
     * Constructors set 2 (default), 0 (third) or the caller's value; 1, 3, 4 and 5 disable
     * write-ahead logging in onOpen, and only 1 selects translate's decrypting branch.
     */
    public final int mode;
    /**
     * Assigned only by openDatabase; the query methods use it directly and throw
     * NullPointerException if it was never opened.
     */
    public SQLiteDatabase database;
    public final Context context;
    public final String tableName;

    /**
     * Mode 2: the base helper and openDatabase both use MegaStatGrammarName.db, and localeColumn
     * starts out as a column name.
     */
    public GrammarDatabaseHelper(Context context) {
        super(context, "MegaStatGrammarName.db", null, 1);
        mode = 2;
        this.context = context;
        dbName = "MegaStatGrammarName.db";
        tableName = "MegastatGrammarTable";
        localeColumn = "MegastatGrammarTableCheck";
    }

    public GrammarDatabaseHelper(Context context, Object localeColumn, String dbName, String table, int mode) {
        super(context, dbName, null, 1);
        this.mode = mode;
        this.context = context;
        this.localeColumn = localeColumn;
        this.dbName = dbName;
        tableName = table;
    }

    /**
     * Mode 0. The arguments are stored crosswise: the first is the context, table becomes the
     * static sharedDbName, localeCol becomes tableName, and tableAlias becomes localeColumn.
     */
    public GrammarDatabaseHelper(Code_module_advertising_a localeColumn, String dbName, String table, String localeCol, String tableAlias) {
        // sharedDbName is read here, before the next lines replace it with table, so the base
        // helper gets whatever the previous call of this constructor stored.
        super(localeColumn, sharedDbName, null, 1);
        mode = 0;
        context = localeColumn;
        sharedDbName = table;
        tableName = localeCol;
        this.localeColumn = tableAlias;
        this.dbName = dbName;
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Modes 1, 3, 4 and 5 turn off write-ahead logging on the base helper's connection after
        // the normal open; every other mode keeps the default.
        switch (mode) {
            case 1:
                super.onOpen(db);
                db.disableWriteAheadLogging();
                return;
            case 3:
                super.onOpen(db);
                db.disableWriteAheadLogging();
                return;
            case 4:
                super.onOpen(db);
                db.disableWriteAheadLogging();
                return;
            case 5:
                super.onOpen(db);
                db.disableWriteAheadLogging();
                return;
            default:
                super.onOpen(db);
                return;
        }
    }

    public final void close() {
        // Every mode runs the same steps: under the object lock, close the connection from
        // openDatabase if present, then the base helper's own; the catch only passes errors on.
        switch (mode) {
            case 1:
                try {
                    synchronized (this) {
                        SQLiteDatabase openDb = this.database;
                        if (openDb != null) {
                            openDb.close();
                        }
                        super.close();
                    }
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            case 2:
                try {
                    synchronized (this) {
                        SQLiteDatabase openDb = this.database;
                        if (openDb != null) {
                            openDb.close();
                        }
                        super.close();
                    }
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            case 3:
                try {
                    synchronized (this) {
                        SQLiteDatabase openDb = this.database;
                        if (openDb != null) {
                            openDb.close();
                        }
                        super.close();
                    }
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            case 4:
                try {
                    synchronized (this) {
                        SQLiteDatabase openDb = this.database;
                        if (openDb != null) {
                            openDb.close();
                        }
                        super.close();
                    }
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            default:
                try {
                    synchronized (this) {
                        SQLiteDatabase openDb = this.database;
                        if (openDb != null) {
                            openDb.close();
                        }
                        super.close();
                    }
                    return;
                } catch (Throwable error) {
                    throw error;
                }
        }
    }

    /**
     * Appends the open_word of every row, in open_word order, without clearing openWords first.
     */
    public final void loadOpenWords(String table, ArrayList openWords) {
        String query = StringHelper.concat("SELECT * FROM [", table, "] ORDER BY [open_word]");
        Cursor rawQuery = this.database.rawQuery(query, null);
        while (rawQuery.moveToNext()) {
            openWords.add(rawQuery.getString(rawQuery.getColumnIndexOrThrow("open_word")));
        }
        rawQuery.close();
    }

    public final void loadRandomWords(String table, String language, ArrayList englishWords, ArrayList translations, ArrayList openWords) {
        // Rows come in random order; each row adds one entry to each of the three lists, so equal
        // indexes describe the same row.
        String query = StringHelper.concat("SELECT * FROM [", table, "] ORDER BY RANDOM()");
        Cursor rawQuery = this.database.rawQuery(query, null);
        while (rawQuery.moveToNext()) {
            // language picks the column, so "de" reads word_de; getColumnIndexOrThrow throws
            // IllegalArgumentException if that column does not exist.
            String translationColumn = "word_" + language;
            MegaConfig megaConfig = (MegaConfig) this.localeColumn;
            String english = rawQuery.getString(rawQuery.getColumnIndexOrThrow("word_en"));
            // On GeneralSecurityException the stack trace is printed and the stored text is kept,
            // so the list gets the undecrypted value.
            try {
                english = megaConfig.decrypt(english);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            MegaConfig translationConfig = (MegaConfig) this.localeColumn;
            String translation = rawQuery.getString(rawQuery.getColumnIndexOrThrow(translationColumn));
            try {
                translation = translationConfig.decrypt(translation);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            // open_word is stored as read, without decryption.
            String openWord = rawQuery.getString(rawQuery.getColumnIndexOrThrow("open_word"));
            englishWords.add(english);
            translations.add(translation);
            openWords.add(openWord);
        }
        rawQuery.close();
    }

    public final void loadSortedWords(String table, String language, ArrayList englishWords, ArrayList translations, ArrayList openWords) {
        // Same row handling as loadRandomWords, but rows are ordered by open_word, so the lists
        // come back in a stable order.
        String query = StringHelper.concat("SELECT * FROM [", table, "] ORDER BY [open_word]");
        Cursor rawQuery = this.database.rawQuery(query, null);
        while (rawQuery.moveToNext()) {
            String translationColumn = "word_" + language;
            MegaConfig megaConfig = (MegaConfig) this.localeColumn;
            String english = rawQuery.getString(rawQuery.getColumnIndexOrThrow("word_en"));
            try {
                english = megaConfig.decrypt(english);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            MegaConfig translationConfig = (MegaConfig) this.localeColumn;
            String translation = rawQuery.getString(rawQuery.getColumnIndexOrThrow(translationColumn));
            try {
                translation = translationConfig.decrypt(translation);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            String openWord = rawQuery.getString(rawQuery.getColumnIndexOrThrow("open_word"));
            englishWords.add(english);
            translations.add(translation);
            openWords.add(openWord);
        }
        rawQuery.close();
    }

    /**
     * Empty: the file is opened directly by openDatabase, so this helper creates and migrates no
     * schema.
     */
    public final void onCreate(SQLiteDatabase db) {
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every mode opens the file at getDatabasePath(dbName) with flag 1,
     * SQLiteDatabase.OPEN_READONLY; openDatabase throws SQLiteException if the file cannot be
     * opened.
     */
    public final void openDatabase() {
        switch (mode) {
            case 1: {
                File databasePath = this.context.getDatabasePath(this.dbName);
                this.database = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1);
                return;
            }
            case 3: {
                File databasePath = this.context.getDatabasePath(this.dbName);
                this.database = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1);
                return;
            }
            case 4: {
                File databasePath = this.context.getDatabasePath(this.dbName);
                this.database = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1);
                return;
            }
            default: {
                File databasePath = this.context.getDatabasePath(this.dbName);
                this.database = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1);
                return;
            }
        }
    }

    public final String translate(String key) {
        String result = "";
        int currentMode = this.mode;
        String fallbackColumn = "en";
        // Mode 1 matches open_key_localization and decrypts; every other mode matches keyword and
        // returns plain text. Both start from "", so no matching row gives an empty string, and
        // with several rows the last one wins.
        switch (currentMode) {
            case 1: {
                String query = "SELECT * FROM [" + this.tableName + "] WHERE [open_key_localization] = ?";
                Cursor rawQuery = this.database.rawQuery(query, new String[]{String.valueOf(key)});
                while (rawQuery.moveToNext()) {
                    try {
                        // A missing locale column, or a non-String localeColumn making the cast
                        // throw, switches localeColumn to "en" for this call and every later one.
                        if (rawQuery.getColumnIndex((String) this.localeColumn) == -1) {
                            this.localeColumn = fallbackColumn;
                        }
                    } catch (Exception unused) {
                        this.localeColumn = fallbackColumn;
                    }
                    // In mode 1 the context itself must be a MegaConfig; when decryption fails,
                    // the raw text is kept.
                    MegaConfig megaConfig = (MegaConfig) this.context;
                    String localized = rawQuery.getString(rawQuery.getColumnIndexOrThrow((String) this.localeColumn));
                    try {
                        localized = megaConfig.decrypt(localized);
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                    result = localized;
                    // Marker-wrapped text: fall back to English, then strip the marked part
                    if (result.contains("$*$*$*$*")) {
                        MegaConfig englishConfig = (MegaConfig) this.context;
                        String english = rawQuery.getString(rawQuery.getColumnIndexOrThrow("en"));
                        try {
                            english = englishConfig.decrypt(english);
                        } catch (GeneralSecurityException e) {
                            e.printStackTrace();
                        }
                        result = english;
                    }
                    // Strips from the first marker through the next marker and the space after it:
                    // "Hi $*$*$*$*x$*$*$*$* there" becomes "Hi there"; with no marker pair
                    // followed by a space, the text is left as it is.
                    if (result.contains("$*$*$*$*")) {
                        result = result.replaceAll("(.*?)\\$\\*\\$\\*\\$\\*\\$\\*.*?\\$\\*\\$\\*\\$\\*\\$\\* (.*)", "$1$2");
                    }
                }
                rawQuery.close();
                return result;
            }
            default: {
                String query = "SELECT * FROM [" + this.tableName + "] WHERE [keyword] = ?";
                Cursor rawQuery = this.database.rawQuery(query, new String[]{String.valueOf(key)});
                while (rawQuery.moveToNext()) {
                    // There is no try here, so a non-String localeColumn throws ClassCastException
                    // to the caller.
                    if (rawQuery.getColumnIndex((String) this.localeColumn) == -1) {
                        this.localeColumn = fallbackColumn;
                    }
                    result = rawQuery.getString(rawQuery.getColumnIndexOrThrow((String) this.localeColumn));
                    // Only null falls back to "en"; an empty string is returned as it is, unlike
                    // in getLocalizedText.
                    if (result == null) {
                        result = rawQuery.getString(rawQuery.getColumnIndexOrThrow(fallbackColumn));
                    }
                }
                rawQuery.close();
                return result;
            }
        }
    }

    /**
     * Ignores mode: it always matches open_key_localization and never decrypts; null or empty in
     * the locale column falls back to "en", a missing column switches localeColumn to "en" for
     * good, and no match returns "".
     */
    public final String getLocalizedText(String key) {
        String query = "SELECT * FROM [" + this.tableName + "] WHERE [open_key_localization] = ?";
        Cursor rawQuery = this.database.rawQuery(query, new String[]{String.valueOf(key)});
        String empty = "";
        String result = empty;
        while (rawQuery.moveToNext()) {
            if (rawQuery.getColumnIndex((String) this.localeColumn) == -1) {
                this.localeColumn = "en";
            }
            result = rawQuery.getString(rawQuery.getColumnIndexOrThrow((String) this.localeColumn));
            if (result == null || result.equals(empty)) {
                result = rawQuery.getString(rawQuery.getColumnIndexOrThrow("en"));
            }
        }
        rawQuery.close();
        return result;
    }

    public final void loadTypes(ArrayList types, ArrayList keys) {
        // Reads tableName ordered by sorting and appends in pairs, so keys.get(i) is the
        // open_key_localization, read as an int, for types.get(i).
        String query = StringHelper.concatTo(new StringBuilder("SELECT * FROM ["), this.tableName, "] ORDER BY [sorting]");
        Cursor rawQuery = this.database.rawQuery(query, null);
        while (rawQuery.moveToNext()) {
            int key = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("open_key_localization"));
            String type = rawQuery.getString(rawQuery.getColumnIndexOrThrow("types"));
            keys.add(Integer.valueOf(key));
            types.add(type);
        }
        rawQuery.close();
    }
}
