/*
 * Gathers string constants shared across the app. Most of them hold their own name as their value,
 * which makes them fit for use as keys or tags.
 */
package ru.zenrara.mobile.main.utils

object Constants {

	const val SELECT_DIALOG_TITLE = "SELECT_DIALOG_TITLE"
	const val SELECT_DIALOG_DATA = "SELECT_DIALOG_DATA"
	const val SELECT_DIALOG_CURRENT_POSITION = "SELECT_DIALOG_CURRENT_POSITION"
	const val SETTLEMENT_DIALOG = "SETTLEMENT_DIALOG"
	const val SETTLEMENT_POSITION = "SETTLEMENT_POSITION"
	const val SETTLEMENT_LIST = "SETTLEMENT_LIST"
	const val FEATURES_DIALOG = "FEATURES_DIALOG"
	const val SELECT_DISTRICTS_TAG = "SELECT_DISTRICTS_TAG"
	const val SELECT_PROJECTS_TAG = "SELECT_PROJECTS_TAG"
	const val SELECT_BULKS_TAG = "SELECT_BULKS_TAG"
	const val CHOOSE_FEATURES_TAG = "CHOOSE_FEATURES_TAG"
	const val SIGN_UP_DIALOG_FRAGMENT = "SIGN_UP_DIALOG_FRAGMENT"
	/**
	 * This value and MOSCOW_AND_MOSCOW_REGION are comma-separated numbers rather than names, so
	 * they can be sent on as a single string.
	 */
	const val FLATS_AND_APARTMENTS_TYPE = "1,2"
	const val MOSCOW_AND_MOSCOW_REGION = "2,3"
	const val DISTRICTS_LIST = "DISTRICTS_LIST"
	const val PROJECTS_LIST = "PROJECTS_LIST"
	const val BULKS_LIST = "BULKS_LIST"
	const val PERSONAL_LOGIN = "PERSONAL_LOGIN"
	const val CHOOSE_TIME_TO_METRO = "CHOOSE_TIME_TO_METRO"
	const val SELECTED_DISTRICTS = "SELECTED_DISTRICTS"
	const val SELECTED_PROJECTS = "SELECTED_PROJECTS"
	const val BULKS_POSITIONS = "BULKS_POSITIONS"
	const val CAMERA_WITH_FILE_PERMISSIONS_REQUEST = "CAMERA_WITH_FILE_PERMISSIONS_REQUEST"
	const val DOWNLOAD_FILE_PERMISSIONS_REQUEST = "DOWNLOAD_FILE_PERMISSIONS_REQUEST"
	const val SEND_FILE_PERMISSIONS_REQUEST = "SEND_FILE_PERMISSIONS_REQUEST"
	const val FLASHLIGHT_PERMISSIONS_REQUEST = "FLASHLIGHT_PERMISSIONS_REQUEST"
	const val NOTIFICATION_PERMISSIONS_REQUEST = "NOTIFICATION_PERMISSIONS_REQUEST"
	const val CURRENT_CENTER = "CURRENT_CENTER"
	const val PREMIUM = "PREMIUM"
	/**
	 * HTTP and HTTPS are URL scheme prefixes that include the colon, so they can be compared with
	 * the start of a link.
	 */
	const val HTTP = "http:"
	const val HTTPS = "https:"
	const val GU_ID = "GU_ID"
	/**
	 * In date-format pattern letters, "m:ss" formats 65 seconds as "1:05": minutes are not padded
	 * and seconds always use two digits.
	 */
	const val MINUTES_SECONDS_PATTERN = "m:ss"
	const val COMPLEX_ID = "COMPLEX_ID"
	const val CARD_ITEM = "CARD_ITEM"

}
