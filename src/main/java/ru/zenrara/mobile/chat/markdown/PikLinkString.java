/*
 * An inline markdown string that keeps a link URL next to the title text it shows.
 */
package ru.zenrara.mobile.chat.markdown;

import com.m2mobi.markymark.item.inline.MarkdownString;

public class PikLinkString extends MarkdownString
{
    private final String url;

    public PikLinkString(String title, String pUrl, boolean pCanHasChildItems)
    {
        // The title becomes the string's content.
        super(title, pCanHasChildItems);
        this.url = pUrl;
    }

    public String getUrl()
    {
        return url;
    }
}
