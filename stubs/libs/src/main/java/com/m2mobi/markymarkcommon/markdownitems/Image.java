// Stand-in for com.m2mobi:markymark-commons (Markdown to views): an image: its alt text and its url.
package com.m2mobi.markymarkcommon.markdownitems;

import com.m2mobi.markymark.item.MarkdownItem;

public class Image implements MarkdownItem {
    private final String altText;
    private final String filename;

    public Image(String altText, String filename) {
        this.altText = altText;
        this.filename = filename;
    }

    public String getAltText() {
        return altText;
    }

    public String getFilename() {
        return filename;
    }
}
