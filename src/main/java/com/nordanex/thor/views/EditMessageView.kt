/*
 * Builds a chat message input from an inflated layout: a text field with a character counter, a
 * send button, a camera and gallery row that can be shown or hidden, and an attached-image preview
 * with view and remove buttons. User actions go to a single listener set through setListener,
 * along with the current image uri. setImage is the one path that changes the image: it stores the
 * uri, shows or hides the preview group, loads the picture with Glide and closes the media row.
 * The methods clear, removeImage and state restore all go through setImage. Handlers set up in
 * onAttachedToWindow are partly undone in onDetachedFromWindow.
 */
package com.nordanex.thor.views

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

class EditMessageView : ConstraintLayout {

    /**
     * The image currently attached. It is only assigned in setImage, is passed to onSendClicked
     * and onViewClicked, and is the only value kept in the saved instance state.
     */
    private var imageUri: Uri? = null
    /**
     * Tells whether the camera and gallery buttons are showing, so toggleMediaSelection knows
     * which way to switch.
     */
    private var mediaSelectionOpen = false
    private var listener: EditMessageViewListener? = null
    /**
     * A value of -1 means there is no limit. While it is -1 the counter stays hidden, whatever the
     * text length.
     */
    private var charsLimit = -1

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_edit_chat_message, this)

        findViewById<ImageButton>(R.id.btn_gallery).setOnClickListener {
            listener?.onGalleryClicked()
        }

        findViewById<ImageButton>(R.id.btn_camera).setOnClickListener {
            listener?.onCameraClicked()
        }

        findViewById<ImageButton>(R.id.btn_more).setOnClickListener {
            toggleMediaSelection()
        }

        // The counter starts hidden and is only re-evaluated when the text changes.
        findViewById<TextView>(R.id.tv_chars_left).visibility = View.GONE

        findViewById<EditText>(R.id.et_message).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The counter shows only when there is text and a limit is set. For example, 12
            // characters with a limit of 200 display "12/200". The text is updated even while the
            // counter is hidden.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength = s?.length ?: 0
                findViewById<TextView>(R.id.tv_chars_left).visibilityFromBoolean(textLength > 0 && charsLimit != -1)
                findViewById<TextView>(R.id.tv_chars_left).text = String.format("%d/%d", textLength, charsLimit)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The auto-space watcher is added here and removed on detach, so each attach pairs with one
     * removal. The counter watcher from the constructor stays for the life of the view. The send
     * and deposit click listeners are not cleared on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findViewById<MaterialButton>(R.id.btn_remove).setOnClickListener { removeImage() }

        findViewById<ImageButton>(R.id.btn_send).setOnClickListener {
            listener?.onSendClicked(
                findViewById<EditText>(R.id.et_message).text.toString(),
                imageUri
            )
        }

        findViewById<MaterialButton>(R.id.btn_deposit).setOnClickListener {
            listener?.onViewClicked(imageUri)
        }

        findViewById<EditText>(R.id.et_message).addTextChangedListener(textChangeListener)
    }

    override fun onDetachedFromWindow() {
        findViewById<MaterialButton>(R.id.btn_remove).setOnClickListener(null)

        findViewById<EditText>(R.id.et_message).removeTextChangedListener(textChangeListener)

        super.onDetachedFromWindow()
    }

    /**
     * Setting the text to empty fires both watchers, and the length of 0 hides the counter.
     */
    fun clear() {
        setImage(null)
        findViewById<EditText>(R.id.et_message).setText("")
    }

    fun setCharsLimit(limit: Int) {
        // The new limit shows in the counter only after the next text change.
        charsLimit = limit
        // Replaces any existing filters, so the field then rejects input past limit characters,
        // or accepts any length when limit is -1.
        findViewById<EditText>(R.id.et_message).filters =
            if (limit == -1) arrayOf<InputFilter>() else arrayOf(InputFilter.LengthFilter(limit))
    }

    /**
     * Does not call super, so only the send button and the text field change. The view's own
     * enabled flag and the media and image buttons keep their state.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<ImageButton>(R.id.btn_send).isEnabled = enabled
        findViewById<EditText>(R.id.et_message).isEnabled = enabled
    }

    fun setViewButtonText(text: String) {
        findViewById<MaterialButton>(R.id.btn_deposit).text = text
    }

    fun setRemoveButtonText(text: String) {
        findViewById<MaterialButton>(R.id.btn_remove).text = text
    }

    fun setErrorTicketMessage(text: String) {
        findViewById<EditText>(R.id.et_message).error = text
    }

    /**
     * count - before > 1 only when a single change inserts at least two more characters than it
     * replaces, as with a paste or a committed suggestion. Typing one character gives 1 and is
     * skipped. Replacing "hel" with "hello" gives 5 - 3 = 2, so a space is appended. The setText
     * call re-enters this watcher with before equal to the old length and count one more than
     * that, giving 1, so it does not loop.
     */
    private val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Auto append one space if just some text was entered
            if (count - before > 1) {
                val text = findViewById<EditText>(R.id.et_message).text.toString()
                // The text is never empty here, because count is at least 2.
                if (text.last() != ' ') {
                    findViewById<EditText>(R.id.et_message).setText(text + " ")
                    // text is the string before the space was added, so the cursor ends up just
                    // before the appended space.
                    findViewById<EditText>(R.id.et_message).setSelection(text.length)
                }
            }
        }
    }

    /**
     * Only the image uri is stored. Whether the media row is open is not saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).let { savedState ->
            savedState.imgUri = imageUri
            savedState
        }
    }

    /**
     * State of another type goes to super unchanged. Restoring through setImage shows the preview
     * again and closes the media row.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        setImage(state.imgUri)
    }

    fun toggleMediaSelection() {
        if (mediaSelectionOpen) {
            hideMediaSelection()
        } else {
            showMediaSelection()
        }
    }

    fun setListener(listener: EditMessageViewListener) {
        this.listener = listener
    }

    fun removeImage() {
        setImage(null)
    }

    /**
     * Passing null hides the preview, the view and remove buttons, and both dividers. A non-null
     * uri shows them, loads the image centered inside the ImageView, and closes the media row.
     */
    fun setImage(uri: Uri?) {
        imageUri = uri

        if (uri == null) {
            hideImageAndButtons()
        } else {
            showImageAndButtons()
            Glide.with(findViewById<ImageView>(R.id.iv_upload_image))
                .load(uri)
                .apply(RequestOptions().centerInside())
                .into(findViewById<ImageView>(R.id.iv_upload_image))

            hideMediaSelection()
        }
    }

    private fun showImageAndButtons() {
        findViewById<ImageView>(R.id.iv_upload_image)
            .visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.btn_deposit)
            .visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.btn_remove)
            .visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_divider_image_top)
            .visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_divider_image_bottom)
            .visibility = View.VISIBLE
    }

    private fun hideImageAndButtons() {
        findViewById<ImageView>(R.id.iv_upload_image)
            .visibility = View.GONE
        findViewById<MaterialButton>(R.id.btn_deposit)
            .visibility = View.GONE
        findViewById<MaterialButton>(R.id.btn_remove)
            .visibility = View.GONE
        findViewById<ImageView>(R.id.iv_divider_image_top)
            .visibility = View.GONE
        findViewById<ImageView>(R.id.iv_divider_image_bottom)
            .visibility = View.GONE
    }

    /**
     * Clearing focus and hiding the soft keyboard happen each time the camera and gallery row
     * opens.
     */
    private fun showMediaSelection() {
        findViewById<ImageView>(R.id.iv_divider)
            .visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.btn_camera)
            .visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.btn_gallery)
            .visibility = View.VISIBLE

        mediaSelectionOpen = true

        findViewById<EditText>(R.id.et_message).clearFocus()
        hideSoftKeyboard()
    }

    private fun hideMediaSelection() {
        findViewById<ImageView>(R.id.iv_divider)
            .visibility = View.GONE
        findViewById<ImageButton>(R.id.btn_camera)
            .visibility = View.GONE
        findViewById<ImageButton>(R.id.btn_gallery)
            .visibility = View.GONE

        mediaSelectionOpen = false
    }

    /**
     * The parcel holds the super state followed by the uri as a string, and the Parcel constructor
     * reads them back in that same order. A null or blank string leaves imgUri null.
     */
    class SavedState : View.BaseSavedState {

        var imgUri: Uri? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            source.readString().let {
                if (it.isNullOrBlank().not()) {
                    imgUri = Uri.parse(it)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(imgUri?.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * onViewClicked is fired by the deposit button and onSendClicked by the send button, each with
     * the current uri, which may be null.
     */
    interface EditMessageViewListener {

        fun onViewClicked(image: Uri?)

        fun onSendClicked(message: String, image: Uri?)

        fun onCameraClicked()

        fun onGalleryClicked()
    }
}
