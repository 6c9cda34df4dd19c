// Stand-in for the platform SDK's Feedback entity: a message the user sends to the app's maker.
package mymkmp.lib.entity

class Feedback {
    var content: String = ""
    var contact: String? = null
}
