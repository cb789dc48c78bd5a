// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): consecutive lines that start
// with '>' are one quote.
package com.m2mobi.markymarkcontentful.rules;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.Rule;
import com.m2mobi.markymarkcommon.markdownitems.QuoteBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuoteRule implements Rule {
    private static final Pattern QUOTE = Pattern.compile("^\\s{0,3}>+\\s?(.*)$");

    private int linesConsumed;

    @Override
    public boolean conforms(List<String> markdownLines) {
        linesConsumed = 0;
        while (linesConsumed < markdownLines.size() && QUOTE.matcher(markdownLines.get(linesConsumed)).matches()) {
            linesConsumed++;
        }
        return linesConsumed > 0;
    }

    @Override
    public int getLinesConsumed() {
        return linesConsumed;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> markdownLines) {
        List<String> content = new ArrayList<>();
        for (String line : markdownLines) {
            Matcher matcher = QUOTE.matcher(line);
            content.add(matcher.matches() ? matcher.group(1) : line);
        }
        return new QuoteBlock(String.join("\n", content));
    }
}
