package com.nordanex.thor.util.watchers

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import kotlin.math.max

/**
 * TextWatcher that formats typed input to match a mask.
 *
 * @property mask The mask pattern for typing, where the placeholder character is '#'.
 * @property aggressive If true, the next literal mask character is appended as soon as the cursor reaches it.
 *               Default is false.
 */
class MaskWatcher(
    private val mask: String,
    private val aggressive: Boolean = false
) : TextWatcher {

    /**
     * Guards against re-entry while the text is being rewritten.
     */
    private var isRunning = false
    /**
     * Used for mapping of deleting cases.
     */
    private var isDeleting = false
    /**
     * Cursor position to restore after formatting.
     */

    private var carretIndex = 0

    /**
     * Process mask input, and extract mask-specific characters.
     */
    private val maskCharacters: List<Char>

    init {
        // The literal characters of the mask, such as ' ' for "## ##", with duplicates removed.
        // They are stripped from the input before reformatting.
        maskCharacters = mask.filterNot { it == '#' }.toCharArray().distinct()
    }


    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if (!isRunning) {
            // The edit counts as a deletion when fewer characters are inserted than replaced. In
            // that case the caret stays at start.
            isDeleting = count > after
            carretIndex =
                if (isDeleting.not()) start + after else start
        }
    }

    override fun afterTextChanged(editable: Editable) {
        formatToMatchMask(editable)
    }

    private fun formatToMatchMask(editable: Editable) {
        if (isRunning) {
            return
        }
        // Rewriting the editable below re-enters this watcher, so nested calls return early until
        // the flag is cleared.
        isRunning = true
        val inputString = editable.toString().filterNot { maskCharacters.contains(it) }
        var maskIndex = 0
        val resultString = StringBuilder()
        inputString.forEach {
            // Literal mask characters are emitted before each input character. Input longer than
            // the mask is appended past its end with no separators.
            while (maskIndex < mask.length && mask[maskIndex] != '#') {
                resultString.append(mask[maskIndex++])
            }
            resultString.append(it)
            maskIndex++
        }
        if (aggressive && maskIndex < mask.length && mask[maskIndex] != '#' &&
            carretIndex == resultString.length
        ) {
            resultString.append(mask[maskIndex])
        }
        if (isDeleting.not() || resultString.length < editable.length) {
            // Moves the caret by the number of inserted literals. Typing "1234" into "## ##" gives
            // "12 34", so the caret moves by +1.
            carretIndex += resultString.length - editable.length
        }
        editable.clear()
        editable.append(resultString.toString())
        // Clamped because the shift can leave the caret below 0.
        Selection.setSelection(editable as Spannable, max(0, carretIndex))
        isRunning = false
    }


    @SuppressWarnings("unused")
    private fun findDiffIndex(str1: String, str2: String): Int {
        for (i in 0 until minOf(str1.length, str2.length)) {
            if (str1[i] != str2[i]) {
                return i
            }
        }
        return minOf(str1.length, str2.length)

    }

}
