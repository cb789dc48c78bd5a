// Stand-in for com.m2mobi:markymark-commons (Markdown to views): italic text; its content may hold further inline items.
package com.m2mobi.markymarkcommon.markdownitems.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;

public class ItalicString extends MarkdownString {
    public ItalicString(String content, boolean canHaveChildItems) {
        super(content, canHaveChildItems);
    }
}
