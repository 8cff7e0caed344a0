/*
 * Shows a bottom sheet with a payment card list, a loading indicator and an add-card button. The
 * caller supplies the data source, the loading view model, the subscription container and the
 * listener through init. bindDataSource is called from both init and onCreateView, so the widgets
 * get wired whichever of the two runs when a view is available. The loading subscription goes into
 * the caller's CompositeDisposable, so its lifetime follows that container rather than the
 * fragment.
 */
package com.nordanex.thor.screens.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PaymentCardsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var dataSource: RecyclerDataSource? = null
    var disposables: CompositeDisposable? = null
    var viewModel: LoadingViewModel? = null
    var addCardListener: AddPaymentCardListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bottom_sheet_payment_cards, container, false)
        bindDataSource(view)
        return view
    }

    // Falls back to the fragment's own view when called without one (e.g. from init)
    private fun bindDataSource(providedView: View? = null) {
        // Inside onCreateView the fragment's view is still null because the inflated view has not
        // been returned yet, so the caller must pass it in.
        val view = providedView ?: this.view
        // Without a data source the list is left with no adapter.
        dataSource?.let {
            view?.findViewById<RecyclerView>(R.id.credit_cards_list)?.adapter =
                RecyclerAdapter(it)
        }
        // Updates arrive on the main thread because they change view visibility. True shows the
        // indicator; false uses GONE, which also takes it out of the layout.
        val disposable = viewModel?.loading()?.observeOn(AndroidSchedulers.mainThread())?.subscribe { isLoading ->
            view?.findViewById<View>(R.id.loading_indicator)?.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        disposable?.let { disposables?.add(it) }
        view?.findViewById<FloatingActionButton>(R.id.fab_add_card)?.setOnClickListener {
            // The listener runs before dismiss, while requireContext and requireActivity can still
            // return the attached host.
            addCardListener?.onAddPaymentCardClicked(requireContext(), requireActivity())
            dismiss()
        }
    }

    fun init(
        dataSource: RecyclerDataSource,
        disposables: CompositeDisposable,
        viewModel: LoadingViewModel,
        addCardListener: AddPaymentCardListener
    ) {
        this.dataSource = dataSource
        this.disposables = disposables
        this.viewModel = viewModel
        this.addCardListener = addCardListener
        // When called after the view exists, this binds at once. Otherwise the later onCreateView
        // call does the binding.
        bindDataSource()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
