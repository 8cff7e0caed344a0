/*
 * Binds the new-ticket form and turns user actions into view-model state and presenter calls.
 * onViewBound wires the toolbar, the category-to-subcategory cascade and the gallery picker, and
 * subscriptions push the view model's categories, progress, validation and error streams into the
 * views. A picked image goes from onActivityResult into the view model's imageAttachment, where
 * the presenter reads it when sending. A send click builds an AddTicketBody from the chosen
 * subcategory, the latest typed text and the initial body's metadata.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import butterknife.Unbinder
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.support.SupportSubCategory
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.MaterialSpinner
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A new support ticket: a category, its subcategory, a message and an image from the gallery. Opened
 * with a body, it starts with that body's message and category.
 */
class AddTicketController(bundle: Bundle) : BaseController(bundle) {

    @Inject lateinit var viewModel: AddTicketViewModel
    @Inject lateinit var presenter: AddTicketPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    /**
     * Read from this controller's arguments by AddTicketModule; when newInstance got no body it is
     * null and no message, category or metadata is prefilled.
     */
    @Inject @JvmField var initialTicketBody: NavigateToAddTicketBody? = null
    @Inject lateinit var rxPermissions: RxPermissions

    @BindView(ro.renovatio.echarge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(ro.renovatio.echarge.R.id.tv_message) lateinit var messageText: TextView
    @BindView(R.id.til_message) lateinit var messageTIL: TextInputLayout
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(ro.renovatio.echarge.R.id.btn_send) lateinit var addTicketButton: MaterialButton
    @BindView(R.id.spinner_categories) lateinit var categoriesSpinner: MaterialSpinner<SupportCategory>
    @BindView(R.id.spinner_sub_categories) lateinit var subcategoriesSpinner: MaterialSpinner<SupportSubCategory>

    private var unbinder: Unbinder? = null
    /**
     * Kept current by onMessageChanged so the send click reads the typed text without touching the
     * view.
     */
    private var message = ""

    override fun layoutRes() = R.layout.screen_support_ticket_add

    override fun onViewBound(view: View) {
        // Binding first also installs the onMessageChanged watcher, so setting the initial message
        // below fills message too; onDestroyView releases this binding.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.btn_helpdesk)
        addTicketButton.bindTranslate(R.string.send_btn)
        messageText.text = initialTicketBody?.message
        categoriesSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<SupportCategory> {
            override fun itemSelected(selectedObject: SpinnerArrayAdapterItem<SupportCategory>) {
                // A new category invalidates any earlier subcategory, so the selection is cleared
                // before the spinner gets that category's own subcategories.
                subcategoriesSpinner.clearSelection()
                subcategoriesSpinner.setAdapter(SpinnerArrayAdapter(view.context,
                    selectedObject.value.subcategories.map { SpinnerArrayAdapterItem(it, it.title) { it.id.toInt() } }))
            }
        })
        view.findViewById<View>(R.id.btn_gallery).setOnClickListener {
            // The picker opens only once storage read permission is granted; a refusal does
            // nothing.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
            }
        }
        // Shows again an image picked before the view was last rebuilt, since its uri lives in the
        // view model rather than the view.
        viewModel.imageAttachment.get()?.let(::showImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result of this screen's gallery request counts; a cancelled pick or a
        // result without a data uri leaves the current image as is.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) data?.dataString?.let {
            viewModel.imageAttachment.set(it)
            showImage(it)
        }
    }

    /**
     * Does nothing once the view is gone, because view is then null.
     */
    private fun showImage(uri: String) = view?.findViewById<ImageView>(R.id.iv_upload_image)?.let {
        it.visibility = View.VISIBLE
        Glide.with(it).load(Uri.parse(uri)).into(it)
    }

    /**
     * Returns the streams followed while the view exists; each observes on the main thread before
     * touching views. An error value of -1 is skipped, and any other is used as a string resource
     * id whose translation is shown under the message field.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.categories().observeOn(AndroidSchedulers.mainThread()).subscribe { categories ->
            categoriesSpinner.setAdapter(SpinnerArrayAdapter(view.context,
                categories.map { SpinnerArrayAdapterItem(it, it.title) { it.id.toInt() } }))
            // Each categories emission rebuilds the adapter, then reselects the initial body's
            // category by id if a body was given.
            initialTicketBody?.let { categoriesSpinner.selectObjectById(it.category.id) }
        },
        viewModel.progress().observeOn(AndroidSchedulers.mainThread()).subscribe {
            progressView.visibilityFromBoolean(it)
            // The send button stays disabled for as long as progress is true.
            addTicketButton.isEnabled = !it
        },
        viewModel.categoryValid().observeOn(AndroidSchedulers.mainThread()).subscribe { valid ->
            if (valid) subcategoriesSpinner.clearError()
            else localisationService.bindTranslation(R.string.field_required) { subcategoriesSpinner.setError(it) }
        },
        viewModel.messagevalid().observeOn(AndroidSchedulers.mainThread()).subscribe { valid ->
            messageTIL.error = null
            // The error is cleared first so a message that turns valid drops both the
            // required-field text and any server error shown in the same field.
            if (!valid) localisationService.bindTranslation(R.string.field_required) { messageTIL.error = it }
        },
        viewModel.error().filter { it != -1 }.observeOn(AndroidSchedulers.mainThread()).subscribe { error ->
            localisationService.bindTranslation(error) { messageTIL.error = it }
        }
    )

    override fun onDestroyView(view: View) {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView(view)
    }

    @OnTextChanged(ro.renovatio.echarge.R.id.tv_message)
    fun onMessageChanged(text: CharSequence) {
        message = text.toString()
    }

    @OnClick(ro.renovatio.echarge.R.id.btn_send)
    fun onCreateTicketClicked(view: View) {
        // -1 is sent when no subcategory is selected; files start empty because the presenter
        // fills them from the uploaded image before sending.
        presenter.onCreateTicketClicked(
            AddTicketBody(
                IdWrappingObject(subcategoriesSpinner.selectedObject?.value?.id ?: -1L),
                message,
                initialTicketBody?.metadata,
                emptyList()
            )
        )
    }

    companion object {
        const val INITIAL_TICKET_BODY_KEY = "INITIAL_TICKET_BODY_KEY"
        /**
         * Request code matched in onActivityResult to recognise the gallery result.
         */
        private const val REQUEST_IMAGE = 8

        /**
         * A null body is stored as null under INITIAL_TICKET_BODY_KEY, and AddTicketModule reads
         * it back as null.
         */
        fun newInstance(initialTicketBody: NavigateToAddTicketBody?) =
            AddTicketController(bundleOf(INITIAL_TICKET_BODY_KEY to initialTicketBody))
    }
}
