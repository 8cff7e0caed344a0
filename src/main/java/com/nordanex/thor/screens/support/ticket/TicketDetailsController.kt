/*
 * Shows one ticket's messages in a RecyclerView fed by the injected data source, and lets the user
 * reply through EditMessageView, whose callbacks this controller implements. The presenter does
 * the loading and sending. Four view model streams drive the controller: loading controls the
 * indicators, error shows the message text, details fills the header and scroll position, and
 * message-sent clears the input. Pull-to-refresh reloads. Picking an image goes through a storage
 * permission request and an activity result.
 */
package com.nordanex.thor.screens.support.ticket

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.EditMessageView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * A support ticket's conversation, with a field to reply with text and an image from the gallery.
 */
class TicketDetailsController(bundle: Bundle) : BaseController(bundle), EditMessageView.EditMessageViewListener {

    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var presenter: TicketDetailsPresenter
    @Inject lateinit var viewModel: TicketDetailsViewModel
    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var settings: Settings

    @BindView(ro.renovatio.echarge.R.id.root) lateinit var root: ViewGroup
    @BindView(ro.renovatio.echarge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    @BindView(R.id.loading_indicator) lateinit var loadingView: View
    @BindView(R.id.messages_list) lateinit var messagesList: RecyclerView
    @BindView(R.id.refresh_layout) lateinit var refreshLayout: SwipeRefreshLayout
    @BindView(R.id.edit_message_view) lateinit var editMessageView: EditMessageView
    @BindView(R.id.tv_additional_data) lateinit var additionalDataText: TextView

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound views.
     */
    private var unbinder: Unbinder? = null

    override fun layoutRes() = R.layout.screen_support_ticket_details

    override fun onViewBound(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigator.pop() }
        // The adapter renders whatever the presenter puts into the shared, screen-scoped data
        // source.
        messagesList.adapter = RecyclerAdapter(dataSource)
        refreshLayout.setOnRefreshListener { presenter.load() }
        editMessageView.setListener(this)
        bindTranslate(R.string.remove) { editMessageView.setRemoveButtonText(it) }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            loadingView.visibilityFromBoolean(it)
            // The input is disabled while loading, so a send cannot start during a load or another
            // send.
            editMessageView.isEnabled = !it
            // The pull-to-refresh spinner stops only when loading ends, whether by success or by
            // error.
            if (!it) refreshLayout.isRefreshing = false
        },
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe { error ->
            errorText.visibilityFromBoolean(error != -1)
            // -1 means no error, so the text hides and no translation is bound. Any other value is
            // a string resource whose translation fills the text.
            if (error != -1) localisationService.bindTranslation(error) { errorText.text = it }
        },
        viewModel.details().observeOn(AndroidSchedulers.mainThread()).subscribe { details ->
            toolbar.title = details.categoryTitle
            // Null parts are dropped, so the lines list only what the ticket has. For example, a
            // ticket with no subcategory and no session shows just the address.
            additionalDataText.text = listOfNotNull(
                details.subcategory?.title,
                details.location?.address?.simplified,
                details.session?.chargingFrom?.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale())
            ).joinToString("\n")
            // Jumps to the last step, which is the newest one.
            messagesList.scrollToPosition(details.steps.size - 1)
        },
        viewModel.messageSent().observeOn(AndroidSchedulers.mainThread()).subscribe { editMessageView.clear() }
    )

    override fun onDestroyView(view: View) {
        // Releases the ButterKnife bindings before the superclass tears down the view.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView(view)
    }

    override fun onSendClicked(message: String, image: Uri?) {
        // Nothing is sent when the text is blank and there is no image. Either one alone is
        // enough.
        if (message.isNotBlank() || image != null) presenter.onSendClicked(message, image)
    }

    override fun onViewClicked(image: Uri?) {
        // A null image leaves nothing to open.
        image?.let { navigator.goToImageViewer(it.toString()) }
    }

    override fun onGalleryClicked() {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
        }
    }

    override fun onCameraClicked() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for REQUEST_IMAGE is used. data?.data can still be null and is
        // handed to the view as is.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) editMessageView.setImage(data?.data)
    }

    companion object {
        const val TICKET_ID_KEY = "TICKET_ID_KEY"
        /**
         * Request code that ties the gallery result back to onActivityResult.
         */
        private const val REQUEST_IMAGE = 7

        /**
         * The id is stored under TICKET_ID_KEY, which TicketDetailsModule reads to inject it into
         * the presenter.
         */
        fun newInstance(ticketId: Long) = TicketDetailsController(bundleOf(TICKET_ID_KEY to ticketId))
    }
}
