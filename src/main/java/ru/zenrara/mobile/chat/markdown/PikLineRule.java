/*
 * A block rule that turns a line made only of three or more '-', '*' or '_' characters into a
 * horizontal line item.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.RegexRule;
import com.m2mobi.markymarkcommon.markdownitems.HorizontalLine;

import java.util.List;
import java.util.regex.Pattern;

public class PikLineRule extends RegexRule
{
    /**
     * Characters may mix, so "-*_" matches as well as "---"; "--" is too short.
     */
    private static final Pattern HORIZONTAL_LINE_PATTERN = Pattern.compile("^[-*_-]{3,}$");

    @Override
    protected Pattern getRegex()
    {
        return HORIZONTAL_LINE_PATTERN;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> pMarkdownLines)
    {
        // The matched lines are not read; every match gives the same item.
        return new HorizontalLine();
    }
}
