/*
 * Holds a single bank name string.
 */
package ru.zenrara.mobile.retrofit.models

class PikAccreditive(var bank: String)
