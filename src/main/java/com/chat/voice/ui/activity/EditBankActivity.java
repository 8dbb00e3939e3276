/*
 * Edits a bank record of name, account, phone and email, prefilled from an optional BankCard
 * passed under "PARCELABLE". Each field's text is copied into a String field by a watcher, and the
 * save button is enabled only while all four hold text. Saving hands the four values to the
 * presenter. editSuccess returns a new BankCard built from them as the activity result, under the
 * same "PARCELABLE" key.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankCard;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEditBankBinding;
import com.chat.voice.ui.presenter.EditBankPresenter;

public class EditBankActivity extends BaseActivity<ActivityEditBankBinding, EditBankPresenter> {

    private String name;
    private String account;
    private String phone;
    private String email;

    @Override
    public void initData(Bundle savedInstanceState) {
        BankCard bankCard = getIntent().getParcelableExtra("PARCELABLE");

        // The fields are copied directly because the watchers are attached only after setText
        // runs, so the prefilled text never reaches them through afterTextChanged.
        if (bankCard != null) {
            name = bankCard.name;
            account = bankCard.account;
            phone = bankCard.mobile;
            email = bankCard.email;

            vb.etName.setText(bankCard.name);
            vb.etAccount.setText(bankCard.account);
            vb.etMail.setText(bankCard.email);
            vb.etPhone.setText(bankCard.mobile);
        }

        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                setStatus();
            }
        });
        vb.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                setStatus();
            }
        });
        vb.etMail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString();
                setStatus();
            }
        });
        vb.etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                account = s.toString();
                setStatus();
            }
        });
        // Runs once after prefilling so the button matches the starting values; with no card
        // passed, all four fields are null and the button starts disabled.
        setStatus();

        vb.tvSave.setOnClickListener(v -> getP().saveBankInfo(account, name, phone, email));
    }

    private void setStatus(){
        // TextUtils.isEmpty treats both null and "" as empty, so whitespace-only text such as " "
        // still counts as filled and enables saving.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(email)) {
            vb.tvSave.setEnabled(true);
            vb.tvSave.setBackgroundResource(R.drawable.shape_btn_theme);
        } else {
            vb.tvSave.setEnabled(false);
            vb.tvSave.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_bank;
    }


    /**
     * Rebuilds the card from the copied fields rather than from the views; the two match because
     * every edit passes through a watcher.
     */
    public void editSuccess() {
        BankCard bankCard = new BankCard();
        bankCard.name = name;
        bankCard.account = account;
        bankCard.email = email;
        bankCard.mobile = phone;

        Intent intent = new Intent();
        intent.putExtra("PARCELABLE", bankCard);
        setResult(RESULT_OK, intent);
        finish();
    }
}
