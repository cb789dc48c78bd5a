// Stand-in for com.m2mobi:markymark-commons (Markdown to views): a horizontal rule.
package com.m2mobi.markymarkcommon.markdownitems;

import com.m2mobi.markymark.item.MarkdownItem;

public class HorizontalLine implements MarkdownItem {
}
