/*
 * Stores the signed-in user's profile, login token, cached form data and per-deal screen state in
 * the app's default SharedPreferences. Sensitive fields go through an optional Encryptor, and any
 * values left in plain text under older keys are moved to encrypted keys when the class is
 * constructed. Many keys end with the id of EstateCardActivity.bodySettlement's opportunity, so
 * those values change with whichever opportunity that static field holds when a property or method
 * is called. Lists and maps are saved as Gson JSON strings, and a load that throws returns an
 * empty collection. Login state is published through a BehaviorSubject that is kept in step with
 * every token write.
 */
package ru.zenrara.mobile.main

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.BehaviorSubject
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.model.RemarksModel
import ru.zenrara.mobile.main.utils.Encryptor
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory
import ru.zenrara.mobile.retrofit.models.post.MassCategory
import ru.zenrara.mobile.retrofit.models.post.MetersSettlement

@Suppress("PrivatePropertyName")
class AccountSettings(context: Context) {

    /**
     * All properties and helpers below read and write this single preferences file directly, so
     * each key is shared by every instance of the class.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * If the Encryptor constructor throws, this is null, and the encrypted helpers then store and
     * return values exactly as given.
     */
    private val encryptor = try { Encryptor(context) } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so late observers still get
     * the current login state.
     */
    private val isLoggedIn = BehaviorSubject.create<Boolean>()

    fun isLoggedIn(): BehaviorSubject<Boolean> = isLoggedIn

    /**
     * The migrations must run before the login state is seeded, because userToken reads only the
     * encrypted key and a token still under the old key would otherwise be reported as logged out.
     */
    init {
        migrateSettingToEncryptedField(OLD_CACHE_PASSPORT_SERIES_NAME, CACHE_PASSPORT_SERIES_NAME)
        migrateSettingToEncryptedField(OLD_CACHE_PASSPORT_NUMBER_NAME, CACHE_PASSPORT_NUMBER_NAME)
        migrateSettingToEncryptedField(OLD_USER_PHONE_NAME, USER_PHONE_NAME)
        migrateSettingToEncryptedField(OLD_CACHE_USER_PHONE_NAME, CACHE_USER_PHONE_NAME)
        migrateSettingToEncryptedField(OLD_TOKEN_NAME, TOKEN_NAME)
        migrateSettingToEncryptedField(OLD_PASSWORD_NAME, PASSWORD_NAME)
        migrateSettingToEncryptedField(OLD_PASSPORT_NUMBER_NAME, PASSPORT_NUMBER_NAME)
        migrateSettingToEncryptedField(OLD_PASSPORT_SERIES_NAME, PASSPORT_SERIES_NAME)
        migrateSettingToEncryptedField(OLD_USERNAME_NAME, USERNAME_NAME)

        // Seeds the subject with true when a non-empty token is stored.
        isLoggedIn.onNext(userToken.isNotEmpty())
    }

    var isSigningDescriptionRead: Boolean
        get() = prefs.getBoolean("isSigningDescriptionRead", false)
        set(read) = prefs.edit().putBoolean("isSigningDescriptionRead", read).apply()

    var email: String?
        get() = prefs.getString("email", "")
        set(email) = prefs.edit().putString("email", email).apply()

    var guid: String?
        get() = prefs.getString("guid", "")
        set(guid) = prefs.edit().putString("guid", guid).apply()

    /**
     * The getter never yields null and defaults to false, and assigning null leaves the stored
     * flag unchanged. promo, bio, foreigner and noticeShown follow the same pattern.
     */
    var pushEnabled: Boolean?
        get() = prefs.getBoolean("userpush", false)
        set(push) {
            push?.let { prefs.edit().putBoolean("userpush", push).apply() }
        }

    /**
     * Backed by the encrypted helpers, so a read returns the decrypted text, or the raw stored
     * text if decryption fails.
     */
    var userName: String?
        get() = getEncryptedString(USERNAME_NAME)
        set(value) = saveEncryptedString(USERNAME_NAME, value)

    /**
     * Defaults to true when the flag has never been written.
     */
    var promo: Boolean?
        get() = prefs.getBoolean("promo", true)
        set(promo) {
            promo?.let {  prefs.edit().putBoolean("promo", promo).apply() }
        }

