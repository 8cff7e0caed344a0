/*
 * Checks that MaskWatcher inserts the mask's literal space while text is set and leaves the caret
 * after it: "1234" under "## ##" becomes "12 34" with the caret at 5, the end.
 */
package com.nordanex.thor.util.watchers;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaskWatcherTest {
    @Test
    public void typedTextTakesTheMaskLiteralsAndTheCaretMovesPastThem() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MaskWatcher("## ##", false));
        field.setText("1234");
        assertEquals("12 34", field.getText().toString());
        assertEquals(5, field.getSelectionStart());
    }
}
