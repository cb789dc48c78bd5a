// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): a line "![alt](url)" is an
// image.
package com.m2mobi.markymarkcontentful.rules;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.RegexRule;
import com.m2mobi.markymarkcommon.markdownitems.Image;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageRule extends RegexRule {
    private static final Pattern IMAGE = Pattern.compile("^\\s*!\\s?\\[(.*?)\\]\\((.+?)\\)\\s*$");

    @Override
    protected Pattern getRegex() {
        return IMAGE;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> markdownLines) {
        Matcher matcher = IMAGE.matcher(markdownLines.get(0));
        if (!matcher.matches()) return null;
        return new Image(matcher.group(1), matcher.group(2).trim());
    }
}
