/*
 * Lets the user choose between routing all traffic globally and routing only selected apps. The
 * mode is kept in Preferences.global, and the chosen package names are kept in Preferences.apps.
 * On create it wires the switch, binds an adapter to mDatas, then fills mDatas with installed apps
 * that request INTERNET, pre-marking those already saved. Row taps change only the in-memory
 * choose flags, and nothing is persisted until save rebuilds the saved set and closes.
 */
package com.ixmeria.benfu.module.vpnextra

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityAppListBinding
import com.ixmeria.benfu.model.dto.PackageDto
import com.ixmeria.benfu.module.vpnextra.adapter.AppListAdapter
import com.ixmeria.benfu.util.NoFastClickUtils
import hev.htproxy.Preferences

/**
 * desc   : 指定应用
 */

class AppListActivity : BaseSupportActivity<ActivityAppListBinding>(),
    View.OnClickListener {

    private var mAdapter: AppListAdapter? = null

    private val preferences: Preferences by lazy {
        Preferences(context)
    }

    /**
     * Shared with the adapter, so clearing and refilling this list followed by a notify updates
     * the rows.
     */
    private var mDatas: MutableList<PackageDto> = ArrayList<PackageDto>()
    override fun isShowToolbar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("指定应用")
        viewDataBinding.save.setOnClickListener(this)
        // Switch on means per-app mode, hence global is stored as the inverse of isChecked.
        viewDataBinding.switchCheck.setOnCheckedChangeListener { _, isChecked ->
            preferences.global = !isChecked
            refreshSetAppView()
        }
        // If the stored mode already matches the switch, setChecked changes nothing and the
        // listener does not fire; otherwise it fires and writes back the same mode.
        refreshSetAppView()
        viewDataBinding.recyAppList.layoutManager = LinearLayoutManager(context)
        mAdapter = AppListAdapter(mDatas)
        // Toggles the row's choose flag and redraws only that row.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val packageDto = mAdapter?.getItem(position)
            if (packageDto != null) {
                packageDto.choose = !packageDto.choose
                mAdapter?.notifyItemChanged(position)
            }
        }
        viewDataBinding.recyAppList.adapter = mAdapter
        getInstalledPackages()
    }

    //刷新指定应用
    private fun refreshSetAppView() {
        // Global mode hides the list and the save button.
        if (preferences.global) { //默认全局
            viewDataBinding.recyAppList.visibility = View.GONE
            viewDataBinding.save.visibility = View.GONE
            viewDataBinding.switchCheck.isChecked = false
        } else { //指定应用
            viewDataBinding.recyAppList.visibility = View.VISIBLE
            viewDataBinding.save.visibility = View.VISIBLE
            viewDataBinding.switchCheck.isChecked = true
        }
    }

    // 列出其他请求了网络权限的已安装应用
    private fun getInstalledPackages() {
        val pm = packageManager
        val appList = preferences.apps
        mDatas.clear()
        // GET_PERMISSIONS is needed so requestedPermissions is filled in for each package.
        for (pack in pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            val requestedPermissions = pack.requestedPermissions
            // Skips this app itself and packages that request no permissions at all.
            if (pack.packageName != this.packageName && requestedPermissions != null) {
                if (!requestedPermissions.toList()
                        .contains("android.permission.INTERNET")
                ) continue
                // A row starts checked when its package name is already in the saved set.
                val choose = appList.contains(pack.packageName)
                val name = pack.applicationInfo.loadLabel(pm).toString()
                val infoDto = PackageDto(pack, name, choose)
                mDatas.add(infoDto)
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        // Ignores clicks that come too quickly after the previous one.
        if (NoFastClickUtils.isFastClick()) return
        if (v.id == R.id.save) {
            // The saved set is emptied and rebuilt from checked rows, so unchecked apps and apps
            // missing from the list are dropped.
            val checkList: MutableSet<String> = preferences.apps
            checkList.clear()
            for (infoDto in mDatas) {
                if (infoDto.choose) {
                    checkList.add(infoDto.packageInfo.packageName)
                }
            }
            preferences.apps = checkList
            close()
        }
    }
}
