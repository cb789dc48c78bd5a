/*
 * Gson type token that carries the generic type ArrayList<MassCategory> for JSON parsing.
 */
package ru.zenrara.mobile.account.settlement

import com.google.gson.reflect.TypeToken
import ru.zenrara.mobile.retrofit.models.post.MassCategory

class MassCategoryListTypeToken internal constructor() : TypeToken<ArrayList<MassCategory>>()
