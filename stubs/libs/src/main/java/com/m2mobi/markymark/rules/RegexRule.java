// Stand-in for com.m2mobi:markymark (Markdown to views): a block rule for one line that matches its
// pattern as a whole.
package com.m2mobi.markymark.rules;

import java.util.List;
import java.util.regex.Pattern;

public abstract class RegexRule implements Rule {
    protected abstract Pattern getRegex();

    @Override
    public boolean conforms(List<String> markdownLines) {
        return getRegex().matcher(markdownLines.get(0)).matches();
    }

    @Override
    public int getLinesConsumed() {
        return 1;
    }
}
