// Stands in for com.borjabravo:readmoretextview's ReadMoreTextView (not on Maven Central); only the length trim mode.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * In trim mode 1 a text longer than the trim length is cut there and followed by a clickable
 * collapsed label; clicking it shows the whole text with the expanded label, and back.
 */
public class ReadMoreTextView extends TextView {
    private static final int TRIM_MODE_LENGTH = 1;

    private CharSequence fullText;
    private BufferType bufferType = BufferType.NORMAL;
    private boolean readMore = true;
    private int trimMode;
    private int trimLength = 240;
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";
    private int colorClickableText;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        // The attrs go only to TextView; the library reads trimMode, trimLength, the labels and
        // the clickable colour from them.
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        colorClickableText = getCurrentTextColor();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        super.setText(displayableText(), type);
    }

    private CharSequence displayableText() {
        // Any mode other than 1 shows the whole text; the library's default mode 0 trims to a
        // number of lines.
        if (trimMode != TRIM_MODE_LENGTH || fullText == null || fullText.length() <= trimLength) {
            return fullText;
        }
        SpannableStringBuilder s = new SpannableStringBuilder(readMore ? fullText.subSequence(0, trimLength) : fullText)
                .append(readMore ? "... " : " ");
        int start = s.length();
        s.append(readMore ? trimCollapsedText : trimExpandedText);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                readMore = !readMore;
                refresh();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorClickableText);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private void refresh() {
        super.setText(displayableText(), bufferType);
    }

    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
        refresh();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        refresh();
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }
}
