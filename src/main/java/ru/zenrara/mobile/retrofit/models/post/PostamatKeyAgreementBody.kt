/*
 * Agreement text: title and header may be null, description may not.
 */
package ru.zenrara.mobile.retrofit.models.post

class PostamatKeyAgreementBody(val title: String?, val header: String?, val description: String)
