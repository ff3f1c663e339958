// Stand-in for Tencent's MMKV (com.tencent.mmkv), which needs its native library: the same
// key-value calls, kept in the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

  private static Context appContext;
  private static MMKV defaultInstance;

  private final SharedPreferences preferences;

  private MMKV(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public static String initialize(Context context) {
    appContext = context.getApplicationContext();
    defaultInstance = null;
    return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static synchronized MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    if (defaultInstance == null) {
      defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }
    return defaultInstance;
  }

  public boolean getBoolean(String key, boolean defValue) {
    // SharedPreferences throws ClassCastException when a key holds a value of another type; MMKV,
    // which stores no value types, does not.
    return preferences.getBoolean(key, defValue);
  }

  public MMKV putBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).commit();
    return this;
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  public MMKV putString(String key, String value) {
    preferences.edit().putString(key, value).commit();
    return this;
  }

  public int getInt(String key, int defValue) {
    return preferences.getInt(key, defValue);
  }

  public MMKV putInt(String key, int value) {
    preferences.edit().putInt(key, value).commit();
    return this;
  }
}
