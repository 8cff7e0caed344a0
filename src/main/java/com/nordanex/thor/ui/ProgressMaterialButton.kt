package com.nordanex.thor.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton

/**
 * The app's MaterialButton, used by buttons that start a request; while one runs, a spinning
 * icon shows it.
 */
class ProgressMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var progress: CircularProgressDrawable? = null

    fun startProgressLoop() {
        progress = CircularProgressDrawable(context).apply { start() }
        icon = progress
    }

    fun stopProgressLoop() {
        progress?.stop()
        if (icon === progress) icon = null
        progress = null
    }
}
