/*
 * Loads inspection categories for the estate held in EstateCardActivity's shared static fields
 * (bodySettlement, guid, rooms), caches them in the default SharedPreferences and then opens
 * SelectRoomToInspectActivity. Estates that are neither FLAT nor APARTMENT make one request, based
 * on the room under key "0", or a type-only request if that room cannot be read. FLAT and
 * APARTMENT estates make one request per room and collect each result as a MassCategory. Every
 * successful path goes through openPageSettlement, which first asks the server whether settlement
 * is blocked and opens the page only if it is not.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.joda.time.format.ISODateTimeFormat
import org.json.JSONObject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity.arrayListCategory
import ru.zenrara.mobile.account.estate.EstateCardActivity.arrayListsArrayCategories
import ru.zenrara.mobile.account.estate.EstateCardActivity.bodySettlement
import ru.zenrara.mobile.account.estate.EstateCardActivity.guid
import ru.zenrara.mobile.account.estate.EstateCardActivity.rooms
import ru.zenrara.mobile.account.settlement.SelectRoomToInspectActivity
import ru.zenrara.mobile.entities.strapi.SettlementBlocked
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory
import ru.zenrara.mobile.retrofit.models.post.MassCategory

class GetCategory {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun requestDataAndExecuteSelectRoom(
            estateCardActivity: PikActivity,
            onError: (() -> Unit)? = null,
            onEnd: (() -> Unit)? = null
        ) {
            // typeId may be null here. Whatever fromId returns in that case, any type other than
            // FLAT or APARTMENT takes this single-request branch.
            val type = EstateType.fromId(bodySettlement?.flat?.typeId)
            if (type != EstateType.FLAT && type != EstateType.APARTMENT) {
                val gson = Gson()
                try {
                    val jsonElement: String = gson.toJson(bodySettlement?.flat?.rooms)
                    // Gson serializes null rooms as "null", and JSONObject rejects that. A missing
                    // "0" key also throws. Either exception lands in the catch below, which falls
                    // back to the request that needs no roomId. The catch only covers errors
                    // thrown while the request is built, not errors inside the callbacks.
                    val `object` = JSONObject(jsonElement).getJSONObject("0")
                    estateCardActivity.doRequest(estateCardActivity.api.getRoomInspectionCategory(bodySettlement!!.flat.typeId,
                        `object`.getInt("roomId"))
                        .subscribe({ categories ->
                            arrayListCategory = ArrayList()
                            // Copies each response item's id, name and subcategories into a fresh
                            // InspectionCategory, so the shared list holds only this response.
                            for (i in categories.indices) {
                                val additionSettlementCategory = InspectionCategory(categories[i].id,
                                    categories[i].name,
                                    categories[i].subcategories)
                                arrayListCategory.add(additionSettlementCategory)
                            }
                            // Overwrites any earlier category_$guid entry with this response's
                            // list.
                            saveArrayList2(arrayListCategory, "category_$guid", estateCardActivity)
                            openPageSettlement(Intent(estateCardActivity,
                                SelectRoomToInspectActivity::class.java),
                                estateCardActivity,
                                onEnd)
                        }) { throwable ->
                            estateCardActivity.onErrorRequest(throwable.message)
                            // The loader is hidden before onError runs, so the caller sees a
                            // settled screen.
                            estateCardActivity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.GONE
                            onError?.invoke()
                        })
                } catch (e: Exception) {
                    // If typeId is null, no request is made and neither onEnd nor onError is
                    // called.
                    bodySettlement?.flat?.typeId?.let {
                        estateCardActivity.doRequest(estateCardActivity.api.getRoomInspectionCategoryNotRooms(it)
                            .subscribe({ categories ->
                                arrayListCategory = ArrayList()
                                for (i in categories.indices) {
                                    val additionSettlementCategory = InspectionCategory(categories[i].id,
                                        categories[i].name,
                                        categories[i].subcategories)
                                    arrayListCategory.add(additionSettlementCategory)
                                }
                                saveArrayList2(arrayListCategory, "category_$guid", estateCardActivity)
                                // On this fallback path the loader is hidden before the blocked
                                // check starts. On the path above it stays as it was until
                                // openPage.
                                estateCardActivity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.GONE
                                openPageSettlement(Intent(estateCardActivity,
                                    SelectRoomToInspectActivity::class.java),
                                    estateCardActivity,
                                    onEnd)
                            }) { throwable ->
                                estateCardActivity.onErrorRequest(throwable.message)
                                estateCardActivity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.GONE
                                onError?.invoke()
                            })
                    }
                }
            } else {
                try {
                    // Rooms go into the shared static field and into preferences under
                    // rooms_$guid. The meters are saved through the session under meters_$guid,
                    // before any request is made.
                    rooms = bodySettlement?.flat?.rooms
                    saveRooms(rooms, "rooms_$guid", estateCardActivity)
                    estateCardActivity.session.saveMeters(bodySettlement?.meters, "meters_$guid")
                    val gson = Gson()
                    val jsonElement: String = gson.toJson(bodySettlement?.flat?.rooms)
                    val roomsTree = JSONObject(jsonElement)
                    val iterator = roomsTree.keys()
                    // Reset before the loop so that the size check in the callbacks counts only
                    // this run's rooms.
                    arrayListsArrayCategories = ArrayList()
                    // i counts the rooms handed to requests. The callbacks capture the variable
                    // itself, not a copy, so each compares against i as it stands when its
                    // response arrives.
                    var i = 0
                    while (iterator.hasNext()) {
                        val nodeName = iterator.next()
                        i++
                        val `object` = roomsTree.getJSONObject(nodeName)
                        estateCardActivity.doRequest(estateCardActivity.api.getRoomInspectionCategory(bodySettlement!!.flat.typeId,
                            `object`.getInt("roomId"))
                            .subscribe({ categories ->
                                arrayListCategory = ArrayList()
                                // Same per-response copy as in the single-room branch. The shared
                                // arrayListCategory is replaced by each room's response in turn.
                                for (j in categories.indices) {
                                    val additionSettlementCategory = InspectionCategory(categories[j].id,
                                        categories[j].name,
                                        categories[j].subcategories)
                                    arrayListCategory.add(additionSettlementCategory)
                                }
                                // category_$guid ends up holding only the most recently answered
                                // room's list. categories_$guid below accumulates every room
                                // answered so far.
                                saveArrayList2(arrayListCategory, "category_$guid", estateCardActivity)
                                // Pairs the room's id, read again from its JSON node, with that
                                // room's categories.
                                val massCategory = MassCategory(`object`.getInt("roomId"), arrayListCategory)
                                arrayListsArrayCategories.add(massCategory)
                                saveArrayList(arrayListsArrayCategories, "categories_$guid", estateCardActivity)
                                // Opens room selection once categories for every room have arrived
                                if (arrayListsArrayCategories.size == i) {
                                    estateCardActivity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.GONE
                                    openPageSettlement(Intent(estateCardActivity,
                                        SelectRoomToInspectActivity::class.java),
                                        estateCardActivity,
                                        onEnd)
                                }
                            }) { throwable ->
                                Log.e("Ошибка", "error")
                                // Each failing room request reports separately and calls onError.
                                // Responses for other rooms can still arrive afterwards.
                                estateCardActivity.onErrorRequest(throwable.message)
                                estateCardActivity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.GONE
                                onError?.invoke()
                            })
                    }
                } catch (e: Exception) {
                    // This catch covers rooms that cannot be turned into a JSONObject and nodes
                    // without an integer roomId. The loader visibility is left unchanged here.
                    e.printStackTrace()
                    onError?.invoke()
                }
            }
        }


        /**
         * First writes an empty JSON array ("[]") under categories_$guid, then writes the list
         * under key. Because the only caller passes that same key, the second write replaces the
         * first. Both use apply(), which updates the in-memory preferences in call order.
         */
        private fun saveArrayList(list: ArrayList<MassCategory>, key: String, estateCardActivity: PikActivity) {
            try {
                val prefs = PreferenceManager.getDefaultSharedPreferences(estateCardActivity)
                val editor = prefs.edit()
                val gson = Gson()
                val json = gson.toJson(ArrayList<Any>())
                editor.putString("categories_$guid", json)
                editor.apply()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(estateCardActivity)
            val editor = prefs.edit()
            val gson = Gson()
            val json = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        /**
         * Same two-step write as saveArrayList, with an empty array placed under category_$guid
         * before the list is stored under key.
         */
        private fun saveArrayList2(list: ArrayList<InspectionCategory>, key: String, estateCardActivity: Activity) {
            try {
                val prefs = PreferenceManager.getDefaultSharedPreferences(estateCardActivity)
                val editor = prefs.edit()
                val gson = Gson()
                val json = gson.toJson(ArrayList<Any>())
                editor.putString("category_$guid", json)
                editor.apply()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(estateCardActivity)
            val editor = prefs.edit()
            val gson = Gson()
            val json = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        /**
         * Writes "{}" under rooms_$guid, then the rooms under key. If rooms is null, Gson stores
         * the string "null".
         */
        private fun saveRooms(list: JsonObject?, key: String, estateCardActivity: Activity) {
            try {
                val prefs = PreferenceManager.getDefaultSharedPreferences(estateCardActivity)
                val editor = prefs.edit()
                val gson = Gson()
                val json = gson.toJson(JsonObject())
                editor.putString("rooms_$guid", json)
                editor.apply()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(estateCardActivity)
            val editor = prefs.edit()
            val gson = Gson()
            val json = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        /**
         * If the settlement is blocked, nothing opens and onEnd is not called. A failed blocked
         * check reports the message but calls neither onError nor onEnd, and it does not touch the
         * loader.
         */
        private fun openPageSettlement(intent: Intent, activity: PikActivity, onEnd: (() -> Unit)?) {
            activity.doRequest(activity.api.getSettlementBlocked().subscribe({
                if (!checkSettlementBlocked(it)) {
                    openPage(intent, activity, onEnd)
                }
            }) {
                activity.onErrorRequest(it.message)
            })
        }

        private fun openPage(intent: Intent?, activity: PikActivity, onEnd: (() -> Unit)?) {
            // The loader is shown, then hidden again once startActivity has run.
            activity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.VISIBLE
            // With a null intent the loader stays visible and onEnd never runs.
            intent?.let {
                activity.startActivity(intent)
                activity.findViewById<RelativeLayout>(R.id.loader_wrapper)?.visibility = View.GONE
                onEnd?.invoke()
            }
        }

        // Blocked only while active and the "active until" moment is still in the future
        private fun checkSettlementBlocked(settlementBlocked: SettlementBlocked): Boolean {
            // A null active flag counts as not blocked, as does false.
            if (settlementBlocked.active == true) {
                val dateTimeHere = ISODateTimeFormat.dateTimeParser().parseDateTime(settlementBlocked.activeUntil)
                // Both sides are truncated to whole seconds. For example, an activeUntil 10.9 s
                // past some moment against a clock 10.2 s past it gives 10 > 10, which is false,
                // so the settlement is treated as unblocked within that last second.
                return dateTimeHere.millis / 1000 > System.currentTimeMillis() / 1000
            }
            return false
        }
    }
}
