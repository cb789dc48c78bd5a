// Stand-in for com.m2mobi:markymark (Markdown to views): a block rule: whether it takes the lines
// from here on, how many it took, and the item it makes of them.
package com.m2mobi.markymark.rules;

import com.m2mobi.markymark.item.MarkdownItem;

import java.util.List;

public interface Rule {
    boolean conforms(List<String> markdownLines);

    /** How many lines the last conforms call claimed. */
    int getLinesConsumed();

    MarkdownItem toMarkdownItem(List<String> markdownLines);
}
