/*
 * An empty marker type with no fields, methods or constructor parameters.
 */
package ru.zenrara.mobile.retrofit.models

class Promo
