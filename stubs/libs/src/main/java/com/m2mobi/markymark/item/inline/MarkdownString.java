// Stand-in for com.m2mobi:markymark (Markdown to views): an inline item: its content, and whether
// that content may hold further inline items to parse.
package com.m2mobi.markymark.item.inline;

public class MarkdownString {
    private final String content;
    private final boolean canHaveChildItems;

    public MarkdownString(String content, boolean canHaveChildItems) {
        this.content = content;
        this.canHaveChildItems = canHaveChildItems;
    }

    public String getContent() {
        return content;
    }

    public boolean hasChildItems() {
        return canHaveChildItems;
    }
}
