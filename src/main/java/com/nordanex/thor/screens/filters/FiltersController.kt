/*
 * Builds the filters screen and redraws it from the view model's state. onViewBound wires the plug
 * type list to the injected data source and adds one row per charger attribute, tagged with that
 * attribute. It also sends taps, seek bar moves, apply and reset to the presenter. Each state
 * emission rebinds the plug rows, checks the attribute rows whose tag is in the state, and sets
 * the power bar and its labels. A second stream formats the minimum power as text.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.databinding.ScreenFiltersBinding
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The map's filters: plug types, charger attributes and a minimum power, applied or reset.
 */
class FiltersController : BaseController() {

    @Inject lateinit var presenter: FiltersPresenter
    @Inject lateinit var viewModel: FiltersViewModel
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var unitFormatter: UnitFormatter

    override fun layoutRes(): Int = R.layout.screen_filters

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            bindTranslate(R.string.filters_title)
            setNavIcon(R.drawable.ic_back)
            // Back pops this controller directly through the router.
            setNavigationOnClickListener { router.popCurrentController() }
        }
        ScreenFiltersBinding.bind(view).apply {
            tvPlugsTitle.bindTranslate(R.string.filters_plugs)
            tvChargersTitle.bindTranslate(R.string.filters_chargers)
            tvMinPowerLabel.bindTranslate(R.string.filters_min_power)
            tvCurrentPowerNoLimitations.bindTranslate(R.string.filters_no_limitations)
            btnApplyFilters.bindTranslate(R.string.filters_apply)
            btnResetFilters.bindTranslate(R.string.filters_reset)
            plugTypeList.layoutManager = LinearLayoutManager(view.context)
            plugTypeList.adapter = RecyclerAdapter(dataSource)
            // Rows are built from the enum, so every attribute gets a row; getValue throws if one
            // lacks an entry in ATTRIBUTE_TITLES.
            ChargerAttributeFilter.values().forEach { attribute ->
                val row = LayoutInflater.from(view.context).inflate(R.layout.list_item_simple_string_one_line, chargerAttributesList, false)
                // The tag is how the state subscription finds which attribute a row stands for.
                row.tag = attribute
                row.findViewById<TextView>(R.id.text1).bindTranslate(ATTRIBUTE_TITLES.getValue(attribute))
                row.setOnClickListener { presenter.onAttributeClicked(attribute) }
                chargerAttributesList.addView(row)
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags reach the presenter. The progress set from state in
                    // subscriptions arrives with fromUser false, so it does not loop back.
                    if (fromUser) presenter.onMinPowerChanged(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            btnApplyFilters.setOnClickListener { presenter.onApplyClicked() }
            btnResetFilters.setOnClickListener { presenter.onResetClicked() }
        }
    }

    override fun subscriptions(view: View): Array<out Disposable?> {
        // Binds again here because the binding made in onViewBound is not kept; both bind to the
        // same view.
        val binding = ScreenFiltersBinding.bind(view)
        // The second stream formats only when minPower changes, and switchMapSingle drops a
        // pending format when a newer value comes.
        return arrayOf(
                viewModel.state()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { state ->
                            binding.plugTypeList.adapter!!.notifyDataSetChanged()
                            // Plug rows read the state when rebound, hence the full
                            // notifyDataSetChanged; attribute rows are plain views, so they are
                            // updated here by tag.
                            for (i in 0 until binding.chargerAttributesList.childCount) {
                                val row = binding.chargerAttributesList.getChildAt(i)
                                row.findViewById<ImageView>(R.id.iv_checkmark).visibilityFromBoolean(row.tag in state.attributes)
                                row.isActivated = row.tag in state.attributes
                            }
                            // Max is set before progress because SeekBar clamps progress to its
                            // max. With an old max of 50 and a new state of max 150, min 100,
                            // setting progress first would leave it at 50.
                            binding.seekBar.max = state.maxPower
                            binding.seekBar.progress = state.minPower
                            // Zero means no minimum, so the no-limitations label shows instead of
                            // the power value.
                            binding.tvCurrentPower.visibilityFromBoolean(state.minPower > 0)
                            binding.tvCurrentPowerNoLimitations.visibilityFromBoolean(state.minPower == 0)
                        },
                viewModel.state()
                        .map { it.minPower }
                        .distinctUntilChanged()
                        .switchMapSingle { unitFormatter.powerToString(it.toFloat()) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.tvCurrentPower.text = it }
        )
    }

    companion object {
        /**
         * Gives the title for each charger attribute row; every ChargerAttributeFilter value used
         * in onViewBound needs an entry here.
         */
        private val ATTRIBUTE_TITLES = mapOf(
                ChargerAttributeFilter.AVAILABLE to R.string.filter_available,
                ChargerAttributeFilter.FREE to R.string.filter_free,
                ChargerAttributeFilter.OPEN_24_7 to R.string.filter_open_24_7,
                ChargerAttributeFilter.BOOKABLE to R.string.filter_bookable
        )
    }
}
