package com.nordanex.thor.model.payment

import com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseScheme

/**
 * Model holding transformed [PreauthorizeWithNonceResponseScheme]
 */
data class PreauthorizeWithNonceResponse(
    val preauthorizationId: Long,
    val providerPreauthorizationId: String?,
    val purchaseStatus: PreauthorizeWithNonceResponseScheme.PurchaseStatus,
    val resultMessage: String?,
    val secureModeUrl: String?,
    val editingResult: PreauthorizeWithNonceResponseScheme.EditingResult?
)
