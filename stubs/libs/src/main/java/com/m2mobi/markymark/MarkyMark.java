// Stand-in for com.m2mobi:markymark (Markdown to views): parses Markdown into block items by the
// flavor's rules and converts them. Blank lines separate blocks; at each block the first rule (in
// the flavor's order) that conforms to the lines from there takes the lines it consumes; runs of
// lines no rule takes go, line breaks kept, to the flavor's default rule.
package com.m2mobi.markymark;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.Rule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarkyMark<T> {
    private final Flavor flavor;
    private final Converter<T> converter;
    private final InlineConverter<?> inlineConverter;

    public MarkyMark(Flavor flavor, Converter<T> converter, InlineConverter<?> inlineConverter) {
        this.flavor = flavor;
        this.converter = converter;
        this.inlineConverter = inlineConverter;
    }

    public List<T> parseMarkdown(String markdown) {
        List<String> lines = Arrays.asList(markdown.replace("\r\n", "\n").split("\n", -1));
        List<Rule> rules = flavor.getRules();
        List<MarkdownItem> items = new ArrayList<>();
        int i = 0;
        while (i < lines.size()) {
            if (lines.get(i).trim().isEmpty()) {
                i++;
                continue;
            }
            Rule rule = conforming(rules, lines.subList(i, lines.size()));
            int consumed;
            if (rule == null) {
                rule = flavor.getDefaultRule();
                consumed = 1;
                while (i + consumed < lines.size() && !lines.get(i + consumed).trim().isEmpty()
                        && conforming(rules, lines.subList(i + consumed, lines.size())) == null) {
                    consumed++;
                }
            } else {
                consumed = Math.max(1, Math.min(rule.getLinesConsumed(), lines.size() - i));
            }
            MarkdownItem item = rule.toMarkdownItem(new ArrayList<>(lines.subList(i, i + consumed)));
            if (item != null) items.add(item);
            i += consumed;
        }
        return converter.convert(items, inlineConverter);
    }

    private static Rule conforming(List<Rule> rules, List<String> lines) {
        for (Rule rule : rules) {
            if (rule.conforms(lines)) return rule;
        }
        return null;
    }
}
