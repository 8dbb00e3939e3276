/*
 * Declares no fields, so nothing from the reply body is kept.
 */
package com.chat.common.bean;

public class ImInitResult {
}
