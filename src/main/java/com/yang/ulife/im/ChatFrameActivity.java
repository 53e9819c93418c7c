/*
 * Runs the chat screen's input frame on the MVP base: initView routes the frame buttons to
 * onBindClick, watches the text field to show or hide the send button, and adds touch and layout
 * listeners that close the keyboard or panels and keep the list at its newest message. Voice or
 * text mode, the shared panel with its emotion and more sections, and the send button are all
 * plain visibility switches on mBinding. Each change that shrinks the list calls
 * checkMsgListBottomIllegal, and subclasses supply the actual send and scroll.
 */
package com.yang.ulife.im;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.databinding.ActivityChatBinding;
import com.yang.ulife.ui.presenter.ChatPresenter;
import com.yang.ulife.ui.view.ChatView;

/**
 * The chat screen's input frame: text or voice input, the emotion and "more" panels, the soft
 * keyboard and the send button, and keeping the message list at its end. It wires its own
 * buttons; their clicks reach onBindClick, so subclasses see them too.
 */
public abstract class ChatFrameActivity extends BaseMvpActivity<ActivityChatBinding, ChatPresenter> implements ChatView {

    /**
     * Read once in beforeSetContentView, ahead of the layout; nothing here refreshes it
     * afterwards.
     */
    protected LoginEntity loginEntity;

    @Override
    protected boolean beforeSetContentView() {
        loginEntity = LoginSp.getLoginEntity();
        // The base class's answer is passed on unchanged.
        return super.beforeSetContentView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        View[] frameViews = {mBinding.evAudio, mBinding.evTextBord, mBinding.evEmotion,
                mBinding.evMore, mBinding.evAdd, mBinding.evSendMsg};
        // Routing every button through onBindClick lets a subclass override intercept these clicks
        // too.
        for (View view : frameViews) {
            view.setOnClickListener(this::onBindClick);
        }
        mBinding.etMessage.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        // Returning false leaves the touch to the EditText, so focus and the keyboard behave
        // normally; on release the panels close and the list end is checked.
        mBinding.etMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hidePanel();
                checkMsgListBottomIllegal();
            }
            return false;
        });
        // A touch on the list dismisses keyboard and panels; returning false keeps scrolling
        // working.
        mBinding.recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(mBinding.etMessage);
                hidePanel();
            }
            return false;
        });
        // The keyboard or a panel shrinking the list must not hide the newest messages.
        mBinding.recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a shrink triggers the check, e.g. the new bottom 1200 below the old bottom 1800
            // when the keyboard opens.
            if (b < ob) {
                checkMsgListBottomIllegal();
            }
        });
        // Starts in text mode with no panel; setVoiceInput also sets the send button from any
        // current text.
        setVoiceInput(false);
        hidePanel();
    }

    @Override
    protected void onBindClick(View v) {
        if (v == mBinding.evAudio) {
            setVoiceInput(true);
        } else if (v == mBinding.evTextBord) {
            setVoiceInput(false);
            // Focus is requested first so the keyboard opens for the message field.
            mBinding.etMessage.requestFocus();
            KeyboardUtils.showSoftInput(mBinding.etMessage);
        } else if (v == mBinding.evEmotion) {
            togglePanel(mBinding.layEmo);
        } else if (v == mBinding.evMore || v == mBinding.evAdd) {
            // Both buttons open the same more section.
            togglePanel(mBinding.layMore);
        } else if (v == mBinding.evSendMsg) {
            attemptSendTextMessage();
        }
    }

    private void setVoiceInput(boolean voice) {
        if (voice) {
            // Entering voice mode closes keyboard and panels; leaving it does not reopen them.
            KeyboardUtils.hideSoftInput(mBinding.etMessage);
            hidePanel();
        }
        mBinding.tvAudioPress.setVisibility(voice ? View.VISIBLE : View.GONE);
        mBinding.etMessage.setVisibility(voice ? View.GONE : View.VISIBLE);
        // Exactly one mode button is visible, and it switches to the other mode.
        mBinding.evTextBord.setVisibility(voice ? View.VISIBLE : View.GONE);
        mBinding.evAudio.setVisibility(voice ? View.GONE : View.VISIBLE);
        // Refreshed here because hiding the text field must also hide the send button.
        updateSendButton();
    }

    /**
     * The send button shows while there is text to send.
     */
    private void updateSendButton() {
        // Example: voice mode with "hi" typed leaves the field GONE, so canSend is false and the
        // button hides.
        boolean canSend = mBinding.etMessage.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(mBinding.etMessage.getText());
        mBinding.evSendMsg.setVisibility(canSend ? View.VISIBLE : View.GONE);
    }

    private void togglePanel(View panel) {
        // Clicking the button of the section already open closes the whole panel; the other
        // section's button switches sections instead.
        if (mBinding.layPanel.getVisibility() == View.VISIBLE && panel.getVisibility() == View.VISIBLE) {
            hidePanel();
            return;
        }
        KeyboardUtils.hideSoftInput(mBinding.etMessage);
        if (panel == mBinding.layEmo) {
            // Only the emotion section switches back to text mode; opening more leaves voice mode
            // as it is.
            setVoiceInput(false);
        }
        mBinding.layEmo.setVisibility(panel == mBinding.layEmo ? View.VISIBLE : View.GONE);
        mBinding.layMore.setVisibility(panel == mBinding.layMore ? View.VISIBLE : View.GONE);
        mBinding.layPanel.setVisibility(View.VISIBLE);
        checkMsgListBottomIllegal();
    }

    private void hidePanel() {
        mBinding.layPanel.setVisibility(View.GONE);
        mBinding.layEmo.setVisibility(View.GONE);
        mBinding.layMore.setVisibility(View.GONE);
    }

    /**
     * Scrolls to the newest message when the list is not showing its end.
     */
    protected void checkMsgListBottomIllegal() {
        // Posted so the check runs after the pending layout, once the list has its new height.
        mBinding.recyclerView.post(() -> {
            // True while content remains below the visible area.
            if (mBinding.recyclerView.canScrollVertically(1)) {
                scrollRecyclerViewEnd();
            }
        });
    }

    /**
     * Called when the send button is clicked.
     */
    protected abstract void attemptSendTextMessage();

    /**
     * Called only while the list can still scroll down; it must bring the last item into view.
     */
    protected abstract void scrollRecyclerViewEnd();
}
