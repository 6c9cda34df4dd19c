// Stand-in for the login library's VerifyCodeHandleCallback: what LoginUtil.handleMobEvent reports an SMS code outcome to.
package com.github.user.login

interface VerifyCodeHandleCallback {
    fun dismissSending()

    fun onVerifyError()

    fun onSendSuccess()

    fun onVerifySuccess()

    /**
     * The SMS SDK's event code of "code sent".
     */
    fun getVerificationEventCode(): Int

    /**
     * The SMS SDK's result code of success.
     */
    fun resultCompleteCode(): Int

    /**
     * The SMS SDK's event code of "code verified".
     */
    fun submitVerificationEventCode(): Int
}
