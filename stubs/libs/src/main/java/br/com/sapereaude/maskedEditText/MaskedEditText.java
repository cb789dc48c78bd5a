// Stand-in for br.com.sapereaude:maskededittext: an EditText that applies its mask while typing
// (mask from the `mask` XML attribute or setMask; the `char_representation` character, '#' unless
// set, marks a typed character) and gives back the typed characters alone as getRawText().
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText implements TextWatcher {
    private String mask = "";
    private char placeholder = '#';
    private String allowedChars;
    private String deniedChars;

    private boolean selfChange;
    private String before = "";
    private int start;
    private int removed;
    private CharSequence inserted = "";

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String representation = a.getString(R.styleable.MaskedEditText_char_representation);
        if (representation != null && !representation.isEmpty()) placeholder = representation.charAt(0);
        allowedChars = a.getString(R.styleable.MaskedEditText_allowed_chars);
        deniedChars = a.getString(R.styleable.MaskedEditText_denied_chars);
        String xmlMask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        addTextChangedListener(this);
        if (xmlMask != null) setMask(xmlMask);
    }

    public void setMask(String mask) {
        String raw = getRawText();
        this.mask = mask == null ? "" : mask;
        selfChange = true;
        setText(format(raw));
        selfChange = false;
    }

    public String getMask() {
        return mask;
    }

    /** The typed characters without the mask's own; the whole text when there is no mask. */
    public String getRawText() {
        return unformat(String.valueOf(getText()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (selfChange) return;
        before = s.toString();
        this.start = start;
        removed = count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (selfChange) return;
        inserted = s.subSequence(start, start + count).toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange || mask.isEmpty()) return;
        String old = unformat(before);
        int from = placeholdersBefore(start);
        int to = placeholdersBefore(start + removed);
        // A deletion of mask characters alone takes the typed character before them with it.
        if (from == to && removed > 0 && inserted.length() == 0 && from > 0) from--;
        StringBuilder typed = new StringBuilder();
        int position = start;
        for (int i = 0; i < inserted.length(); i++) {
            char c = inserted.charAt(i);
            // Mask characters that come in where the mask has them (a formatted text) are skipped.
            if (position < mask.length() && mask.charAt(position) != placeholder && c == mask.charAt(position)) {
                position++;
                continue;
            }
            if (!accepts(c)) continue;
            typed.append(c);
            while (position < mask.length() && mask.charAt(position) != placeholder) position++;
            position++;
        }
        String raw = old.substring(0, Math.min(from, old.length())) + typed + old.substring(Math.min(to, old.length()));
        String formatted = format(raw);
        selfChange = true;
        s.replace(0, s.length(), formatted);
        selfChange = false;
        setSelection(cursorAfter(from + typed.length(), formatted.length()));
    }

    private boolean accepts(char c) {
        if (allowedChars != null) return allowedChars.indexOf(c) >= 0;
        if (deniedChars != null) return deniedChars.indexOf(c) < 0;
        return Character.isLetterOrDigit(c);
    }

    /** Fills the placeholders in order, with the mask's own characters up to the last one filled. */
    private String format(String raw) {
        if (mask.isEmpty()) return raw;
        StringBuilder builder = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            builder.append(m == placeholder ? raw.charAt(next++) : m);
        }
        return builder.toString();
    }

    private String unformat(String text) {
        if (mask.isEmpty()) return text;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length() && i < mask.length(); i++) {
            if (mask.charAt(i) == placeholder) raw.append(text.charAt(i));
        }
        return raw.toString();
    }

    private int placeholdersBefore(int position) {
        int count = 0;
        for (int i = 0; i < position && i < mask.length(); i++) {
            if (mask.charAt(i) == placeholder) count++;
        }
        return count;
    }

    /** The position right after the count-th typed character (before the first one for 0). */
    private int cursorAfter(int count, int length) {
        int seen = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) != placeholder) continue;
            if (seen == count) return Math.min(i, length);
            if (++seen == count) return Math.min(i + 1, length);
        }
        return length;
    }
}
