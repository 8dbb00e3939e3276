// Stand-in for the NetEase IM SDK's AuthService: signs the account out of the in-process message store (the real SDK signs out of NetEase's cloud).
package com.netease.nimlib.sdk.auth;

public interface AuthService {
    void logout();
}
