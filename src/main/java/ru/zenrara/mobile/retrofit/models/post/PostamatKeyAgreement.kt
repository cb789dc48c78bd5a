/*
 * Pairs an agreement text body with a key string.
 */
package ru.zenrara.mobile.retrofit.models.post

class PostamatKeyAgreement(val agreement: PostamatKeyAgreementBody, val key: String)
