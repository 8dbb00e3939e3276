/*
 * Presenter for the love bell activity; it adds no requests of its own.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.voice.ui.activity.LoveBellActivity;

public class LoveBellPresenter extends XPresent<LoveBellActivity> {

}
