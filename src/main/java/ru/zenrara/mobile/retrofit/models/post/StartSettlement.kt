/*
 * Mutable pair of opportunity id and stage strings, both non-null.
 */
package ru.zenrara.mobile.retrofit.models.post

class StartSettlement(var opportunityId: String, var settlementStage: String)
