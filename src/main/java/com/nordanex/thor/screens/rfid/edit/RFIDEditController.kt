/*
 * Shows one RFID card's code, number, issue date and expiry notice, and lets the user block or
 * unblock it. The card comes in through the args bundle. From there, the view model's card stream
 * drives every field and the action button's label, which asks to unblock a blocked card and to
 * block any other. A click goes to the presenter, and while its request runs the view model's
 * loading flag disables the button.
 */
package com.nordanex.thor.screens.rfid.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * One card with the button that blocks or unblocks it.
 */
class RFIDEditController(args: Bundle) : BaseController(args) {

    @BindView(R.id.btn_action)
    lateinit var actionButton: MaterialButton

    @BindView(ro.renovatio.echarge.R.id.tv_title)
    lateinit var titleText: TextView

    @BindView(R.id.tv_number)
    lateinit var numberText: TextView

    @BindView(R.id.tv_date_issued)
    lateinit var issuedText: TextView

    @BindView(ro.renovatio.echarge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_expired_message)
    lateinit var expiredMessageText: TextView

    @Inject
    lateinit var presenter: RFIDEditPresenter

    @Inject
    lateinit var viewModel: RFIDEditViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Read from the args on every access; the !! throws if the bundle holds no card under
     * KEY_RFID.
     */
    val rfid: RFID
        get() = args.getParcelable(KEY_RFID)!!

    override fun layoutRes(): Int = R.layout.screen_rfid_edit

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        actionButton.setOnClickListener { presenter.onActionClicked() }
    }

    /**
     * The array holds three subscriptions: the card fields, the button label and the button's
     * enabled state. The label is a translation lookup, so switchMapSingle drops a pending lookup
     * when a newer card state arrives, and the text is moved to the main thread before it is set.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.rfid().subscribe {
            titleText.text = it.code
            numberText.text = it.number
            // A card with no validFrom leaves the issue date text empty; otherwise the date is
            // formatted in the medium localized style, in the locale that localisationService
            // reports.
            issuedText.text = it.validFrom?.let { date ->
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(localisationService.getCurrentLocale()).format(date)
            }
            expiredMessageText.visibilityFromBoolean(it.expired)
        },
        viewModel.rfid()
            .switchMapSingle { localisationService.getTranslation(if (it.blocked) R.string.btn_rfid_unblock else R.string.btn_rfid_block) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { actionButton.text = it },
        viewModel.loading().subscribe { actionButton.isEnabled = !it }
    )

    companion object {
        private const val KEY_RFID = "rfid"

        // Puts the card under the key that rfid reads back.
        fun newInstance(rfid: RFID): RFIDEditController =
            RFIDEditController(Bundle().apply { putParcelable(KEY_RFID, rfid) })
    }
}
