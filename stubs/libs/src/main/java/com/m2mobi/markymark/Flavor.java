// Stand-in for com.m2mobi:markymark (Markdown to views): a Markdown dialect, as its block rules (in
// the order they are tried), its inline rules (likewise) and the rule for lines no other claims.
package com.m2mobi.markymark;

import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymark.rules.Rule;

import java.util.List;

public interface Flavor {
    List<Rule> getRules();

    List<InlineRule> getInlineRules();

    Rule getDefaultRule();
}
