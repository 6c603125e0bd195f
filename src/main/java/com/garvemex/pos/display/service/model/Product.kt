/*
 * Serializable product record holding name, product number and short description strings.
 */
package com.garvemex.pos.display.service.model

import java.io.Serializable

data class Product(
    val name: String,
    val productNo: String,
    val shortDescription: String)
    : Serializable
