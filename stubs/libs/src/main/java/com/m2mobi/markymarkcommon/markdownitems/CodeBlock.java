// Stand-in for com.m2mobi:markymark-commons (Markdown to views): a fenced code block, shown as written.
package com.m2mobi.markymarkcommon.markdownitems;

import com.m2mobi.markymark.item.MarkdownItem;

public class CodeBlock implements MarkdownItem {
    private final String content;

    public CodeBlock(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
