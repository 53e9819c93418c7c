/*
 * Generic single-field text editor opened for result. The caller's EditTextParams travel as JSON
 * in the "BEAN" extra and set the title, initial text, hint and optional length limit. The entered
 * text comes back in the "STR" extra with RESULT_OK. A text watcher keeps the save button and the
 * length counter current after every edit.
 */
package com.yang.ulife.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.params.EditTextParams;
import com.yang.base.utils.EditCheckFormat;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityEditTextBinding;

public class EditTextActivity extends BaseActivity<ActivityEditTextBinding> {

    public static void actionStartForResult(Activity activity, EditTextParams params) {
        Intent intent = new Intent(activity, EditTextActivity.class);
        intent.putExtra("BEAN", new Gson().toJson(params));
        // params.reqCode doubles as the request code, so the caller matches the returned result by
        // it.
        activity.startActivityForResult(intent, params.reqCode);
        AnimatorController.startAlpha(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        String beanStr = getIntent().getStringExtra("BEAN");
        // An absent extra makes fromJson return null, and the method then returns true.
        editTextParams = new Gson().fromJson(beanStr, new TypeToken<EditTextParams>() {
        }.getType());
        return editTextParams == null;
    }

    EditTextParams editTextParams;

    @Override
    protected void initView() {
        setActivityTitle(editTextParams.title);

        if (!TextUtils.isEmpty(editTextParams.primaryText))
            mBinding.etText.setText(editTextParams.primaryText);
        if (!TextUtils.isEmpty(editTextParams.hint))
            mBinding.etText.setHint(editTextParams.hint);

        // A positive maxLength both caps input with a LengthFilter and shows the counter. Zero or
        // less means no limit and hides the counter.
        if (editTextParams.maxLength > 0) {
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editTextParams.maxLength)});
            updateTipText();
        } else {
            mBinding.tvTip.setVisibility(View.GONE);
        }
        mBinding.etText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLegal();
                updateTipText();
            }
        });

        // Runs once before any edit, so prefilled or empty text sets the button state from the
        // start.
        checkLegal();

        mBinding.etText.requestFocus();
        // Places the cursor after any prefilled text before the keyboard is shown.
        mBinding.etText.setSelection(mBinding.etText.getText().length());
        KeyboardUtils.showSoftInput(mBinding.etText);
    }

    private void updateTipText() {
        if (editTextParams.maxLength <= 0) return;

        String text = mBinding.etText.getText().toString();
        int length = TextUtils.isEmpty(text) ? 0 : text.length();
        // Example: with maxLength 20 and five characters typed, the tip reads "(5/20)".
        mBinding.tvTip.setText(String.format("(%1s/%2s)", length, editTextParams.maxLength));
    }

    private void checkLegal() {
        String text = mBinding.etText.getText().toString();
        // Save is enabled only for non-empty text; text of spaces alone still counts as non-empty.
        mBinding.btnSave.setEnabled(!TextUtils.isEmpty(text));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSave};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;

        if (view.getId() == R.id.btnSave) {
            attemptSaveText();
        }
    }

    private void attemptSaveText() {
        String text = EditCheckFormat.asString(mBinding.etText);
        Intent intent = new Intent();
        // The caller must read the text back under the same "STR" key.
        intent.putExtra("STR", text);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionFinishAlpha();
    }
}
