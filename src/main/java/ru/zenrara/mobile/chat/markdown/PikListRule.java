/*
 * Marky Mark block rule that turns a run of list lines into a MarkdownList, nesting
 * deeper-indented lines under the item above them by recursion. conforms counts the matching lines
 * from the top and stores the count, which getLinesConsumed reports. So conforms must run on the
 * same input before getLinesConsumed is read.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.item.MarkdownItem;
import com.m2mobi.markymark.rules.Rule;
import com.m2mobi.markymarkcommon.markdownitems.ListItem;
import com.m2mobi.markymarkcommon.markdownitems.MarkdownList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PikListRule implements Rule
{
    /**
     * A list line: an indent, a marker ("-", "*", "+" or a number with a dot), a space and the
     * item's text. A line indented deeper than the first item belongs to a list nested under the
     * item above it.
     */
    private static final Pattern LIST_LINE = Pattern.compile("^( *)([-*+]|\\d+\\.) +(.*)$");

    private int linesConsumed = 0;

    @Override
    public boolean conforms(List<String> pMarkdownLines)
    {
        linesConsumed = 0;
        // Counting stops at the first non-list line; for example, "- a", "- b", "text" consumes 2.
        while (linesConsumed < pMarkdownLines.size() && LIST_LINE.matcher(pMarkdownLines.get(linesConsumed)).matches())
        {
            linesConsumed++;
        }
        return linesConsumed > 0;
    }

    @Override
    public int getLinesConsumed()
    {
        return linesConsumed;
    }

    @Override
    public MarkdownItem toMarkdownItem(List<String> pMarkdownLines)
    {
        final Matcher first = LIST_LINE.matcher(pMarkdownLines.get(0));
        first.matches();
        final int indent = first.group(1).length();
        // The first marker decides ordered or unordered for the whole level: "1." makes it
        // ordered, "-" does not.
        final MarkdownList list = new MarkdownList(Character.isDigit(first.group(2).charAt(0)));
        final List<String> nested = new ArrayList<>();
        ListItem last = null;
        for (String line : pMarkdownLines)
        {
            final Matcher matcher = LIST_LINE.matcher(line);
            matcher.matches();
            // Lines deeper than the first one are nested only once an item exists; before that,
            // last is null and they become items of this level.
            if (last != null && matcher.group(1).length() > indent)
            {
                nested.add(line);
                continue;
            }
            // A line at this level or shallower first attaches the collected deeper lines to the
            // item before it. For example, with "- a", "  - b", "- c", b is attached under a when
            // c arrives.
            addNested(last, nested);
            last = new ListItem(matcher.group(3));
            list.addListItem(last);
        }
        addNested(last, nested);
        return list;
    }

    private void addNested(ListItem item, List<String> nested)
    {
        if (item != null && !nested.isEmpty())
        {
            // The recursion takes the first nested line's indent as that list's level. A copy is
            // passed because nested is cleared right after.
            item.addChild((MarkdownList) toMarkdownItem(new ArrayList<>(nested)));
            nested.clear();
        }
    }
}
