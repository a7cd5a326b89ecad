package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One table of a language list copied from the assets (key_lang, key_and, key_loc, priority, ...),
 * opened read-only by path like GrammarDatabaseHelper.
 */
public final class LocalDatabase {
    public final Context context;
    public final String dbName;
    public final String tableName;
    public SQLiteDatabase database;

    public LocalDatabase(Context context, String dbName, String tableName) {
        this.context = context;
        this.dbName = dbName;
        this.tableName = tableName;
    }

    public final void openDatabase() {
        // Read-only and without create, so opening throws if no file of that name is in the app's
        // database folder.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public final void close() {
        // Calling close before openDatabase does nothing.
        if (database != null) {
            database.close();
        }
    }

    /* The value of column in the first row whose where column equals value, the highest priority first */
    private String lookup(String column, String where, String value) {
        // Column and table names are placed into the SQL text; only the value is bound. When
        // several rows match, the highest priority wins.
        Cursor cursor = database.rawQuery("SELECT [" + column + "] FROM [" + tableName + "] WHERE [" + where + "] = ? ORDER BY [priority] DESC", new String[]{String.valueOf(value)});
        // Returns null when no row matches.
        String result = cursor.moveToNext() ? cursor.getString(0) : null;
        cursor.close();
        return result;
    }

    /** The key of the language of the locale, else of the language code, else the default (priority 3) one. */
    public final String findLangKey(String langCode, String localeName) {
        // Tries the locale name first, then the language code, then the row of priority 3. The
        // result can still be null if no such row exists.
        String key = lookup("key_lang", "key_loc", localeName);
        if (key == null) {
            key = lookup("key_lang", "key_and", langCode);
        }
        return key != null ? key : lookup("key_lang", "priority", "3");
    }

    public final String getLangCode(String langKey) {
        return lookup("key_and", "key_lang", langKey);
    }

    public final String getLocaleTag(String langKey) {
        return lookup("key_loc", "key_lang", langKey);
    }

    /**
     * Fills the lists in step, one entry per row in the order of the sorting column; the name in
     * the given language falls back to the English one.
     */
    public final void loadWords(ArrayList<String> words, ArrayList<String> translations, ArrayList<String> phones, ArrayList<String> themes,
                                ArrayList<String> sortIds, ArrayList<String> ids, ArrayList<String> extras, String langCode) {
        // Takes all rows ordered by sorting. The lists are appended to, never cleared.
        Cursor cursor = database.rawQuery("SELECT * FROM [" + tableName + "] ORDER BY [sorting]", null);
        while (cursor.moveToNext()) {
            // getColumnIndex gives -1 for a missing column. A language without its own name_<code>
            // column therefore falls back to name_en.
            int translation = cursor.getColumnIndex("name_" + langCode);
            // The other columns must exist, or getColumnIndexOrThrow throws.
            words.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            translations.add(cursor.getString(translation != -1 ? translation : cursor.getColumnIndexOrThrow("name_en")));
            phones.add(cursor.getString(cursor.getColumnIndexOrThrow("key_loc")));
            themes.add(cursor.getString(cursor.getColumnIndexOrThrow("theme")));
            sortIds.add(cursor.getString(cursor.getColumnIndexOrThrow("sort_id")));
            ids.add(cursor.getString(cursor.getColumnIndexOrThrow("key_lang")));
            extras.add(cursor.getString(cursor.getColumnIndexOrThrow("key_and")));
        }
        cursor.close();
    }
}
