/*
 * Keeps app data in one SharedPreferences instance, mostly as Gson JSON strings, and reads it back
 * into model objects. Each save method serializes its value and writes it under a fixed key, or
 * under a prefix joined to an opportunity id or to EstateCardActivity.guid. Its load counterpart
 * reads the same key and parses the string with a TypeToken, because generic list types cannot be
 * passed as plain classes. Several loaders turn a missing, empty or unparsable value into an empty
 * list or null instead of throwing. The current settlement and the opportunity id are cleared
 * together by clearSettlementData.
 */
package ru.zenrara.mobile.main.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.main.mappers.FlatMappers
import ru.zenrara.mobile.retrofit.models.Defects
import ru.zenrara.mobile.retrofit.models.FavouriteFlat
import ru.zenrara.mobile.retrofit.models.Meter
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.retrofit.models.post.AnswerOpportunityList
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

class CashMemory(private val pref: SharedPreferences) {

	private val ID_TOKEN = "ID_TOKEN"

	private val ID_FAVORITES = "ID_FAVORITES"

	private val ID_DEFECTS = "ID_DEFECTS"

	private val ID_SETTLEMENT = "ID_SETTLEMENT"

	private val SETTLEMENT_IDS = "SETTLEMENT_IDS"

	private val OPPORTUNITIES = "OPPORTUNITIES"

	private val NOT_COMPLETED_SETTLEMENTS = "NOT_COMPLETED_SETTLEMENTS"

	private val ID_OPPORTUNITY = "ID_OPPORTUNITY"

	private val ID_METERS_COMMENT = "ID_METERS_COMMENT"

	private val ID_METERS = "metersComment_"

	/**
	 * The key is the prefix joined to the id with no separator, so opportunityId 42 gives
	 * "ID_METERS_COMMENT42" and each opportunity keeps its own comment.
	 */
	fun saveMetersComment(opportunityId: Long, comment: String) {
		val editor = pref.edit()
		editor.putString("$ID_METERS_COMMENT$opportunityId", comment)
		// apply() updates the in-memory values at once and writes to disk in the background, so a
		// load right after a save already sees the new value.
		editor.apply()
	}

	/**
	 * Returns "" when nothing was saved, so callers never get null.
	 */
	fun getMetersComment(opportunityId: Long): String {
		return pref.getString("$ID_METERS_COMMENT$opportunityId", "") ?: ""
	}

	/**
	 * The key depends on EstateCardActivity.guid at call time, so loading and saving must happen
	 * while it holds the same value. A missing string, or the text "null" stored by
	 * saveMeters(null), makes Gson return null and yields an empty list.
	 */
	fun loadMeters(): ArrayList<Meter> {
		val gson = Gson()
		val metersString: String? = pref.getString("$ID_METERS${EstateCardActivity.guid}", null)
		val type: Type = object : TypeToken<ArrayList<Meter>>() {}.type
		return gson.fromJson<ArrayList<Meter>>(metersString, type) ?: ArrayList()
	}

	/**
	 * Passing null stores the JSON text "null", which loadMeters reads back as an empty list.
	 */
	fun saveMeters(meters: ArrayList<Meter>?) {
		val editor = pref.edit()
		val metersGson: String = Gson().toJson(meters)
		editor.putString("$ID_METERS${EstateCardActivity.guid}", metersGson)
		editor.apply()
	}

	/**
	 * Each save replaces the previous list stored for that opportunity id.
	 */
	fun saveDefects(opportunityId: Long, defects: List<Defects>) {
		val editor = pref.edit()
		editor.putString("$ID_DEFECTS$opportunityId", Gson().toJson(defects))
		editor.apply()
	}

