package com.ixmeria.benfu.model.dto

import android.content.pm.PackageInfo

/**
 * @Description : 软件包Dto
 */
class PackageDto(val packageInfo: PackageInfo, val label: String, var choose: Boolean = false)
