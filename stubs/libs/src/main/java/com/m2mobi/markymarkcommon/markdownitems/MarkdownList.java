// Stand-in for com.m2mobi:markymark-commons (Markdown to views): a list, ordered (numbered) or not, of list items.
package com.m2mobi.markymarkcommon.markdownitems;

import com.m2mobi.markymark.item.MarkdownItem;

import java.util.ArrayList;
import java.util.List;

public class MarkdownList implements MarkdownItem {
    private final boolean ordered;
    private final List<ListItem> listItems = new ArrayList<>();

    public MarkdownList(boolean ordered) {
        this.ordered = ordered;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void addListItem(ListItem item) {
        listItems.add(item);
    }

    public List<ListItem> getListItems() {
        return listItems;
    }
}
