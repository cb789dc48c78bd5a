/*
 * Turns a FavouriteData into an observable that emits one list of PikFlat: the flats are streamed
 * one by one, each is converted by FavouriteToPikFlat, and they are gathered with toList and
 * turned back into an Observable, so an empty flats collection emits an empty list.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import ru.zenrara.mobile.retrofit.models.FavouriteData
import ru.zenrara.mobile.retrofit.models.PikFlat

object FavouritesToFlats : Function<FavouriteData, ObservableSource<out List<PikFlat>?>> {

  override fun apply(it: FavouriteData): ObservableSource<out List<PikFlat>?> {

    return Observable.fromIterable(it.flats)
        .map(FavouriteToPikFlat)
        .toList()
        .toObservable()
  }
}