	/**
	 * Missing or empty text returns an empty list, and a parse error is printed and also leaves
	 * the empty list.
	 */
	fun loadDefects(opportunityId: Long): List<Defects> {
		var text: List<Defects> = listOf()
		val gson: String? = pref.getString("$ID_DEFECTS$opportunityId", null)
		try {
			if (!gson.isNullOrEmpty()) {
				val type: Type = object : TypeToken<List<Defects>>() {}.type
				text = Gson().fromJson(gson, type)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return text
	}

	/**
	 * Always writes the PikFlat shape, so after one save loadFavorites succeeds on its first
	 * parse.
	 */
	fun saveFavorites(favorites: ArrayList<PikFlat>) {
		val editor = pref.edit()
		val favoritesGson: String = Gson().toJson(favorites)
		editor.putString(ID_FAVORITES, favoritesGson)
		editor.apply()
	}

	/**
	 * Any exception from the first parse triggers the FavouriteFlat parse, including the
	 * NullPointerException from !! when the stored JSON is "null". Missing or empty text returns
	 * an empty mutable list.
	 */
	fun loadFavorites(): List<PikFlat?>? {
		val favorites: MutableList<PikFlat?> = ArrayList<PikFlat?>()
		val favoritesString: String? = pref.getString(ID_FAVORITES, "")
		if (!favoritesString.isNullOrEmpty()){
			val gson = Gson()
			val type: Type = object : TypeToken<List<PikFlat?>?>() {}.type
			val favouriteFlatType: Type = object : TypeToken<List<FavouriteFlat?>?>() {}.type
			try {
				favorites.addAll(gson.fromJson<MutableList<PikFlat?>?>(favoritesString, type)!!)
			} catch (e: Exception) {
				// Older stored favourites are FavouriteFlat entries and are converted here
				val favouriteFlatList: MutableList<FavouriteFlat> = gson.fromJson<MutableList<FavouriteFlat>>(favoritesString, favouriteFlatType)
				favorites.addAll(favouriteFlatList.map { with(FlatMappers) { it.toPikFlat() } })
			}
		}
		return favorites
	}

	/**
	 * Returns the raw JSON written by saveFavorites, because the literal equals the value of
	 * ID_FAVORITES, or "" when nothing is stored.
	 */
	fun getFavourites(): String? {
		return pref.getString("ID_FAVORITES", "")
	}

	/**
	 * Stored under SETTLEMENT_IDS, the key that loadActiveOpportunities reads; it is kept apart
	 * from the OPPORTUNITIES list.
	 */
	fun saveActiveOpportunities(opportunities: List<AnswerOpportunityList>) {
		val editor = pref.edit()
		val opportunitiesGson: String = Gson().toJson(opportunities)
		editor.putString(SETTLEMENT_IDS, opportunitiesGson)
		editor.apply()
	}

	/**
	 * Missing, empty or unparsable data gives an empty list.
	 */
	fun loadActiveOpportunities(): List<AnswerOpportunityList> {
		var loadOpportunities: List<AnswerOpportunityList> = emptyList()

		try {
			val opportunities: String? = pref.getString(SETTLEMENT_IDS, "")
			if (!opportunities.isNullOrEmpty()) {
				val type: Type = object : TypeToken<List<AnswerOpportunityList>>() {}.type
				loadOpportunities = Gson().fromJson(opportunities, type)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			loadOpportunities = emptyList()
		}
		return loadOpportunities
	}

	/**
	 * Kept under OPPORTUNITIES, so saving this list leaves the active list unchanged, and the
	 * reverse also holds.
	 */
	fun saveOpportunities(opportunities: List<AnswerOpportunityList>) {
		val editor = pref.edit()
		val opportunitiesGson: String = Gson().toJson(opportunities)
		editor.putString(OPPORTUNITIES, opportunitiesGson)
		editor.apply()
	}

	fun loadOpportunities(): List<AnswerOpportunityList> {
		var loadOpportunities: List<AnswerOpportunityList> = emptyList()

		try {
			val opportunities: String? = pref.getString(OPPORTUNITIES, "")
			if (!opportunities.isNullOrEmpty()) {
				val type: Type = object : TypeToken<List<AnswerOpportunityList>>() {}.type
				loadOpportunities = Gson().fromJson(opportunities, type)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			loadOpportunities = emptyList()
		}
		return loadOpportunities
	}

	fun saveNotCompletedSettlements(settlements: List<AnswerSettlement>) {
		val editor = pref.edit()
		val opportunitiesGson: String = Gson().toJson(settlements)
		editor.putString(NOT_COMPLETED_SETTLEMENTS, opportunitiesGson)
		editor.apply()
	}

	/**
	 * Unlike the opportunity loaders, this returns null when nothing is stored or parsing fails. A
	 * saved empty list comes back as an empty list, so callers can tell "never saved" apart from
	 * "saved empty".
	 */
	fun loadNotCompletedSettlements(): List<AnswerSettlement>? {
		var loadOpportunities: List<AnswerSettlement>? = null

		try {
			val opportunities: String? = pref.getString(NOT_COMPLETED_SETTLEMENTS, "")
			if (!opportunities.isNullOrEmpty()) {
				val type: Type = object : TypeToken<List<AnswerSettlement>>() {}.type
				loadOpportunities = Gson().fromJson(opportunities, type)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			loadOpportunities = null
		}
		return loadOpportunities
	}

	/**
	 * Holds a single settlement, which each save overwrites.
	 */
	fun saveSettlement(bodySettlement: AnswerSettlement) {
		val editor = pref.edit()
		val opportunitiesGson: String = Gson().toJson(bodySettlement)
		editor.putString(ID_SETTLEMENT, opportunitiesGson)
		editor.apply()
	}

	/**
	 * Returns null for missing, empty or unparsable data.
	 */
	fun loadSettlement(): AnswerSettlement? {
		var loadOpportunities: AnswerSettlement? = null

		try {
			val opportunities: String? = pref.getString(ID_SETTLEMENT, "")
			if (!opportunities.isNullOrEmpty()) {
				loadOpportunities = Gson().fromJson(opportunities, AnswerSettlement::class.java)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return loadOpportunities
	}

	fun saveOpportunityId(opportunityId: String) {
		val editor = pref.edit()
		editor.putString(ID_OPPORTUNITY, opportunityId)
		editor.apply()
	}

	/**
	 * An empty stored string counts as absent, so after saveOpportunityId("") this returns null.
	 */
	fun getOpportunityId(): String? {
		val id = pref.getString(ID_OPPORTUNITY, "")
		return if (!id.isNullOrEmpty()) {
			id
		} else {
			null
		}
	}

	/**
	 * Removes only the current settlement and the opportunity id, in one edit. The not-completed
	 * settlements, both opportunity lists, defects, meters and favourites all stay.
	 */
	fun clearSettlementData() {
		val editor = pref.edit()
		if (pref.contains(ID_SETTLEMENT)) editor.remove(ID_SETTLEMENT)
		if (pref.contains(ID_OPPORTUNITY)) editor.remove(ID_OPPORTUNITY)
		editor.apply()
	}
}
