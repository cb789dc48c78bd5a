/*
 * Holds an item's id, name, image, text and tag, along with an optional raw JSON button object.
 */
package ru.zenrara.mobile.retrofit.models

import org.json.JSONObject

class Hover (val id: Long, val name: String, val image: String, val text: String, val tag: String, val button: JSONObject?){
}
