/*
 * Shows one intro page. newInstance stores the title, description and drawable id in the fragment
 * arguments, onCreate reads them into materialize holders, and bindView applies those holders to
 * the two text views and the image view.
 */
package com.hello.callerid.ui.intro.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.hello.callerid.application.base.ui.BaseFragment
import com.hello.callerid.databinding.FragmentIntroBinding
import com.mikepenz.materialize.holder.ImageHolder
import com.mikepenz.materialize.holder.StringHolder

class IntroFragment : BaseFragment<FragmentIntroBinding>(FragmentIntroBinding::inflate) {

    var title: StringHolder? = null
    var image: ImageHolder? = null
    var desc: StringHolder? = null

    companion object {
        fun newInstance(
            @SuppressLint("SupportAnnotationUsage") @StringRes title: String,
            @SuppressLint("SupportAnnotationUsage") @StringRes desc: String,
            @DrawableRes image: Int
        ) = IntroFragment().apply {
            // Kept in the arguments, which a recreated fragment gets back.
            arguments = bundleOf("title" to title, "desc" to desc, "image" to image)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the holders stay null, so bindView hides both text views and makes the
        // image invisible.
        arguments?.let {
            this.title = StringHolder(it.getString("title"))
            this.desc = StringHolder(it.getString("desc"))
            // getInt yields 0 when the key is absent.
            this.image = ImageHolder(it.getInt("image"))
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // onCreate runs before the view exists, so the holders are already filled here whenever
        // arguments were set.
        StringHolder.applyToOrHide(title, binding.textTitle)
        StringHolder.applyToOrHide(desc, binding.textDesc)
        ImageHolder.applyToOrSetInvisible(image, binding.imageIcon)
    }

}
