// Stand-in for com.m2mobi:markymark-commons (Markdown to views): inline code, shown as written.
package com.m2mobi.markymarkcommon.markdownitems.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;

public class CodeString extends MarkdownString {
    public CodeString(String content, boolean canHaveChildItems) {
        super(content, canHaveChildItems);
    }
}
