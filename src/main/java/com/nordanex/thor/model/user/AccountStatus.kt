package com.nordanex.thor.model.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.nordanex.thor.model.schemes.user.AccountStatusScheme

/**
 * The state of the user's account; which parts are set depends on the contract's payment type.
 */
data class AccountStatus(
    val contractType: ContractTypeScheme?,
    val contract: AccountStatusScheme.ContractScheme?,
    val subscriptionMoneyStatus: AccountStatusScheme.SubscriptionMoneyStatusScheme?,
    val prepayMoneyStatus: AccountStatusScheme.TopupAccountStatusScheme?,
    val payAsYouGoStatus: List<AccountStatusScheme.PayAsYouGoStatusScheme>,
    val quantityLimits: List<String>,
    val description: String?
)
