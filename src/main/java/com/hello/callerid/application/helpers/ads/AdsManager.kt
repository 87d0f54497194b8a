/*
 * Both loaders take the free user's ad container and only set it GONE, so the container takes no
 * space in the layout whatever it holds.
 */
package com.hello.callerid.application.helpers.ads

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * Loads the ads of free users into their containers. Ads are not rebuilt in this build (no ad
 * network is served), so a container stays hidden.
 */
class AdsManager {
    fun loadBannerAdMob(container: FrameLayout) {
        container.visibility = View.GONE
    }

    fun loadRectangleAdmob(container: LinearLayoutCompat) {
        container.visibility = View.GONE
    }
}
