// PLACEHOLDER: issue 8 writes this class
package com.hello.callerid.ui.verify

import androidx.appcompat.app.AppCompatActivity

class VerifyActivity : AppCompatActivity()
