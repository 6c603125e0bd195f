/*
 * Serializable payment figures, all doubles: amount, received, new amount, cash back, gratuity.
 */
package com.garvemex.pos.display.service.model

import java.io.Serializable

data class PayHelper(
    val amount: Double,
    val received: Double,
    val amountNew: Double,
    val cashBack: Double,
    val gratuity: Double
    ): Serializable
