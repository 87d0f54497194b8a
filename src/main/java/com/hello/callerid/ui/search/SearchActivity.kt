// PLACEHOLDER: issue 11 writes this class
package com.hello.callerid.ui.search

import androidx.appcompat.app.AppCompatActivity

class SearchActivity : AppCompatActivity()
