// Stand-in for the auth library's third-party login callback.
package com.github.authpay.auth

import mymkmp.lib.entity.OpenPlatformUserInfo

interface LoginCallback {
    fun onSuccess(platform: String, req: OpenPlatformUserInfo)

    fun onCancel(platform: String)

    fun onError(platform: String, errCode: Int, errMsg: String?)
}
