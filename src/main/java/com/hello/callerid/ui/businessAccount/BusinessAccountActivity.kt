// PLACEHOLDER: issue 10 writes this class
package com.hello.callerid.ui.businessAccount

import androidx.appcompat.app.AppCompatActivity

class BusinessAccountActivity : AppCompatActivity()
