/*
 * Groups benefits into mortgage and cash lists, each empty when not supplied.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable
import java.util.ArrayList

class PikBenefits(
        val mortgage: ArrayList<PikBenefit> = arrayListOf(),
        val cash: ArrayList<PikBenefit> = arrayListOf()
) : Serializable
