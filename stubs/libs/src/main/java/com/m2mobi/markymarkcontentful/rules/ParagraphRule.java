// Stand-in for com.m2mobi:markymark-contentful (Markdown to views): the default rule: the lines it
// is given are one paragraph, line breaks kept.
package com.m2mobi.markymarkcontentful.rules;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.Rule;
import com.m2mobi.markymarkcommon.markdownitems.Paragraph;

import java.util.List;

public class ParagraphRule implements Rule {
    @Override
    public boolean conforms(List<String> markdownLines) {
        return true;
    }

    @Override
    public int getLinesConsumed() {
        return 1;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> markdownLines) {
        return new Paragraph(String.join("\n", markdownLines).trim());
    }
}