    var userPassword: String?
        get() = getEncryptedString(PASSWORD_NAME)
        set(pass) = saveEncryptedString(PASSWORD_NAME, pass)

    var userFio: String?
        get() = prefs.getString("fio", "")
        set(fio) = prefs.edit().putString("fio", fio).apply()

    var userFirstName: String?
        get() = prefs.getString("userFirstName", "")
        set(firstName) = prefs.edit().putString("userFirstName", firstName).apply()

    var userInitial: String?
        get() = prefs.getString("initial", "")
        set(initial) = prefs.edit().putString("initial", initial).apply()

    /**
     * Reads as an empty string when nothing is stored, and an empty string is what the login
     * subject treats as logged out.
     */
    var userToken: String
        get() = getEncryptedString(TOKEN_NAME) ?: ""
        set(token) {
            // Subscribers are notified before the write, so one that reads userToken synchronously
            // inside its callback still gets the previous value.
            isLoggedIn.onNext(token.isNotEmpty())
            saveEncryptedString(TOKEN_NAME, token)
        }

    /**
     * Returns 0 when no expiry has been saved.
     */
    var tokenExpiresIn: Long
        get() = prefs.getLong(TOKEN_EXPIRES_IN, 0)
        set(value) = prefs.edit().putLong(TOKEN_EXPIRES_IN, value).apply()

    var installationId: String?
        get() = prefs.getString("InstallationId", "")
        set(s) = prefs.edit().putString("InstallationId", s).apply()

    var userPermission: String?
        get() = prefs.getString("permission", "")
        set(permission) = prefs.edit().putString("permission", permission).apply()

    var bio: Boolean?
        get() = prefs.getBoolean("bio", false)
        set(bio) = bio?.let { prefs.edit().putBoolean("bio", it).apply() } ?: Unit

    var phone: String?
        get() = getEncryptedString(USER_PHONE_NAME)
        set(phone) = saveEncryptedString(USER_PHONE_NAME, phone)

    var birthday: String?
        get() = prefs.getString("birthday", "")
        set(birthday) = prefs.edit().putString("birthday", birthday).apply()

    var middleName: String?
        get() = prefs.getString("middle-name", "")
        set(value) = prefs.edit().putString("middle-name", value).apply()

    var foreigner: Boolean?
        get() = prefs.getBoolean("isForeigner", false)
        set(isForeigner) {
            isForeigner?.let { prefs.edit().putBoolean("isForeigner", it).apply() }
        }

    var customerId: String?
        get() = prefs.getString("customerId", "")
        set(id) = prefs.edit().putString("customerId", id).apply()

    var passportNumber: String?
        get() = getEncryptedString(PASSPORT_NUMBER_NAME)
        set(number) = saveEncryptedString(PASSPORT_NUMBER_NAME, number)

    var passportSeries: String?
        get() = getEncryptedString(PASSPORT_SERIES_NAME)
        set(series) = saveEncryptedString(PASSPORT_SERIES_NAME, series)

    /**
     * -1 means the value has never been recorded.
     */
    var rateLastTime: Int
        get() = prefs.getInt("rateDialogShowed", -1)
        set(time) = prefs.edit().putInt("rateDialogShowed", time).apply()

    var settlementDate: String?
        get() = prefs.getString("date", "")
        set(date) = prefs.edit().putString("date", date).apply()

    var settlementTime: String?
        get() = prefs.getString("time", "")
        set(time) = prefs.edit().putString("time", time).apply()

    /**
     * The key ends with the current opportunity id. When bodySettlement or its opportunity is
     * null, Kotlin string templates append the text null, so every such call shares one key.
     */
    var inspectQuartersInfoLink: String?
        get() = prefs.getString("inspectQuartersInfoLink${EstateCardActivity.bodySettlement?.opportunity?.id}", "")
        set(email) = prefs.edit().putString("inspectQuartersInfoLink${EstateCardActivity.bodySettlement?.opportunity?.id}", email).apply()

