/*
 * Holds the medal returned after a fetch.
 */
package com.chat.common.bean;

public class MedalFetchResult {
    public MedalBean refreshMedal;
}
