package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

/** The user's notifications, read from data.notifications. */
data class NotificationsResponse(
    @SerializedName("data")
    val data: NotificationsData
) : Model()

data class NotificationsData(
    @SerializedName("notifications")
    val notifications: List<Notification>
)
