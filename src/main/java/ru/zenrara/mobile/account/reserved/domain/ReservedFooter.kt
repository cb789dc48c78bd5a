/*
 * Empty type with no fields or methods, so instances carry no data.
 */
package ru.zenrara.mobile.account.reserved.domain

class ReservedFooter
