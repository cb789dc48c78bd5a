// Stand-in for com.m2mobi:markymark (Markdown to views): a block item parsed from Markdown.
package com.m2mobi.markymark.item;

public interface MarkdownItem {
}
