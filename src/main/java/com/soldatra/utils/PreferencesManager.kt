/*
 * Extension functions that open the preferences file named by the PreferencesMgr singleton from a
 * Context, Activity or Fragment, and then read and write typed values in it. Each write opens a
 * new editor and calls commit(), so it runs synchronously and returns whether the value was
 * stored. Reads pass the caller's default through to the platform getter, and the String and set
 * reads assert a non-null result.
 */
package com.soldatra.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.support.v4.app.Fragment

fun Context.spHelper(): SharedPreferences {
    return this.getSharedPreferences(
        PreferencesMgr.instance().name,
        PreferencesMgr.instance().mode
    )
}

fun Activity.spHelper(): SharedPreferences {
    return this.getSharedPreferences(
        PreferencesMgr.instance().name,
        PreferencesMgr.instance().mode
    )
}

fun Fragment.spHelper(): SharedPreferences {
    // The !! throws if the fragment is not attached to an activity at the time of the call.
    return this.activity!!.getSharedPreferences(
        PreferencesMgr.instance().name,
        PreferencesMgr.instance().mode
    )
}

/**
 * Each put commits by itself, so storing three values in a row means three separate synchronous
 * writes.
 */
fun SharedPreferences.put(key: String, value: Int): Boolean {
    return edit().putInt(key, value).commit()
}

fun SharedPreferences.put(key: String, value: Long): Boolean {
    return edit().putLong(key, value).commit()
}

fun SharedPreferences.put(key: String, value: Float): Boolean {
    return edit().putFloat(key, value).commit()
}

fun SharedPreferences.put(key: String, value: String): Boolean {
    return edit().putString(key, value).commit()
}

fun SharedPreferences.put(key: String, value: Boolean): Boolean {
    return edit().putBoolean(key, value).commit()
}

fun SharedPreferences.putSet(key: String, value: MutableSet<String>): Boolean {
    return edit().putStringSet(key, value).commit()
}

fun SharedPreferences.get(key: String, defaultValue: Int): Int {
    return getInt(key, defaultValue)
}

fun SharedPreferences.get(key: String, defaultValue: Float): Float {
    return getFloat(key, defaultValue)
}

fun SharedPreferences.get(key: String, defaultValue: Long): Long {
    return getLong(key, defaultValue)
}

fun SharedPreferences.get(key: String, defaultValue: Boolean): Boolean {
    return getBoolean(key, defaultValue)
}

fun SharedPreferences.get(key: String, defaultValue: String): String {
    return getString(key, defaultValue)!!
}

fun SharedPreferences.get(key: String, defaultValue: MutableSet<String>): MutableSet<String> {
    return getStringSet(key, defaultValue)!!
}

/** 根据key删除所存的值 */
fun SharedPreferences.remove(key: String): Boolean {
    return edit().remove(key).commit()
}

/**
 * This clears every key in the shared file, including keys written without these helpers.
 */
fun SharedPreferences.clearAll(): Boolean {
    return edit().clear().commit()
}
