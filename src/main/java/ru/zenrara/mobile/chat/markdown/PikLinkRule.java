/*
 * Marky Mark inline rule for markdown links: it finds a [title](url) that is not an image and
 * turns the first match into a PikLinkString.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.LinkString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PikLinkRule implements InlineRule
{

    @Override
    public Pattern getRegex()
    {
        // [title](url), not preceded by '!' (that is an image); group 1 is the title, group 2 the
        // url.
        return Pattern.compile("(?<!\\!)\\[([^\\]]+)\\]\\(([^)\\s]+)\\)");
    }

    @Override
    public MarkdownString toMarkdownString(String pContent)
    {
        // Only the first link in pContent is used; when nothing matches, an empty LinkString is
        // returned.
        final Matcher matcher = getRegex().matcher(pContent);
        if (matcher.find())
        {
            return new PikLinkString(matcher.group(1), matcher.group(2), false);
        } else
        {
            return new LinkString("", "", false);
        }
    }

}
