// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): text between single '*'
// ("*italic*", not part of "**") is italic.
package com.m2mobi.markymarkcontentful.rules.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.ItalicString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItalicRule implements InlineRule {
    private static final Pattern ITALIC = Pattern.compile("(?<!\\*)\\*(?!\\*)(.+?)(?<!\\*)\\*(?!\\*)");

    @Override
    public Pattern getRegex() {
        return ITALIC;
    }

    @Override
    public MarkdownString toMarkdownString(String content) {
        Matcher matcher = ITALIC.matcher(content);
        return new ItalicString(matcher.find() ? matcher.group(1) : content, true);
    }
}
