/*
 * Application class that holds app-wide state: preferences, language codes and keys, the
 * statistics and grammar databases, and one static purchase session. onCreate sets up preferences
 * and databases and runs one-time table resets guarded by flags in MegaPrefs. It then builds a
 * PurchaseListener, publishes it as session and starts a thread with it. The static billing
 * methods read session.productDetailsList and return empty text or do nothing until it holds
 * items. updateLocale reads langDatabase and langKey, which must be set beforehand, and can
 * rewrite langKey from the app locale.
 */
package com.alritor.module_configurations;

import app.statistics.LearnWordsDatabase;
import database.LocalDatabase;

import C.d_2;

import N0.c_2;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import callback.ResultCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.play_billing.z_2;

import billing.PurchaseListener;

import app.dispatch.DispatchRunnable;

import billing.A_2;
import billing.e_2;
import billing.g_2;
import billing.l_2;
import billing.m_2;
import billing.n_2;

import app.adapter.GrammarDatabaseHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MegaConfig extends Application {
    public SharedPreferences prefs;
    public String localeTag, langKey, langCode, exerciseTitle, tableName, categoryTitle, langNative, wordsLangCode, grammarLangKey;
    public int counter;
    public LearnWordsDatabase statSaveDb;
    public LocalDatabase langDatabase, nativeLangDatabase;
    public GrammarDatabaseHelper megaDatabase, billingHelper;
    /**
     * Static so getOfferPrice and launchBillingFlow can reach it without an instance; it is null
     * until onCreate runs.
     */
    public static PurchaseListener session;
    public int pokupkaCount;
    public Activity currentActivity;

    public MegaConfig() {
        new ArrayList<>();
        new ArrayList<>();
        pokupkaCount = 0;
        currentActivity = null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("MegaPrefs", Context.MODE_PRIVATE);
        // Read from the prefs key megapokupka, with a default of 0.
        pokupkaCount = prefs.getInt("megapokupka", 0);
        statSaveDb = new LearnWordsDatabase(0, this, "StatSave.db");
        // The flag defaults to true, so the statistics tables are rebuilt once on first launch and
        // the flag is then stored as false; apply writes asynchronously.
        if (prefs.getBoolean("firstrun2", true)) {
            statSaveDb.recreateTables();
            SharedPreferences.Editor editor2 = getSharedPreferences("MegaPrefs", MODE_PRIVATE).edit();
            editor2.putBoolean("firstrun2", false);
            editor2.apply();
        }
        megaDatabase = new GrammarDatabaseHelper(this);
        // On first run only, this drops and recreates both tables in megaDatabase's file, erasing
        // any earlier rows. The second table's name comes from the helper's localeColumn field.
        if (prefs.getBoolean("megafirstrun", true)) {
            GrammarDatabaseHelper helper = megaDatabase;
            // openOrCreateDatabase creates the file if it does not yet exist, so this works on a
            // fresh install.
            helper.database = SQLiteDatabase.openOrCreateDatabase(helper.context.getDatabasePath(helper.dbName).getPath(), null);
            helper.database.execSQL("DROP TABLE IF EXISTS " + helper.tableName);
            helper.database.execSQL("CREATE TABLE " + helper.tableName
                    + " (keylang INTEGER, type TEXT, base TEXT, tablename TEXT, link TEXT, da INTEGER, net INTEGER, procent INTEGER)");
            helper.database.execSQL("DROP TABLE IF EXISTS " + helper.localeColumn);
            helper.database.execSQL("CREATE TABLE " + helper.localeColumn
                    + " (keylang INTEGER, base TEXT, truelink TEXT, checktable INTEGER)");
            helper.database.close();
            SharedPreferences.Editor editor = getSharedPreferences("MegaPrefs", MODE_PRIVATE).edit();
            editor.putBoolean("megafirstrun", false);
            editor.apply();
        }
        // All of the listener's fields are filled before it is published as session, so session
        // never holds a listener with a null product list.
        PurchaseListener listener = new PurchaseListener();
        listener.productDetailsList = new ArrayList<>();
        listener.resultText = "";
        listener.updateCallback = new ResultCallback(24, listener);
        listener.context = this;
        session = listener;
        new Thread(new DispatchRunnable(16, listener)).start();
    }

    /**
     * Copies the asset of the same name over the file at getDatabasePath, overwriting any earlier
     * copy. It moves 1024 bytes at a time until read returns -1 at the end of the stream.
     */
    public static void copyAssetToDatabase(Context context, String dbName) throws IOException {
        InputStream inputStream = context.getAssets().open(dbName);
        OutputStream outputStream = new FileOutputStream(context.getDatabasePath(dbName).getPath());
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Base64-decodes str and decrypts it with AES in CBC mode with PKCS5 padding. The key is
     * decoded from the fixed string and the IV from the recszvqpip resource. Any crypto failure,
     * such as bad padding, is thrown to the caller.
     */
    public final String decrypt(String str) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = android.util.Base64.decode("rIvpkVNUYwEPkveq8KvmhvaZuCf4w7s6xza3AaRpHbM=", android.util.Base64.DEFAULT);
        byte[] bytes2 = android.util.Base64.decode(getResources().getString(R.string.recszvqpip), android.util.Base64.DEFAULT);
        byte[] decode = android.util.Base64.decode(str, android.util.Base64.DEFAULT);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 2 is Cipher.DECRYPT_MODE.
        instance.init(2, secretKeySpec, new IvParameterSpec(bytes2));
        // The plaintext bytes become a String in the platform default charset.
        return new String(instance.doFinal(decode));
    }

    /**
     * The target class name is built as "com.alritor.<uv>.<fnv>" from resources; a missing class is
     * only printed. currentActivity must not be null.
     */
    public final void openMainActivity() {
        try {
            currentActivity.startActivity(
                    new Intent(currentActivity, Class.forName("com.alritor." +
                            getResources().getString(R.string.uv) + "." +
                            getResources().getString(R.string.fnv))));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void updateLocale(int mode) {
        // deviceLocale is the first app-level locale as given by Locale.toString, such as en_US;
        // en_US is used when no app locales are set.
        LocaleListCompat localeList = AppCompatDelegate.getApplicationLocales();
        String deviceLocale;
        if (localeList.size() != 0) {
            deviceLocale = localeList.get(0).toString();
        } else {
            deviceLocale = "en_US";
        }
        // Mode 0 looks up the code and tag for the stored langKey and applies the tag app-wide,
        // with underscores turned into hyphens, so pt_BR becomes pt-BR.
        if (mode == 0) {
            langDatabase.openDatabase();
            langCode = langDatabase.getLangCode(langKey);
            localeTag = langDatabase.getLocaleTag(langKey);
            langDatabase.close();
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeTag.replace("_", "-")));
        }
        // Mode 1 acts like mode 0 when no app locale is set. Otherwise it derives the language
        // from the app locale and stores a new langKey.
        if (mode == 1) {
            langDatabase.openDatabase();
            langCode = langDatabase.getLangCode(langKey);
            localeTag = langDatabase.getLocaleTag(langKey);
            langDatabase.close();
            if (localeList.size() == 0) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeTag.replace("_", "-")));
            } else {
                // The first two characters, for example de from de_DE; deviceLocale needs at least
                // two characters.
                String substring = deviceLocale.substring(0, 2);
                langCode = substring;
                localeTag = deviceLocale;
                // zh and yu take a suffix from the default locale; anything but zhhans/zhhant falls back to zhhans
                if (substring.equals("zh") || langCode.equals("yu")) {
                    String defaultLocale = Locale.getDefault().toString();
                    // Takes the last four characters of the default locale, for example
                    // "zh_CN_#Hans" gives "hans", giving "zhhans"; a shorter locale is taken whole.
                    String scriptSuffix = defaultLocale.substring(Math.max(0, defaultLocale.length() - 4)).toLowerCase();
                    langCode = langCode + scriptSuffix;
                    if (!langCode.equals("zhhans") && !langCode.equals("zhhant")) {
                        langCode = "zhhans";
                    }
                    // Keeps at most five characters, so zh_CN_#Hans becomes zh_CN.
                    localeTag = localeTag.substring(0, Math.min(5, localeTag.length()));
                }
                langDatabase.openDatabase();
                // findLangKey gets both the full locale and the possibly shortened tag, and the
                // key it returns is saved under langkey in MegaPrefs.
                langKey = langDatabase.findLangKey(deviceLocale, localeTag);
                langDatabase.close();
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("langkey", langKey);
                edit.apply();
                // Mode 2 then reloads langCode and localeTag from the database for the new key,
                // replacing the values derived above.
                updateLocale(2);
            }
        }
        // Mode 2 only refreshes langCode and localeTag for langKey and leaves the app locales
        // unchanged; any other mode value does nothing beyond reading the locales.
        if (mode == 2) {
            langDatabase.openDatabase();
            langCode = langDatabase.getLangCode(langKey);
            localeTag = langDatabase.getLocaleTag(langKey);
            langDatabase.close();
        }
    }

    public static String getOfferPrice() {
        // session must be set by onCreate first; a null or empty product list gives empty text.
        List productList = (List) session.productDetailsList;
        if (productList != null && !productList.isEmpty()) {
            PurchaseListener listener = session;
            // From the first product it takes the last entry of h, then the first entry of that
            // entry's b.i, and returns its a; h of the first product must not be empty.
            return ((l_2) ((List) ((m_2) ((n_2) ((List) listener.productDetailsList).get(0)).h
                    .get(((n_2) ((List) listener.productDetailsList).get(0)).h.size() - 1)).b.i)
                    .get(0)).a;
        }
        return "";
    }

    /**
     * The price of the first product's offer, as the paywall shows it.
     */
    public String getFirstProductToken() {
        // Delegates to the static getOfferPrice, so it returns empty text under the same
        // conditions.
        return getOfferPrice();
    }

    /**
     * Does nothing unless session holds products. Otherwise it stores activity on the listener,
     * builds parameters for the first product only and hands them, with the activity, to the
     * listener's billingClient.
     */
    public static void launchBillingFlow(Activity activity) {
        String token1;
        List productList = (List) session.productDetailsList;
        if (productList != null && !productList.isEmpty()) {
            PurchaseListener listener = session;
            listener.activity = activity;
            // token1 is a of the first entry of h, or empty text when h is null or empty; empty
            // text then throws IllegalArgumentException below.
            if (((n_2) ((List) listener.productDetailsList).get(0)).h == null
                    || ((n_2) ((List) listener.productDetailsList).get(0)).h.isEmpty()) {
                token1 = "";
            } else {
                token1 = ((m_2) ((n_2) ((List) listener.productDetailsList).get(0)).h.get(0)).a;
            }
            b2_2 productDetails1 = new b2_2((c_2) null);
            n_2 productDetails = (n_2) ((List) listener.productDetailsList).get(0);
            productDetails1.i = productDetails;
            // Any value copied into j here is replaced by token1 a few steps later.
            if (productDetails.a() != null) {
                String str2 = productDetails.a().a;
                if (str2 != null) {
                    productDetails1.j = str2;
                }
            }
            if (TextUtils.isEmpty(token1)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetails1.j = token1;
            n_2 details = (n_2) productDetails1.i;
            if (details == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (details.h != null && token1 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // Wraps the single product's parameters in a one-item array and copies it into a
            // mutable list; an empty list throws.
            Object[] paramsArray = {new e_2(productDetails1)};
            Y1.i_2 listConstant = Y1.k_2.j;
            a2.b_2.b(1, paramsArray);
            Y1.n_2 immutableParams = Y1.k_2.h(1, paramsArray);
            ArrayList productDetailsParamsList = new ArrayList<>(immutableParams);
            boolean hasProducts = !productDetailsParamsList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            productDetailsParamsList.forEach(new A_2());
            g_2 buildP2 = new g_2();
            buildP2.a = hasProducts && !((e_2) productDetailsParamsList.get(0)).a.d().isEmpty();
            // str is null, so both flags are false and the check on them cannot throw.
            String str = null;
            buildP2.b = str;
            buildP2.c = str;
            boolean hasOldPurchase = TextUtils.isEmpty(str) && TextUtils.isEmpty(str) ? false : true;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(str);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // The remaining fields of the built object get fixed values: null and 0 entries, an
            // empty list and false.
            d_2 buildP3 = new d_2(0);
            buildP3.j = null;
            buildP3.i = 0;
            buildP3.k = null;
            buildP2.d = buildP3;
            buildP2.f = new ArrayList<>();
            buildP2.g = false;
            // The list of product parameters is stored last, just before the built object and the
            // activity go to billingClient.
            buildP2.e = z_2.q(productDetailsParamsList);
            ((y0.c_2) listener.billingClient).c(activity, buildP2);
        }
    }
}
