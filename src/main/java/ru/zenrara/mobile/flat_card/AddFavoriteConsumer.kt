/*
 * An RxJava consumer of PostAnswer values whose accept does nothing with each answer.
 */
package ru.zenrara.mobile.flat_card

import io.reactivex.functions.Consumer

import ru.zenrara.mobile.retrofit.models.post.PostAnswer

internal object AddFavoriteConsumer : Consumer<PostAnswer> { override fun accept(answer: PostAnswer) {
} }
