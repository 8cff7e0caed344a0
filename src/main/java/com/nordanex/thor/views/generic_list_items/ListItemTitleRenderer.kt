/*
 * Inflates title rows and keeps a ViewBinder in each view's tag, so render reuses it instead of
 * looking the views up again. The binder shows the item's literal text, then subscribes to a
 * translation when a resource is given, and applies an optional text style. Its translation
 * subscriptions live in one CompositeDisposable, which is cleared on each rebind and when the row
 * detaches from the window.
 */
package com.nordanex.thor.views.generic_list_items

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ListItemTitleRenderer @Inject constructor(private val localisationService: LocalisationService) : ItemRenderer<ListItemTitle> {
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render casts the tag back to ViewBinder, so only views created here may be passed to it.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: ListItemTitle) {
        (itemView.tag as ViewBinder).bind(item)
    }


    @SuppressLint("CheckResult")
    inner class ViewBinder(private val itemView: View) {
        @BindView(ro.renovatio.echarge.R.id.root_view)
        lateinit var parentView: View

        @BindView(ro.renovatio.echarge.R.id.tv_title)
        lateinit var titleText: TextView

        val compositeDisposable = CompositeDisposable()

        init {
            // Binding must run first because parentView is lateinit and the attach listener below
            // reads it.
            ButterKnife.bind(this, itemView)
            // Drops the translation subscriptions once the view is detached
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Attach events arrive for both attach and detach, and only a detach clears
                    // the subscriptions.
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                    }
                }
        }

        fun bind(item: ListItemTitle) {
            // Clearing first stops the previous item's translation from later overwriting this
            // recycled row.
            compositeDisposable.clear()
            // When both text and textRes are set, the literal text shows first and the translation
            // callback may replace it.
            item.text?.run { titleText.text = this }
            if (item.textRes != null)
                compositeDisposable.add(localisationService.bindTranslation(item.textRes) {
                    titleText.text = it
                })

            if(item.textStyle != null)
                titleText.setTextAppearance(item.textStyle)
        }
    }

    override fun layoutRes(): Int = R.layout.list_item_title
}
