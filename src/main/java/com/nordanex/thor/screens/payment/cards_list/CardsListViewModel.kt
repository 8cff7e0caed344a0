package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class CardsListViewModel @Inject constructor() : LoadingViewModelImpl()
