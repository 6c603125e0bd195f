/*
 * Holds one display's settings as a single immutable value. These cover its identity and network
 * address, colours, sale-completion and payment texts, presentation styling, footer, advertising,
 * lock-screen hint and receipt-list options.
 */
package com.garvemex.pos.display.service.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so two
 * instances with the same id but any differing setting are unequal. It is Serializable with no
 * declared serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a property stops earlier serialized instances from deserializing. Flags such as
 * showCompany are Int rather than Boolean, so the code here sets no range on their values.
 */
data class Display(val id: Long,
                   val name: String,
                   val ip: String,
                   val color: Int,
                   val status: Int,
                   val showCompany: Int,
                   val showUser: Int,
                   val usageType: Int,
                   val videoUrl: String,
                   val textSaleCompletionTitle: String,
                   val textSaleCompletionSubtitle: String,
                   val textPaymentMethodGirocard: String,
                   val presentationDisplayTextsize: Int,
                   val presentationDisplayColorMode: Int,
                   val presentationDisplayAccentColor: Int,
                   val presentationDisplayTextColor: Int,
                   val footerShowDate: Int,
                   val footerShowTime: Int,
                   val advertisingType: Int,
                   val advertisingTitle: String,
                   val advertisingSubtitle: String,
                   val lockscreenHintUnusedCashregister: Int,
                   val lockscreenIsHintTransparent: Int,
                   val lockscreenHintPosition: Int,
                   val lockscreenHintText: String,
                   val isAdvertisingEnabled: Int,
                   val advertisingPositionInLandscape: Int,
                   val advertisingPositionInPortrait: Int,
                   val advertisingImageScaleType: Int,
                   val receiptlistShowComponents: Int,
                   val receiptlistShowConfigurationComponents: Int,
                   val receiptlistShowItemImages: Int,
                   val receiptlistShowVoucherAmount: Int,
                   val receiptlistIsDisplayInteractionAllowed: Int,
                   val type: Int) : Serializable
