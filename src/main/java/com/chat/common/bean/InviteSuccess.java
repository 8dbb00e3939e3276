package com.chat.common.bean;

/**
 * RxBus event posted when an invite has been accepted.
 */
public class InviteSuccess {
}
