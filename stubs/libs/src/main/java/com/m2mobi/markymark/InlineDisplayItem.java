// Stand-in for com.m2mobi:markymark (Markdown to views): turns one inline item of type U into a T
// (a Spanned on Android); items with child items convert their content through the converter.
package com.m2mobi.markymark;

import com.m2mobi.markymark.item.inline.MarkdownString;

public interface InlineDisplayItem<T, U extends MarkdownString> {
    T create(InlineConverter<T> inlineConverter, U markdownString);
}
