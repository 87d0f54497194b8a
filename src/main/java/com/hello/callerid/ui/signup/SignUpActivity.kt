package com.hello.callerid.ui.signup

import androidx.appcompat.app.AppCompatActivity

/**
 * Completes the profile after a phone login; the splash opens it while the profile is incomplete.
 * Its form comes with the phone-login issue.
 */
class SignUpActivity : AppCompatActivity()
