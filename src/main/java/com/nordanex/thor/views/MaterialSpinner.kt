/*
 * Turns a TextInputLayout with an auto-complete text field into a dropdown selector over a
 * SpinnerArrayAdapter. Every constructor inflates the layout, saves the field's original key
 * listener and background, and reads attributes. It then calls setSearchable with false, so typing
 * stays off until it is turned on. The selection lives in selectedObject, whose setter writes the
 * item's text into the field and notifies the listener; item clicks and the focus-loss check both
 * go through it. Edit mode, searchability and error state each change the field and the expand
 * icon on their own.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.google.android.material.textfield.TextInputLayout

class MaterialSpinner<T> : FrameLayout {

    /**
     * Called from the selectedObject setter for every non-null assignment, including those made by
     * selectObjectById and by the focus-loss text match.
     */
    interface MaterialSpinnerListener<T> {
        fun itemSelected(selectedObject: SpinnerArrayAdapterItem<T>)
    }

    private var isSearchable = false
    private var listener: MaterialSpinnerListener<T>? = null
    private lateinit var initialBackground: Drawable
    /**
     * Read by the click listener: when false, taps no longer open the dropdown. Only setEdittable
     * changes it.
     */
    internal var isInEditMode = true

    /**
     * Kept so setSearchable can restore typing after it has set the key listener to null; it must
     * be assigned before the first setSearchable call.
     */
    private lateinit var originalAcetSpinnerKeyListener: KeyListener

    private var _selectedItem: SpinnerArrayAdapterItem<T>? = null
    /**
     * Assigning null only clears the stored item: the field's text and the listener are left
     * untouched, so clearSelection clears the text itself.
     */
    var selectedObject: SpinnerArrayAdapterItem<T>?
        get() = _selectedItem
        set(value) {
            _selectedItem = value
            if (value != null) {
                // The false argument turns off filtering, so writing the text does not reopen a
                // filtered dropdown.
                findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).setText(
                    value.text,
                    false
                )
                listener?.itemSelected(value)
            }
        }

    constructor(context: Context) : super(context) {
        init(context, null)
        // Runs after init so the saved key listener exists; with the default false this makes
        // every new spinner non-typing.
        setSearchable(isSearchable)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
        setSearchable(isSearchable)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
        setSearchable(isSearchable)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
        setSearchable(isSearchable)
    }

    fun setSearchable(isSearchable: Boolean) {
        this.isSearchable = isSearchable
        // Without focusability and a key listener the field works as a tap-only selector; with
        // both it accepts typed search text.
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).isFocusable = isSearchable
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).isFocusableInTouchMode =
            isSearchable
        if (isSearchable) {
            findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).keyListener =
                originalAcetSpinnerKeyListener
        } else {
            findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).keyListener = null
        }
    }

    private fun processAttrs(context: Context, attrs: AttributeSet?) {
        context
            .obtainStyledAttributes(attrs, R.styleable.MaterialSpinner)
            .apply {
                // set hints as hint label in input edittext
                getString(1).let {
                    if (it != null) {
                        findViewById<TextInputLayout>(R.id.til_topup_amount).hint = it
                        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).hint = it
                    }
                }
                // Applied only when present, so the default enabled state is kept otherwise; this
                // goes through the overridden setEnabled and so reaches the inner views.
                if (hasValue(0)) {
                    val isEnabled = getBoolean(0, true)
                    this@MaterialSpinner.isEnabled = isEnabled
                }
                recycle()
            }
    }

    fun clearSelection() {
        selectedObject = null
        // The text is cleared here because assigning null to selectedObject leaves it in place.
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).setText("", false)
    }

    override fun setEnabled(enabled: Boolean) {
        // The inner layout and field are updated too, since enabling or disabling a parent view
        // does not pass down to its children.
        super.setEnabled(enabled)
        findViewById<TextInputLayout>(R.id.til_topup_amount).isEnabled = enabled
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).isEnabled = enabled
    }

    fun selectObjectById(id: Long) {
        // Unchecked cast: setAdapter must have been called first, or the null adapter makes the
        // cast throw.
        val adapter =
            findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).adapter as SpinnerArrayAdapter<T>
        selectedObject = adapter.getItemById(id)
    }

    fun setEdittable(isEdittable: Boolean) {
        isInEditMode = isEdittable
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).isFocusable = isEdittable
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).isFocusableInTouchMode =
            isEdittable
        // Clickability is turned off as well, so the field stops taking taps and not just focus.
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).isClickable = isEdittable

        if (isEdittable) {
            findViewById<AppCompatImageView>(R.id.iv_expand).visibility = View.VISIBLE
            findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).background =
                initialBackground
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            findViewById<AppCompatImageView>(R.id.iv_expand).visibility = View.INVISIBLE
            // Removing the background drops the field's drawable; initialBackground, saved in
            // init, restores it.
            findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).background = null
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater
            .from(getContext())
            .inflate(R.layout.view_material_spinner, this, true)

        // Captured right after inflation, before setSearchable can replace it with null.
        this.originalAcetSpinnerKeyListener = findViewById<AppCompatAutoCompleteTextView>(
            R.id.acet_spinner
        ).keyListener
        processAttrs(context, attrs)
        // Saved here so setEdittable(false) can remove the background and setEdittable(true) can
        // put it back.
        this.initialBackground = findViewById<AppCompatAutoCompleteTextView>(
            R.id.acet_spinner
        ).background

        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).setOnClickListener {
            if (isInEditMode) {
                findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).showDropDown()
            }
        }

        // handle on focus change event for showing expansion list for the spinner
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).setOnFocusChangeListener { view, b ->
            if (!b) {
                // lost focus
                if (findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).text == null ||
                    findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).text.isBlank()
                ) {
                    // set selected object to null
                    selectedObject = null
                } else {
                    // check if selected item text match, else set selected object to null on nothing found
                    if (findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).text
                        .toString() != selectedObject?.text &&
                        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).adapter != null
                    ) {
                        // Typed text that differs from the current selection is matched against
                        // the adapter: typing an item's exact text selects it and fires the
                        // listener, while an unmatched string leaves selectedObject null.
                        selectedObject = (
                            findViewById<AppCompatAutoCompleteTextView>(
                                R.id.acet_spinner
                            ).adapter as? SpinnerArrayAdapter<T>
                        )
                            ?.findItemByText(
                                findViewById<AppCompatAutoCompleteTextView>(
                                    R.id.acet_spinner
                                ).text.toString()
                            )
                        // Clearing the field keeps the visible text consistent with the null
                        // selection.
                        if (selectedObject == null) {
                            // clear input (we have nothing selected)
                            findViewById<AppCompatAutoCompleteTextView>(
                                R.id.acet_spinner
                            ).setText("")
                        }
                    }
                }
            } else {
                // gained focus
                if (isSearchable) {
                    // if searchable, just show dropdown selection list
                    findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).showDropDown()
                } else {
                    // Per the comment below, hideSoftKeyboard returns false when no keyboard was
                    // visible, and the dropdown opens at once; otherwise the receiver is called
                    // once the keyboard is hidden, and it ignores the result code.
                    if (!this@MaterialSpinner.hideSoftKeyboard(
                            object : ResultReceiver(Handler()) {
                                override fun onReceiveResult(p0: Int, p1: Bundle?) {
                                    // handler is the view's own getHandler(); the dropdown opens
                                    // 80 ms after the receiver is called.
                                    handler.postDelayed({
                                        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).showDropDown()
                                    }, 80)
                                }
                            },
                        )
                    ) {
                        // just show dropdown, when no keyboard is visible
                        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).showDropDown()
                    }
                }
            }
        }

        // handle item selected click with keyboard on screen, collapse keyboard
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).setOnItemClickListener { adapterView, _, i, l ->
            selectedObject = adapterView.adapter.getItem(i) as SpinnerArrayAdapterItem<T>
            // Only searchable mode lets the field take focus and show the keyboard, so only it
            // needs closing; clearing focus then runs the focus-loss check, which finds the text
            // already equal to the selection.
            if (isSearchable) {
                // clear focus and close keyboard
                this.hideSoftKeyboard()
                this.clearFocus()
            }
        }
    }

    fun setOnSelectionListener(listener: MaterialSpinnerListener<T>) {
        this.listener = listener
    }

    fun setError(errorMessage: String) {
        // The expand icon takes the accent color along with the layout's error text; clearError
        // reverses both.
        findViewById<AppCompatImageView>(R.id.iv_expand).imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                findViewById<AppCompatImageView>(R.id.iv_expand).context,
                R.color.colorAccent,
            ),
        )
        findViewById<TextInputLayout>(R.id.til_topup_amount).error = errorMessage
    }

    fun clearError() {
        findViewById<AppCompatImageView>(R.id.iv_expand).imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                findViewById<AppCompatImageView>(R.id.iv_expand).context,
                R.color.textLessImportant,
            ),
        )
        // An empty string clears the error message that is shown.
        findViewById<TextInputLayout>(R.id.til_topup_amount).error = ""
    }

    fun setLabel(label: String) {
        // Only the layout hint changes; the field's own hint, set in processAttrs, keeps its
        // earlier value.
        findViewById<TextInputLayout>(R.id.til_topup_amount).hint = label
    }

    fun setAdapter(adapter: SpinnerArrayAdapter<T>) {
        // selectObjectById, item clicks and the focus-loss lookup all read items back from this
        // adapter.
        findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).setAdapter(adapter)
    }
}
