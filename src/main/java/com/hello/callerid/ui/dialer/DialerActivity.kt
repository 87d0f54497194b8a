/*
 * Screen whose layout is inflated through the base activity's binding factory; its view setup does
 * nothing yet.
 */
package com.hello.callerid.ui.dialer

import android.os.Bundle
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.databinding.ActivityDialerBinding

class DialerActivity :
    BaseActivity<ActivityDialerBinding>(ActivityDialerBinding::inflate) {
    override fun bindView(savedInstanceState: Bundle?) {


    }

}
