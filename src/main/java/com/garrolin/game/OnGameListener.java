/*
 * Defines the callbacks a game sends to its host. Having a single abstract method lets a host pass
 * a lambda, and the default methods quietly ignore the other calls.
 */
package com.garrolin.game;

/**
 * Calls a running game makes to its host. Only the recharge request must be handled; the other
 * calls are optional.
 */
public interface OnGameListener {

    /**
     * The game asks the host to open its recharge page.
     */
    void onCallRechargeCoins();

    default void onCallCloseGame() {
    }

    default void onCallGameLaunchSuccess() {
    }

    default void onCallTokenExpired() {
    }
}
