package com.hello.callerid.data.remote.models.response

import java.io.Serializable

/**
 * No field of it is read yet.
 */
class AuthInfo : Serializable
