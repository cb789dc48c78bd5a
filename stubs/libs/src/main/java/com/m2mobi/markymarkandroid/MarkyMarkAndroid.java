// Stand-in for com.m2mobi:markymark-android (Markdown to views): a MarkyMark that turns Markdown
// into Android views: the default views (AndroidDisplayItems) for paragraphs, headers, quotes, code
// blocks, rules, images and lists, with text styled by spans (AndroidInlineItems), where the
// caller's display items replace the defaults for the item types they name.
package com.m2mobi.markymarkandroid;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

import com.m2mobi.markymark.Converter;
import com.m2mobi.markymark.DisplayItem;
import com.m2mobi.markymark.Flavor;
import com.m2mobi.markymark.InlineConverter;
import com.m2mobi.markymark.InlineDisplayItem;
import com.m2mobi.markymark.MarkyMark;

import java.util.List;

public final class MarkyMarkAndroid {
    private MarkyMarkAndroid() {
    }

    @SuppressWarnings("unchecked")
    public static MarkyMark<View> getMarkyMark(Context context, Flavor flavor,
                                               List<? extends DisplayItem<?, ?, ?>> displayItems,
                                               List<? extends InlineDisplayItem<?, ?>> inlineDisplayItems,
                                               ImageLoader imageLoader) {
        Converter<View> converter = new Converter<>();
        for (DisplayItem<View, ?, Spanned> item : AndroidDisplayItems.defaults(context, imageLoader)) {
            converter.addMapping(item);
        }
        for (DisplayItem<?, ?, ?> item : displayItems) converter.addMapping((DisplayItem<View, ?, ?>) item);

        InlineConverter<Spanned> inlineConverter = new InlineConverter<>();
        inlineConverter.addInlineRules(flavor.getInlineRules());
        for (InlineDisplayItem<Spanned, ?> item : AndroidInlineItems.defaults()) inlineConverter.addMapping(item);
        for (InlineDisplayItem<?, ?> item : inlineDisplayItems) {
            inlineConverter.addMapping((InlineDisplayItem<Spanned, ?>) item);
        }
        return new MarkyMark<>(flavor, converter, inlineConverter);
    }
}
