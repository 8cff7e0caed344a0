/*
 * Checks that the message view's counter reports the whole text's length after an edit that is not
 * at the end: "hello" with "ab" inserted at index 0 must show 7 against the limit of 200.
 */
package com.nordanex.thor.views;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.nordanex.thor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditMessageViewTest {

    @Test
    public void counterShowsTheWholeLengthAfterAnEditBeforeTheEnd() {
        EditMessageView view = new EditMessageView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                Robolectric.buildAttributeSet().build());
        view.setCharsLimit(200);
        EditText message = view.findViewById(R.id.et_message);

        message.setText("hello");
        // Inserting at index 0 changes the text away from its end, the case the test name
        // describes.
        message.getText().insert(0, "ab");

        assertEquals("7/200", ((TextView) view.findViewById(R.id.tv_chars_left)).getText().toString());
    }
}
