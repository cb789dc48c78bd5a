// Stand-in for com.m2mobi:markymark-commons (Markdown to views): a quote: its lines, without the '>' marks.
package com.m2mobi.markymarkcommon.markdownitems;

import com.m2mobi.markymark.item.MarkdownItem;

public class QuoteBlock implements MarkdownItem {
    private final String content;

    public QuoteBlock(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
