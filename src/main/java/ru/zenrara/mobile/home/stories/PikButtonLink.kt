/*
 * Holds the link and caption of a story's action button, both nullable.
 */
package ru.zenrara.mobile.home.stories

class PikButtonLink(val link: String?, val text: String?)
