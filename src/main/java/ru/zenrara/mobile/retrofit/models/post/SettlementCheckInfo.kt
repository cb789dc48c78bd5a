/*
 * Three optional text fields describing a check; any may be null.
 */
package ru.zenrara.mobile.retrofit.models.post

class SettlementCheckInfo(
        val sanitaryEngineering: String?,
        val space: String?,
        val mayNeed: String?)
