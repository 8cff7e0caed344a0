/*
 * Keys shared by message data, broadcast Bundles and notification extras.
 */
package com.nordanex.thor.notifications

enum class NotificationData(val key: String) {
    TITLE("Title"),
    BODY("Body"),
    RICH_CONTENT("richContent"),
    INVOICE_ID("InvoiceId"),
    DATA("Data")
}
