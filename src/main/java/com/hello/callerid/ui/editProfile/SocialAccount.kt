package com.hello.callerid.ui.editProfile

/**
 * Lists social network kinds; X and TWITTER are separate constants.
 */
enum class SocialAccount{
    BEHANCE,
    FACEBOOK,
    X,
    TWITTER,
    INSTAGRAM,
    LINKEDIN,
    YOUTUBE,
    TIKTOK,
    SNAPCHAT,
    PINTEREST,
}
