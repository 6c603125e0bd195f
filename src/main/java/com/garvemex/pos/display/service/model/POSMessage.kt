/*
 * Carries one serializable message for the customer display, pairing an action string with locale,
 * colour, image slideshows, receipt items, total and payment details.
 */
package com.garvemex.pos.display.service.model

import java.io.Serializable
import java.util.Locale

/**
 * Only displayConfiguration lacks a default, so every constructor call must pass it.
 */
data class POSMessage(
    var action: String = "",
    var locale: Locale? = null,
    var color: Int = 0,
    var images: List<String> = listOf(),
    var imagesAdvertising: List<String> = listOf(),
    var imagesLockscreen: List<String> = listOf(),
    var slideshowSeconds: Int = 0,
    var slideshowSecondsAdvertising: Int = 0,
    var company: String = "",
    var user: String = "",
    var showCompanyUserBar: Boolean = false,
    @JvmField
    var receiptItems: List<ReceiptPos> = emptyList(),
    var displayConfiguration: Display?,
    var total: String = "",
    var lastProduct: Product? = null,
    var customer: Customer? = null,
    var payHelper: PayHelper? = null,
    var urlQrCodeCloud: String? = "",
): Serializable {

    // Alias for receiptItems
    var items: List<ReceiptPos>
        get() = receiptItems
        set(items) {
            // Writes into receiptItems, so both names always share one list.
            receiptItems = items
        }
}