    /**
     * Tracked separately for each opportunity, using the same id-suffixed key scheme as the link
     * above.
     */
    var onBoardingOpportunityShowed: Boolean?
        get() = prefs.getBoolean("userShowedOnBoarding_${EstateCardActivity.bodySettlement?.opportunity?.id}",
            false
        )
        set(showed) {
            showed?.let {
                prefs.edit().putBoolean("userShowedOnBoarding_${
                    EstateCardActivity.bodySettlement?.opportunity?.id
                }",
                    it
                ).apply()
            }
        }

    var cachePhone: String?
        get() = getEncryptedString(CACHE_USER_PHONE_NAME)
        set(phone) = saveEncryptedString(CACHE_USER_PHONE_NAME, phone)

    var cacheName: String?
        get() = prefs.getString("cache-name", "")
        set(name) = prefs.edit().putString("cache-name", name).apply()

    var cacheLastName: String?
        get() = prefs.getString("cache-lastName", "")
        set(lastName) = prefs.edit().putString("cache-lastName", lastName).apply()

    var cacheMiddleName: String?
        get() = prefs.getString("cache-middleName", "")
        set(middleName) = prefs.edit().putString("cache-middleName", middleName).apply()

    var cacheEmail: String?
        get() = prefs.getString("cache-email", "")
        set(email) = prefs.edit().putString("cache-email", email).apply()

    var cacheBirthday: String?
        get() = prefs.getString("cache-birthday", "")
        set(birthday) = prefs.edit().putString("cache-birthday", birthday).apply()

    var cachePassportNumber: String?
        get() = getEncryptedString(CACHE_PASSPORT_NUMBER_NAME)
        set(number) = saveEncryptedString(CACHE_PASSPORT_NUMBER_NAME, number)

    var cachePassportSeries: String?
        get() = getEncryptedString(CACHE_PASSPORT_SERIES_NAME)
        set(series) = saveEncryptedString(CACHE_PASSPORT_SERIES_NAME, series)

    var alias: String?
        get() = prefs.getString("alias", "")
        set(alias) = prefs.edit().putString("alias", alias).apply()

    var userId: String?
        get() = prefs.getString("userId", "")
        set(userId) = prefs.edit().putString("userId", userId).apply()

    var secureKey: String?
        get() = prefs.getString("secureKey", "")
        set(secureKey) = prefs.edit().putString("secureKey", secureKey).apply()

    var chatId: String?
        get() = prefs.getString("chatId", "")
        set(chatId) = prefs.edit().putString("chatId", chatId).apply()

    var transcriptPosition: String?
        get() = prefs.getString("transcriptPosition", "")
        set(transcriptPosition) = prefs.edit().putString("transcriptPosition", transcriptPosition).apply()

    var noticeShown: Boolean?
        get() = prefs.getBoolean("isShownPaymentNotice", false)
        set(flag) = flag?.let { prefs.edit().putBoolean("isShownPaymentNotice", it).apply() } ?: Unit

    /**
     * Holds a per-opportunity map of flags stored as JSON under serviceInfo_ followed by the
     * opportunity id.
     */
    var serviceInfo: Map<String, Boolean>
        get() {
            return try {
                val gson = Gson()
                val string = prefs.getString("serviceInfo_${
                    EstateCardActivity.bodySettlement?.opportunity?.id
                }", null)
                val listType = object : TypeToken<Map<String, Boolean>>() {}.type
                gson.fromJson(string, listType)
            } catch (exception: Exception) {
                // Any exception while reading or parsing yields an empty map instead of
                // propagating.
                emptyMap()
            }
        }
        set(value) {
            val editor = prefs.edit()
            val list = Gson().toJson(value)
            editor.putString("serviceInfo_${
                EstateCardActivity.bodySettlement?.opportunity?.id
            }", list)
            editor.apply()
        }

    /**
     * Unlike serviceInfo, this uses one fixed key, so a later write replaces the arguments stored
     * for any earlier estate.
     */
    var estateDetailsArgs: Map<String, String>
        get() {
            return try {
                val gson = Gson()
                val string = prefs.getString("estateDetailsArgs", null)
                val stringStringType = object : TypeToken<Map<String, String>>() {}.type
                gson.fromJson(string, stringStringType)
            } catch (exception: Exception) {
                emptyMap()
            }
        }
        set(value) {
            val editor = prefs.edit()
            val list = Gson().toJson(value)
            editor.putString("estateDetailsArgs", list)
            editor.apply()
        }

    /**
     * JvmOverloads also generates a Java overload without the page argument.
     */
    @JvmOverloads
    fun saveLocalStage(localStageName: String, associatedServerStageName: String?, page: Int? = null) {
        prefs.edit().putString("localStageName_${
            EstateCardActivity.bodySettlement?.opportunity?.id
        }", localStageName).apply()
        prefs.edit().putString("associatedServerStageName_${
            EstateCardActivity.bodySettlement?.opportunity?.id
        }", associatedServerStageName ?: "").apply()
        // When page is null the previously saved page is kept. For example, saving page 3 and then
        // calling without a page leaves page 3 in place.
        if (page != null) {
            prefs.edit().putInt("page_${
                EstateCardActivity.bodySettlement?.opportunity?.id
            }", page).apply()
        }
    }

    /**
     * Reads back what saveLocalStage wrote for the current opportunity as a one-entry map from the
     * server stage name to the local stage name and page. The key is an empty string if nothing
     * was saved.
     */
    fun getLocalStage() : Map<String?, LocalSavedPage?> {
        val key = prefs.getString("associatedServerStageName_${
            EstateCardActivity.bodySettlement?.opportunity?.id
        }", "")
        val value = LocalSavedPage(
            prefs.getString("localStageName_${
                EstateCardActivity.bodySettlement?.opportunity?.id
            }", ""),
            prefs.getInt("page_${
                EstateCardActivity.bodySettlement?.opportunity?.id
            }", -1).let {
                // The -1 default marks a page that was never saved, so only values of 0 or more
                // are returned. A stored 0 comes back as 0, and a missing page comes back as null.
                if (it > -1) it else null
            }
        )
        return mapOf(Pair(key, value))
    }


    /**
     * Holds a saved stage name and optional page number, as returned by getLocalStage.
     */
    class LocalSavedPage(
        val name: String?,
        val page: Int?
    )

    /**
     * Loads meter entries saved by saveMeters under the same caller-supplied key, and returns an
     * empty list if reading or parsing throws.
     */
    fun getMeters(key: String?): ArrayList<MetersSettlement> {
        return try {
            val gson = Gson()
            val string = prefs.getString(key, null)
            val listType = object : TypeToken<ArrayList<MetersSettlement>>() {}.type
            gson.fromJson<ArrayList<MetersSettlement>>(string, listType)
        } catch (exception: Exception) {
            ArrayList()
        }
    }

    /**
     * Serialises the list to JSON and overwrites whatever was stored under key.
     */
    fun saveMeters(rooms: ArrayList<MetersSettlement>?, key: String?) {
        val editor = prefs.edit()
        val list = Gson().toJson(rooms)
        editor.putString(key, list)
        editor.apply()
    }

    /**
     * Per-opportunity passport check flags, stored as a JSON array and read back by
     * getPassportCheck.
     */
    fun savePassportCheck(checkPassportArray: ArrayList<Boolean>) {
        val editor = prefs.edit()
        val list = Gson().toJson(checkPassportArray)
        editor.putString("user_passport_meters_${
            EstateCardActivity.bodySettlement?.opportunity?.id
        }", list)
        editor.apply()
    }

    /**
     * Any exception while reading or parsing gives an empty list.
     */
    fun getPassportCheck(): List<Boolean> {
        return try {
            val gson = Gson()
            val string = prefs.getString("user_passport_meters_${
                EstateCardActivity.bodySettlement?.opportunity?.id
            }", null)
            val listType = object : TypeToken<ArrayList<Boolean>>() {}.type
            gson.fromJson<ArrayList<Boolean>>(string, listType)
        } catch (exception: Exception) {
            emptyList()
        }
    }

    /**
     * Writes the category list as JSON under the caller's key, replacing any previous value.
     */
    fun saveArrayList(list: ArrayList<MassCategory>?, key: String?) {
        val editor = prefs.edit()
        val json = Gson().toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Same as saveArrayList but for inspection categories. Each call overwrites the value under
     * the given key.
     */
    fun saveArrayList2(list: ArrayList<InspectionCategory>?, key: String?) {
        val editor = prefs.edit()
        val json = Gson().toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Serialises the whole JSON object tree back to a string and stores it under key.
     */
    fun saveRooms(rooms: JsonObject?, key: String?) {
        val editor = prefs.edit()
        val list = Gson().toJson(rooms)
        editor.putString(key, list)
        editor.apply()
    }

    /**
     * The key is document_remarks followed directly by the opportunity id, with no separator, and
     * getDocumentRemarks must build it the same way.
     */
    fun saveDocumentRemarks(list: ArrayList<RemarksModel>) {
        val editor = prefs.edit()
        val json = Gson().toJson(list)
        editor.putString("document_remarks${
            EstateCardActivity.bodySettlement?.opportunity?.id
        }", json)
        editor.apply()
    }

    /**
     * Returns the remarks for the current opportunity, or an empty list if loading throws.
     */
    fun getDocumentRemarks(): ArrayList<RemarksModel> {
        return try {
            val gson = Gson()
            val string = prefs.getString("document_remarks${
                EstateCardActivity.bodySettlement?.opportunity?.id
            }", null)
            val listType = object : TypeToken<ArrayList<RemarksModel>>() {}.type
            gson.fromJson<ArrayList<RemarksModel>>(string, listType)
        } catch (exception: Exception) {
            ArrayList()
        }
    }

    /**
     * Tries to decrypt the stored text. If there is no encryptor or decryption throws, the raw
     * stored text is returned, which lets values written in plain text while the encryptor was
     * unavailable still be read.
     */
    private fun getEncryptedString(fieldName: String): String? {
        val encryptedValue = prefs.getString(fieldName, "")
        return try { encryptor?.decryptUTF8(encryptedValue) ?: encryptedValue } catch (e: Exception) { encryptedValue }
    }

    private fun saveEncryptedString(fieldName: String, fieldValue: String?) {
        // Encryption failure or a missing encryptor stores the value unchanged, so
        // getEncryptedString must tolerate both encrypted and plain text.
        val encryptedValue = try { encryptor?.encryptUTF8(fieldValue) ?: fieldValue } catch (e: Exception) { fieldValue }

        prefs.edit().putString(fieldName, encryptedValue).apply()
    }

    // Moves a value stored in plain text under the old key to the encrypted key
    private fun migrateSettingToEncryptedField(oldName: String, newName: String) {
        // Runs only when the old key exists. Its value then overwrites anything already under the
        // new key, and the old key is removed in either case.
        if (prefs.contains(oldName)) {
            // A null stored value is not copied, but the old key is still deleted by the next
            // step.
            prefs.getString(oldName, "")?.let { saveEncryptedString(newName, it) }
            prefs.edit().remove(oldName).apply()
        }
    }

    /**
     * Each old plain-text key is paired with an encrypted key in the init block, and the text
     * stored under these keys is read and written only through the encrypted helpers.
     */
    companion object {
        private const val OLD_PASSPORT_NUMBER_NAME = "user_passport_number"
        private const val OLD_PASSPORT_SERIES_NAME = "user_passport_series"
        private const val OLD_USER_PHONE_NAME = "usenrphone"
        private const val OLD_TOKEN_NAME = "token"
        private const val OLD_PASSWORD_NAME = "password"
        private const val OLD_USERNAME_NAME = "usename"

        private const val CACHE_PASSPORT_NUMBER_NAME = "cache-number-encrypted"
        private const val CACHE_PASSPORT_SERIES_NAME = "cache-seria-encrypted"
        private const val USER_PHONE_NAME = "usenrphone-encrypted"
        private const val TOKEN_NAME = "token-encrypted"
        private const val PASSWORD_NAME = "password-encrypted"
        private const val USERNAME_NAME = "usename-encrypted"

        private const val OLD_CACHE_PASSPORT_SERIES_NAME = "cache-seria"
        private const val OLD_CACHE_PASSPORT_NUMBER_NAME = "cache-number"
        private const val OLD_CACHE_USER_PHONE_NAME = "cache-phone"

        private const val PASSPORT_NUMBER_NAME = "user_passport_number-encrypted"
        private const val PASSPORT_SERIES_NAME = "user_passport_series-encrypted"
        private const val CACHE_USER_PHONE_NAME = "cache-phone-encrypted"

        /**
         * The expiry is stored under this key as a plain long, without encryption.
         */
        private const val TOKEN_EXPIRES_IN = "ID_EXPIRES_IN"
    }
}
