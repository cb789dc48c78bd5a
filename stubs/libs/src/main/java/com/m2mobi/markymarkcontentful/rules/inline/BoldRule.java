// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): text between doubled delimiters
// ("**bold**", or "__bold__" for the delimiter "_") is bold.
package com.m2mobi.markymarkcontentful.rules.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.BoldString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BoldRule implements InlineRule {
    private final Pattern pattern;

    public BoldRule(String delimiter) {
        String twice = Pattern.quote(delimiter + delimiter);
        pattern = Pattern.compile(twice + "(.+?)" + twice);
    }

    @Override
    public Pattern getRegex() {
        return pattern;
    }

    @Override
    public MarkdownString toMarkdownString(String content) {
        Matcher matcher = pattern.matcher(content);
        return new BoldString(matcher.find() ? matcher.group(1) : content, true);
    }
}
