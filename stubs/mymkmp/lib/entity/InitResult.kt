// Stand-in for the platform SDK's InitResult: the outcome of MKMP.initialize.
package mymkmp.lib.entity

class InitResult(val success: Boolean, val msg: String) {
    override fun toString(): String {
        return "InitResult(success=$success, msg=$msg)"
    }
}
