package com.hello.callerid.application.helpers.fileUploader

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Builds the file parts of multipart requests.
 */
object FileUploader {
    fun createMultipartBody(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}
