/*
 * Only inflates its layout through BaseActivity, and its empty bindView gives the views no data or
 * listeners.
 */
package com.hello.callerid.ui.deleteTag

import android.os.Bundle
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.databinding.ActivityDeleteTagBinding

class DeleteTagActivity : BaseActivity<ActivityDeleteTagBinding>(ActivityDeleteTagBinding::inflate) {

    override fun bindView(savedInstanceState: Bundle?) {

    }

}
