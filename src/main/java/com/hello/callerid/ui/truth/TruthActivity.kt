// PLACEHOLDER: issue 13 writes this class
package com.hello.callerid.ui.truth

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class TruthActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onFabMainClick(view: View) {}
    }
}
