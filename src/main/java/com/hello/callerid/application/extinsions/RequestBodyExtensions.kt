package com.hello.callerid.application.extinsions

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The wildcard type is sent as the part's Content-Type; toMediaTypeOrNull gives null for an
 * unparseable string.
 */
fun toAudioRequestBody(file: File): RequestBody =
    file.asRequestBody("audio/*".toMediaTypeOrNull())

fun toVideoRequestBody(file: File): RequestBody =
    file.asRequestBody("video/*".toMediaTypeOrNull())

fun toImageRequestBody(file: File): RequestBody =
    file.asRequestBody("image/*".toMediaTypeOrNull())

/**
 * A null file gives a null body.
 */
fun toFileRequestBody(file: File?): RequestBody? =
    file?.asRequestBody("*/*".toMediaTypeOrNull())

/**
 * Plain string values are sent as multipart/form-data text parts.
 */
fun toRequestBody(value: String): RequestBody =
    value.toRequestBody("multipart/form-data".toMediaTypeOrNull())

/**
 * The same text part, called on the string; a JVM name of its own keeps it apart from the function
 * above.
 */
@JvmName("stringToRequestBody")
fun String.toRequestBody(): RequestBody = toRequestBody(this)
