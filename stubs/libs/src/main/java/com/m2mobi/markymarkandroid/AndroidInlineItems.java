// Stand-in for com.m2mobi:markymark-android (Markdown to views): the default spans for the common
// inline items: plain (also for items of other types), bold, italic, struck-through, code and
// link text.
package com.m2mobi.markymarkandroid;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import com.m2mobi.markymark.InlineConverter;
import com.m2mobi.markymark.InlineDisplayItem;
import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymarkcommon.markdownitems.inline.BoldString;
import com.m2mobi.markymarkcommon.markdownitems.inline.CodeString;
import com.m2mobi.markymarkcommon.markdownitems.inline.ItalicString;
import com.m2mobi.markymarkcommon.markdownitems.inline.LinkString;
import com.m2mobi.markymarkcommon.markdownitems.inline.StrikeString;

import java.util.Arrays;
import java.util.List;

final class AndroidInlineItems {
    private AndroidInlineItems() {
    }

    static List<InlineDisplayItem<Spanned, ?>> defaults() {
        return Arrays.asList(new Text(), new Bold(), new Italic(), new Strike(), new Code(), new Link());
    }

    /** The item's content, its inline items converted when it may have some, under span. */
    static Spanned styled(InlineConverter<Spanned> converter, MarkdownString string, Object span) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (string.hasChildItems()) {
            for (MarkdownString child : converter.parseContent(string.getContent())) {
                builder.append(converter.convert(child));
            }
        } else {
            builder.append(string.getContent());
        }
        if (span != null && builder.length() > 0) {
            builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Plain text, and any inline item no other display item is registered for. */
    static class Text implements InlineDisplayItem<Spanned, MarkdownString> {
        @Override
        public Spanned create(InlineConverter<Spanned> converter, MarkdownString string) {
            return styled(converter, string, null);
        }
    }

    static class Bold implements InlineDisplayItem<Spanned, BoldString> {
        @Override
        public Spanned create(InlineConverter<Spanned> converter, BoldString string) {
            return styled(converter, string, new StyleSpan(Typeface.BOLD));
        }
    }

    static class Italic implements InlineDisplayItem<Spanned, ItalicString> {
        @Override
        public Spanned create(InlineConverter<Spanned> converter, ItalicString string) {
            return styled(converter, string, new StyleSpan(Typeface.ITALIC));
        }
    }

    static class Strike implements InlineDisplayItem<Spanned, StrikeString> {
        @Override
        public Spanned create(InlineConverter<Spanned> converter, StrikeString string) {
            return styled(converter, string, new StrikethroughSpan());
        }
    }

    static class Code implements InlineDisplayItem<Spanned, CodeString> {
        @Override
        public Spanned create(InlineConverter<Spanned> converter, CodeString string) {
            return styled(converter, string, new TypefaceSpan("monospace"));
        }
    }

    static class Link implements InlineDisplayItem<Spanned, LinkString> {
        @Override
        public Spanned create(InlineConverter<Spanned> converter, LinkString string) {
            return styled(converter, string, new URLSpan(string.getUrl()));
        }
    }
}
