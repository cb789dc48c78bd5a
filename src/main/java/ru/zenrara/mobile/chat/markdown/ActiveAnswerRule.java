/*
 * An inline markdown rule that turns square-bracketed text into an ActiveAnswerString holding the
 * text between the brackets.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActiveAnswerRule implements InlineRule
{

    @Override
    public Pattern getRegex()
    {
        // Reluctant match, so "[a] and [b]" captures "a" first; the lookbehind rejects brackets
        // preceded by '!', as in "![a]".
        return Pattern.compile("(?<!\\!)\\[{1}(.+?)\\]");
    }

    @Override
    public MarkdownString toMarkdownString(String pContent)
    {
        final Matcher matcher = getRegex().matcher(pContent);
        if (matcher.find())
        {
            return new ActiveAnswerString(matcher.group(1), true);
        } else
        {
            // With no match, returns an empty string marked as having no child items.
            return new ActiveAnswerString("", false);
        }
    }

}
