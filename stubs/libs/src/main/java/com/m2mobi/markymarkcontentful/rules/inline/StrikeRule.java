// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): text between "~~" is struck
// through.
package com.m2mobi.markymarkcontentful.rules.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.StrikeString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrikeRule implements InlineRule {
    private static final Pattern STRIKE = Pattern.compile("~~(.+?)~~");

    @Override
    public Pattern getRegex() {
        return STRIKE;
    }

    @Override
    public MarkdownString toMarkdownString(String content) {
        Matcher matcher = STRIKE.matcher(content);
        return new StrikeString(matcher.find() ? matcher.group(1) : content, true);
    }
}
