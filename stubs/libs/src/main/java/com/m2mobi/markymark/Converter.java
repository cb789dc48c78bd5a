// Stand-in for com.m2mobi:markymark (Markdown to views): converts block items with the display item
// registered for their type; items of a type with none are left out.
package com.m2mobi.markymark;

import com.m2mobi.markymark.item.MarkdownItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Converter<T> {
    private final Map<Class<?>, DisplayItem<T, MarkdownItem, Object>> items = new HashMap<>();

    /** Registers item for the block item type it names, in place of any before it. */
    @SuppressWarnings("unchecked")
    public void addMapping(DisplayItem<T, ?, ?> item) {
        items.put(ItemTypes.handledBy(item.getClass(), DisplayItem.class, 1), (DisplayItem<T, MarkdownItem, Object>) item);
    }

    @SuppressWarnings("unchecked")
    public List<T> convert(List<MarkdownItem> markdownItems, InlineConverter<?> inlineConverter) {
        List<T> converted = new ArrayList<>();
        for (MarkdownItem markdownItem : markdownItems) {
            DisplayItem<T, MarkdownItem, Object> item = ItemTypes.lookup(items, markdownItem.getClass());
            if (item != null) converted.add(item.create(markdownItem, (InlineConverter<Object>) inlineConverter));
        }
        return converted;
    }
}
