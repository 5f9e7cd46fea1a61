/*
 * A generic wrapper around a payload of type T, with a status flag, counts and two timestamps.
 */
package com.elsanor.controlcenter.phone.ios.model

data class ApiResponse<T>(
    val status: Boolean,
    val data: T,
    val total: Int,
    val page: Int,
    val limit: Int,
    val created_at: Long,
    val updated_at: Long,
)
