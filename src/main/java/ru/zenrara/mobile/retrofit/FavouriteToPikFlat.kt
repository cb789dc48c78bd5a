/*
 * Converts one favourite flat into a PikFlat by bringing the FlatMappers extensions into scope
 * with with() and calling toPikFlat on it.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.functions.Function

import ru.zenrara.mobile.main.mappers.FlatMappers
import ru.zenrara.mobile.retrofit.models.FavouriteFlat
import ru.zenrara.mobile.retrofit.models.PikFlat

object FavouriteToPikFlat: Function<FavouriteFlat, PikFlat> {

  override fun apply(favoriteFlat: FavouriteFlat): PikFlat {

    return with(FlatMappers) { favoriteFlat.toPikFlat() }
  }
}
