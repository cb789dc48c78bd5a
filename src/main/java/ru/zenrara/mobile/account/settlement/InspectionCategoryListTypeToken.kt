/*
 * Gson TypeToken subclass that keeps the full type ArrayList<InspectionCategory> at runtime, so
 * Gson can parse a JSON array into that list.
 */
package ru.zenrara.mobile.account.settlement

import com.google.gson.reflect.TypeToken
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory

class InspectionCategoryListTypeToken internal constructor() : TypeToken<ArrayList<InspectionCategory>>()
