// Stand-in for com.m2mobi:markymark-commons (Markdown to views): a header of level 1 to 6.
package com.m2mobi.markymarkcommon.markdownitems;

import com.m2mobi.markymark.item.MarkdownItem;

public class Header implements MarkdownItem {
    private final int headerType;
    private final String content;

    public Header(int headerType, String content) {
        this.headerType = headerType;
        this.content = content;
    }

    public int getHeaderType() {
        return headerType;
    }

    public String getContent() {
        return content;
    }
}
