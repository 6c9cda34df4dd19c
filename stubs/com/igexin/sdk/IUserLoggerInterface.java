// Stand-in for the GeTui push SDK's log callback.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
