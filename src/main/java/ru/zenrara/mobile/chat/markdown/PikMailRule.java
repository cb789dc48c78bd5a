/*
 * An inline markdown rule that finds email-like text and wraps the whole matched address in a
 * MailString.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.LinkString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PikMailRule implements InlineRule
{

    @Override
    public Pattern getRegex()
    {
        return Pattern.compile("[a-zA-Z0-9-_.]+@[a-zA-Z0-9-_]+.[a-zA-Z0-9-_]+");
    }

    @Override
    public MarkdownString toMarkdownString(String pContent)
    {
        final Matcher matcher = getRegex().matcher(pContent);
        if (matcher.find())
        {
            // group() is the full match, not a captured group.
            return new MailString(matcher.group(), false);
        } else
        {
            // With no match, returns an empty LinkString instead of a MailString.
            return new LinkString("", "", false);
        }

    }

}
