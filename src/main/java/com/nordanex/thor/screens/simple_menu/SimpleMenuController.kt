/*
 * Binds the simple menu layout through data binding and hands the presenter to the layout for
 * button clicks. It renders four view model streams: button labels, greeting versus login button,
 * switch-user dialog visibility and current charge. The dialog is rebuilt from
 * presenter.switchUsers() when the shown flag is true, and dismissing it writes false back into
 * the view model. A final disposable closes any dialog without that write-back when the
 * subscriptions are disposed.
 */
package com.nordanex.thor.screens.simple_menu

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerBaseController
import com.nordanex.thor.databinding.ScreenSimpleMenuBinding
import com.nordanex.thor.screens.home.SwitchUserRenderer
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel.SimpleMenuButtonAction
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * The home offered beside the tabbed one: six big actions, a greeting or the login button, and
 * the state of charge of the current session; the drawer's switch-user row opens its dialog of the
 * signed-in users.
 */
class SimpleMenuController : DrawerBaseController() {

    @Inject
    lateinit var presenter: SimpleMenuPresenter

    @Inject
    lateinit var simpleMenuViewModel: SimpleMenuViewModel

    @Inject
    lateinit var switchUserRenderer: SwitchUserRenderer

    private lateinit var binding: ScreenSimpleMenuBinding

    /**
     * Holds the open dialog, so that a new emission or teardown can dismiss it. It is null when no
     * dialog is shown.
     */
    private var switchUserDialog: AlertDialog? = null

    override fun layoutRes(): Int = R.layout.screen_simple_menu

    override fun onViewBound(view: View) {
        binding = ScreenSimpleMenuBinding.bind(view)
        binding.presenter = presenter
        binding.btnLogin.bindTranslate(R.string.login)
        binding.btnLogin.setOnClickListener { presenter.onLoginClicked() }
        binding.tvChargingProgress.bindTranslate(R.string.charging_progress)
        // versionName comes from the installed package and is shown after the translated version
        // label.
        val versionName = view.context.packageManager.getPackageInfo(view.context.packageName, 0).versionName
        bindTranslate(R.string.version) { binding.tvVersion.text = "$it $versionName" }
    }

    /**
     * zip pairs buttons with actions by position and stops at the shorter list. With the six
     * actions the presenter publishes, each button gets one label. getValue throws for an action
     * missing from LABELS.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
        simpleMenuViewModel.menuButtons().subscribe { actions ->
            listOf(binding.btnActionOne, binding.btnActionTwo, binding.btnActionThree,
                binding.btnActionFour, binding.btnActionFive, binding.btnActionSix)
                .zip(actions) { button, action -> button.bindTranslate(LABELS.getValue(action)) }
        },
        simpleMenuViewModel.greeting().subscribe { name ->
            binding.tvGreeting.text = name.toNullable()
            // An empty Optional means there is no user name, so the greeting hides and the login
            // button shows. A name reverses both.
            binding.tvGreeting.visibility = if (name.toNullable() == null) View.GONE else View.VISIBLE
            binding.btnLogin.visibility = if (name.toNullable() == null) View.VISIBLE else View.GONE
        },
        simpleMenuViewModel.switchUserDialog().subscribe { shown ->
            switchUserDialog?.dismiss()
            // The previous dialog is dismissed before a new one is built, so at most one dialog is
            // tracked. A false emission just leaves the field null.
            switchUserDialog = if (!shown) null else {
                val rows = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
                // Each signed-in user becomes one row from the renderer. The list is read
                // synchronously from the presenter while the dialog is built.
                presenter.switchUsers().forEach { rows.addView(switchUserRenderer.createView(rows).apply { switchUserRenderer.render(this, it) }) }
                // Dismissing the dialog by any route sets the flag back to false, so the stream
                // matches what is on screen.
                AlertDialog.Builder(view.context).setView(rows)
                    .setOnDismissListener { simpleMenuViewModel.switchUserDialogUpdated().accept(false) }.show()
            }
        },
        simpleMenuViewModel.currentCharging().subscribe { stateOfCharge ->
            binding.groupCurrentCharging.visibility = if (stateOfCharge.toNullable() == null) View.GONE else View.VISIBLE
            // An empty Optional hides the whole charging group and clears the value text. toInt
            // drops any fraction rather than rounding.
            binding.tvChargingProgressValue.text = stateOfCharge.toNullable()?.let { "${it.toInt()}%" }
        },
        Disposables.fromAction {
            // The dismiss listener is removed first, so this teardown does not push false into the
            // view model while the view is being unbound.
            switchUserDialog?.apply { setOnDismissListener(null); dismiss() }
            switchUserDialog = null
        }
    )

    companion object {
        // Label resource for each action. Every action the presenter publishes must appear here,
        // since the lookup uses getValue.
        private val LABELS = mapOf(
            SimpleMenuButtonAction.START_CHARGING to R.string.start_charging,
            SimpleMenuButtonAction.MAP to R.string.map,
            SimpleMenuButtonAction.LIST to R.string.list,
            SimpleMenuButtonAction.FAVOURITES to R.string.favourites,
            SimpleMenuButtonAction.PAST_SESSIONS to R.string.past_sessions,
            SimpleMenuButtonAction.PAYMENTS to R.string.wallet
        )
    }
}
