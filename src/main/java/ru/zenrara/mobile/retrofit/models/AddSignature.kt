/*
 * Declares an empty class with no fields or behaviour.
 */
package ru.zenrara.mobile.retrofit.models

class AddSignature
