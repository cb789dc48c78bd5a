/*
 * Wraps a single list of strings held in the passport field.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

class ErrorList(var passport: ArrayList<String>)
