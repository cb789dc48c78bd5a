/*
 * Carries only a list of flat identifiers, kept as strings.
 */
package ru.zenrara.mobile.retrofit.models

class PikFavoritesBody(val flat_ids: List<String>)
