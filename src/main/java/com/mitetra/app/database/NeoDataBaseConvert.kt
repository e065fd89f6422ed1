/*
 * Room type converters that store an ArrayList of strings as one JSON text column with Gson and
 * read it back.
 */
package com.mitetra.app.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException

object NeoDataBaseConvert {

    @TypeConverter
    @JvmStatic
    fun stringToList(str: String?): ArrayList<String>? {
        try {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<String>>() {

            }.type
            // Gson returns null for a null input string.
            return gson.fromJson(str, type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null

    }

    @TypeConverter
    @JvmStatic
    fun listToString(str: ArrayList<String>?): String {
        // Gson writes a null list as the text null, which stringToList reads back as null.
        return Gson().toJson(str)
    }

}
