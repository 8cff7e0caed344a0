package com.nordanex.thor.base

import android.content.Context
import butterknife.ButterKnife
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import butterknife.Unbinder
import com.nordanex.thor.di.ScreenInjector
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.main.ActivityViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base for screens inflated from layoutRes(). The screen's lifecycle tasks follow its view, and
 * the subscriptions made for a view end when the view goes.
 */
abstract class BaseController : BaseTranslationController {

    @Inject
    lateinit var screenLifecycleTasks: Set<@JvmSuppressWildcards ScreenLifecycleTask>

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var activityViewModel: ActivityViewModel

    private val viewDisposables = CompositeDisposable()

    private var injected = false

    private var unbinder: Unbinder? = null

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    @LayoutRes
    abstract fun layoutRes(): Int

    open fun onViewBound(view: View) {
    }

    open fun subscriptions(view: View): Array<out Disposable?> = emptyArray()

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        if (!injected) {
            ScreenInjector.inject(this)
            injected = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(layoutRes(), container, false)
        unbinder = ButterKnife.bind(this, view)
        onViewBound(view)
        screenLifecycleTasks.forEach { it.onEnterScope(view) }
        subscriptions(view).filterNotNull().forEach { viewDisposables.add(it) }
        return view
    }

    override fun onDestroyView(view: View) {
        viewDisposables.clear()
        screenLifecycleTasks.forEach { it.onExitScope() }
        unbinder?.unbind()
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        if (injected) {
            screenLifecycleTasks.forEach { it.onDestroy() }
        }
        super.onDestroy()
    }
}
