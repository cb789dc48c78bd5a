/*
 * Wraps a nullable list of plan strings whose entries are non-null.
 */
package ru.zenrara.mobile.entities.genplan

data class GenPlan(val plans: List<String>?)
