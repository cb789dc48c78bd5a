// Stand-in for com.m2mobi:markymark-commons (Markdown to views): a link: its text and the url it opens.
package com.m2mobi.markymarkcommon.markdownitems.inline;

import com.m2mobi.markymark.item.inline.MarkdownString;

public class LinkString extends MarkdownString {
    private final String url;

    public LinkString(String content, String url, boolean canHaveChildItems) {
        super(content, canHaveChildItems);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
