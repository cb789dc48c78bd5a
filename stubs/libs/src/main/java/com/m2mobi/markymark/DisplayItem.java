// Stand-in for com.m2mobi:markymark (Markdown to views): turns one block item of type U into a T
// (a View on Android), its text made with an inline converter to V.
package com.m2mobi.markymark;

import com.m2mobi.markymark.item.MarkdownItem;

public interface DisplayItem<T, U extends MarkdownItem, V> {
    T create(U markdownItem, InlineConverter<V> inlineConverter);
}
