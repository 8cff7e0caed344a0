// Stand-in for the Braintree billing service's handler: the service is not reachable here.
package com.nordanex.thor.screens.payment

import javax.inject.Inject

class BraintreeHandler @Inject constructor()
