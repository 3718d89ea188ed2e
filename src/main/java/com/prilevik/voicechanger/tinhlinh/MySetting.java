/*
 * Reads and writes app settings as single values in one private SharedPreferences file, with a
 * getter and a setter per key. Every getter supplies its own default when the key is absent, and
 * every setter writes with commit. The methods repeat the file and key literals instead of using
 * the constants, so changing a constant alone does not move where a value is stored.
 */
package com.prilevik.voicechanger.tinhlinh;

import android.content.Context;
import android.content.SharedPreferences;

public class MySetting {

	public static final String SETTINGS = "ggdfgdf";

	public static final String CONFIG_GG_FB = "asfasffsdgsd";
	public static final String CONFIG_MORE_GAME = "sdgdgsdgsdsd";
	public static final String KEY_REMOVE_ADS = "asrfassdggbxc";
	public static final String KEY_OPEN_FIRST = "cvbcvbcvb";
	public static final String KEY_SUBSCRIPTION = "wetewtgsdgsd";
	public static final String KEY_MODE_VIEW_GRID = "sdfgsdsd";
	public static final String KEY_SORT_TYPE = "ewrerer";
	public static final String KEY_RATE_APP = "dfhdfdgsd";
	public static final String GEMS = "xcbbxcvb";

	/**
	 * Returns 70 until putConfigGgFb has stored a value.
	 */
	public static int getConfigGgFb(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getInt("asfasffsdgsd", 70);
	}

	/**
	 * Overwrites any earlier value, so putConfigGgFb(context, 50) makes the next getConfigGgFb
	 * return 50.
	 */
	public static void putConfigGgFb(Context context, int value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putInt("asfasffsdgsd", value);
		editor.commit();
	}

	/**
	 * Returns 0 when nothing has been stored.
	 */
	public static int getGems(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getInt("xcbbxcvb", 0);
	}

	public static void putGems(Context context, int value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putInt("xcbbxcvb", value);
		editor.commit();
	}

	/**
	 * The value is a string, not a boolean; when absent it reads as the text "false".
	 */
	public static String getConfigMoregame(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getString("sdgdgsdgsdsd", "false");
	}

	public static void putConfigMoregame(Context context, String config) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putString("sdgdgsdgsdsd", config);
		editor.commit();
	}

	/**
	 * Stored with commit, which writes to disk before returning and blocks the calling thread.
	 */
	public static void setSubscription(Context context, boolean type) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putBoolean("wetewtgsdgsd", type);
		editor.commit();
	}

	public static boolean isSubscription(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("wetewtgsdgsd", false);
	}

	/**
	 * isRemoveAds reads this flag back, and it stays false until it is written here.
	 */
	public static void putRemoveAds(Context context, boolean type) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putBoolean("asrfassdggbxc", type);
		editor.commit();
	}

	public static boolean isRemoveAds(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("asrfassdggbxc", false);
	}

	public static void putOpenFirst(Context context, boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putBoolean("cvbcvbcvb", value);
		editor.commit();
	}

	/**
	 * Defaults to true, so this reads true until putOpenFirst(context, false) is called.
	 */
	public static boolean isOpenFirst(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("cvbcvbcvb", true);
	}

	/**
	 * Returns an int, not a boolean, and 0 if nothing has been stored.
	 */
	public static int isRateApp(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getInt("dfhdfdgsd", 0);
	}

	/**
	 * Unlike the other setters, this returns commit's result, which is false when the write to
	 * storage failed.
	 */
	public static boolean putRateApp(Context context, int value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putInt("dfhdfdgsd", value);
		return editor.commit();
	}

	/**
	 * Writing false here makes isModeViewGrid return false; otherwise it defaults to true.
	 */
	public static void putModeViewGrid(Context context, boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putBoolean("sdfgsdsd", value);
		editor.commit();
	}

	public static boolean isModeViewGrid(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("sdfgsdsd", true);
	}

	public static void putSortType(Context context, int value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE).edit();
		editor.putInt("ewrerer", value);
		editor.commit();
	}

	/**
	 * Returns 0 when no sort type has been stored.
	 */
	public static int getSortType(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("ggdfgdf", Context.MODE_PRIVATE);
		return sharedPreferences.getInt("ewrerer", 0);
	}
}
