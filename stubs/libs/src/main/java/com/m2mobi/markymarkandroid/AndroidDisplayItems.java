// Stand-in for com.m2mobi:markymark-android (Markdown to views): the default views for the common
// block items. Texts are TextViews whose links and other clickable spans take taps.
package com.m2mobi.markymarkandroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m2mobi.markymark.DisplayItem;
import com.m2mobi.markymark.InlineConverter;
import com.m2mobi.markymark.item.inline.MarkdownString;
import com.m2mobi.markymarkcommon.markdownitems.CodeBlock;
import com.m2mobi.markymarkcommon.markdownitems.Header;
import com.m2mobi.markymarkcommon.markdownitems.HorizontalLine;
import com.m2mobi.markymarkcommon.markdownitems.Image;
import com.m2mobi.markymarkcommon.markdownitems.ListItem;
import com.m2mobi.markymarkcommon.markdownitems.MarkdownList;
import com.m2mobi.markymarkcommon.markdownitems.Paragraph;
import com.m2mobi.markymarkcommon.markdownitems.QuoteBlock;

import java.util.Arrays;
import java.util.List;

final class AndroidDisplayItems {
    private AndroidDisplayItems() {
    }

    static List<DisplayItem<View, ?, Spanned>> defaults(Context context, ImageLoader imageLoader) {
        return Arrays.asList(new ParagraphItem(context), new HeaderItem(context), new QuoteItem(context),
                new CodeItem(context), new LineItem(context), new ImageItem(context, imageLoader), new ListView(context));
    }

    /** The text with its inline items converted. */
    static Spanned inline(InlineConverter<Spanned> converter, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (MarkdownString string : converter.parseContent(text)) builder.append(converter.convert(string));
        return builder;
    }

    static TextView text(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static class ParagraphItem implements DisplayItem<View, Paragraph, Spanned> {
        private final Context context;

        ParagraphItem(Context context) {
            this.context = context;
        }

        @Override
        public View create(Paragraph paragraph, InlineConverter<Spanned> converter) {
            return text(context, inline(converter, paragraph.getContent()));
        }
    }

    static class HeaderItem implements DisplayItem<View, Header, Spanned> {
        private static final float[] SIZES = {26, 22, 19, 17, 15, 14};
        private final Context context;

        HeaderItem(Context context) {
            this.context = context;
        }

        @Override
        public View create(Header header, InlineConverter<Spanned> converter) {
            TextView view = text(context, inline(converter, header.getContent()));
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextSize(SIZES[Math.max(1, Math.min(6, header.getHeaderType())) - 1]);
            return view;
        }
    }

    static class QuoteItem implements DisplayItem<View, QuoteBlock, Spanned> {
        private final Context context;

        QuoteItem(Context context) {
            this.context = context;
        }

        @Override
        public View create(QuoteBlock quote, InlineConverter<Spanned> converter) {
            TextView view = text(context, inline(converter, quote.getContent()));
            view.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
            view.setPadding(dp(context, 12), dp(context, 4), 0, dp(context, 4));
            return view;
        }
    }

    static class CodeItem implements DisplayItem<View, CodeBlock, Spanned> {
        private final Context context;

        CodeItem(Context context) {
            this.context = context;
        }

        @Override
        public View create(CodeBlock code, InlineConverter<Spanned> converter) {
            TextView view = text(context, code.getContent());
            view.setTypeface(Typeface.MONOSPACE);
            view.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
            view.setPadding(dp(context, 8), dp(context, 8), dp(context, 8), dp(context, 8));
            return view;
        }
    }

    static class LineItem implements DisplayItem<View, HorizontalLine, Spanned> {
        private final Context context;

        LineItem(Context context) {
            this.context = context;
        }

        @Override
        public View create(HorizontalLine line, InlineConverter<Spanned> converter) {
            View view = new View(context);
            view.setBackgroundColor(Color.LTGRAY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 1));
            params.topMargin = dp(context, 8);
            params.bottomMargin = dp(context, 8);
            view.setLayoutParams(params);
            return view;
        }
    }

    static class ImageItem implements DisplayItem<View, Image, Spanned> {
        private final Context context;
        private final ImageLoader imageLoader;

        ImageItem(Context context, ImageLoader imageLoader) {
            this.context = context;
            this.imageLoader = imageLoader;
        }

        @Override
        public View create(Image image, InlineConverter<Spanned> converter) {
            ImageView view = new ImageView(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setAdjustViewBounds(true);
            view.setContentDescription(image.getAltText());
            imageLoader.loadImage(view, image.getFilename());
            return view;
        }
    }

    /** A list: one row per item, "•" or its number before it, nested lists indented under it. */
    static class ListView implements DisplayItem<View, MarkdownList, Spanned> {
        private final Context context;

        ListView(Context context) {
            this.context = context;
        }

        @Override
        public View create(MarkdownList list, InlineConverter<Spanned> converter) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            int number = 1;
            for (ListItem item : list.getListItems()) {
                SpannableStringBuilder row = new SpannableStringBuilder(list.isOrdered() ? (number++) + ". " : "\u2022 ");
                row.append(inline(converter, item.getContent()));
                layout.addView(text(context, row));
                for (MarkdownList child : item.getChildren()) {
                    View nested = create(child, converter);
                    nested.setPadding(dp(context, 16), 0, 0, 0);
                    layout.addView(nested);
                }
            }
            return layout;
        }
    }
}
