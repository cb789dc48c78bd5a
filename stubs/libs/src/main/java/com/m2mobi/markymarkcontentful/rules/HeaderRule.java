// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): "# text" to "###### text" is a
// header of that level.
package com.m2mobi.markymarkcontentful.rules;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.RegexRule;
import com.m2mobi.markymarkcommon.markdownitems.Header;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeaderRule extends RegexRule {
    private static final Pattern HEADER = Pattern.compile("^\\s{0,3}(#{1,6})\\s+(.+?)\\s*#*\\s*$");

    @Override
    protected Pattern getRegex() {
        return HEADER;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> markdownLines) {
        Matcher matcher = HEADER.matcher(markdownLines.get(0));
        if (!matcher.matches()) return null;
        return new Header(matcher.group(1).length(), matcher.group(2));
    }
}
