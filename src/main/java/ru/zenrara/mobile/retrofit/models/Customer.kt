/*
 * Wraps a single mutable, non-null mobile phone string.
 */
package ru.zenrara.mobile.retrofit.models

class Customer (var mobilePhone:String)
