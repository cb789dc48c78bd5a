/*
 * Declares a class with no members, so it is usable only as a distinct type.
 */
package ru.zenrara.mobile.retrofit.models

class EdsLoader
