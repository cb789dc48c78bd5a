/*
 * Declares an empty singleton object named Qualifiers with no members.
 */
package ru.zenrara.mobile.main.di

object Qualifiers
