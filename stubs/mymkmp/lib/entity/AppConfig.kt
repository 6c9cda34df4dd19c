// Stand-in for the platform SDK's AppConfig: the server's switches and keys for the app.
package mymkmp.lib.entity

class AppConfig {
    var wxAppId: String? = null
    var mobTechApp: MobApp? = null

    /**
     * Billing switch: calls use paid minutes.
     */
    var charge: Boolean? = null

    /**
     * Ad switch.
     */
    var showAd: Boolean? = null

    /**
     * Whether binding a phone number needs an SMS code.
     */
    var verifyCodeRequired: Boolean? = null
}
