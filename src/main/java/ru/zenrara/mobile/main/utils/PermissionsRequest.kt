package ru.zenrara.mobile.main.utils
