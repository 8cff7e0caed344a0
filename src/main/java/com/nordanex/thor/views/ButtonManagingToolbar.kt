/*
 * A stock Toolbar under its own name; the default style attribute keeps inflation styled like
 * Toolbar.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class ButtonManagingToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle) :
    Toolbar(context, attrs, defStyleAttr)
