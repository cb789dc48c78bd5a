// Stand-in for com.m2mobi:markymark (Markdown to views): splits a text into inline items by the
// flavor's inline rules and converts each with the inline display item registered for its type.
// The first rule (in the flavor's order) that matches anywhere in a text claims its first match;
// the text before and after it is split the same way, and what no rule claims is plain text.
package com.m2mobi.markymark;

import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymarkcommon.markdownitems.inline.TextString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class InlineConverter<T> {
    private final List<InlineRule> rules = new ArrayList<>();
    private final Map<Class<?>, InlineDisplayItem<T, MarkdownString>> items = new HashMap<>();

    public void addInlineRules(List<InlineRule> inlineRules) {
        rules.addAll(inlineRules);
    }

    /** Registers item for the inline item type it names, in place of any before it. */
    @SuppressWarnings("unchecked")
    public void addMapping(InlineDisplayItem<T, ?> item) {
        items.put(ItemTypes.handledBy(item.getClass(), InlineDisplayItem.class, 1), (InlineDisplayItem<T, MarkdownString>) item);
    }

    public List<MarkdownString> parseContent(String content) {
        List<MarkdownString> strings = new ArrayList<>();
        split(content, 0, content.length(), strings);
        return strings;
    }

    public T convert(MarkdownString markdownString) {
        InlineDisplayItem<T, MarkdownString> item = ItemTypes.lookup(items, markdownString.getClass());
        if (item == null) throw new IllegalArgumentException("no inline display item for " + markdownString.getClass());
        return item.create(this, markdownString);
    }

    private void split(String text, int start, int end, List<MarkdownString> out) {
        if (start >= end) return;
        for (InlineRule rule : rules) {
            Matcher matcher = rule.getRegex().matcher(text);
            matcher.region(start, end);
            matcher.useTransparentBounds(true);
            matcher.useAnchoringBounds(false);
            while (matcher.find()) {
                if (matcher.end() == matcher.start()) continue;
                split(text, start, matcher.start(), out);
                MarkdownString string = rule.toMarkdownString(matcher.group());
                if (string != null) out.add(string);
                split(text, matcher.end(), end, out);
                return;
            }
        }
        out.add(new TextString(text.substring(start, end), false));
    }
}
