package ru.zenrara.mobile.retrofit.models

class CloseCell(@JvmField var action: String)
