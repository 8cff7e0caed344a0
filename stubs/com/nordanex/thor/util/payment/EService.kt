// Stand-in for the eService billing service: the service is not reachable here.
package com.nordanex.thor.util.payment

import javax.inject.Inject

class EService @Inject constructor()
