/*
 * Holds a mutable list of ErrorList entries under participants.
 */
package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

class PikErrors(var participants: ArrayList<ErrorList>)
