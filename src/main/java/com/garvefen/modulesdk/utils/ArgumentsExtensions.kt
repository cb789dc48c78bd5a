/*
 * Bundle getters that return null for an absent key rather than zero.
 */
package com.garvefen.modulesdk.utils

import android.os.Bundle

fun Bundle.getLongOrNull(key: String): Long? = if (containsKey(key)) getLong(key) else null

fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null
