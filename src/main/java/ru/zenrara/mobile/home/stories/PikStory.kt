/*
 * Describes one story: its texts, colours, media links, button and content type.
 */
package ru.zenrara.mobile.home.stories

class PikStory(val title: String, val name: String, val nameColor: String, val background: String,
               val text: String, val cover: PikMobileLink, val image: PikMobileLink, val video: PikMobileLink,
               val button: PikButtonLink, val type: String, val lottie: String)
