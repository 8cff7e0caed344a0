/*
 * Shows a title and an HTML-formatted message on a screen with a back toolbar and a close button,
 * both of which pop the screen. newInstance and the two-string constructor pack the strings into
 * the args Bundle. The Bundle constructor reads them back into fields, and onCreateView renders
 * those fields into the binding.
 */
package com.nordanex.thor.screens.message

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenMessageBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon

import javax.inject.Inject

class MessageController: BaseBindingController<ScreenMessageBinding> {

    companion object {
        private const val TITLE_KEY = "messageTitleKey"
        private const val MESSAGE_KEY = "messageMessageKey"

        fun newInstance(title: String, message: String): MessageController {
            return MessageController(title, message)
        }
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun getLayoutRes() = R.layout.screen_message

    /**
     * Kept in the args, so a screen restored through the Bundle constructor shows them again. The
     * no-arg constructor leaves both null, which renders as empty text.
     */
    private var title: String? = null
    private var message: String? = null

    constructor(): super()

    constructor(args: Bundle): super(args) {
        title = args.getString(TITLE_KEY)
        message = args.getString(MESSAGE_KEY)
    }

    /**
     * Delegating through the Bundle constructor keeps one path that fills title and message, the
     * same one used when the controller is rebuilt from its args.
     */
    constructor(title: String, message: String) : this(bundleOf(TITLE_KEY to title, MESSAGE_KEY to message))

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenMessageBinding {
        return ScreenMessageBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        // Each lookup uses a safe call, so a layout without R.id.toolbar skips the title, icon and
        // back handler without failing.
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.bindTranslate(R.string.message)
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.setNavIcon(R.drawable.ic_back)
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        binding.tvMessageTitle.text = title ?: ""
        // The message is parsed as HTML: API 24 and up use compact mode, older versions the
        // deprecated one-argument call, and a null message yields empty text.
        binding.tvMessageBody.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(message ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(message ?: "")
        }

        binding.btnClose.bindTranslate(R.string.close)
        binding.btnClose.setOnClickListener { screenNavigator.pop() }

        return view
    }
}
