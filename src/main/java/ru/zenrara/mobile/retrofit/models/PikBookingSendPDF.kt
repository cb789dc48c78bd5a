/*
 * Holds three non-null strings with no defaults, so each must be given at construction.
 */
package ru.zenrara.mobile.retrofit.models

class PikBookingSendPDF (
        var stage: String,
		var comment: String,
        var coordinationDdu: String
)
