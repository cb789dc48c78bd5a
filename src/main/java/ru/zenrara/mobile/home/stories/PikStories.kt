/*
 * Holds the list of stories returned by the stories request.
 */
package ru.zenrara.mobile.home.stories

class PikStories(val list: ArrayList<PikStory>)
