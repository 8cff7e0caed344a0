/*
 * Renders SwitchUser items as one-line text rows in a list. createView inflates the row and stores
 * a ViewBinder in the view's tag. render later reads that tag back and binds the item to it. Each
 * binder keeps the last bound user, so a click on the row reports whoever the row currently shows.
 */
package com.nordanex.thor.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.model.user.SwitchUser
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class SwitchUserRenderer @Inject constructor(
    val listener: Provider<SwitchUserClickListener>
) : ItemRenderer<SwitchUser> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The Provider is asked for a listener once per created view, not once per renderer.
        val clickListener = listener.get()
        // render casts this tag back to ViewBinder, so every view passed to render must come from
        // createView.
        view.tag = ViewBinder(view, clickListener)
        return view
    }

    override fun render(itemView: View, item: SwitchUser) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View, clickListener: SwitchUserClickListener) {
        @BindView(R.id.text1)
        lateinit var text: TextView

        private val disposables = CompositeDisposable()
        /**
         * Stays null until bind runs, so a click before the first bind is ignored by the safe call
         * below.
         */
        private var switchUser: SwitchUser? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.isClickable = true
            itemView.isFocusable = true

            itemView.setOnClickListener {
                switchUser?.let {
                    clickListener.onSwitchUserSelected(it)
                }
            }

            // Detach events from the text view clear disposables, and attach events pass through
            // with no effect.
            RxView.attachEvents(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is ViewAttachDetachedEvent) {
                        disposables.clear()
                    }
                }
        }


        fun bind(user: SwitchUser) {
            switchUser = user
            // Joins name and surname with one space, so name "A" and surname "B" show as "A B".
            text.text = user.name + " " + user.surname
        }
    }
}
