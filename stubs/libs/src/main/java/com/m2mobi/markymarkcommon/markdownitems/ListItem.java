// Stand-in for com.m2mobi:markymark-commons (Markdown to views): one item of a list: its text, and the lists nested under it.
package com.m2mobi.markymarkcommon.markdownitems;

import java.util.ArrayList;
import java.util.List;

public class ListItem {
    private final String content;
    private final List<MarkdownList> children = new ArrayList<>();

    public ListItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void addChild(MarkdownList child) {
        children.add(child);
    }

    public List<MarkdownList> getChildren() {
        return children;
    }
}
