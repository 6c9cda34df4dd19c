// Stand-in for the platform SDK's LoginResp: the answer of the login calls, the same data the client keeps.
package mymkmp.lib.entity

typealias LoginResp = LoginRespData
