/*
 * Declares an empty class with no members and no constructor parameters.
 */
package ru.zenrara.mobile.retrofit.models

class FormTitle
