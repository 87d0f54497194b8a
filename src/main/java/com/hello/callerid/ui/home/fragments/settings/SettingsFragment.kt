// PLACEHOLDER: issue 10 writes this class
package com.hello.callerid.ui.home.fragments.settings

import androidx.fragment.app.Fragment

class SettingsFragment : Fragment()
