// Stand-in for the platform SDK's RemainingDuration: the call minutes an account has left.
package mymkmp.lib.entity

class RemainingDuration {
    var minutes: Int? = null
    var canAnonymity: Boolean? = null
}
