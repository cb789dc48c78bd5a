/*
 * Sets up the markdown parser's syntax: a list of block rules, a list of inline rules, and
 * ParagraphRule as the default block rule. Library rules for headers, quotes, code blocks, images,
 * strike, italic, bold and inline code sit alongside this package's own rules. Each getter builds
 * a new list of new rule objects on every call, so callers share no rule instances.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.Flavor;
import com.m2mobi.markymark.rules.InlineRule;
import com.m2mobi.markymark.rules.Rule;
import com.m2mobi.markymarkcontentful.rules.CodeBlockRule;
import com.m2mobi.markymarkcontentful.rules.HeaderRule;
import com.m2mobi.markymarkcontentful.rules.ImageRule;
import com.m2mobi.markymarkcontentful.rules.ParagraphRule;
import com.m2mobi.markymarkcontentful.rules.QuoteRule;
import com.m2mobi.markymarkcontentful.rules.inline.BoldRule;
import com.m2mobi.markymarkcontentful.rules.inline.InlineCodeRule;
import com.m2mobi.markymarkcontentful.rules.inline.ItalicRule;
import com.m2mobi.markymarkcontentful.rules.inline.StrikeRule;

import java.util.ArrayList;
import java.util.List;

public class MarkDownFlavor implements Flavor
{

    @Override
    public List<Rule> getRules()
    {
        // Rules are added in a fixed order, and the list keeps that order.
        final List<Rule> list = new ArrayList<>();
        list.add(new HeaderRule());
        list.add(new PikLineRule());
        list.add(new QuoteRule());
        list.add(new CodeBlockRule());
        list.add(new ImageRule());
        list.add(new PikListRule());
        return list;
    }

    @Override
    public List<InlineRule> getInlineRules()
    {
        final List<InlineRule> list = new ArrayList<>();
        list.add(new StrikeRule());
        list.add(new ItalicRule());
        // Bold is registered twice, once per delimiter, asterisk then underscore, so both "*x*"
        // style and "_x_" style delimiters are covered.
        list.add(new BoldRule("*"));
        list.add(new BoldRule("_"));
        list.add(new PikLinkRule());
        // Placed after PikLinkRule in this list, so the two bracket-based rules keep a fixed
        // relative order.
        list.add(new ActiveAnswerRule());
        list.add(new InlineCodeRule());
        list.add(new PikMailRule());
        return list;
    }

    @Override
    public Rule getDefaultRule()
    {
        // A new ParagraphRule is returned on each call.
        return new ParagraphRule();
    }
}
