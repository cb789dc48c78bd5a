// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): the lines from a "```" line to
// the next (or to the end) are a code block.
package com.m2mobi.markymarkcontentful.rules;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.Rule;
import com.m2mobi.markymarkcommon.markdownitems.CodeBlock;

import java.util.List;
import java.util.regex.Pattern;

public class CodeBlockRule implements Rule {
    private static final Pattern FENCE = Pattern.compile("^\\s{0,3}```.*$");

    private int linesConsumed;

    @Override
    public boolean conforms(List<String> markdownLines) {
        if (!FENCE.matcher(markdownLines.get(0)).matches()) return false;
        linesConsumed = markdownLines.size();
        for (int i = 1; i < markdownLines.size(); i++) {
            if (FENCE.matcher(markdownLines.get(i)).matches()) {
                linesConsumed = i + 1;
                break;
            }
        }
        return true;
    }

    @Override
    public int getLinesConsumed() {
        return linesConsumed;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> markdownLines) {
        int end = markdownLines.size();
        if (end > 1 && FENCE.matcher(markdownLines.get(end - 1)).matches()) end--;
        return new CodeBlock(String.join("\n", markdownLines.subList(1, Math.max(1, end))));
    }
}
