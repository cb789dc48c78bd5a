/*
 * Groups a string value with its BankData and BankName objects.
 */
package ru.zenrara.mobile.retrofit.models.post

class PikBank(
	val value: String,

	val data: BankData,

	val name: BankName
)
