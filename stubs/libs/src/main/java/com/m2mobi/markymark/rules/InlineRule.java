// Stand-in for com.m2mobi:markymark (Markdown to views): an inline rule: the pattern it finds in a
// text, and the inline item it makes of a matched part.
package com.m2mobi.markymark.rules;

import com.m2mobi.markymark.item.inline.MarkdownString;

import java.util.regex.Pattern;

public interface InlineRule {
    Pattern getRegex();

    MarkdownString toMarkdownString(String content);
}
