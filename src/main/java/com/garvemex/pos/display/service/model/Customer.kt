/*
 * Holds one customer record as an immutable data class with non-null fields, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.garvemex.pos.display.service.model

import java.io.Serializable

/**
 * Equality and hashCode cover all 27 constructor fields, so two records sharing a customerNo still
 * differ if any other field differs.
 */
data class Customer(
    val customerNo: String,
    val firstname: String,
    val lastname: String,
    val customerTitle: String,
    val company: String,
    val address: String,
    val address2: String,
    val city: String,
    val postcode: String,
    val county: String,
    val country: String,
    val phone: String,
    val email: String,
    val status: Int,
    val comment: String,
    val imagePath: String,
    val customerGroupId: Int,
    val salutation: String,
    val academicDegree: String,
    val birthday: String,
    val paymentMethods: String,
    val discountPercentage: Double,
    val discountId: Long,
    val deleted: Int,
    val customerAccount: String,
    val taxIdNo: String,
    val extId: String
) : Serializable
