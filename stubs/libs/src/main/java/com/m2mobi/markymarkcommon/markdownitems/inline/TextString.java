// Stand-in for com.m2mobi:markymark-commons (Markdown to views): plain text.
package com.m2mobi.markymarkcommon.markdownitems.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;

public class TextString extends MarkdownString {
    public TextString(String content, boolean canHaveChildItems) {
        super(content, canHaveChildItems);
    }
}
