// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): text between backticks is
// inline code.
package com.m2mobi.markymarkcontentful.rules.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.CodeString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InlineCodeRule implements InlineRule {
    private static final Pattern CODE = Pattern.compile("`(.+?)`");

    @Override
    public Pattern getRegex() {
        return CODE;
    }

    @Override
    public MarkdownString toMarkdownString(String content) {
        Matcher matcher = CODE.matcher(content);
        return new CodeString(matcher.find() ? matcher.group(1) : content, false);
    }
}
