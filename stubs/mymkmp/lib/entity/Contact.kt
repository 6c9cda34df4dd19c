// Stand-in for the platform SDK's Contact entity: a contact the user keeps on the server.
package mymkmp.lib.entity

class Contact {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
}
