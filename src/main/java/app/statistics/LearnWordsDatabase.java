/*
 * Wraps one SQLite database file that holds learning statistics in one of three table layouts,
 * chosen by mode. recreateTables drops and creates the mode's table and then closes the
 * connection, so openDatabase must run afterwards to set the database field that every query and
 * transaction method uses. Word states in table_module_statistics are created on first read by
 * getOrInsertState, changed by updateState and counted by countStates. Per-word progress rows in
 * learnwordsstattable are read and created on demand by loadWordProgress, written back by
 * updateProgress and mapped to states by loadWordStates. parseScores turns a string of answer
 * letters into a running score series.
 */
package app.statistics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LearnWordsDatabase extends SQLiteOpenHelper {
    public final Context context;
    /**
     * Set by openDatabase and by recreateTables, which leaves it closed; it is null until one of
     * them runs.
     */
    public SQLiteDatabase database = null;
    public final String databaseName;
    /* 0: [bazatestsstat], 1: [learnwordsstattable], otherwise: [table_module_statistics] */
    public final int mode;

    public static final int DEFAULT_MODE = 0;

    /* Each letter raises (A, C, E, G, I) or lowers (B, D, F, H, J) the score by 2, 4, 6, 8 or 10; the score stays within 0..120 */
    public static ArrayList parseScores(String acks) {
        // The list starts with 0.0 and gains one entry per character, so its size is the string
        // length + 1. Characters other than A to J repeat the previous score. Example: "IIB" gives
        // 0, 10, 20, 18, and "JA" gives 0, 0, 2.
        ArrayList scores = new ArrayList();
        scores.add(0.0f);
        float current_score = 0.0f;
        for(int i = 0; i < acks.length(); i++) {
            String ack = acks.substring(i,i+1);
            if(ack.equals("A")) {
                current_score += 1.0f * 2.0f;
            } else if(ack.equals("B")) {
                current_score -= 1.0f * 2.0f;
            } else if(ack.equals("C")) {
                current_score += 2.0f * 2.0f;
            } else if(ack.equals("D")) {
                current_score -= 2.0f * 2.0f;
            } else if(ack.equals("E")) {
                current_score += 3.0f * 2.0f;
            } else if(ack.equals("F")) {
                current_score -= 3.0f * 2.0f;
            } else if(ack.equals("G")) {
                current_score += 4.0f * 2.0f;
            } else if(ack.equals("H")) {
                current_score -= 4.0f * 2.0f;
            } else if(ack.equals("I")) {
                current_score += 5.0f * 2.0f;
            } else if(ack.equals("J")) {
                current_score -= 5.0f * 2.0f;
            }
            // The clamp is applied after every letter, so an overshoot is not remembered: "BA"
            // ends at 2, because the drop below zero is cut to 0 first.
            if(current_score < 0.0f) {
                current_score = 0.0f;
            }
            if(current_score > 120.0f) {
                current_score = 120.0f;
            }
            scores.add(current_score);
        }
        return scores;
    }

    /**
     * Version 1 is passed to the helper, and any name is used as given.
     */
    public LearnWordsDatabase(int mode, Context context, String name) {
        super(context, name, null, 1);
        this.mode = mode;
        this.context = context;
        this.databaseName = name;
    }

    /**
     * Uses mode 2, which falls to the default branches and selects table_module_statistics.
     */
    public LearnWordsDatabase(Context context) {
        super(context, "base_module_statistics.db", null, 1);
        this.mode = 2;
        this.context = context;
        this.databaseName = "base_module_statistics.db";
    }

    @Override
    public final void close() {
        // Each mode closes the connection opened by openDatabase or recreateTables, when there is
        // one, and then the helper's own connection.
        synchronized (this) {
            switch(this.mode) {
                case 0:
                    synchronized (this) {
                        SQLiteClosable db = this.database;
                        if(db != null) {
                            db.close();
                        }
                        super.close();
                    }
                    break;
                case 1:
                    synchronized (this) {
                        SQLiteClosable db = this.database;
                        if(db != null) {
                            db.close();
                        }
                        super.close();
                    }
                    break;
                default:
                    synchronized (this) {
                        SQLiteClosable db = this.database;
                        if(db != null) {
                            db.close();
                        }
                        super.close();
                    }
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Write-ahead logging is turned off only for connections that the helper opens itself; the
        // connection from openDatabase does not pass through here.
        switch(this.mode) {
            case 0:
                super.onOpen(db);
                db.disableWriteAheadLogging();
                return;
            case 1:
                super.onOpen(db);
                db.disableWriteAheadLogging();
                return;
            default:
                super.onOpen(db);
                db.disableWriteAheadLogging();
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * These transaction calls need openDatabase to have run first, because they use the database
     * field directly.
     */
    public final void beginTransaction() {
        switch(this.mode) {
            case 1:
                this.database.beginTransaction();
                return;
            default:
                this.database.beginTransaction();
        }
    }

    public final void setTransactionSuccessful() {
        switch(this.mode) {
            case 1:
                this.database.setTransactionSuccessful();
                return;
            default:
                this.database.setTransactionSuccessful();
        }
    }

    public final void endTransaction() {
        switch(this.mode) {
            case 1:
                this.database.endTransaction();
                return;
            default:
                this.database.endTransaction();
        }
    }

    /**
     * Flags 0 open the file read-write without creating it, so the file must already exist, for
     * example after recreateTables.
     */
    public final void openDatabase() {
        switch(this.mode) {
            case 1:
                String databasePath = this.context.getDatabasePath(this.databaseName).getPath();
                this.database = SQLiteDatabase.openDatabase(databasePath, null, 0);
                return;
            default:
                String databasePath2 = this.context.getDatabasePath(this.databaseName).getPath();
                this.database = SQLiteDatabase.openDatabase(databasePath2, null, 0);
        }
    }

    /**
     * Every branch opens or creates the file, drops and recreates the mode's table, and closes the
     * connection. All earlier rows are lost, and openDatabase is needed before further queries.
     */
    public final void recreateTables() {
        switch(this.mode) {
            case 0:
                String databasePath = this.context.getDatabasePath(this.databaseName).getPath();
                this.database = SQLiteDatabase.openOrCreateDatabase(databasePath, null);
                this.database.execSQL("DROP TABLE IF EXISTS [bazatestsstat]");
                this.database.execSQL("CREATE TABLE [bazatestsstat] ([cat1] INTEGER, [cat2] INTEGER, [cat3] INTEGER, [da] INTEGER, [net] INTEGER, [procent] INTEGER, [all] INTEGER, [data1] TEXT, [data2] TEXT, [data3] TEXT, [data4] TEXT)");
                this.database.close();
                return;
            case 1:
                String databasePath2 = this.context.getDatabasePath(this.databaseName).getPath();
                this.database = SQLiteDatabase.openOrCreateDatabase(databasePath2, null);
                this.database.execSQL("DROP TABLE IF EXISTS [learnwordsstattable]");
                this.database.execSQL("CREATE TABLE [learnwordsstattable] (category INT, type TEXT, word TEXT, count INT, progress TEXT)");
                this.database.close();
                return;
            default:
                String databasePath3 = this.context.getDatabasePath(this.databaseName).getPath();
                this.database = SQLiteDatabase.openOrCreateDatabase(databasePath3, null);
                this.database.execSQL("DROP TABLE IF EXISTS [table_module_statistics]");
                this.database.execSQL("CREATE TABLE [table_module_statistics] (state INT, word TEXT)");
                this.database.close();
        }
    }

    /**
     * Reads the state of the first row for the word. With no row, it inserts (0, word) and returns
     * 0, so from then on the word has a row with state 0.
     */
    public final int getOrInsertState(String word) {
        int state;
        Cursor c = this.database.rawQuery("SELECT * FROM [table_module_statistics] WHERE [word] = ?", new String[] { word });
        if(c.moveToNext()) {
            state = c.getInt(c.getColumnIndexOrThrow("state"));
        } else {
            state = 0;
            this.database.execSQL("INSERT INTO [table_module_statistics] VALUES (?, ?)", new Object[] { 0, word });
        }
        c.close();
        return state;
    }

    /**
     * states receives one 0 per word before the query, so it should start empty for the word
     * indices to line up.
     */
    public final void loadWordStates(int categoryId, ArrayList<String> words, ArrayList<Integer> states) {
        int i = 0;

        for(i = 0; i < words.size(); i++) {
            states.add(0);
        }

        StringBuilder wordPlaceholders = new StringBuilder();
        for(i = 0; i < words.size(); i++) {
            if (i != 0) wordPlaceholders.append(", ");
            wordPlaceholders.append("?");
        }

        // MAX keeps a word's highest state over all its rows in the category, whatever their type:
        // rows with counts 0 and 50 give 1, and any row at 120 gives 2.
        String query = "SELECT word, MAX(CASE " +
                "WHEN count = 120 THEN 2 " +                              // Stan 2: mistrz
                "WHEN count > 0 AND count < 120 THEN 1 " +               // Stan 1: nauka
                "ELSE 0 " +                                              // Stan 0: początek
                "END) AS state " +
                "FROM learnwordsstattable " +
                "WHERE category = ? " +
                "AND word IN (" + wordPlaceholders + ") " +
                "GROUP BY word";

        // The category id comes first to match the first ?, followed by one value per word.
        List<String> paramList = new ArrayList<>();
        paramList.add(String.valueOf(categoryId));
        paramList.addAll(words);

        Cursor result = this.database.rawQuery(query, paramList.stream().map(Object::toString).toArray(String[]::new));

        // A word listed twice maps to its last index, so only that position receives the state;
        // words without rows keep 0.
        Map<String, Integer> wordIndices = new HashMap<>();
        for(i = 0; i < words.size(); ++i) {
            wordIndices.put(words.get(i), i);
        }

        while (result.moveToNext()) {
            String word = result.getString(0);
            int state = result.getInt(1);

            Integer index = wordIndices.get(word);
            if (index != null) {
                states.set(index, state);
            }
        }

        result.close();
    }

    /**
     * Returns a map from state to the number of rows with that state whose word is in the list;
     * states that have no rows are absent.
     */
    public final HashMap countStates(ArrayList<String> words) {
        HashMap stateCounts = new HashMap();

        // Words are queried in batches that fit into the parameters of one query
        int maxParameters = 999;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            maxParameters = 32766;
        }

        // Example: 2,500 words below Android S run as batches of 999, 999 and 502, and each batch
        // adds its counts to the totals.
        for (int i = 0; i < words.size(); i += maxParameters) {
            List<String> batch = (List) words.subList(i, Math.min(words.size(), i + maxParameters));

            StringBuilder wordPlaceholders = new StringBuilder();
            for (int j = 0; j < batch.size(); j++) {
                if (j != 0) wordPlaceholders.append(", ");
                wordPlaceholders.append("?");
            }

            String query = "SELECT [state], COUNT(*) AS [count] " +
                    "FROM [table_module_statistics] " +
                    "WHERE [word] IN (" + wordPlaceholders + ") " +
                    "GROUP BY [state]";

            Cursor resultSet = this.database.rawQuery(query, batch.toArray(new String[0]));

            while (resultSet.moveToNext()) {
                int state = resultSet.getInt(resultSet.getColumnIndexOrThrow("state"));
                int count = resultSet.getInt(resultSet.getColumnIndexOrThrow("count"));
                // Counts are summed per state across batches, so a word repeated in two different
                // batches is counted in each.
                stateCounts.put(state, ((Integer) stateCounts.getOrDefault(state, 0)) + count);
            }

            resultSet.close();
        }

        return stateCounts;
    }

    /**
     * Changes every row for the word; when no row exists nothing happens, so getOrInsertState must
     * have created one first.
     */
    public final void updateState(String word, int state) {
        this.database.execSQL("UPDATE [table_module_statistics] SET [state] = ? WHERE [word] = ?", new Object[] { state, word });
    }

    /**
     * counts, typeCounts and statistics each gain exactly one entry per word, in the order of
     * words, so they should start empty to stay aligned.
     */
    public final void loadWordProgress(int categoryId, String languagePair, ArrayList<String> words, ArrayList<Integer> counts, ArrayList<Integer> typeCounts, ArrayList<String> statistics) {
        HashMap wordStats = new HashMap();
        HashMap typeCountsMap = new HashMap();
        HashSet wordsInBase = new HashSet();
        StringBuilder placeholders = new StringBuilder();
        for(int i = 0; i < words.size(); i++) {
            if(i != 0) placeholders.append(", ");
            placeholders.append("?");
        }
        // Rows of the given language pair supply count and progress; rows of type 'type00' supply
        // the count reported in typeCounts.
        String query = "SELECT word, count, progress, type FROM learnwordsstattable " +
                "WHERE category = ? " +
                "AND word IN (" + placeholders + ") " +
                "AND (type = ? OR type = 'type00')";
        // The parameter order matches the placeholders: category, then the words, then the
        // language pair.
        ArrayList<Object> parameters = new ArrayList();
        parameters.add(categoryId);
        parameters.addAll(words);
        parameters.add(languagePair);
        Cursor result = this.database.rawQuery(query, parameters.stream().map(Object::toString).toArray(String[]::new));
        while(result.moveToNext()) {
            String word = result.getString(result.getColumnIndexOrThrow("word"));
            int count = result.getInt(result.getColumnIndexOrThrow("count"));
            String progress = result.getString(result.getColumnIndexOrThrow("progress"));
            String type = result.getString(result.getColumnIndexOrThrow("type"));
            // If several rows of one type exist for a word, the last one read wins; a language
            // pair equal to 'type00' always takes this first branch.
            if(type.equals(languagePair)) {
                HashMap<String, Object> wordData = new HashMap();
                wordData.put("count", count);
                wordData.put("progress", progress);
                wordStats.put(word, wordData);
                wordsInBase.add(word);
            } else if (type.equals("type00")) {
                typeCountsMap.put(word, count);
            }
        }
        result.close();
        for(String word : words) {
            Map<String, Object> wordData = (Map) wordStats.get(word);
            if (wordData != null) {
                counts.add((Integer) wordData.get("count"));
                statistics.add((String) wordData.get("progress"));
            } else {
                counts.add(0);
                statistics.add("");
                // A row is inserted for words that have no row of this type yet, also when they
                // have a 'type00' row, so that updateProgress finds it.
                if(!wordsInBase.contains(word)) {
                    this.database.execSQL("INSERT INTO [learnwordsstattable] VALUES (?, ?, ?, ?, ?)", new Object[]{categoryId, languagePair, word, "0", ""});
                    // Recording the word stops a second insert when the same word appears twice in
                    // the list.
                    wordsInBase.add(word);
                }
            }
            Integer typeCount = (Integer) typeCountsMap.get(word);
            if(typeCount != null) {
                typeCounts.add(typeCount);
            } else {
                // -1 marks a word that has no 'type00' row.
                typeCounts.add(-1);
            }
        }
    }
    /**
     * Matches on category, type and word together; when no row matches, the table is left
     * unchanged.
     */
    public final void updateProgress(int categoryId, String languagePair, String word, int count, String statistics) {
        this.database.execSQL("UPDATE [learnwordsstattable] SET [count] = ?, [progress] = ? WHERE [category] = ? AND [type] = ? AND [word] = ?", new Object[]{count, statistics, categoryId, languagePair, word});
    }
}
