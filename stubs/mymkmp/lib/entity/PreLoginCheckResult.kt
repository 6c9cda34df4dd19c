// Stand-in for the platform SDK's PreLoginCheckResult: what the server asks for before a number is used.
package mymkmp.lib.entity

class PreLoginCheckResult {
    var verifyCodeRequired: Boolean? = null
}
