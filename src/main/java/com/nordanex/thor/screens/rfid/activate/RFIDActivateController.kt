/*
 * Radio clicks only write a sheet state to the view model; the bottomSheetState subscription then
 * calls showSheet, which closes any open sheet and opens the matching fragment wired to the
 * presenter. Screen state from instance data hides unavailable kinds and the compatible-cards
 * link, and each error after the first emission becomes a popup. The sheet, the sheet disposables
 * and the scan callback live in the controller, while the sheet state lives in the view model.
 */
package com.nordanex.thor.screens.rfid.activate

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.screens.rfid.activate.primary.BottomSheetRfidPrimaryActivateFragment
import com.nordanex.thor.screens.rfid.activate.third_party.BottomSheetRfidThirdPartyActivateFragment
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * Picks the kind of card to activate and opens its form in a bottom sheet; the third-party
 * form's connector code can come from the scan screen.
 */
class RFIDActivateController : BaseController(), ScanCallback {

    @BindView(ro.renovatio.echarge.R.id.toolbar)
    lateinit var toolbar: ButtonManagingToolbar

    @BindView(R.id.rb_activate_third_party)
    lateinit var activateThirdPartyRadio: RadioButton

    @BindView(R.id.rb_activate_first_party)
    lateinit var activateFirstPartyRadio: RadioButton

    @BindView(R.id.tv_third_party_desc)
    lateinit var thirdPartyDescText: TextView

    @BindView(R.id.tv_third_party_link)
    lateinit var thirdPartyLinkText: TextView

    @BindView(R.id.tv_first_party_desc)
    lateinit var firstPartyDescText: TextView

    @Inject
    lateinit var viewModel: RFIDActivateViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: RFIDActivatePresenter

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * Given to each sheet and cleared when the view goes; clear, unlike dispose, keeps the
     * composite usable for the sheets of the next view.
     */
    private val sheetDisposables = CompositeDisposable()

    /**
     * The open sheet or null; onSheetDismissed reports NONE only while this is set, so code that
     * closes a sheet itself nulls it first.
     */
    private var sheet: BottomSheetDialogFragment? = null

    override fun layoutRes(): Int = R.layout.screen_rfid_activation

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.fab_add_rfid)
        activateFirstPartyRadio.bindTranslate(R.string.title_rfid_primary_form)
        activateThirdPartyRadio.bindTranslate(R.string.title_rfid_third_party_form)
        // Clicks change only the view model state; the sheet opens through the bottomSheetState
        // subscription.
        activateFirstPartyRadio.setOnClickListener {
            viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.FIRST_PARTY)
        }
        activateThirdPartyRadio.setOnClickListener {
            viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.THIRD_PARTY)
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.screenState().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Each radio and its description share one flag; the link text has its own.
            activateFirstPartyRadio.visibilityFromBoolean(it.primaryActivationEnabled)
            firstPartyDescText.visibilityFromBoolean(it.primaryActivationEnabled)
            activateThirdPartyRadio.visibilityFromBoolean(it.thirdPartyActivationEnabled)
            thirdPartyDescText.visibilityFromBoolean(it.thirdPartyActivationEnabled)
            thirdPartyLinkText.visibilityFromBoolean(it.compatibleCardsLinkEnabled)
        },
        viewModel.bottomSheetState().observeOn(AndroidSchedulers.mainThread()).subscribe { showSheet(it) },
        viewModel.errorState().skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe {
            activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = it))
        }
    )

    /**
     * The open sheet goes with the view but its state stays, so the sheet opens again (with a
     * scanned connector code) when the view comes back.
     */
    override fun onDestroyView(view: View) {
        // sheet is nulled before dismiss, so a dismiss callback reaching onSheetDismissed finds
        // null and the view model keeps its state.
        sheet?.let {
            sheet = null
            it.dismiss()
        }
        sheetDisposables.clear()
        super.onDestroyView(view)
    }

    /**
     * Dismissing a sheet reports NONE again, which then finds no sheet to close.
     */
    private fun showSheet(visibility: RfidActivateBottomSheetVisibility) {
        // Same order as in onDestroyView: the replaced sheet's dismiss callback must not report
        // NONE over the new state.
        sheet?.let {
            sheet = null
            it.dismiss()
        }
        // NONE leaves no sheet; each form fragment gets the view model, the localisation service,
        // sheetDisposables and a listener, and the first-party one also the instance data
        // repository.
        sheet = when (visibility) {
            RfidActivateBottomSheetVisibility.NONE -> null
            RfidActivateBottomSheetVisibility.FIRST_PARTY -> BottomSheetRfidPrimaryActivateFragment().apply {
                init(viewModel, localisationService, sheetDisposables, instanceDataRepository,
                    object : BottomSheetRfidPrimaryActivateFragment.RfidActivatePrimaryListener {
                        override fun onDismiss() = onSheetDismissed()
                        // Submits go to the presenter, which passes them to the view model for
                        // checking.
                        override fun onSubmit(cardNumber: String, date: ZonedDateTime?) =
                            presenter.onFirstPartySubmit(cardNumber, date)
                    })
            }
            RfidActivateBottomSheetVisibility.THIRD_PARTY -> BottomSheetRfidThirdPartyActivateFragment().apply {
                init(viewModel, localisationService, sheetDisposables,
                    object : BottomSheetRfidThirdPartyActivateFragment.RfidActivateThirdPartyListener {
                        // Opens the EVSE scan pager with this controller as ScanCallback, named
                        // with this@ since plain this here is the listener object; the scanned
                        // code comes back through onCodeScanned.
                        override fun onScan() = screenNavigator.goToScanPager(ScanType.EVSE, ScannerPagerData(R.string.scan_evse_hint), this@RFIDActivateController)
                        override fun onSubmit(cardNumber: String, issuerName: String, connectorId: String) =
                            presenter.onThirdPartySubmit(cardNumber, issuerName, connectorId)
                        override fun onDismiss() = onSheetDismissed()
                    })
            }
        }
        // Shows the new sheet tagged with its enum name, for example FIRST_PARTY; NONE shows
        // nothing. The cast requires the controller to sit in an AppCompatActivity.
        sheet?.show((activity as AppCompatActivity).supportFragmentManager, visibility.name)
    }

    private fun onSheetDismissed() {
        if (sheet != null) viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.NONE)
    }

    /**
     * The scanned code goes to the view model as the third-party form's connector id.
     */
    override fun onCodeScanned(code: String) = viewModel.connectorIdScanned(code)

    companion object {
        fun newInstance(): RFIDActivateController = RFIDActivateController()
    }
}
