package com.nordanex.thor.screens.payment.cards_list

class CardsListController {

    enum class CardListMode {
        MANAGE, CARD_SELECT, CARD_SELECT_AND_PAY
    }
}
