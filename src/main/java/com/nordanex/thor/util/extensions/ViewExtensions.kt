package com.nordanex.thor.util.extensions

import android.content.Context
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun View.visibilityFromBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Returns true when the input method was asked to hide; the receiver then gets its result.
 */
fun View.hideSoftKeyboard(resultReceiver: ResultReceiver? = null): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return false
    return imm.hideSoftInputFromWindow(windowToken, 0, resultReceiver)
}

fun Toolbar.setNavIcon(@DrawableRes icon: Int) {
    navigationIcon = AppCompatResources.getDrawable(context, icon)
}

fun Toolbar.onNavigationClicked(action: () -> Unit) {
    setNavigationOnClickListener { action() }
}

fun View.setGradientBackground(@DrawableRes gradient: Int) {
    background = AppCompatResources.getDrawable(context, gradient)
}

/**
 * Clears the layout's error as soon as the field's text changes.
 */
fun TextInputEditText.removeErrorOnTextChange(til: TextInputLayout?) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            til?.error = null
        }
    })
}

@JvmName("removeErrorOnFieldTextChange")
fun removeErrorOnTextChange(editText: TextInputEditText?, til: TextInputLayout?) {
    editText?.removeErrorOnTextChange(til)
}

/**
 * Focuses the view and asks the input method to show the keyboard for it.
 */
fun View.showSoftKeyboard() {
    if (requestFocus()) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Fades the view in while it rises 20 px into place.
 */
fun View.animateAppearFromBottom() {
    alpha = 0f
    translationY = 20f
    animate().alpha(1f).translationY(0f).setDuration(500).start()
}
