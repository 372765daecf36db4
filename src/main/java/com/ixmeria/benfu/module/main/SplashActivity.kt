/*
 * Splash screen. It tints the status bar, waits 1500 ms on the main looper, and then moves to
 * MainActivity when UserSettingInfo reports isUserIdentity, or to LoginActivity otherwise.
 */
package com.ixmeria.benfu.module.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivitySplashBinding
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.Utils
import com.ixmeria.benfu.util.statusbar.StatusBarUtil

class SplashActivity : BaseSupportActivity<ActivitySplashBinding>(){
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId()= R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this,UiUtils.getColor(R.color.status_bar_color))

        handler.postDelayed({
            // The identity flag is read when the delay fires, not in onCreate.
            if (UserSettingInfo.getInstance().isUserIdentity){
                Utils.skipActivity(this,MainActivity::class.java)
            }else{
                Utils.skipActivity(this,LoginActivity::class.java)
            }
        },1500L)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, so the delayed
        // jump cannot open a screen after this activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
