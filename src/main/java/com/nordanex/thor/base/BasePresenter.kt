package com.nordanex.thor.base

import com.nordanex.thor.main.ActivityViewModel

/**
 * Base for presenters that show the activity's loading indicator while they work.
 */
abstract class BasePresenter(val activityViewModel: ActivityViewModel) {

    fun showLoading() = activityViewModel.onLoading().accept(true)

    fun hideLoading() = activityViewModel.onLoading().accept(false)
}
