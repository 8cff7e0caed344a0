/*
 * Inflates and binds rows of the navigation menu. createView stores a ViewBinder in the row's tag,
 * and render casts the tag back, so render only works on views made by createView. Each bind
 * remembers the item for clicks, replaces the translation subscription and shows or hides the
 * warning icon.
 */
package com.nordanex.thor.screens.payment.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.wallet.NavigationListItem
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.list_item_navigation_menu.view.*
import javax.inject.Inject

class NavigationListItemRenderer @Inject constructor(private val localisationService: LocalisationService): ItemRenderer<NavigationListItem> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(layoutRes(), parent, false)
        // The binder lives in the tag, so recycled rows are rebound without another lookup or
        // another click listener.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: NavigationListItem) {
        (itemView.tag as ViewBinder)
                .bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_navigation_menu

    inner class ViewBinder(val itemView: View) {

        private var item: NavigationListItem? = null
        val compositeDisposable = CompositeDisposable()

       init {
            RxView.attachEvents(itemView.parent_view)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }

            // This listener is set once per row and reads the currently bound item, so rebinding
            // changes what a click runs. It does nothing if no item is bound or navFunction is
            // null.
            itemView.setOnClickListener {
                item?.let {
                    it.navFunction?.invoke()
                }

            }
        }

        fun bind(item: NavigationListItem) {
            this.item = item
            // Clearing first drops the previous item's subscription, so its translation cannot
            // later overwrite this item's text.
            compositeDisposable.clear()

            compositeDisposable.add(
                    localisationService.bindTranslation(
                            item.menuItemStringRes,
                            { str -> itemView.tv_text.text = str  }))

            itemView.iv_warning.visibility = if (item.showWarning) View.VISIBLE else View.GONE

        }
    }
}
